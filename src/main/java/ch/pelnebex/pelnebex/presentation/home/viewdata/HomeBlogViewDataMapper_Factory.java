/*
 * Builds HomeBlogViewDataMapper instances for Dagger from a single ImageSizeManager provider.
 * create stores the provider. Each get call asks it for a value and hands that value to
 * newInstance, which calls the mapper constructor, so every get returns a new mapper.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata;

import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBlogViewDataMapper_Factory implements Factory<HomeBlogViewDataMapper> {
  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  public HomeBlogViewDataMapper_Factory(Provider<ImageSizeManager> imageSizeManagerProvider) {
    this.imageSizeManagerProvider = imageSizeManagerProvider;
  }

  @Override
  public HomeBlogViewDataMapper get() {
    return newInstance(imageSizeManagerProvider.get());
  }

  public static HomeBlogViewDataMapper_Factory create(
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    return new HomeBlogViewDataMapper_Factory(imageSizeManagerProvider);
  }

  public static HomeBlogViewDataMapper newInstance(ImageSizeManager imageSizeManager) {
    return new HomeBlogViewDataMapper(imageSizeManager);
  }
}
