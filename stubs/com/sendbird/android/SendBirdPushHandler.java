// Stand-in for the chat SDK v3 (com.sendbird.android), which the registry does not serve: what the app
// implements to receive the push token and chat pushes.
package com.sendbird.android;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public abstract class SendBirdPushHandler {

    public abstract void onNewToken(String token);

    public abstract void onMessageReceived(Context context, RemoteMessage remoteMessage);

    /** Whether the token replaces every other token the user has registered. */
    protected abstract boolean isUniquePushToken();
}
