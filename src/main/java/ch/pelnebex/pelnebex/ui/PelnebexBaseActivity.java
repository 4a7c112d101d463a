/*
 * Common base for the app's screens: it sets up the action bar, turns off transition animations
 * unless the subclass opts in, and forwards memory trims to Glide for screens that load images. It
 * also hosts a progress HUD whose title, message, cancel listener and showing flag are static, so
 * a recreated activity can show the HUD again in onRestoreInstanceState. Runtime-permission
 * callbacks live in a static map keyed by request code; updatePermissionMap fills it and
 * onRequestPermissionsResult reads it. Helpers open the feedback, saved-search and login screens
 * and build alert dialogs with localized button texts.
 */
package ch.pelnebex.pelnebex.ui;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.R;
import ch.pelnebex.pelnebex.common.GlideImageInterface;
import ch.pelnebex.pelnebex.common.GlideLifecycleObserver;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.presentation.account.AccountActivity;
import ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackActivity;
import ch.pelnebex.pelnebex.presentation.listing.activity.SellerListingsActivity;
import ch.pelnebex.pelnebex.presentation.listing.activity.SerpListingsActivity;
import ch.pelnebex.pelnebex.presentation.utils.LinkUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Map;

import javax.inject.Inject;

public abstract class PelnebexBaseActivity extends Hilt_PelnebexBaseActivity implements IPelnebexFragmentCallback {

    /**
     * Static, so the HUD state outlives one instance and the next one can restore it; showHud
     * writes these, while the dialog listeners and dismissHud clear the flag.
     */
    private static DialogInterface.OnCancelListener _hudCancelListener;
    private static boolean _isHudShowing;
    private static String _hudMessage;
    private static String _hudTitle;
    /**
     * Set when another activity is started, reset again in onResume.
     */
    public boolean _isForeGroundPaused = false;
    /**
     * Cleared together with _isHudShowing on cancel, on dismiss and in dismissHud.
     */
    protected static boolean _isLoginHudShowing;

    /**
     * Computed once in the constructor; when false, onResume and onPause switch off the window
     * transition animation.
     */
    boolean hasAnimation;

    /**
     * Belongs to this instance only and is replaced each time showHud runs.
     */
    private ProgressDialog _hudDialog;
    /**
     * Static, so registrations survive across activity instances; a later registration with the
     * same code replaces the earlier listener.
     */
    private static Map<Integer, IPermissonAcceptListener> _permissionMap; // key= permsRequestCode_  / value = IPermissonAcceptListener
    @Inject
    TrackingManager tracking;

    public boolean isHudShowing() {
        return _isHudShowing;
    }

    /**
     * Created lazily on first use.
     */
    public static Map<Integer, IPermissonAcceptListener> getPermissionMap() {
        if (_permissionMap == null) {
            _permissionMap = new ArrayMap<>(); // key= permsRequestCode_  / value = IPermissonAcceptListener
        }
        return _permissionMap;
    }

    public PelnebexBaseActivity() {
        // Runs during construction, before subclass field initializers, so hasActivityTransition
        // should return a constant rather than read subclass fields.
        hasAnimation = this instanceof HasActivityTransitionInterface && ((HasActivityTransitionInterface) this).hasActivityTransition();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.theme_primary)));
            // The elevation value is in pixels.
            actionBar.setElevation(5);
        }

    }

    @SuppressLint("InlinedApi")
    @Override
    protected void onResume() {
        super.onResume();
        if (!hasAnimation)
            overridePendingTransition(0, 0);
        // Clears the flag set by startActivity or startActivityForResult now that this screen is
        // visible again.
        _isForeGroundPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!hasAnimation)
            overridePendingTransition(0, 0);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Because the flag is static, a HUD that was showing before recreation is shown again with
        // the same title, message and cancel listener.
        if (_isHudShowing) {
            showHud(_hudTitle, _hudMessage, _hudCancelListener);
        }
    }

    // based on contract between activity and glide, we just forward the trim
    // call.
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only screens that load images through Glide forward the trim.
        if (this instanceof GlideImageInterface)
            Glide.get(this).trimMemory(level);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // app icon in action bar clicked; go back
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        _isForeGroundPaused = true;
        super.startActivity(intent);

    }

    @Override
    public void startActivityForResult(@SuppressLint("UnknownNullness") Intent intent, int requestCode) {
        _isForeGroundPaused = true;
        if (intent != null) {
            // Also stores the request code in the intent under "requestCode" so the started screen
            // can read it; a null intent is passed on unchanged.
            intent.putExtra("requestCode", requestCode);
        }
        super.startActivityForResult(intent, requestCode);

    }

    @SuppressLint("NewApi")
    @Override
    public void setTitle(@SuppressLint("UnknownNullness") CharSequence title) {
        super.setTitle(title);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            // Mirrors the title onto the support action bar when one exists.
            actionBar.setTitle(title);
        }
    }

    @Override
    public void openWebLink(String url) {
        LinkUtils.processLinkClick(this, url);
    }

    @Override
    public void openWebLink(String url, Boolean fromErrorDialog) {
        LinkUtils.processLinkClick(this, url, fromErrorDialog);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 7 with RESULT_OK closes this screen as well; any other combination,
        // including 7 with a cancel, goes to the default handling.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            Log.v("sent", " onActivityResult: " + " | requestCode. = " + requestCode);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        Log.v("per", " onRequestPermissionsResult: " + " | permsRequestCode. = " + permsRequestCode);

        // Only codes registered through updatePermissionMap are handled, and an empty result array
        // is ignored; only the first grant result decides, so with several permissions the rest
        // are not checked, and the listener stays in the map afterwards.
        if (getPermissionMap().containsKey(permsRequestCode)) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getPermissionMap().get(permsRequestCode).onAccepted();
                }
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    getPermissionMap().get(permsRequestCode).onDenied();
                }


            }
        }
    }

    /**
     * Creates the observer once and registers it with this lifecycle so Glide requests follow the
     * activity; screens that don't implement GlideImageInterface get null.
     */
    public RequestManager getGlideRequestManager() {
        if (this instanceof GlideImageInterface) {
            if (mGlideLifecycleObserver == null) {
                mGlideLifecycleObserver = new GlideLifecycleObserver(this);
                getLifecycle().addObserver(mGlideLifecycleObserver);
            }
            return mGlideLifecycleObserver.getGlideRequestManager();
        } else {
            return null;
        }
    }

    private GlideLifecycleObserver mGlideLifecycleObserver;

    public void processFeedbackPress() {
        Intent intent = new Intent(this, UserFeedbackActivity.class);
        startActivity(intent);
    }

    public void updateOptionsMenuText(Menu menu) {
        if (menu == null) {
            return;
        }
        // Only the delete-all-search-jobs item gets a localized title; other items keep theirs.
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);

            int itemId = item.getItemId();
            if (itemId == R.id.mnuDeleteAllSearchJobs) {
                String deleteText = LocalizationManager.instance().getText("apps.action.deletesearchjobs");
                item.setTitle(deleteText);
            }
        }
    }

    public void showHud(String title, String message, DialogInterface.OnCancelListener onCancelListener) {
        showHud(title, message, onCancelListener, true);
    }

    public void showHud(String title, String message, DialogInterface.OnCancelListener onCancelListener, boolean cancelable) {
        try {
            // Dismisses any HUD this instance already shows, so two never stack.
            if (_hudDialog != null) {
                _hudDialog.dismiss();
            }
            // ProgressDialog.show displays the dialog at once; the listeners and the cancelable
            // flag are attached afterwards.
            _hudDialog = ProgressDialog.show(PelnebexBaseActivity.this, title, message);
            _hudTitle = title;
            _hudMessage = message;
            _isHudShowing = true;
            _hudCancelListener = onCancelListener;

            // On cancel the listener runs once and is then cleared, and the dialog reference is
            // dropped so dismissHud won't dismiss it again.
            _hudDialog.setOnCancelListener(dialog -> {
                PelnebexBaseActivity.this._isHudShowing = false;
                _isLoginHudShowing = false;

                if (PelnebexBaseActivity.this._hudCancelListener != null) {
                    PelnebexBaseActivity.this._hudCancelListener.onCancel(dialog);
                    PelnebexBaseActivity.this._hudCancelListener = null;
                }
                PelnebexBaseActivity.this._hudDialog = null;
            });

            // Dismissal, which also follows a cancel, only clears the flags; the stored title and
            // message remain but are ignored while the flag is false.
            _hudDialog.setOnDismissListener(dialog -> {
                PelnebexBaseActivity.this._isHudShowing = false;
                _isLoginHudShowing = false;
            });
            _hudDialog.setCancelable(cancelable);

            // A touch outside never cancels; only back does, and only when cancelable is true.
            _hudDialog.setCanceledOnTouchOutside(false);

        } catch (Exception e) {
            // Any exception while showing is logged and reported through toastException instead of
            // propagating.
            e.printStackTrace();
            PelnebexUtils.toastException(e, "PelnebexBaseActivity.java.showHud");
        }
    }


    public void dismissHud() {

        // The flags are reset before the dialog is touched, so they end up false even if dismiss
        // throws.
        _isHudShowing = false;
        _isLoginHudShowing  = false;

        try {
            if (_hudDialog != null) {
                _hudDialog.dismiss();
                _hudDialog = null;
            }
            _hudCancelListener = null;

        } catch (Exception e) {
            e.printStackTrace();
            PelnebexUtils.toastException(e, "PelnebexBaseActivity.java.dismissHud");
        }
    }

    public void showHotLoginActivityInFailureCase(int statusCode) {

        // Only screens that support login open the account screen; on others the call does
        // nothing.
        if (this instanceof ALoggInableActivity) {

            Intent intent = new Intent(this, AccountActivity.class);
            intent.putExtra("request_hot_login", true);
            intent.putExtra("status_code", statusCode);
            // Request code 4; the account screen receives the status code and the
            // request_hot_login flag.
            startActivityForResult(intent, 4);

        }
    }

    public void showSavedSellerSearchResultActivity(int mid) {
        Intent intent = new Intent(this, SellerListingsActivity.class);
        intent.putExtra("mid", mid);
        startActivity(intent);
    }

    public void showSavedSearchResultActivity(String searchParams) {
        Intent intent = new Intent(this, SerpListingsActivity.class);
        intent.putExtra("searchParams", searchParams);
        startActivity(intent);
    }


    public void showMessageDialog(String title , String message){
        // The OK button only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(LocalizationManager.instance().getText("apps.action.ok"), (dialog, which) -> {
                })
                .show();
    }

    public void showActionDialog(String title , String message,
                                 String positiveBtn , DialogInterface.OnClickListener positiveCallback ,
                                 String negativeBtn , DialogInterface.OnClickListener negativeCallback){
        showActionDialog(title, message, positiveBtn, positiveCallback, negativeBtn, negativeCallback,true);
    }

    public void showActionDialog(String title , String message,
                                 String positiveBtn , DialogInterface.OnClickListener positiveCallback ,
                                 String negativeBtn , DialogInterface.OnClickListener negativeCallback, boolean isCancelable){
        // positiveBtn and negativeBtn are localization keys, not display texts; they are looked up
        // here.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(LocalizationManager.instance().getText(positiveBtn), positiveCallback)
                .setNegativeButton(LocalizationManager.instance().getText(negativeBtn), negativeCallback)
                .setCancelable(isCancelable)
                .show();
    }

    /**
     * Implemented by subclasses that want their transition animations kept; read once in the
     * constructor.
     */
    interface HasActivityTransitionInterface {

        boolean hasActivityTransition();

    }


    public interface SoftInputModeProvider {
        int getSoftInputMode();
    }

    public interface ContextMenuController {
        boolean isContextMenuShown();
    }

    public static void updatePermissionMap(int permsRequestCode, IPermissonAcceptListener callback) {
        // Replaces any listener already registered under the same code.
        getPermissionMap().put(permsRequestCode, callback);
    }

    /**
     * permission callback interface
     */
    public interface IPermissonAcceptListener {

        void onAccepted();

        void onDenied();
    }

    public boolean checkPlayServices(boolean errorDialogEnabled) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false, whether or not a dialog is shown.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (errorDialogEnabled) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    // The resolution dialog is opened with request code 12.
                    apiAvailability.getErrorDialog(this, resultCode, 12).show();
                } else {
                    Log.i("push", "This device is not supported by Google Play Services.");
                    // When the problem can't be resolved, a generic error message is shown with no
                    // operation result.
                    ToastHelper.showErrorMessage(this, (APIOperationResult) null);
                }
            }

            return false;
        }
        return true;
    }

    /**
     * Shorthand for looking up a localized text by its key.
     */
    String trans(String key) {
        return LocalizationManager.instance().getText(key);
    }

}
