/*
 * Fetches paywall categories from ProfileRepository through a suspending call that returns a
 * Result.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.entities.profile.PaywallCategory
import ch.tutti.common_domain.error.handlers.AuthenticationErrorHandler
import ch.tutti.common_domain.repositories.ProfileRepository
import ch.tutti.core.extensions.mapOnFailure

class FetchMyPaywall(
    private val profileRepository: ProfileRepository,
    private val authenticationErrorHandler: AuthenticationErrorHandler,
) {
    /**
     * Any failure is routed through authenticationErrorHandler.handle by mapOnFailure, so callers
     * receive the failure as that handler produces it.
     */
    suspend operator fun invoke(): Result<List<PaywallCategory>> =
        profileRepository.fetchMyPaywall()
            .mapOnFailure(authenticationErrorHandler::handle)
}
