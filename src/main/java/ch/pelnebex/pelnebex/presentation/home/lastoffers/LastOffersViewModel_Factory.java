/*
 * Builds LastOffersViewModel instances for Dagger from three providers held in fields. create only
 * wraps the providers. Each get call then asks every provider for a value, in the order manager,
 * use case, mapper, and passes them to newInstance, which calls the view model constructor
 * directly. Nothing is cached here, so each get yields a new view model.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers;

import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastOffersViewModel_Factory implements Factory<LastOffersViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<HomeListingsUseCase> listingsUseCaseProvider;

  private final Provider<ListingViewDataMapper> viewDataMapperProvider;

  public LastOffersViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    this.managerProvider = managerProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public LastOffersViewModel get() {
    // Whether the same Manager, use case or mapper comes back on each call depends on how each
    // provider is scoped, not on this class.
    return newInstance(managerProvider.get(), listingsUseCaseProvider.get(), viewDataMapperProvider.get());
  }

  public static LastOffersViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    return new LastOffersViewModel_Factory(managerProvider, listingsUseCaseProvider, viewDataMapperProvider);
  }

  public static LastOffersViewModel newInstance(Manager manager,
      HomeListingsUseCase listingsUseCase, ListingViewDataMapper viewDataMapper) {
    return new LastOffersViewModel(manager, listingsUseCase, viewDataMapper);
  }
}
