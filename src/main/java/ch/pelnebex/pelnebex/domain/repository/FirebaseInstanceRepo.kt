/*
 * Declares saving the FCM token and reading it back wrapped in CallResult.
 */
package ch.pelnebex.pelnebex.domain.repository

import ch.pelnebex.pelnebex.domain.model.CallResult

interface FirebaseInstanceRepo {

    fun getFCMFromSharedPrefs(): CallResult<String>

    fun saveFCMToSharedPrefs(token: String)

}
