// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// The texts the SDK shows in its network error dialog and progress indicator, given by the app.
package ch.datatrans.payment;

import android.content.Context;

public interface IResourceProvider {

    String getNWErrorDialogTitleText(Context context);

    String getNWErrorDialogMessageText(Context context);

    String getNWErrorButtonRetryText(Context context);

    String getNWErrorButtonCancelText(Context context);

    String getNWIndicatorMessageText(Context context);
}
