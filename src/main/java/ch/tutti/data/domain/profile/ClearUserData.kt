package ch.tutti.data.domain.profile

import ch.tutti.common_domain.repositories.ClearableRepository
import ch.tutti.common_domain.repositories.ListingsRepository
import ch.tutti.common_domain.repositories.PreferencesRepository
import ch.tutti.common_domain.repositories.ProfileRepository
import ch.tutti.common_domain.repositories.PublicAccountIdRepository
import ch.tutti.common_domain.repositories.SessionRepository
import ch.tutti.common_domain.repositories.SubscriptionRepository

/**
 * Domain use case to clear user-related data.
 *
 * This class centralizes all the logic required to clean up session,
 * subscription, profile, and cached repositories in a single call.
 */
class ClearUserData(
    private val sessionRepository: SessionRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val profileRepository: ProfileRepository,
    private val preferencesRepository: PreferencesRepository,
    private val publicAccountIdRepository: PublicAccountIdRepository,
    private val savedSearchesRepository: ClearableRepository,
    private val listingsRepository: ListingsRepository,
    private val favoritesRepository: ClearableRepository,
    private val myListingsRepository: ClearableRepository
) {

    /**
     * Clears all user-related data from the app.
     *
     * This method operates as a suspend function and should be called from a coroutine context.
     * It sequentially clears all relevant repositories and returns a [Result] indicating success or failure.
     *
     * @return [Result.success] if all data has been cleared successfully,
     *         or [Result.failure] containing the encountered exception if any error occurs.
     */
    suspend operator fun invoke(): Result<Unit> {
        // The steps run in order and stop at the first exception. Steps already done stay cleared,
        // later ones never run, and nothing is rolled back.
        return try {
            // Zero resets the saved-search notification count to its empty state.
            preferencesRepository.setTotalSavsNotifsCount(count = 0)
            // An empty string is stored in place of the API token.
            preferencesRepository.setApiToken(value = "")
            subscriptionRepository.clearData()
            sessionRepository.clear()
            profileRepository.clear()
            // An empty string is stored in place of the public account id.
            publicAccountIdRepository.setPublicAccountId(publicAccountId = "")
            savedSearchesRepository.clearData()
            favoritesRepository.clearData()
            // Favourite flags kept on listings are cleared apart from favoritesRepository, so both
            // calls are needed to drop favourites.
            listingsRepository.clearFavoriteStatuses()
            myListingsRepository.clearData()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
