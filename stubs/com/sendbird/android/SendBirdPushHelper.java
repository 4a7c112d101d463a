// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: registers the
// app's push handler and the device's FCM token with the in-process chat server.
package com.sendbird.android;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class SendBirdPushHelper {

    private static volatile SendBirdPushHandler pushHandler;

    private static volatile String registeredToken;

    /** Keeps the handler and hands it the FCM token once Firebase gives one. */
    public static void registerPushHandler(final SendBirdPushHandler handler) {
        pushHandler = handler;
        getPushToken(new PushTokenHandler() {
            @Override
            public void onReceived(String token, SendBirdException e) {
                if (e == null && token != null && pushHandler == handler) {
                    registeredToken = token;
                    handler.onNewToken(token);
                }
            }
        });
    }

    /** Asks Firebase for the device's token; an error when Firebase cannot give one. */
    public static void getPushToken(final PushTokenHandler handler) {
        Task<String> task;
        try {
            task = FirebaseMessaging.getInstance().getToken();
        } catch (RuntimeException e) {
            handler.onReceived(null, new SendBirdException(String.valueOf(e.getMessage()), SendBirdException.ERR_PUSH_TOKEN));
            return;
        }
        task.addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> result) {
                if (result.isSuccessful()) {
                    handler.onReceived(result.getResult(), null);
                } else {
                    Exception e = result.getException();
                    handler.onReceived(null, new SendBirdException(e == null ? "no token" : String.valueOf(e.getMessage()),
                            SendBirdException.ERR_PUSH_TOKEN));
                }
            }
        });
    }

    /** Drops the handler and the token; the listener hears that nothing is registered any more. */
    public static void unregisterPushHandler(boolean unregisterAll, OnPushRequestCompleteListener listener) {
        String token = registeredToken;
        pushHandler = null;
        registeredToken = null;
        if (listener != null) {
            listener.onComplete(false, token == null ? "" : token);
        }
    }

    public interface PushTokenHandler {
        void onReceived(String token, SendBirdException e);
    }

    public interface OnPushRequestCompleteListener {
        void onComplete(boolean isActive, String token);

        void onError(SendBirdException e);
    }
}
