/*
 * Builds ListingFilterViewModel objects from eleven dependencies. The factory keeps one provider
 * for each, and get() resolves them all at call time and forwards them to newInstance, which makes
 * the constructor call. The public constructor and create() are two ways to obtain the factory,
 * and newInstance also serves callers that already hold the dependencies.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase;
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase;
import ch.pelnebex.pelnebex.domain.interactor.serp.search.SearchUseCase;
import ch.pelnebex.pelnebex.domain.interactor.serp.subscriptions.SubscriptionsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.users.UsersUseCase;
import ch.pelnebex.pelnebex.presentation.serp.filter.AttrItemMapper;
import ch.pelnebex.pelnebex.presentation.serp.filter.FilterChipMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the dependency graph calls get() whenever it needs a
 * ListingFilterViewModel.
 */
public final class ListingFilterViewModel_Factory implements Factory<ListingFilterViewModel> {
  /**
   * The fields hold providers rather than dependency values. Nothing is created while the factory
   * is built, and each get() can receive new or shared objects, as the bindings decide.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<UsersUseCase> usersUseCaseProvider;

  private final Provider<FilterUseCase> filterUseCaseProvider;

  private final Provider<FilterChipMapper> filterChipMapperProvider;

  private final Provider<AttrItemMapper> attrItemMapperProvider;

  private final Provider<MemberAccountManager> memberAccountManagerProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  /**
   * Parameter order mirrors create(), newInstance and the view model constructor call. When a
   * dependency is added or removed, all of them must stay aligned.
   */
  public ListingFilterViewModel_Factory(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider,
      Provider<FilterChipMapper> filterChipMapperProvider,
      Provider<AttrItemMapper> attrItemMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    // These are assignments only and no provider is invoked here, so building the factory does not
    // depend on any dependency being available.
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.usersUseCaseProvider = usersUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.filterChipMapperProvider = filterChipMapperProvider;
    this.attrItemMapperProvider = attrItemMapperProvider;
    this.memberAccountManagerProvider = memberAccountManagerProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public ListingFilterViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // If one of them throws, the later ones are not called and no view model is created.
    return newInstance(managerProvider.get(), urlHelperProvider.get(), searchUseCaseProvider.get(), categoryUseCaseProvider.get(), subscriptionsUseCaseProvider.get(), usersUseCaseProvider.get(), filterUseCaseProvider.get(), filterChipMapperProvider.get(), attrItemMapperProvider.get(), memberAccountManagerProvider.get(), settingsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven providers in the same order.
   */
  public static ListingFilterViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<UsersUseCase> usersUseCaseProvider, Provider<FilterUseCase> filterUseCaseProvider,
      Provider<FilterChipMapper> filterChipMapperProvider,
      Provider<AttrItemMapper> attrItemMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new ListingFilterViewModel_Factory(managerProvider, urlHelperProvider, searchUseCaseProvider, categoryUseCaseProvider, subscriptionsUseCaseProvider, usersUseCaseProvider, filterUseCaseProvider, filterChipMapperProvider, attrItemMapperProvider, memberAccountManagerProvider, settingsUseCaseProvider);
  }

  /**
   * Each call constructs a new ListingFilterViewModel, and nothing is cached here; get() uses this
   * method too, so both paths build the view model the same way.
   */
  public static ListingFilterViewModel newInstance(Manager manager, UrlHelper urlHelper,
      SearchUseCase searchUseCase, CategoryUseCase categoryUseCase,
      SubscriptionsUseCase subscriptionsUseCase, UsersUseCase usersUseCase,
      FilterUseCase filterUseCase, FilterChipMapper filterChipMapper, AttrItemMapper attrItemMapper,
      MemberAccountManager memberAccountManager, SettingsUseCase settingsUseCase) {
    return new ListingFilterViewModel(manager, urlHelper, searchUseCase, categoryUseCase, subscriptionsUseCase, usersUseCase, filterUseCase, filterChipMapper, attrItemMapper, memberAccountManager, settingsUseCase);
  }
}
