package ch.pelnebex.pelnebex.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import ch.pelnebex.pelnebex.PelnebexUtils;
import ch.pelnebex.pelnebex.utils.NetworkUtils;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.network.APIOperationResult;

/**
 * Helper class which shows Android Toasts according to current design.
 */
public class ToastHelper {
    private static final String TAG = "ToastHelper";

    /**
     * Returns the vertical offset for toasts to show.
     *
     * @param ctx The context
     * @return Returns the offset in pixel depending on the devices screen density
     */
    private static int getXOffset(Context ctx) {
        // The offset is 100 dp converted to pixels. At density 2.0 this gives 200 px, and at 3.0
        // it gives 300 px. It is used as the vertical toast offset despite the method name.
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, ctx.getResources().getDisplayMetrics());

        return offset;
    }

    /**
     * Shows a long success message.
     *
     * @param ctx  The context
     * @param text The text to show
     */
    public static void showSuccessMessage(Context ctx, String text) {
        showSuccessMessage(ctx, text, Toast.LENGTH_LONG);
    }

    /**
     * Shows a long error message.
     *
     * @param ctx       The context
     * @param errorText The error text to show
     */
    public static void showErrorMessage(Context ctx, String errorText) {
        showErrorMessage(ctx, errorText, Toast.LENGTH_LONG);
    }

    /**
     * Shows a long error message.
     *
     * @param ctx    The context
     * @param result The operation result containing the error
     */
    public static void showErrorMessage(Context ctx, APIOperationResult<?> result) {
        String errorText = NetworkUtils.getErrorMessage(result);

        showErrorMessage(ctx, errorText);
    }

    /**
     * Shows a success message.
     *
     * @param ctx      The context
     * @param text     The text to show
     * @param duration The length of the toast to show
     */
    public static void showSuccessMessage(Context ctx, String text, int duration) {
        // Any failure here is swallowed without a report, unlike showMessage and
        // showBottomMessage.
        try {
            Toast toast = Toast.makeText(ctx, text, duration);
            // Bottom-centred and lifted 100 dp above the bottom edge.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getXOffset(ctx));
            toast.show();

            Log.d(TAG, text);
        } catch (Exception e) {
        }
    }

    /**
     * Shows an error message.
     *
     * @param ctx      The context
     * @param text     The text to show
     * @param duration The length of the toast to show
     */
    public static void showErrorMessage(Context ctx, String text, int duration) {
        // As with success messages, any failure is swallowed silently.
        try {
            Toast toast = Toast.makeText(ctx, text, duration);
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getXOffset(ctx));
            toast.show();

            Log.d(TAG, text);
        } catch (Exception e){

        }
    }

    /**
     * Shows a message.
     *
     * @param ctx  The context
     * @param text The text to show
     */
    public static void showMessage(Context ctx, String text) {
        showMessage(ctx, text, Toast.LENGTH_LONG);
    }

    /**
     * Shows a message at the bottom.
     *
     * @param ctx The context
     * @param res The text to show
     */
    public static void showBottomMessage(Context ctx, String res) {
        showBottomMessage(ctx, res, Toast.LENGTH_LONG);
    }

    /**
     * Shows a message at the top.
     *
     * @param ctx      The context
     * @param text     The text to show
     * @param duration The length of the toast to show
     */
    public static void showMessage(Context ctx, String text, int duration) {
        try {
            Toast toast = Toast.makeText(ctx, text, duration);
            // Top-centred and pushed 100 dp down from the top edge.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, getXOffset(ctx));
            toast.show();

            Log.d(TAG, text);
        } catch(Exception ex){
            // A failure is reported through toastException instead of being swallowed.
            PelnebexUtils.toastException(ex,"ToastHelper.java.showMessage");
        }
    }

    public static void showLeftIconMessage(Context context, String text, int resId) {
        try {
            int color = -10066330; //0xFF666666;

            // A toast with a custom TextView: no duration is set here, and the text is drawn with
            // the icon on its left.
            Toast toast = new Toast(context);
            TextView tv = new TextView(context);

            tv.setBackgroundColor(color);
            tv.setText(text);
            // resId is placed as the left compound drawable. A resId of 0 shows no icon.
            tv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);

            toast.setView(tv);
            toast.show();
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, getXOffset(context));

            Log.d(TAG, text);
        } catch(Exception ex){
            PelnebexUtils.toastException(ex,"ToastHelper.java.showLeftIconMessage");
        }
    }

    /**
     * Shows a message at the bottom.
     *
     * @param ctx      The context
     * @param text     The text to show
     * @param duration The length of the toast to show
     */
    public static void showBottomMessage(Context ctx, String text, int duration) {
        try {
            Toast toast = Toast.makeText(ctx, text, duration);
            // Same placement as success and error toasts, but failures are reported through
            // toastException.
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getXOffset(ctx));
            toast.show();

            Log.d(TAG, text);
        } catch (Exception ex){
            PelnebexUtils.toastException(ex,"ToastHelper.java.showBottomMessage");
        }
    }
}
