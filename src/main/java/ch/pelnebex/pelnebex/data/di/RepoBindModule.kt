/*
 * Maps each domain repository interface to its data-layer implementation, so code that depends on
 * an interface such as ListingsRepo receives the matching Impl class. Every method is an abstract
 * @Binds with one parameter whose type must itself be injectable, typically through an @Inject
 * constructor. Dagger reads these signatures and generates the wiring; it calls no bodies. A few
 * bindings carry @Singleton, which makes one instance per component serve every request for that
 * interface. The rest are unscoped and follow whatever scope the implementation class declares.
 * Each interface appears here once, because a second binding for the same type fails compilation.
 */
package ch.pelnebex.pelnebex.data.di

import ch.pelnebex.pelnebex.data.coachmark.CoachMarkRepoImpl
import ch.pelnebex.pelnebex.data.repository.PelnebexAppSharedPrefsRepoImpl
import ch.pelnebex.pelnebex.data.repository.ApiHostRepoImpl
import ch.pelnebex.pelnebex.data.repository.BlogRepoImpl
import ch.pelnebex.pelnebex.data.repository.BranchRepoImpl
import ch.pelnebex.pelnebex.data.repository.BuildTypeRepoImpl
import ch.pelnebex.pelnebex.data.repository.CategoryRepoImpl
import ch.pelnebex.pelnebex.data.repository.DevSettingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.DeviceRepoImpl
import ch.pelnebex.pelnebex.data.repository.EmailContactRepoImpl
import ch.pelnebex.pelnebex.data.repository.EscrowRepoImpl
import ch.pelnebex.pelnebex.data.repository.FacebookRepoImpl
import ch.pelnebex.pelnebex.data.repository.FavoriteRepoImpl
import ch.pelnebex.pelnebex.data.repository.FeedbackRepoImpl
import ch.pelnebex.pelnebex.data.repository.FilterRepoImpl
import ch.pelnebex.pelnebex.data.repository.FirebaseInstanceRepoImpl
import ch.pelnebex.pelnebex.data.repository.GARepoImpl
import ch.pelnebex.pelnebex.data.repository.GDPRRepoImpl
import ch.pelnebex.pelnebex.data.repository.HistoryRepoImpl
import ch.pelnebex.pelnebex.data.repository.IdentityTokenRepoImpl
import ch.pelnebex.pelnebex.data.repository.InfoBoxRepoImpl
import ch.pelnebex.pelnebex.data.repository.InsertionRepoImpl
import ch.pelnebex.pelnebex.data.repository.KeywordHistoryRepoImpl
import ch.pelnebex.pelnebex.data.repository.KeywordSuggestionRepoImpl
import ch.pelnebex.pelnebex.data.repository.LanguageRepoImpl
import ch.pelnebex.pelnebex.data.repository.ListingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.LocalSettingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.LogClientRepoImpl
import ch.pelnebex.pelnebex.data.repository.LoggerRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberAccountRepoImpl
import ch.pelnebex.pelnebex.data.repository.MemberRepoImpl
import ch.pelnebex.pelnebex.data.repository.MessengerRepoImpl
import ch.pelnebex.pelnebex.data.repository.NotificationHubRepoImpl
import ch.pelnebex.pelnebex.data.repository.RemoteSettingsRepoImpl
import ch.pelnebex.pelnebex.data.repository.SearchRepoImpl
import ch.pelnebex.pelnebex.data.repository.SharedPrefsRepoImpl
import ch.pelnebex.pelnebex.data.repository.StaticsRepoImpl
import ch.pelnebex.pelnebex.data.repository.SubscriptionRepoImpl
import ch.pelnebex.pelnebex.data.repository.TextResourceRepoImpl
import ch.pelnebex.pelnebex.data.repository.TopCategoriesRepoImpl
import ch.pelnebex.pelnebex.data.repository.TrackingRepoImpl
import ch.pelnebex.pelnebex.data.repository.TrendingCategoriesRepoImpl
import ch.pelnebex.pelnebex.data.repository.TrendingSearchesRepoImpl
import ch.pelnebex.pelnebex.data.repository.UsersRepoImpl
import ch.pelnebex.pelnebex.data.repository.WorkersRepoImpl
import ch.pelnebex.pelnebex.domain.interactor.coachmark.CoachMarkRepo
import ch.pelnebex.pelnebex.domain.interactor.feedback.FeedbackRepo
import ch.pelnebex.pelnebex.domain.repository.PelnebexAppSharedPrefsRepo
import ch.pelnebex.pelnebex.domain.repository.ApiHostRepo
import ch.pelnebex.pelnebex.domain.repository.BlogRepo
import ch.pelnebex.pelnebex.domain.repository.BranchRepo
import ch.pelnebex.pelnebex.domain.repository.BuildTypeRepo
import ch.pelnebex.pelnebex.domain.repository.CategoryRepo
import ch.pelnebex.pelnebex.domain.repository.DevSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.DeviceRepo
import ch.pelnebex.pelnebex.domain.repository.EmailContactRepo
import ch.pelnebex.pelnebex.domain.repository.EscrowRepo
import ch.pelnebex.pelnebex.domain.repository.FacebookRepo
import ch.pelnebex.pelnebex.domain.repository.FavoriteRepo
import ch.pelnebex.pelnebex.domain.repository.FilterRepo
import ch.pelnebex.pelnebex.domain.repository.FirebaseInstanceRepo
import ch.pelnebex.pelnebex.domain.repository.GARepo
import ch.pelnebex.pelnebex.domain.repository.GDPRRepo
import ch.pelnebex.pelnebex.domain.repository.HistoryRepo
import ch.pelnebex.pelnebex.domain.repository.IdentityTokenRepo
import ch.pelnebex.pelnebex.domain.repository.InfoBoxRepo
import ch.pelnebex.pelnebex.domain.repository.InsertionRepo
import ch.pelnebex.pelnebex.domain.repository.KeywordHistoryRepo
import ch.pelnebex.pelnebex.domain.repository.KeywordSuggestionRepo
import ch.pelnebex.pelnebex.domain.repository.LanguageRepo
import ch.pelnebex.pelnebex.domain.repository.ListingsRepo
import ch.pelnebex.pelnebex.domain.repository.LocalSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.LogClientRepo
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo
import ch.pelnebex.pelnebex.domain.repository.MemberAccountRepo
import ch.pelnebex.pelnebex.domain.repository.MemberRepo
import ch.pelnebex.pelnebex.domain.repository.MessengerRepository
import ch.pelnebex.pelnebex.domain.repository.NotificationHubRepo
import ch.pelnebex.pelnebex.domain.repository.RemoteSettingsRepo
import ch.pelnebex.pelnebex.domain.repository.SearchRepo
import ch.pelnebex.pelnebex.domain.repository.SharedPrefsRepo
import ch.pelnebex.pelnebex.domain.repository.StaticsRepository
import ch.pelnebex.pelnebex.domain.repository.SubscriptionRepo
import ch.pelnebex.pelnebex.domain.repository.TextResourceRepo
import ch.pelnebex.pelnebex.domain.repository.TopCategoriesRepo
import ch.pelnebex.pelnebex.domain.repository.TrackingRepo
import ch.pelnebex.pelnebex.domain.repository.TrendingCategoriesRepo
import ch.pelnebex.pelnebex.domain.repository.TrendingSearchesRepo
import ch.pelnebex.pelnebex.domain.repository.UsersRepo
import ch.pelnebex.pelnebex.domain.repository.WorkersRepo

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepoBindModule {

    /**
     * No scope is given here, so whether callers share one instance depends on how
     * PelnebexAppSharedPrefsRepoImpl itself is declared.
     */
    @Binds
    abstract fun bindPelnebexAppSharedPrefsRepo(repoImpl: PelnebexAppSharedPrefsRepoImpl): PelnebexAppSharedPrefsRepo

    @Binds
    abstract fun bindApiHostRepo(repoImpl: ApiHostRepoImpl): ApiHostRepo

    @Binds
    abstract fun bindBlogRepo(repoImpl: BlogRepoImpl): BlogRepo

    @Binds
    @Singleton
    abstract fun bindBranchRepo(repoImpl: BranchRepoImpl): BranchRepo

    @Binds
    abstract fun bindBuildTypeRepo(repoImpl: BuildTypeRepoImpl): BuildTypeRepo

    @Binds
    abstract fun bindCategoryRepo(repoImpl: CategoryRepoImpl): CategoryRepo

    /**
     * CoachMarkRepo and FeedbackRepo (below) are imported from domain interactor packages rather
     * than domain.repository, but they bind the same way.
     */
    @Binds
    abstract fun bindCoachMarkRepo(repoImpl: CoachMarkRepoImpl): CoachMarkRepo

    @Binds
    abstract fun bindDevSettingsRepo(repoIMpl: DevSettingsRepoImpl): DevSettingsRepo

    @Binds
    abstract fun bindDeviceRepo(repoImpl: DeviceRepoImpl): DeviceRepo

    @Binds
    abstract fun bindEmailContactRepo(repoImpl: EmailContactRepoImpl): EmailContactRepo

    @Binds
    abstract fun bindEscrowRepo(repoImpl: EscrowRepoImpl): EscrowRepo

    @Binds
    abstract fun bindFacebookRepo(repoImpl: FacebookRepoImpl): FacebookRepo

    @Binds
    abstract fun bindFavoriteRepo(repoImpl: FavoriteRepoImpl): FavoriteRepo

    @Binds
    abstract fun bindFeedbackRepo(repoImpl: FeedbackRepoImpl): FeedbackRepo

    /**
     * Scoped like BranchRepo, so any filter state kept inside FilterRepoImpl is seen by every
     * holder of FilterRepo.
     */
    @Binds
    @Singleton
    abstract fun bindFilterRepo(repoImpl: FilterRepoImpl): FilterRepo

    @Binds
    abstract fun bindFirebaseInstanceRepo(repoImpl: FirebaseInstanceRepoImpl): FirebaseInstanceRepo

    @Binds
    abstract fun bindGARepo(repoImpl: GARepoImpl): GARepo

    @Binds
    abstract fun bindGDPRRepo(gdprRepo: GDPRRepoImpl): GDPRRepo

    @Binds
    abstract fun bindHistoryRepo(repoImpl: HistoryRepoImpl): HistoryRepo

    @Binds
    abstract fun bindIdentityTokenRepo(repoImpl: IdentityTokenRepoImpl): IdentityTokenRepo

    @Binds
    abstract fun bindInfoBoxRepo(repoImpl: InfoBoxRepoImpl): InfoBoxRepo

    @Binds
    abstract fun bindInsertionRepo(repoImpl: InsertionRepoImpl): InsertionRepo

    @Binds
    abstract fun bindKeywordHistoryRepo(repoImpl: KeywordHistoryRepoImpl): KeywordHistoryRepo

    @Binds
    abstract fun bindKeywordSuggestionRepo(repoImpl: KeywordSuggestionRepoImpl): KeywordSuggestionRepo

    @Binds
    abstract fun bindLanguageRepo(repoImpl: LanguageRepoImpl): LanguageRepo

    /**
     * This binding is unscoped. If ListingsRepoImpl declares no scope of its own, two classes
     * injecting ListingsRepo receive two separate instances, so they cannot rely on shared
     * in-memory state.
     */
    @Binds
    abstract fun bindListingsRepo(repoImpl: ListingsRepoImpl): ListingsRepo

    @Binds
    abstract fun bindLocalSettingsRepo(repoImpl: LocalSettingsRepoImpl): LocalSettingsRepo

    /**
     * Scoped, so one LogClientRepoImpl serves every LogClientRepo injection. LoggerRepo below is a
     * separate type with an unscoped binding.
     */
    @Binds
    @Singleton
    abstract fun bindLogClientRepo(logClientRepoImpl: LogClientRepoImpl): LogClientRepo

    @Binds
    abstract fun bindLoggerRepo(repoImpl: LoggerRepoImpl): LoggerRepo

    /**
     * Scoped, so any account data that MemberAccountRepoImpl keeps in memory is shared. MemberRepo
     * below is a different interface with an unscoped binding.
     */
    @Binds
    @Singleton
    abstract fun bindMemberAccountRepo(repoImpl: MemberAccountRepoImpl): MemberAccountRepo

    @Binds
    abstract fun bindMemberRepo(repoImpl: MemberRepoImpl): MemberRepo

    /**
     * The bound interface is named MessengerRepository, not MessengerRepo, so injection sites must
     * request that exact type. It is scoped to one instance per component.
     */
    @Binds
    @Singleton
    abstract fun bindMessengerRepo(repoImpl: MessengerRepoImpl): MessengerRepository

    /**
     * Scoped to one NotificationHubRepoImpl per component.
     */
    @Binds
    @Singleton
    abstract fun bindNotificationHubRepo(repoImpl: NotificationHubRepoImpl): NotificationHubRepo

    @Binds
    abstract fun bindRemoteSettingsRepo(repoImpl: RemoteSettingsRepoImpl): RemoteSettingsRepo

    /**
     * Despite the method name, this binds SearchRepo to SearchRepoImpl. Dagger ignores method
     * names, so only the parameter and return types matter.
     */
    @Binds
    abstract fun bindSerpRepo(repoImpl: SearchRepoImpl): SearchRepo

    /**
     * SharedPrefsRepo and PelnebexAppSharedPrefsRepo (the first binding) are distinct interfaces
     * with distinct implementations, and each is bound on its own.
     */
    @Binds
    abstract fun bindSharedPrefsRepo(repoImpl: SharedPrefsRepoImpl): SharedPrefsRepo

    /**
     * Like MessengerRepository, this interface carries the full Repository suffix, so injection
     * sites must request StaticsRepository.
     */
    @Binds
    abstract fun bindStaticsRepo(repoImpl: StaticsRepoImpl): StaticsRepository

    @Binds
    abstract fun bindSubscriptionRepo(repoImpl: SubscriptionRepoImpl): SubscriptionRepo

    @Binds
    abstract fun bindTextResourceRepo(repoImpl: TextResourceRepoImpl): TextResourceRepo

    @Binds
    abstract fun bindTopCategoriesRepo(repoImpl: TopCategoriesRepoImpl): TopCategoriesRepo

    /**
     * Scoped, so every call through TrackingRepo reaches the same TrackingRepoImpl instance within
     * the component.
     */
    @Binds
    @Singleton
    abstract fun bindTrackingRepo(repoImpl: TrackingRepoImpl): TrackingRepo

    @Binds
    abstract fun bindTrendingCategoriesRepo(repoImpl: TrendingCategoriesRepoImpl): TrendingCategoriesRepo

    @Binds
    abstract fun bindTrendingSearchesRepo(repoImpl: TrendingSearchesRepoImpl): TrendingSearchesRepo

    @Binds
    abstract fun bindUsersRepo(repoImpl: UsersRepoImpl): UsersRepo

    /**
     * Unscoped, so each injection of WorkersRepo gets whatever instance the WorkersRepoImpl
     * binding supplies.
     */
    @Binds
    abstract fun bindWorkersRepo(repoImpl: WorkersRepoImpl): WorkersRepo

}
