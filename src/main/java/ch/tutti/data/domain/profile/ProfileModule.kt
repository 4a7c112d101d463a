/*
 * Declares a Koin module that registers profile and user-data use cases as factories, so each
 * injection gets a new instance. Most are bound by constructor reference, while ClearUserData is
 * built by hand so that it can pass named qualifiers.
 */
package ch.tutti.data.domain.profile

import ch.tutti.common_domain.repositories.FavoritesRepository
import ch.tutti.common_domain.usecases.profile.GetCurrentPublicProfile
import ch.tutti.common_domain.usecases.profile.GetCurrentUserProfile
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val profileModule = module {
    factoryOf(::ClearUserDataRx)
    // Arguments are positional, so their order must match the ClearUserData constructor, and both
    // named lookups fail when resolved if no matching qualified definition exists.
    factory {
        ClearUserData(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(named("clearable-saved-searches-repository")),
            get(),
            // Favorites are resolved by their own type and passed on as a clearable repository
            get<FavoritesRepository>(),
            get(named("clearable-my-listings-repository")),
        )
    }
    factoryOf(::FetchPublicProfile)
    factoryOf(::FetchPublicProfileRx)
    factoryOf(::LogoutUser)
    factoryOf(::FetchUserProfileRx)
    factoryOf(::FetchUserProfile)
    factoryOf(::GetCurrentUserProfile)
    factoryOf(::GetCurrentPublicProfile)
    factoryOf(::GetCurrentPublicProfileId)
}
