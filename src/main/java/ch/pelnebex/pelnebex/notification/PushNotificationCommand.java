/*
 * Base class for the handlers of one push type. Subclasses implement execute and may call
 * showNotification to tint a built notification with the theme colour and post it.
 */
package ch.pelnebex.pelnebex.notification;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import ch.pelnebex.pelnebex.R;

public abstract class PushNotificationCommand
{
    /**
     * Every command posts under this one id, so a new notification replaces an earlier one still
     * shown instead of stacking.
     */
    private static final int NOTIFICATION_ID_PELNEBEX = 111111; // notification id shared among all the commands

    public abstract void execute(Context context, PushNotification pushNotification);

    protected void showNotification(Context context, NotificationCompat.Builder notificationBuilder, PushNotification pushNotification) {
        // If the context, notification or builder is null, nothing is posted.
        if (context != null && pushNotification != null && notificationBuilder != null) {
            notificationBuilder.setColor(context.getResources().getColor(R.color.theme_primary));

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(NOTIFICATION_ID_PELNEBEX, notificationBuilder.build());
            }
        }
    }
}
