/*
 * BaseFragment variant that refreshes the host's options menu and soft-input mode on every resume,
 * records the login state on every pause, and forwards hud calls to a PelnebexBaseActivity host,
 * ignoring them for any other host.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.DialogInterface;
import android.view.WindowManager;

import ch.pelnebex.pelnebex.PelnebexApplication;
import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity;

/**
 * Used for showing Hud through BaseActivity
 */
public class BaseDrawerFragment extends BaseFragment {

    /**
     * Login state captured at the most recent pause. It is false until the first pause and is
     * public so others can compare it with the current state.
     */
    public boolean _isLastSeenAsLoggin = false;

    @Override
    public void onResume() {
        super.onResume();

        // For easy access to menu from fragment (and notify changes)
        if (getLifecycleActivity() != null) {
            getLifecycleActivity().invalidateOptionsMenu();
            // Uses the host's own soft-input mode when the host provides one, else adjust-pan.
            getLifecycleActivity().getWindow().setSoftInputMode((getLifecycleActivity() instanceof PelnebexBaseActivity.SoftInputModeProvider)
                    ? ((PelnebexBaseActivity.SoftInputModeProvider) getLifecycleActivity()).getSoftInputMode()
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    public void onPause() {
        // Keep a reference to the last login status whilst on pause.
        _isLastSeenAsLoggin = PelnebexApplication.isLoggedInUI();
        // Captured before super.onPause so the value reflects the state while this fragment was
        // still showing.
        super.onPause();
    }

    public void showHud(String header, String message, DialogInterface.OnCancelListener cancel) {
        if (getLifecycleActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getLifecycleActivity()).showHud(header, message, cancel);
        }
    }

    public void dismissHud() {
        if (getLifecycleActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getLifecycleActivity()).dismissHud();
        }
    }
}
