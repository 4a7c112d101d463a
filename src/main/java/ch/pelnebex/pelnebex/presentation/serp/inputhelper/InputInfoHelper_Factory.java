/*
 * Supplies InputInfoHelper instances, each built around a TextResourceManager taken from its
 * provider at get time. create and newInstance repeat the same construction, the first for the
 * graph and the second for direct use.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputhelper;

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputInfoHelper_Factory implements Factory<InputInfoHelper> {
  private final Provider<TextResourceManager> trmProvider;

  public InputInfoHelper_Factory(Provider<TextResourceManager> trmProvider) {
    this.trmProvider = trmProvider;
  }

  @Override
  public InputInfoHelper get() {
    return newInstance(trmProvider.get());
  }

  public static InputInfoHelper_Factory create(Provider<TextResourceManager> trmProvider) {
    return new InputInfoHelper_Factory(trmProvider);
  }

  public static InputInfoHelper newInstance(TextResourceManager trm) {
    return new InputInfoHelper(trm);
  }
}
