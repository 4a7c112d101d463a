/*
 * Builds HomeTrendingCategoryViewDataMapper instances for Dagger from two providers, one for
 * Manager and one for ImageSizeManager. create only stores them. Each get call fetches both values
 * and passes them to newInstance, which invokes the mapper constructor, so each call yields a new
 * mapper.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata;

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingCategoryViewDataMapper_Factory implements Factory<HomeTrendingCategoryViewDataMapper> {
  private final Provider<Manager> managerProvider;

  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  public HomeTrendingCategoryViewDataMapper_Factory(Provider<Manager> managerProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    this.managerProvider = managerProvider;
    this.imageSizeManagerProvider = imageSizeManagerProvider;
  }

  @Override
  public HomeTrendingCategoryViewDataMapper get() {
    // Manager is requested before ImageSizeManager, which matches the constructor's parameter
    // order.
    return newInstance(managerProvider.get(), imageSizeManagerProvider.get());
  }

  public static HomeTrendingCategoryViewDataMapper_Factory create(
      Provider<Manager> managerProvider, Provider<ImageSizeManager> imageSizeManagerProvider) {
    return new HomeTrendingCategoryViewDataMapper_Factory(managerProvider, imageSizeManagerProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a mapper without any
   * provider.
   */
  public static HomeTrendingCategoryViewDataMapper newInstance(Manager manager,
      ImageSizeManager imageSizeManager) {
    return new HomeTrendingCategoryViewDataMapper(manager, imageSizeManager);
  }
}
