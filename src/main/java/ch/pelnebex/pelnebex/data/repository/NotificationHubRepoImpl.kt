/*
 * Keeps the Notification Hub registration in step with the device's FCM token.
 * requestNotificationHubRegisterId fetches the current token and compares it with the token and
 * registration id kept in shared preferences. It registers again only when one of them is missing
 * or stale. Registration goes through AzureHubRegister and blocks until it returns. A success
 * stores both the token and the new registration id, while any failure clears the
 * NotificationHubIntentService readiness flags.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.network.AzureHubRegister
import ch.pelnebex.pelnebex.data.services.notifications.NotificationHubIntentService
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.interactor.services.FirebaseInstanceUseCase
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.NotificationHubRepo
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * This repository takes care, that the NotificationHub data is always up to date.
 */
class NotificationHubRepoImpl @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper,
    private val azureHubRegister: AzureHubRegister,
    private val firebaseInstanceUseCase: FirebaseInstanceUseCase
) : NotificationHubRepo {

    override fun requestNotificationHubRegisterId() {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { newFcmToken ->
                val storedFcmResult = firebaseInstanceUseCase.getFCMFromSharedPrefs()
                // A stored token that is not a Success counts as empty, so any new token differs
                // from it and forces a registration.
                val storedFCMToken = if (storedFcmResult is CallResult.Success) storedFcmResult.data else ""
                val spTokenISNull = getNotificationHubRegisterIdFromSharedPrefs() == null
                // Example: with stored "abc", new "abc" and a saved registration id, nothing
                // happens; a new token "xyz" triggers a new registration.
                val fcmTokenIsNew = storedFCMToken != newFcmToken

                // Register again when no registration id is stored or the FCM token has changed
                if (spTokenISNull || fcmTokenIsNew) {
                    val regResult = registerFcmToNotificationHub(newFcmToken)
                    if (regResult is CallResult.Success)
                        onSuccessUpdateToken(newFcmToken, regResult.data)
                    else
                        onFailUpdateToken()
                }
            }.addOnFailureListener {
                onFailUpdateToken()
            }
    }

    /**
     * Both values are saved, so the next call finds a matching token and a non-null id and skips
     * registration.
     */
    private fun onSuccessUpdateToken(fcmToken: String, regID: String) {
        firebaseInstanceUseCase.saveFCM(fcmToken)
        saveNotificationHubRegisterIdToSharedPrefs(regID)
    }

    private fun onFailUpdateToken() {
        NotificationHubIntentService.setFCMTokenNotReady()
        NotificationHubIntentService.setLanguageResourcesNotReady()
    }

    override fun getNotificationHubRegisterIdFromSharedPrefs(): String? {
        return sharedPrefHelper.getStringFromDefaultSharedPref("registrationID")
    }

    override fun saveNotificationHubRegisterIdToSharedPrefs(regID: String) {
        sharedPrefHelper.saveStringToDefaultSharedPref("registrationID", regID)
    }

    private fun registerFcmToNotificationHub(fcmToken: String): CallResult<String> {
        var regID: CallResult<String>? = null
        // Blocks the calling thread until AzureHubRegister returns; the 404 error is returned only
        // if no result was assigned.
        runBlocking {
            val regIDJob = async {
                azureHubRegister.registerFcmToAzure(
                    fcmToken
                )
            }
            runBlocking {
                regID = regIDJob.await()
            }
        }
        return regID ?: CallResult.Error("", 404)
    }
}
