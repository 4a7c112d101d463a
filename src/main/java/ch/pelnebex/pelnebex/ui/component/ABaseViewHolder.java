/*
 * ViewHolder that keeps a Context so its items can act on the host screen. Hud calls reach the
 * activity only when the context is a PelnebexBaseActivity, titles go straight to the activity,
 * and text keys are translated through the LocalizationManager singleton.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.ui.PelnebexBaseActivity;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

/**
 * Convenience class to support showing the hud directly from a custom ViewHolder implementation.
 */
public class ABaseViewHolder extends RecyclerView.ViewHolder {

    private final Context _context;

    public ABaseViewHolder(View itemView, Context context) {
        super(itemView);
        this._context = context;
    }

    /**
     * Casts the stored context without a check. The context must be an Activity, or every method
     * below that calls this throws ClassCastException.
     */
    Activity getActivity() {
        return (Activity) _context;
    }

    Context getContext() {
        return _context;
    }

    /**
     * The hud methods do nothing unless the host activity is an PelnebexBaseActivity. isHudShowing
     * then returns false.
     */
    public void showHud(String header, String message, DialogInterface.OnCancelListener cancel) {
        if (getActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getActivity()).showHud(header, message, cancel);
        }
    }

    public void dismissHud() {
        if (getActivity() instanceof PelnebexBaseActivity) {
            ((PelnebexBaseActivity) getActivity()).dismissHud();
        }
    }

    public boolean isHudShowing() {
        return (getActivity() instanceof PelnebexBaseActivity) && ((PelnebexBaseActivity) getActivity()).isHudShowing();
    }

    public void setTitle(CharSequence title) {
        // This null check only catches a null context, since the cast above returns null only in
        // that case.
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    public void setTitle(int titleId) {
        if (getActivity() != null) {
            getActivity().setTitle(titleId);
        }
    }

    /**
     * Looks the key up in the shared LocalizationManager instance on each call, without caching.
     */
    String trans(String key) {
        return LocalizationManager.instance().getText(key);
    }
}
