/*
 * Builds BasketViewDataMapper instances. get() takes a TextResourceManager from the stored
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
public final class BasketViewDataMapper_Factory implements Factory<BasketViewDataMapper> {
  private final Provider<TextResourceManager> trmProvider;

  public BasketViewDataMapper_Factory(Provider<TextResourceManager> trmProvider) {
    this.trmProvider = trmProvider;
  }

  @Override
  public BasketViewDataMapper get() {
    // The provider is asked on every call rather than at construction, so whether the
    // TextResourceManager is shared depends only on that provider.
    return newInstance(trmProvider.get());
  }

  public static BasketViewDataMapper_Factory create(Provider<TextResourceManager> trmProvider) {
    return new BasketViewDataMapper_Factory(trmProvider);
  }

  public static BasketViewDataMapper newInstance(TextResourceManager trm) {
    return new BasketViewDataMapper(trm);
  }
}
