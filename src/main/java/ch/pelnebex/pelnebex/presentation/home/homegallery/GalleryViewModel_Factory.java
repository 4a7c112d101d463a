/*
 * Builds GalleryViewModel instances. Each get() pulls one value from each of the three providers
 * and passes them, in constructor order, to newInstance. create() builds the factory from
 * providers, and newInstance serves callers that already hold the dependencies.
 */
package ch.pelnebex.pelnebex.presentation.home.homegallery;

import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  /**
   * Every provider is asked again on each get(), so any sharing of the manager, use case or mapper
   * comes from the providers given here.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<HomeListingsUseCase> listingsUseCaseProvider;

  private final Provider<ListingViewDataMapper> viewDataMapperProvider;

  public GalleryViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    this.managerProvider = managerProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public GalleryViewModel get() {
    // The order must stay manager, use case, mapper to match the GalleryViewModel constructor.
    return newInstance(managerProvider.get(), listingsUseCaseProvider.get(), viewDataMapperProvider.get());
  }

  public static GalleryViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    return new GalleryViewModel_Factory(managerProvider, listingsUseCaseProvider, viewDataMapperProvider);
  }

  public static GalleryViewModel newInstance(Manager manager, HomeListingsUseCase hluc,
      ListingViewDataMapper mapper) {
    return new GalleryViewModel(manager, hluc, mapper);
  }
}
