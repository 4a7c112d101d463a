/*
 * Saves the FCM token under the "FCMToken" preference key and reads it back, treating a missing
 * token as an error result.
 */
package ch.pelnebex.pelnebex.data.repository

import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper
import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo
import javax.inject.Inject

class FirebaseInstanceRepoImpl @Inject constructor(
    private val sharedPrefHelper: SharedPrefHelper
) : FirebaseInstanceRepo {

    override fun getFCMFromSharedPrefs(): CallResult<String> {
        val fcm = sharedPrefHelper.getStringFromDefaultSharedPref("FCMToken")
        // An empty stored value, including an empty token that was saved on purpose, yields Error
        // with code 404 and an empty message instead of Success.
        if (fcm.isEmpty()) {
            return CallResult.Error("", 404)
        } else {
            return CallResult.Success(fcm)
        }
    }

    override fun saveFCMToSharedPrefs(fcmToken: String) {
        sharedPrefHelper.saveStringToDefaultSharedPref("FCMToken", fcmToken)
    }
}
