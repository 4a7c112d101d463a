/*
 * Builds ListingLoaderViewModel objects from ten dependencies. Each is kept as a provider,
 * resolved only inside get(), and passed straight to newInstance, which performs the one
 * constructor call. create() mirrors the public constructor, and newInstance can also be called
 * with dependencies obtained elsewhere.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.ListingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingLocationDataMapper;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, each get() yields a separate view model; the factory itself holds no view model
 * state.
 */
public final class ListingLoaderViewModel_Factory implements Factory<ListingLoaderViewModel> {
  /**
   * Provider fields keep object creation out of factory construction, so a dependency is built or
   * fetched only when a view model is requested.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<ListingsUseCase> listingsUseCaseProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<ListingViewDataMapper> viewDataMapperProvider;

  private final Provider<ListingLocationDataMapper> locationVDMapperProvider;

  private final Provider<MemberAccountManager> memberAccountManagerProvider;

  private final Provider<DevSettingsUseCase> devSettingsUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  /**
   * Parameter order matches create(), newInstance and the view model constructor call. Adding a
   * dependency means putting it in the same position in every signature and call here.
   */
  public ListingLoaderViewModel_Factory(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<ListingsUseCase> listingsUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider,
      Provider<ListingLocationDataMapper> locationVDMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.locationVDMapperProvider = locationVDMapperProvider;
    this.memberAccountManagerProvider = memberAccountManagerProvider;
    this.devSettingsUseCaseProvider = devSettingsUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public ListingLoaderViewModel get() {
    // Arguments are evaluated left to right, so the ten providers are called in field order. An
    // exception from any of them stops the build before the constructor runs.
    return newInstance(managerProvider.get(), urlHelperProvider.get(), listingsUseCaseProvider.get(), favoritesManagerProvider.get(), historyManagerProvider.get(), viewDataMapperProvider.get(), locationVDMapperProvider.get(), memberAccountManagerProvider.get(), devSettingsUseCaseProvider.get(), settingsUseCaseProvider.get());
  }

  /**
   * Static way to obtain the factory; it forwards the ten providers to the constructor unchanged.
   */
  public static ListingLoaderViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<ListingsUseCase> listingsUseCaseProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider,
      Provider<ListingLocationDataMapper> locationVDMapperProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new ListingLoaderViewModel_Factory(managerProvider, urlHelperProvider, listingsUseCaseProvider, favoritesManagerProvider, historyManagerProvider, viewDataMapperProvider, locationVDMapperProvider, memberAccountManagerProvider, devSettingsUseCaseProvider, settingsUseCaseProvider);
  }

  /**
   * Performs the actual construction. get() routes through here, so both paths produce the view
   * model the same way.
   */
  public static ListingLoaderViewModel newInstance(Manager manager, UrlHelper urlHelper,
      ListingsUseCase listingsUseCase, FavoritesManager favoritesManager,
      HistoryManager historyManager, ListingViewDataMapper viewDataMapper,
      ListingLocationDataMapper locationVDMapper, MemberAccountManager memberAccountManager,
      DevSettingsUseCase devSettingsUseCase, SettingsUseCase settingsUseCase) {
    // Returns a new object on every call; nothing is cached.
    return new ListingLoaderViewModel(manager, urlHelper, listingsUseCase, favoritesManager, historyManager, viewDataMapper, locationVDMapper, memberAccountManager, devSettingsUseCase, settingsUseCase);
  }
}
