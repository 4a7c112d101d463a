/*
 * Shows a plain push with the payload's title and message that opens MainActivity when tapped,
 * after the same version checks SearchJobPNCommand makes.
 */
package ch.pelnebex.pelnebex.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import ch.pelnebex.pelnebex.MainActivity;
import ch.pelnebex.pelnebex.R;

public class SystemPNCommand extends PushNotificationCommand {

    @Override public void execute(Context context, PushNotification pn) {
        if (!pn.isPayloadVersionValid("1.0")) {
            return;
        }
        if(!pn.isAppVersionValid(context)){
            return;
        }


        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "notification_channel")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_small)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentTitle(pn.title)
                .setContentText(pn.message)
                .setTicker(pn.title);
        Intent resultIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds MainActivity's declared parents to the stack, so Back from it follows that parent
        // chain.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // Every system push uses request code 0, so they share one PendingIntent slot;
        // FLAG_CANCEL_CURRENT cancels the previous one and creates a new one for this intent.
        PendingIntent resultPendingIntent =stackBuilder.getPendingIntent(0,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(resultPendingIntent);
        showNotification(context, notificationBuilder, pn);
    }

}
