// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Takes a payment page off the screen again.
package ch.datatrans.payment;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;

class DisplayUtils {

    static void release(Dialog dialog) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void release(WebView view, ViewGroup container) {
        container.removeView(view);
    }
}
