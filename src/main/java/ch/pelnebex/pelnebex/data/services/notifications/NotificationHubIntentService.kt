/*
 * Registers the device with a notification hub once two separate readiness signals have arrived: a
 * Firebase token and loaded language resources. Static flags in the companion record each signal.
 * Each notify call runs a synchronized check that starts this intent service only when both flags
 * are set. On creation the service builds a high-importance notification channel with a localized
 * title and description, falling back to a fixed name. The intent handler then asks the use case
 * to request a registration id.
 */
package ch.pelnebex.pelnebex.data.services.notifications

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import ch.pelnebex.pelnebex.data.utils.NotificationHelper
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.interactor.services.NotificationHubUseCase
import ch.pelnebex.pelnebex.domain.model.TextResource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationHubIntentService : Hilt_NotificationHubIntentService("NotificationHubIntentService") {

    @Inject
    lateinit var notificationHubUseCase: NotificationHubUseCase

    @Inject
    lateinit var textResourceManager: TextResourceManager

    companion object {
        /**
         * Set as soon as the start request is issued, and nothing in this class clears it, so
         * later readiness signals never start the service a second time in the same process.
         */
        private var isServiceRunning = false
        /**
         * Makes init run its channel setup once per process, even if the service instance is
         * created again.
         */
        private var isInitialized = false
        private var isFCMTokenReady = false
        private var isLanguageResourcesReady = false
        const val TAG = "NotificationHubIntentService"
        /**
         * Token and language signals may arrive in either order; whichever comes second finds both
         * flags true and triggers the start.
         */
        fun notifyFCMTokenReady(context: Context) {
            isFCMTokenReady = true
            tryToStartNotificationService(context)
        }

        /**
         * Clearing a readiness flag only blocks a future start until the matching notify call
         * comes again; it does not stop a service that was already started.
         */
        fun setFCMTokenNotReady() {
            isFCMTokenReady = false
        }

        fun notifyLanguageResourcesReady(context: Context) {
            isLanguageResourcesReady = true
            tryToStartNotificationService(context)
        }

        fun setLanguageResourcesNotReady() {
            isLanguageResourcesReady = false
        }

        // Starts the service only once, after both the FCM token and the language resources are ready
        @Synchronized
        private fun tryToStartNotificationService(context: Context) {
            // Example: if the token is ready but languages are not, nothing starts; when languages
            // arrive both flags are true and running is false, so the service starts and running
            // becomes true.
            if (isFCMTokenReady && isLanguageResourcesReady && !isServiceRunning) {
                isServiceRunning = true
                context.startService(Intent(context, NotificationHubIntentService::class.java))
            }
        }
    }

    override fun onCreate() {
        // super.onCreate injects the text manager that init reads
        super.onCreate()
        init(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Runs on the IntentService worker thread, which keeps the registration call off the main
        // thread.
        notificationHubUseCase.requestNotificationHubRegisterId()
    }

    fun init(context: Context) {
        if (isInitialized) return
        isInitialized = true

        // Notification channels exist only from API 26, so on older devices no channel is created
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationManager != null) {
                val notificationchanneltitle = textResourceManager.getText(TextResource::notificationpermissiontitle)
                val notificationchanneldescription = textResourceManager.getText(TextResource::notificationpermissiondescription)
                // A null or empty localized title falls back to the fixed name, so the channel
                // always gets a visible label.
                val notificationChannelName = if (!TextUtils.isEmpty(notificationchanneltitle)) {
                    notificationchanneltitle
                } else {
                    "Notifications"
                }
                // Uses the shared channel id from NotificationHelper, so notifications posted with
                // that id appear in this channel.
                val notificationChannel = NotificationChannel(NotificationHelper.CHANNEL_ID, notificationChannelName, NotificationManager.IMPORTANCE_HIGH)

                notificationChannel.description = notificationchanneldescription
                notificationChannel.setShowBadge(true)
                notificationChannel.lightColor = Color.BLUE
                notificationChannel.enableVibration(true)
                // Android reads this array as alternating off and on durations in milliseconds,
                // starting with a 100 ms pause.
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 200, 200, 200, 200)

                // Creating a channel whose id already exists updates its name and description but
                // keeps any settings the user has changed.
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
    }

}
