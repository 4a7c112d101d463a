// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// The full-screen dialog that shows a payment page; cancelling it cancels the payment process.
package ch.datatrans.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

class ContentDialog extends Dialog {

    ContentDialog(DisplayContext displayContext, Activity activity, int theme, final PaymentProcessImpl processor) {
        super(activity, theme);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                processor.cancel();
            }
        });
    }
}
