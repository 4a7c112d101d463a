/*
 * Logs the user out by passing the first emitted device token (null if none) to the profile
 * repository, then clearing local user data.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.repositories.ProfileRepository
import ch.tutti.common_domain.trackers.SessionTracker
import ch.tutti.data.domain.push.GetDeviceToken
import kotlinx.coroutines.flow.firstOrNull

class LogoutUser(
    private val getDeviceToken: GetDeviceToken,
    private val profileRepository: ProfileRepository,
    private val clearUserData: ClearUserData,
    private val sessionTracker: SessionTracker,
) {

    suspend operator fun invoke(): Result<Unit> {
        val deviceToken = getDeviceToken().firstOrNull()
        profileRepository.logout(deviceToken)
        // The session is marked ended only when clearing succeeds, and the returned Result comes
        // from clearUserData alone.
        return clearUserData().onSuccess {
            sessionTracker.sessionEnded()
        }
    }
}
