/*
 * Connects SendBird's push handling to FCM messages. register installs a handler with
 * SendBirdPushHelper, and onNewToken caches each token it is given. onMessageReceived logs every
 * incoming message; for those carrying a sendbird entry it reads the channel URL, marks the
 * message delivered and passes the message text and URL to sendNotification. The token cache is a
 * static AtomicReference shared by every instance, so getPushToken can answer from it directly and
 * fills it when it must ask SendBirdPushHelper instead.
 */
package ch.pelnebex.pelnebex.data.services.notifications;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendBirdPushHandler;
import com.sendbird.android.SendBirdPushHelper;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class SBMessagePNService extends SendBirdPushHandler {

    private static final String TAG = "SBMessagePNService";

    private static SBMessagePNService instance;
    /**
     * AtomicReference makes each set visible to a later get on another thread without locking.
     */
    private static final AtomicReference<String> pushToken = new AtomicReference<>();

    private static SBMessagePNService getInstance() {
        if (instance == null) {
            return new SBMessagePNService();
        }

        return instance;
    }

    private SBMessagePNService() {
        super();
    }

     public static void register() {
        try {
            SendBirdPushHelper.registerPushHandler(getInstance());
        } catch (Exception e) {
            Log.e(TAG,e.toString());
        }
    }

    @Override
    public void onNewToken(final String token) {
        pushToken.set(token);
    }

    /**
     * This method is called when a push message is received.
     *
     * @param context Context from {@link com.google.firebase.messaging.FirebaseMessagingService}
     * @param remoteMessage Message received from FCM.
     */
    @Override
    public void onMessageReceived(Context context, RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }

        try {
            // Only data maps with a sendbird key go further; the value is a JSON string whose
            // channel object holds channel_url.
            if (remoteMessage.getData().containsKey("sendbird")) {
                // Process FCM Push Message.
                String channelUrl = (String) ((JSONObject) new JSONObject(remoteMessage.getData().get("sendbird")).get("channel")).get("channel_url");

                // The whole data map is passed here, not just the parsed channel.
                SendBird.markAsDelivered(remoteMessage.getData());
                sendNotification(context, remoteMessage.getData().get("message"), channelUrl);

            }
        } catch (JSONException e) {
            // A malformed sendbird value ends handling of that message here, before
            // markAsDelivered or sendNotification are reached.
            e.printStackTrace();
        }
    }

    public static void sendNotification(Context context, String message, String channelUrl) {
    }

    @Override
    protected boolean isUniquePushToken() {
        return false;
    }

    public interface ITokenResult {
        void onPushTokenReceived(String token, SendBirdException e);
    }

    public static void getPushToken(ITokenResult result) {
        String currentToken = pushToken.get();
        // TextUtils.isEmpty treats null and an empty string alike, so a token that was never set
        // takes the asynchronous branch.
        if (!TextUtils.isEmpty(currentToken)) {
            // A null result is allowed; in the other branch the token is still fetched and cached,
            // which warms the cache without a listener.
            if (result != null) {
                result.onPushTokenReceived(currentToken, null);
            }
        } else {
            // token is not yet assigned
            SendBirdPushHelper.getPushToken((s, e) -> {
                Log.d(TAG, "FCM token received");
                if (result != null) {
                    result.onPushTokenReceived(s, e);
                }
                // The caller hears about failures too, but only a successful token is cached, so a
                // failed fetch is tried again on the next call.
                if (e == null) {
                    pushToken.set(s);
                }
            });
        }
    }
}
