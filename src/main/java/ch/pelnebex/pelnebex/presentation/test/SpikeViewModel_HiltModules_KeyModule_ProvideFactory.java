/*
 * Supplies the SpikeViewModel key string as a Dagger factory. create always returns one shared
 * instance, built lazily by the holder class. get delegates to provide, which rejects a null
 * result from KeyModule.provide.
 */
package ch.pelnebex.pelnebex.presentation.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpikeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpikeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
