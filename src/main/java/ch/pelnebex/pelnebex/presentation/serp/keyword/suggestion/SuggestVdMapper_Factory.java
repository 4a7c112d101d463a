/*
 * Builds SuggestVdMapper objects for Dagger from a TextResourceManager provider and an
 * ImageSizeManager provider. The constructor stores both providers. Each get reads them and hands
 * the pair to newInstance, which calls the mapper's constructor, so every get creates a new
 * mapper.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.domain.interactor.statics.ImageSizeManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestVdMapper_Factory implements Factory<SuggestVdMapper> {
  private final Provider<TextResourceManager> trmProvider;

  private final Provider<ImageSizeManager> imageSizeManagerProvider;

  public SuggestVdMapper_Factory(Provider<TextResourceManager> trmProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    this.trmProvider = trmProvider;
    this.imageSizeManagerProvider = imageSizeManagerProvider;
  }

  @Override
  public SuggestVdMapper get() {
    return newInstance(trmProvider.get(), imageSizeManagerProvider.get());
  }

  public static SuggestVdMapper_Factory create(Provider<TextResourceManager> trmProvider,
      Provider<ImageSizeManager> imageSizeManagerProvider) {
    return new SuggestVdMapper_Factory(trmProvider, imageSizeManagerProvider);
  }

  /**
   * Usable directly when both managers are already at hand, bypassing the providers.
   */
  public static SuggestVdMapper newInstance(TextResourceManager trm,
      ImageSizeManager imageSizeManager) {
    return new SuggestVdMapper(trm, imageSizeManager);
  }
}
