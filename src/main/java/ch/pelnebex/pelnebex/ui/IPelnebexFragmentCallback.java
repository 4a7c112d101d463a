package ch.pelnebex.pelnebex.ui;

/**
 * Callback for opening web links
 */
public interface IPelnebexFragmentCallback {

    void openWebLink(String webPath);

    /**
     * Overload taking an explicit sameWindow flag. The flag is a boxed Boolean and may be null.
     */
    void openWebLink(String webPath, Boolean sameWindow);
}
