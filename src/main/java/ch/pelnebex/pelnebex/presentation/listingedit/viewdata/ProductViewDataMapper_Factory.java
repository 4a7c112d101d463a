/*
 * Builds ProductViewDataMapper instances. get() takes a TextResourceManager from the stored
 * provider and passes it to newInstance, so each call yields a new mapper built around whatever
 * the provider returns at that moment.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductViewDataMapper_Factory implements Factory<ProductViewDataMapper> {
  private final Provider<TextResourceManager> trmProvider;

  public ProductViewDataMapper_Factory(Provider<TextResourceManager> trmProvider) {
    this.trmProvider = trmProvider;
  }

  @Override
  public ProductViewDataMapper get() {
    // The provider is asked on every call rather than at construction, so whether the
    // TextResourceManager is shared depends only on that provider.
    return newInstance(trmProvider.get());
  }

  public static ProductViewDataMapper_Factory create(Provider<TextResourceManager> trmProvider) {
    return new ProductViewDataMapper_Factory(trmProvider);
  }

  public static ProductViewDataMapper newInstance(TextResourceManager trm) {
    return new ProductViewDataMapper(trm);
  }
}
