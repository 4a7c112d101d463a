/*
 * Handles Firebase push messages that carry a SendBird payload addressed to the signed-in user.
 * onMessageReceived passes non-empty data to processSendbirdPN. That method parses the "sendbird"
 * JSON node, builds the display text and marks the message delivered. It then either sends a local
 * broadcast, when an activity has started, or posts a system notification. Every handled message
 * also stores an unread flag through the injected MessengerUseCase.
 */
package ch.pelnebex.pelnebex.notification

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ch.pelnebex.pelnebex.PelnebexApplication
import ch.pelnebex.pelnebex.MainActivity
import ch.pelnebex.pelnebex.R
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendBird
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Handle the SendBird push notification when new msg arrive.
 */
@AndroidEntryPoint
class MyInstanceIDService : Hilt_MyInstanceIDService() {

    /**
     * Hilt injects this before any callback runs. It supplies the user identity, file-message
     * text, unread storage and the logger.
     */
    @Inject
    lateinit var messengerUseCase: MessengerUseCase

    private val TAG = MyInstanceIDService::class.java.simpleName

    /**
     * The token value itself is unused; only the readiness signal is passed on.
     */
    override fun onNewToken(s: String) {
        RegistrationIntentService.updateTokenReady(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.data
        // Messages with an empty data map are ignored.
        if (data.isNotEmpty()) {
            processSendbirdPN(data)
        }
    }

    private fun processSendbirdPN(data: Map<String, String>) {
        try {
            // Pushes without a "sendbird" key are dropped without logging.
            if (data.containsKey("sendbird")) {
                val sendbirdDataNode = JSONObject(data["sendbird"].orEmpty())
                // A missing key throws JSONException and a value of the wrong JSON type throws
                // ClassCastException. Both are caught and logged below, so a malformed payload
                // shows nothing and sets no unread flag.
                val recipient: JSONObject = sendbirdDataNode["recipient"] as JSONObject
                val recipientId: String = recipient["id"] as String
                // check if the notification is for current user
                if (messengerUseCase.mySelfIdentity == recipientId) {
                    val channal: JSONObject = sendbirdDataNode["channel"] as JSONObject
                    val channelUrl: String = channal["channel_url"] as String
                    val channalName: String = channal["name"] as String

                    var message: String = ""

                    // "files" is read for every message type, so a payload lacking it aborts with
                    // JSONException even for text messages.
                    val files: JSONArray = sendbirdDataNode["files"] as JSONArray
                    val msgType = sendbirdDataNode["type"] as String
                    // Only a FILE message with at least one file is reformatted, from the sender
                    // name, the raw message and the first file's type. Anything else shows the raw
                    // "message" value, or an empty string if absent.
                    if (msgType == "FILE" && files.length() > 0) {
                        val type = (files[0] as JSONObject)["type"] as String
                        val sender: JSONObject = sendbirdDataNode["sender"] as JSONObject
                        val senderName = sender["name"] as String
                        message = data["message"] ?: ""
                        message = messengerUseCase.createSendbirdPushNotificationMsg(
                            senderName, message, type
                        )
                    } else {
                        message = data["message"] ?: ""
                    }

                    SendBird.markAsDelivered(data)
                    if (PelnebexApplication.hasStartedActivity()) {
                        sendNewMessageBroadcast(channelUrl)
                    } else {
                        showNewSBMessageNotification(channelUrl, channalName, message)
                    }

                    // This is set after either display path, so the unread state is stored
                    // whichever path ran.
                    messengerUseCase.saveHasUnreadMessage(true)
                }
            }
        } catch (e: JSONException) {
            messengerUseCase.log.e(TAG, "process Sendbird push noti error", e)
        } catch (e: ClassCastException) {
            messengerUseCase.log.e(TAG, "process Sendbird push noti error", e)
        }
    }

    private fun showNewSBMessageNotification(channelUrl: String, title: String, message: String) {
        // A blank URL shows nothing, since the URL serves as notification tag and group.
        if (channelUrl.isBlank()) {
            return
        }

        val intent = Intent(this@MyInstanceIDService, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("messenger_open_from", 1)
        intent.putExtra("channel_url", channelUrl)
        // The current time truncated to Int is the request code, so successive notifications
        // usually get distinct PendingIntents instead of overwriting each other's extras.
        val pendingIntent = PendingIntent.getActivity(
            this@MyInstanceIDService, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // On Android 8 and later this channel ID must already be registered, or nothing is shown.
        val notification = NotificationCompat.Builder(this@MyInstanceIDService, "sendbird_notification_id")
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(channelUrl)
            .build()

        // The tag is the channel URL and the id is 0, so a newer message from the same channel
        // replaces the earlier notification.
        NotificationManagerCompat.from(this@MyInstanceIDService).notify(channelUrl, 0, notification)
    }

    private fun sendNewMessageBroadcast(channelUrl: String){
        // Receivers registered for this action within the app get the unread flag and the channel
        // URL.
        val intent = Intent("has_unread_message_broadcast")
        intent.putExtra("has_unread_message", true)
        intent.putExtra("messenger_channel_url", channelUrl )
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
