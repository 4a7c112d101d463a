package ch.pelnebex.pelnebex.ui;

/**
 * Provide the possibility to treat custom device back press
 */
public interface IOnCustomBackPressedCallbak {

    /**
     * Interface method that has to be called on custom back press
     * <p>
     * If the method does not handle device back press - it must return false
     *
     * @return true if device back press is handled, false otherwise
     */
    boolean onCustomBackPressed();
}
