/*
 * Receives hub push messages and hands each one to a command chosen by its push type. The bundle
 * is parsed into a PushNotification, the type selects the SearchJob or System command, and that
 * command builds and shows the notification.
 */
package ch.pelnebex.pelnebex.notification;

import android.content.Context;
import android.os.Bundle;

import ch.xmedia.mobile.xmkit.common.Log;

import com.microsoft.windowsazure.notifications.NotificationsHandler;

import java.util.HashMap;
import java.util.Map;

public class MyHandler extends NotificationsHandler
{
    private final String TAG = "pn.handler";


    @Override
    public void onReceive(Context context, Bundle bundle) {
        Log.v("push", ">>>>>>>>>> onReceive:  | nhMessage. = " + bundle.getString("message"));
        sendPushNotification(context, bundle);
    }

    /**
     * A new map is built for every message. A type without an entry here reaches the error log in
     * sendPushNotification.
     */
    private Map<PushNotification.PushType, PushNotificationCommand> getPushNotificationCommandMap() {
        Map<PushNotification.PushType, PushNotificationCommand> pushCommands = new HashMap<>();
        pushCommands.put(PushNotification.PushType.SearchJob, new SearchJobPNCommand());
        pushCommands.put(PushNotification.PushType.System, new SystemPNCommand());
        return pushCommands;
    }


    private void sendPushNotification(Context context, Bundle data) {
        PushNotification pn = new PushNotification(data);

        Map<PushNotification.PushType, PushNotificationCommand> pushCommandMap = getPushNotificationCommandMap();
        // An unknown or absent "pushtype" value leaves pushType null, so such a message is dropped
        // before any command runs.
        if (pn.pushType == null) {
            Log.e(TAG, "push notification received without any push type.");
            return;
        }

        PushNotificationCommand command = null;
        if (pushCommandMap != null) {
            command = pushCommandMap.get(pn.pushType);
        }

        if (command == null) {
            Log.e(TAG, String.format("no push notification command found for push type '%s'.", pn.pushType));
        } else {
            command.execute(context, pn);
        }
    }
}
