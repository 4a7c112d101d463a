/*
 * Builds ListingViewDataMapper objects from two providers. get() pulls a Manager and an
 * ImageSizeManager and passes them to newInstance, which calls the constructor. create() wraps the
 * providers in a factory, and newInstance serves callers that already hold both dependencies.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata;

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingViewDataMapper_Factory implements Factory<ListingViewDataMapper> {
  private final Provider<Manager> managerProvider;

  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  /**
   * Providers are stored unresolved, and their values are fetched only when get() runs.
   */
  public ListingViewDataMapper_Factory(Provider<Manager> managerProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    this.managerProvider = managerProvider;
    this.imageSizeManagerProvider = imageSizeManagerProvider;
  }

  @Override
  public ListingViewDataMapper get() {
    // Each call builds a new mapper, even if both providers return shared instances; Manager is
    // fetched before ImageSizeManager.
    return newInstance(managerProvider.get(), imageSizeManagerProvider.get());
  }

  public static ListingViewDataMapper_Factory create(Provider<Manager> managerProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    return new ListingViewDataMapper_Factory(managerProvider, imageSizeManagerProvider);
  }

  public static ListingViewDataMapper newInstance(Manager manager,
      ImageSizeManager imageSizeManager) {
    return new ListingViewDataMapper(manager, imageSizeManager);
  }
}
