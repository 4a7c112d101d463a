/*
 * Builds FavoritesViewModel instances for the dependency graph. The factory keeps one Provider per
 * constructor dependency. Each get() call asks every provider for a value and hands the four
 * results, in constructor order, to newInstance. create() is the static way wiring code builds the
 * factory, while newInstance serves callers that already hold the dependencies and need no
 * providers.
 */
package ch.pelnebex.pelnebex.presentation.home.homefavorite;

import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Providers are queried again on every get(), so whether a dependency is shared or fresh depends
   * on the Provider passed in, not on this factory.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<HomeListingsUseCase> listingsUseCaseProvider;

  private final Provider<ListingViewDataMapper> viewDataMapperProvider;

  public FavoritesViewModel_Factory(Provider<Manager> managerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    this.managerProvider = managerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public FavoritesViewModel get() {
    // Argument order must match the FavoritesViewModel constructor: manager, favorites manager,
    // listings use case, then mapper.
    return newInstance(managerProvider.get(), favoritesManagerProvider.get(), listingsUseCaseProvider.get(), viewDataMapperProvider.get());
  }

  public static FavoritesViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    return new FavoritesViewModel_Factory(managerProvider, favoritesManagerProvider, listingsUseCaseProvider, viewDataMapperProvider);
  }

  public static FavoritesViewModel newInstance(Manager manager, FavoritesManager favoritesManager,
      HomeListingsUseCase hluc, ListingViewDataMapper mapper) {
    return new FavoritesViewModel(manager, favoritesManager, hluc, mapper);
  }
}
