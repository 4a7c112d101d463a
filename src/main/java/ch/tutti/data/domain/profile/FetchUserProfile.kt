/*
 * Fetches the user profile from ProfileRepository through a suspending call that returns a Result.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.common_domain.error.handlers.AuthenticationErrorHandler
import ch.tutti.common_domain.repositories.ProfileRepository
import ch.tutti.core.extensions.mapOnFailure

public class FetchUserProfile(
    private val profileRepository: ProfileRepository,
    private val authenticationErrorHandler: AuthenticationErrorHandler,
) {

    /**
     * Any failure is routed through authenticationErrorHandler.handle by mapOnFailure, so callers
     * receive the failure as that handler produces it.
     */
    public suspend operator fun invoke(): Result<Profile> =
        profileRepository.fetchUserProfile()
            .mapOnFailure(authenticationErrorHandler::handle)
}
