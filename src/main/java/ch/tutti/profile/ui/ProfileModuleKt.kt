/*
 * Registers the profile screen's dependencies in a Koin module: view models, per-lookup use cases
 * and mappers, and one shared PaywallApi. ProfileViewModel is built by a definition that takes a
 * Context as a parameter and forwards it to the definitions that destructure one. All other
 * lookups resolve by type with no parameters. Factory definitions hand out a fresh instance on
 * every lookup, while the PaywallApi is built once, on first use, from the container's Retrofit
 * and RateLimiter, which this module looks up but does not declare.
 */
package ch.tutti.profile.ui

import android.content.Context

import ch.tutti.common_domain.usecases.profile.FetchProfileInfo
import ch.tutti.common_domain.usecases.profile.GetCurrentPublicProfile
import ch.tutti.common_domain.usecases.profile.GetCurrentUserProfile
import ch.tutti.common_domain.usecases.session.GetCurrentSessionState
import ch.tutti.common_domain.usecases.subscriptions.ClearSubscription
import ch.tutti.common_domain.usecases.subscriptions.FetchActiveSubscription
import ch.tutti.common_domain.usecases.subscriptions.GetCurrentSubscription
import ch.tutti.core.notifications.NotificationService
import ch.tutti.data.ClearFilterConfig
import ch.tutti.data.RefreshFilterConfig
import ch.tutti.data.RefreshFilterConfigRx
import ch.tutti.data.api.account.PaywallApi
import ch.tutti.data.api.network.addRateLimitToRetrofit
import ch.tutti.data.domain.language.GetCurrentLanguage
import ch.tutti.data.domain.language.GetCurrentLanguageRx
import ch.tutti.data.domain.profile.FetchMyPaywall
import ch.tutti.data.domain.profile.GetCurrentPublicProfileId
import ch.tutti.data.domain.profile.LogoutUser
import ch.tutti.data.environment.EnvironmentFactory
import ch.tutti.profile.domain.FetchAppVersionInfo
import ch.tutti.profile.domain.GetMyPaywall
import ch.tutti.profile.domain.GetTotalNumberOfSavedSearchesUpdates
import ch.tutti.profile.domain.NotifyFirebaseLanguageChange
import ch.tutti.profile.domain.ProfileTracker
import ch.tutti.profile.domain.SetCurrentLanguage
import ch.tutti.profile.domain.SetCurrentLanguageRx
import ch.tutti.profile.domain.mapper.MapProfileSubscriptionInfo
import ch.tutti.profile.domain.mapper.ProfileDataUiModelMapper
import ch.tutti.profile.ui.languagepicker.ui.LanguagePickerViewModel
import ch.tutti.profile.ui.legal.LegalViewModel

import io.github.resilience4j.ratelimiter.RateLimiter

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

import retrofit2.Retrofit

val profileModule: Module = module {
    // The Context is handed in as a definition parameter and passed on to the context-dependent dependencies
    viewModel { (context: Context) ->
        val fetchAppVersionInfo: FetchAppVersionInfo = get { parametersOf(context) }
        val getCurrentLanguage: GetCurrentLanguage = get()
        val getCurrentSessionState: GetCurrentSessionState = get()
        val fetchProfileInfo: FetchProfileInfo = get()
        val getCurrentSubscription: GetCurrentSubscription = get()
        val clearSubscription: ClearSubscription = get()
        val fetchActiveSubscription: FetchActiveSubscription = get()
        val getCurrentPublicProfileId: GetCurrentPublicProfileId = get()
        // Like FetchAppVersionInfo above, this definition destructures a Context, so the lookup
        // must pass one through parametersOf or resolution fails. The plain get() lookups need no
        // parameters.
        val mapProfileSubscriptionInfo: MapProfileSubscriptionInfo = get { parametersOf(context) }
        val logoutUser: LogoutUser = get()
        // The same caller-supplied Context is forwarded here, so each ProfileViewModel's
        // dependencies share the Context it was created with.
        val notificationService: NotificationService = get { parametersOf(context) }
        val getCurrentUserProfile: GetCurrentUserProfile = get()
        val getMyPaywall: GetMyPaywall = get()
        val profileDataUiModelMapper: ProfileDataUiModelMapper = get()
        val getTotalNumberOfSavedSearchesUpdates: GetTotalNumberOfSavedSearchesUpdates = get()
        val getCurrentPublicProfile: GetCurrentPublicProfile = get()
        val profileTracker: ProfileTracker = get()
        // The arguments are positional and must follow ProfileViewModel's constructor order, which
        // differs from the lookup order above. The lookups themselves can be reordered freely.
        ProfileViewModel(
            fetchAppVersionInfo,
            getCurrentSessionState,
            getCurrentUserProfile,
            fetchProfileInfo,
            fetchActiveSubscription,
            getCurrentSubscription,
            clearSubscription,
            getCurrentPublicProfileId,
            mapProfileSubscriptionInfo,
            logoutUser,
            notificationService,
            getCurrentLanguage,
            getMyPaywall,
            getCurrentPublicProfile,
            profileDataUiModelMapper,
            getTotalNumberOfSavedSearchesUpdates,
            profileTracker
        )
    }

    // A factory with a parameter stores no Context in a shared object. Each lookup builds a new
    // mapper around whatever Context the caller passed.
    factory { (context: Context) -> MapProfileSubscriptionInfo(context) }

    // EnvironmentFactory.getEnvironment() is called again on every creation rather than once when
    // the module is defined.
    factory { (context: Context) -> FetchAppVersionInfo(context, EnvironmentFactory.getEnvironment(), false) }

    // factoryOf resolves each constructor argument from the container by type, so every such
    // argument type must have a definition somewhere in the loaded modules.
    factoryOf(::GetCurrentLanguage)
    factoryOf(::GetCurrentLanguageRx)
    factoryOf(::ClearFilterConfig)
    factoryOf(::RefreshFilterConfig)
    factoryOf(::RefreshFilterConfigRx)
    factoryOf(::SetCurrentLanguageRx)
    factoryOf(::SetCurrentLanguage)
    factoryOf(::GetTotalNumberOfSavedSearchesUpdates)

    // Uses the application Context registered at Koin startup, so unlike the factories above this
    // one needs no parameter from the caller.
    factory { NotifyFirebaseLanguageChange(androidContext()) }

    // As a single, the API object is created lazily on the first request and reused afterwards.
    // create builds it from the Retrofit returned by addRateLimitToRetrofit with the container's
    // RateLimiter.
    single<PaywallApi> {
        get<Retrofit>().addRateLimitToRetrofit(get<RateLimiter>()).create(PaywallApi::class.java)
    }

    // ProfileViewModel's GetMyPaywall lookup is served here with a new instance each time.
    factoryOf(::GetMyPaywall)
    factoryOf(::FetchMyPaywall)

    factoryOf(::ProfileDataUiModelMapper)

    // Both arguments are resolved by their constructor parameter types, so which definitions
    // satisfy them depends on LanguagePickerViewModel's signature.
    viewModel { LanguagePickerViewModel(get(), get()) }
    viewModel { LegalViewModel(get()) }
}
