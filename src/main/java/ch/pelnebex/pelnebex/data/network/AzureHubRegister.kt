/*
 * Registers an FCM token with an Azure Notification Hubs hub, using a template registration plus
 * tags derived from the token and the current language ISO code. The outcome is wrapped in
 * CallResult: a Success carries the hub registration id.
 */
package ch.pelnebex.pelnebex.data.network

import android.content.Context
import ch.pelnebex.pelnebex.data.utils.NotificationHelper
import ch.pelnebex.pelnebex.notification.PushNotificationDataTemplate
import ch.pelnebex.pelnebex.data.utils.PushNotificationTags
import ch.pelnebex.pelnebex.domain.interactor.localisation.LanguageManager
import ch.pelnebex.pelnebex.domain.model.CallResult
import com.microsoft.windowsazure.messaging.NotificationHub
import javax.inject.Inject

class AzureHubRegister @Inject constructor(
    val context: Context,
    val languageManager: LanguageManager) {

    /**
     * Built once per instance from the hub name and listen connection string in
     * NotificationHelper.
     */
    var notificationHub: NotificationHub =
        NotificationHub(NotificationHelper.HUB_NAME, NotificationHelper.HUB_LISTEN_CONNECTION_STRING, context)

    /**
     * Both an exception and an empty registration id end in the same Error, with an empty message
     * and code 404. The exception is only printed.
     */
    fun registerFcmToAzure(fcmToken: String): CallResult<String> {
        try {
            val registrationID = getAzureRegisterID(fcmToken)
            if (registrationID.isNotEmpty()) {
                return CallResult.Success(
                    registrationID
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return CallResult.Error("", 404)
    }

    private fun getAzureRegisterID(fcmToken: String): String {
        // The tag array is spread into the vararg tags parameter of registerTemplate.
        return notificationHub.registerTemplate(
            fcmToken, PushNotificationDataTemplate.getName(), PushNotificationDataTemplate.getTemplate(),
            *PushNotificationTags.getTags(fcmToken, languageManager.currentLanguageIso)
        ).registrationId
    }

}
