/*
 * Forwards reads and writes of the FCM token in shared preferences to FirebaseInstanceRepo; reads
 * come back wrapped in a CallResult and writes return nothing.
 */
package ch.pelnebex.pelnebex.domain.interactor.services

import ch.pelnebex.pelnebex.domain.model.CallResult
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo

import javax.inject.Inject

class FirebaseInstanceUseCase @Inject constructor(
    private val firebaseInstanceRepo: FirebaseInstanceRepo
) {

    fun getFCMFromSharedPrefs(): CallResult<String> {
        return firebaseInstanceRepo.getFCMFromSharedPrefs()
    }

    fun saveFCM(fcmToken: String) {
        firebaseInstanceRepo.saveFCMToSharedPrefs(fcmToken)
    }

}
