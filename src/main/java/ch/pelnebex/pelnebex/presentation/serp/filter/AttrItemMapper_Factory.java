/*
 * Builds AttrItemMapper objects. The factory stores one TextResourceManager provider. Each get()
 * call takes one value from that provider and passes it to newInstance(), which calls the mapper
 * constructor, so each call yields a new mapper.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttrItemMapper_Factory implements Factory<AttrItemMapper> {
  private final Provider<TextResourceManager> trmProvider;

  public AttrItemMapper_Factory(Provider<TextResourceManager> trmProvider) {
    this.trmProvider = trmProvider;
  }

  @Override
  public AttrItemMapper get() {
    return newInstance(trmProvider.get());
  }

  public static AttrItemMapper_Factory create(Provider<TextResourceManager> trmProvider) {
    return new AttrItemMapper_Factory(trmProvider);
  }

  /**
   * Usable directly when a TextResourceManager is already at hand, without going through a
   * provider.
   */
  public static AttrItemMapper newInstance(TextResourceManager trm) {
    return new AttrItemMapper(trm);
  }
}
