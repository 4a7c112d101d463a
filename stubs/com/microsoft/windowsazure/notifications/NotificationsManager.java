// Stand-in for the Azure notifications manager (com.microsoft.windowsazure.notifications), which the registry
// does not serve: remembers which handler receives the pushes of which sender (no push service here).
package com.microsoft.windowsazure.notifications;

import android.content.Context;

public final class NotificationsManager {

    private static String senderId;
    private static Class<? extends NotificationsHandler> handlerClass;

    private NotificationsManager() {
    }

    public static void handleNotifications(Context context, String gcmSenderId,
            Class<? extends NotificationsHandler> notificationsHandlerClass) {
        senderId = gcmSenderId;
        handlerClass = notificationsHandlerClass;
    }
}
