// Stand-in for the Azure notifications handler (com.microsoft.windowsazure.notifications), which the registry
// does not serve: what the app extends to handle a received push.
package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

public class NotificationsHandler {

    public void onReceive(Context context, Bundle bundle) {
    }
}
