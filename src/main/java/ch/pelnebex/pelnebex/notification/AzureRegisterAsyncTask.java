/*
 * Registers this device with a notification hub on a background thread, using the first execute()
 * argument as the push token, and reports the hub registration id or the failure through the
 * callback. The template body, template name and tags come from the helper classes in this
 * package.
 */
package ch.pelnebex.pelnebex.notification;

import android.content.Context;
import android.os.AsyncTask;

import com.microsoft.windowsazure.messaging.NotificationHub;

/**
 * This class handles the Azure registration at the Hub
 */
public class AzureRegisterAsyncTask extends AsyncTask<String, Void, Void> {
    private final NotificationHub hub;
    private final AzureRegisterCallback callback;

    public interface AzureRegisterCallback {
        void onSuccess(String registrationId);
        void onFail(Exception ex);
    }

    public AzureRegisterAsyncTask(final Context context, AzureRegisterCallback callback) {
        this.hub = new NotificationHub(NotificationSettings.HUB_NAME,
                NotificationSettings.HUB_LISTEN_CONNECTION_STRING, context);
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(String... params) {
        // A null or empty argument array falls back to an empty token, which the next check
        // rejects.
        String fcmToken = params != null && params.length > 0 ? params[0] : "";

        if (fcmToken == null || fcmToken.isEmpty()) {
            // Failure is reported with a null exception here, so onFail implementations must
            // accept null. Both callbacks run on the background thread.
            callback.onFail(null);
            return null;
        }

        try {
            String registrationId = this.hub.registerTemplate(fcmToken,
                    PushNotificationDataTemplate.getName(),
                    PushNotificationDataTemplate.getTemplate(),
                    PushNotificationTags.getTags(fcmToken)).getRegistrationId();
            callback.onSuccess(registrationId);

        } catch (Exception e) {
            e.printStackTrace();

            callback.onFail(e);
        }
        return null;
    }
}
