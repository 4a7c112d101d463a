/*
 * Registers the device for push delivery in a background service: it fetches the current Firebase
 * token, registers it with Azure when no registration id is stored or the token changed, then
 * sends the token to the API through XBDeviceToken when the SDK holds a different one. Static
 * readiness flags, set through notifyStart by updateTokenReady, updateLanguageReady and
 * updateBySaveSJ, decide when the service starts. updateCallbackState reports the outcome to one
 * waiting OnRegistrationComplete. Each run's result is kept in default shared preferences, so a
 * later launch can tell that the last registration failed. init hands the SDK the stored token and
 * creates the notification channels that the push commands post to.
 */
package ch.pelnebex.pelnebex.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.xmedia.mobile.xbasesdk.model.XBDeviceToken;
import ch.xmedia.mobile.xbasesdk.model.XBModelListener;
import ch.xmedia.mobile.xbasesdk.model.XBNotification;
import ch.xmedia.mobile.xmkit.common.Log;
import ch.xmedia.mobile.xmkit.localization.LocalizationManager;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Registers the device for push notifications with {@link com.google.firebase.messaging.FirebaseMessaging} and
 * {@link AzureRegisterAsyncTask}, and updates the device token known by the pelnebex API.
 */
@AndroidEntryPoint
public class RegistrationIntentService extends Hilt_RegistrationIntentService {

    private static final String TAG = RegistrationIntentService.class.getSimpleName();
    private static final String FCM_TOKEN_SHARED_REFERENCE_NAME = "FCMToken";
    private static final String AZURE_REG_ID_SHARED_REFERENCE_NAME = "registrationID";
    private static final String LAST_REGISTER_STATUS_REFERENCE_NAME = "registrationStatus";
    /**
     * Set in notifyStart just before the service starts and cleared by updateCallbackState, so
     * repeated notifyStart calls start at most one run at a time.
     */
    private static boolean _isRunning = false;
    /**
     * True only when the last Firebase token received was non-empty; together with _langReady and
     * _tokenSoftReady it decides whether updateCallbackState may fire the callback.
     */
    private static boolean _tokenHardReady = false;
    /**
     * _langReady and _tokenSoftReady only move from false to true, because notifyStart ORs new
     * values into them.
     */
    private static boolean _langReady = false;
    private static boolean _tokenSoftReady = false;
    /**
     * The last reported outcome; while it is true, notifyStart does not start the service again.
     */
    private static boolean _isReadyForPush = false;
    /**
     * Held until no run is active and all readiness flags are set, then invoked once and cleared.
     */
    private static OnRegistrationComplete _callback;

    /**
     * Per-run state, written from the Firebase and Azure callbacks and read by the checks at the
     * end of onFcmTokenResult.
     */
    private String fcmToken = null;
    private String azureRegID = null;
    private String resultString = null;
    private boolean isExceptionOccured = false;

    @Inject
    MessengerUseCase messengerUseCase;

    public RegistrationIntentService() {
        super(TAG);
    }

    public static void init(Context context) {
        // Gives the SDK the token saved by the last successful Azure registration, or an empty
        // string when none is saved.
        XBNotification.setDeviceTokenString(getStoredFcmToken(context));

        //create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                //User visible name of the channel.
                String channelName = LocalizationManager.instance().getText("apps.notification.permission.title");
                // Falls back to a fixed name when the localization has no text for the key.
                channelName = TextUtils.isEmpty(channelName) ? "Notifications" : channelName;
                // The id "notification_channel" is the one SearchJobPNCommand and SystemPNCommand
                // pass to their builders.
                NotificationChannel notificationChannel = new NotificationChannel(
                        "notification_channel",
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                // Configure the notification channel.
                notificationChannel.setDescription(LocalizationManager.instance().getText("apps.notification.permission.description"));
                notificationChannel.setShowBadge(true);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.enableVibration(true);
                // Android reads the pattern as alternating off and on durations in milliseconds:
                // wait 100, vibrate 200, pause 200, and so on.
                notificationChannel.setVibrationPattern(new long[]{100, 200, 200, 200, 200, 200});
                notificationManager.createNotificationChannel(notificationChannel);

                // A second channel for chat messages, with the same alert settings but a fixed
                // name and no description.
                NotificationChannel chatNotification = new NotificationChannel(
                        "sendbird_notification_id",
                        "Messenger",
                        NotificationManager.IMPORTANCE_HIGH);
                chatNotification.setShowBadge(true);
                chatNotification.setLightColor(Color.BLUE);
                chatNotification.enableVibration(true);
                chatNotification.setVibrationPattern(new long[]{100, 200, 200, 200, 200, 200});
                notificationManager.createNotificationChannel(chatNotification);
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        Log.d(TAG, "onHandleIntent() " + intent.toString());
        // Failure is recorded up front, so a run that never reaches onSuccessUpdateToken leaves
        // the stored status false, and updateLanguageReady sets the soft-ready flag next time.
        setRegistrationSuccessStatus(false);

        // Read before the asynchronous request so onFcmTokenResult can compare old and new tokens;
        // it is an empty string, not null, when nothing is stored.
        final String fcmToken = getStoredFcmToken(this);
        // If the token request fails, failure is reported with whatever resultString holds at that
        // moment, which may still be null.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(newToken -> onFcmTokenResult(newToken, fcmToken))
                .addOnFailureListener(e -> onFailUpdateToken(resultString));
    }

    /**
     * Registers with Azure when no registration id is stored or the token has changed, then moves
     * on to the pelnebex token update. An empty token, a missing id or any exception ends in
     * onFailUpdateToken.
     */
    private void onFcmTokenResult(String newToken, String oldToken) {
        try {
            Log.d(TAG, "onFcmTokenResult() newToken: " + newToken);
            Log.d(TAG, "onFcmTokenResult() oldToken: " + oldToken);
            fcmToken = newToken;
            // An empty token leaves _tokenHardReady false, which keeps a waiting callback from
            // firing.
            _tokenHardReady = !TextUtils.isEmpty(newToken);

            if (fcmToken != null) {
                final SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

                azureRegID = sharedPref.getString(AZURE_REG_ID_SHARED_REFERENCE_NAME, null);
                // oldToken is never null here because getStoredFcmToken defaults to an empty
                // string. For example, a stored empty token and a new token differ, so Azure
                // registration runs.
                if (azureRegID == null || !oldToken.equals(fcmToken)) {
                    Log.d(TAG, "onFcmTokenResult() azureRegId needs update for " + fcmToken);

                    // Only this callback's onSuccess persists the id and token, so the stored
                    // token changes only after Azure accepts it.
                    AzureRegisterAsyncTask registerAsync = new AzureRegisterAsyncTask(this, new AzureRegisterAsyncTask.AzureRegisterCallback() {

                        @Override
                        public void onSuccess(String regID) {

                            azureRegID = regID;
                            resultString = "onFcmTokenResult() azureRegId registration success: " + azureRegID;
                            Log.d(TAG, resultString);
                            // Both values are saved together; the stored token is what the next
                            // run compares against.
                            sharedPref.edit().putString(AZURE_REG_ID_SHARED_REFERENCE_NAME, azureRegID).apply();
                            sharedPref.edit().putString(FCM_TOKEN_SHARED_REFERENCE_NAME, fcmToken).apply();
                            XBNotification.setDeviceTokenString(fcmToken);
                        }

                        @Override
                        public void onFail(Exception exception) {
                            // Reports failure from inside the callback, separately from the checks
                            // at the end of onFcmTokenResult.
                            isExceptionOccured = true;
                            Log.d(TAG, "onFcmTokenResult() azureRegId registration failed: " + exception);
                            onFailUpdateToken("Azure registration failed: " + exception);
                        }
                    });
                    registerAsync.execute(fcmToken);
                } else {
                    resultString = "onFcmTokenResult() azureRegId still valid: " + azureRegID;
                }

                // Continues to the API update whenever an id is present at this point, whether it
                // was read from preferences or set by the callback.
                if (azureRegID != null) {

                    onFcmAndAzureSuccess(fcmToken);
                }
            }
        } catch (Exception e) {
            isExceptionOccured = true;
        }

        // Reports failure when the token or the id is still empty after the steps above, or when
        // any step threw.
        if (TextUtils.isEmpty(fcmToken) || TextUtils.isEmpty(azureRegID) || isExceptionOccured)
            onFailUpdateToken(resultString);
    }

    /**
     * The pelnebex API is called only when the SDK already holds a different, non-empty token. An
     * empty or equal token counts as success without any request.
     */
    private void onFcmAndAzureSuccess(final String fcmToken) {

        if (!TextUtils.isEmpty(XBNotification.getDeviceTokenString()) && !fcmToken.equals(XBNotification.getDeviceTokenString())) {

            XBDeviceToken deviceToken = new XBDeviceToken(fcmToken);
            // The one-time listener turns the server response into onSuccessUpdateToken or
            // onFailUpdateToken.
            deviceToken.addListener((new XBModelListener()).setOneTimeCall(true).onSuccess(response -> {

                Log.d(TAG, "updateToken callOnSuccess: " + " | statusCode. = " + response.statusCode);
                onSuccessUpdateToken(fcmToken);

            }).onFailure(response -> onFailUpdateToken("pelnebex Update token API failure " + "FCM_token" + " = " + fcmToken)));
            deviceToken.update();
        } else {
            onSuccessUpdateToken(fcmToken);
        }
    }

    /**
     * Receives the final result: the _isReadyForPush value at the moment the callback fires.
     */
    public interface OnRegistrationComplete {
        void callback(boolean success);
    }

    /**
     * Returns an empty string when no token was saved, so callers test it with TextUtils.isEmpty
     * rather than against null.
     */
    public static String getStoredFcmToken(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(FCM_TOKEN_SHARED_REFERENCE_NAME, "");
    }

    /**
     * If there is no record of the last registration state default value is true
     */
    private static boolean getRegistrationSuccessStatus(Context context) {
        boolean status = PreferenceManager.getDefaultSharedPreferences(context).getBoolean(LAST_REGISTER_STATUS_REFERENCE_NAME, true);
        Log.d(TAG, "getRegistrationSuccessStatus(): " + "status = " + status);
        return status;
    }

    /**
     * Saves the last registration successfully or not indicator
     */
    private void setRegistrationSuccessStatus(boolean isSuccess) {
        // apply() writes to disk asynchronously, but reads from the same preferences see the new
        // value at once.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(LAST_REGISTER_STATUS_REFERENCE_NAME, isSuccess).apply();
    }

    /**
     * The SDK token is updated, the run is marked finished and ready for push, and the stored
     * status becomes true.
     */
    private void onSuccessUpdateToken(String fcmToken) {
        XBNotification.setDeviceTokenString(fcmToken);
        updateCallbackState(null, true, false);
        setRegistrationSuccessStatus(true);
    }

    /**
     * The argument is only logged. The run ends not ready for push, so a later notifyStart may
     * start another run.
     */
    private void onFailUpdateToken(String file) {
        Log.d(TAG, " onFailUpdateToken: " + file);
        updateCallbackState(null, false, false);
        setRegistrationSuccessStatus(false);
    }

    /**
     * A non-null callback is only registered and leaves _isRunning and _isReadyForPush as they
     * are; a null callback records a run result. Either way the callback fires once, when no run
     * is active and all three readiness flags are true. Example: after onSuccessUpdateToken,
     * _isRunning is false and _isReadyForPush is true, so a registered callback receives true and
     * is cleared.
     */
    public static synchronized void updateCallbackState(OnRegistrationComplete callback, boolean isReadyForPush, boolean result) {

        if (callback != null) {
            _callback = callback;
        } else {
            _isRunning = result;
            _isReadyForPush = isReadyForPush;
        }
        Log.d(TAG, "updateCallbackState: " + " | _isRunning. = " + _isRunning + " | callback. = " + _callback);
        if (!_isRunning && _callback != null && _tokenSoftReady && _langReady && _tokenHardReady) {
            Log.d(TAG, "updateCallbackState: " + "callback.callback");
            _callback.callback(_isReadyForPush);
            _callback = null;
        }
    }

    /**
     * Null arguments leave a flag unchanged, and true values stay set. The service starts only
     * once the language is ready, no run is active and push is not yet ready; _isRunning is set
     * first so a second call cannot start a parallel run.
     */
    private static synchronized void notifyStart(Context context, Boolean langReady, Boolean tokenSoftReady, String info) {

        Log.d(TAG, "RegistrationIntentService notifyStart" + " | langReady. = " + langReady + " | tokenSoftReady. = " + tokenSoftReady + " | debugInfo. = " + info);
        if (langReady != null) {
            _langReady = _langReady || langReady;
        }
        if (tokenSoftReady != null) {
            _tokenSoftReady = _tokenSoftReady || tokenSoftReady;
        }
        if (_langReady && !_isReadyForPush && !_isRunning) {
            _isRunning = true;
            context.startService(new Intent(context, RegistrationIntentService.class));
        }
    }

    public static void updateTokenReady(Context context) {
        // Passes the stored status as the soft-ready value: true after a successful run or when
        // none is recorded, false after a failed run, which leaves the flag as it was.
        notifyStart(context, null, getRegistrationSuccessStatus(context), "updateTokenReady");
    }

    public static void updateLanguageReady(Context context) {
        // Marks the language ready and sets soft-ready only when the last run failed; after a
        // success that flag is left to updateTokenReady.
        notifyStart(context, true, getRegistrationSuccessStatus(context) ? null : true, "updateLanguageReady");
    }

    public static void updateBySaveSJ(Context context) {
        // Sets both flags directly, so a run can start without waiting for the other signals.
        notifyStart(context, true, true, "updateTokenSoftReady from save SJ");
    }

}
