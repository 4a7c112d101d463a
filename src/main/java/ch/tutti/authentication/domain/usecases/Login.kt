/*
 * Logs a user in by checking the credentials, then loading the profile, the active subscription
 * and the paywall in that order. Only after every step has succeeded does it start the session
 * tracker and store the public account id and the authenticated session. Any failure returns
 * early, so a failed login leaves no stored session behind.
 */
package ch.tutti.authentication.domain.usecases

import ch.tutti.api.models.accounts.Info2Dto
import ch.tutti.authentication.domain.repository.AuthenticationRepository
import ch.tutti.common_domain.entities.authentication.Password
import ch.tutti.common_domain.entities.profile.Profile
import ch.tutti.common_domain.entities.session.Session
import ch.tutti.common_domain.error.SubscriptionNotFoundException
import ch.tutti.common_domain.repositories.PublicAccountIdRepository
import ch.tutti.common_domain.repositories.SessionRepository
import ch.tutti.common_domain.trackers.SessionTracker
import ch.tutti.common_domain.usecases.subscriptions.FetchActiveSubscription
import ch.tutti.data.domain.profile.FetchMyPaywall
import ch.tutti.data.domain.profile.FetchUserProfile

class Login(
    private val authenticationRepository: AuthenticationRepository,
    private val publicAccountIdRepository: PublicAccountIdRepository,
    private val fetchActiveSubscription: FetchActiveSubscription,
    private val sessionRepository: SessionRepository,
    private val fetchUserProfile: FetchUserProfile,
    private val fetchMyPaywall: FetchMyPaywall,
    private val sessionTracker: SessionTracker,
) {
    suspend operator fun invoke(
        email: String,
        password: Password,
    ): Result<Unit> {

        val loginResult = authenticationRepository.login(email, password)
        // When no token comes back, the login's own exception is returned, or a plain Exception if
        // there is none.
        val token: Info2Dto = loginResult.getOrNull()
            ?: return Result.failure(loginResult.exceptionOrNull() ?: Exception())

        val profileResult = fetchUserProfile()
        // A success that holds a null profile also counts as failure, because the profile is
        // needed for the session tracker.
        if (profileResult.isFailure || profileResult.getOrNull() == null) {
            return Result.failure(profileResult.exceptionOrNull() ?: Exception())
        }

        // A missing subscription is not an error for logging in
        val subscriptionResult = fetchActiveSubscription()
        // Any other subscription error stops the login before the session is stored.
        if (subscriptionResult.isFailure && subscriptionResult.exceptionOrNull() !is SubscriptionNotFoundException) {
            return Result.failure(subscriptionResult.exceptionOrNull() ?: Exception())
        }

        // The paywall value is not used here; only its failure stops the login.
        val paywallResult = fetchMyPaywall()
        if (paywallResult.isFailure) {
            return Result.failure(paywallResult.exceptionOrNull() ?: Exception())
        }

        // The null check above is what keeps this assertion from throwing.
        val profile: Profile = profileResult.getOrNull()!!
        sessionTracker.sessionStarted(profile)

        // The account id and the session are written last, so both exist only when every fetch
        // succeeded; the session holds the token and the same account id.
        publicAccountIdRepository.setPublicAccountId(token.publicAccountId)
        sessionRepository.setSession(
            Session.AuthenticatedSession(
                token.token,
                token.publicAccountId,
            )
        )
        return Result.success(Unit)
    }
}
