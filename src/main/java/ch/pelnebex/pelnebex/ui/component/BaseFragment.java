/*
 * Base fragment that tracks whether it is in the foreground and uses that to gate title changes.
 * Web-link requests go to a PelnebexBaseActivity host. Menu selection returns false and new
 * searches do nothing, so subclasses override what they need. All activity access goes through
 * getLifecycleActivity.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity;
import ch.pelnebex.pelnebex.ui.IPelnebexFragment;
import ch.pelnebex.pelnebex.ui.IPelnebexFragmentCallback;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

public class BaseFragment extends Fragment implements IPelnebexFragmentCallback, IPelnebexFragment {

    /**
     * True from onCreate and each onResume, false from onPause. setTitle is ignored while false.
     */
    private boolean _isForeground = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here too, so titles set between creation and the first resume still apply.
        _isForeground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        _isForeground = true;
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so title calls made during the pause are already ignored.
        _isForeground = false;
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false marks the item as not handled, so menu dispatch continues elsewhere.
        return false;
    }

    @Override
    public void onExecuteNewSearch(String query) {
    }

    /**
     * Single access point for the host activity, protected so subclasses such as
     * BaseDrawerFragment use it for every host lookup.
     */
    protected FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void setTitle(CharSequence title) {
        if (_isForeground && getLifecycleActivity() != null) {
            getLifecycleActivity().setTitle(title);
        }
    }

    public void setTitle(int titleId) {
        if (_isForeground && getLifecycleActivity() != null) {
            getLifecycleActivity().setTitle(titleId);
        }
    }

    @Override
    public void openWebLink(String name) {
        // Web links are ignored when the host is not an PelnebexBaseActivity.
        if (getLifecycleActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getLifecycleActivity()).openWebLink(name);
        }
    }

    @Override
    public void openWebLink(String url, Boolean fade) {
        if (getLifecycleActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getLifecycleActivity()).openWebLink(url, fade);
        }
    }

    /**
     * Translates a text key to its relevant language counterpart.
     *
     * @param textKey the text key to translate
     * @return The translation
     */
    protected static String trans(String textKey) {
        // Static, so it needs no fragment state and reads the shared LocalizationManager instance.
        return LocalizationManager.instance().getText(textKey);
    }
}
