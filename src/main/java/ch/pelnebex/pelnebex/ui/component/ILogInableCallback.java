package ch.pelnebex.pelnebex.ui.component;

/**
 * Interface to propagate the login/logout status to the UI components
 */
public interface ILogInableCallback {

    /**
     * This method is called when the user has been logged in successfully.
     */
    void onLoggedInSuccess();

    /**
     * This is called when the login process failed.
     */
    void onLoggedInFailure(final int translatedErrorMessage);

    /**
     * This method is called when the user has been logged out successfully.
     */
    void onLoggedOut();
}
