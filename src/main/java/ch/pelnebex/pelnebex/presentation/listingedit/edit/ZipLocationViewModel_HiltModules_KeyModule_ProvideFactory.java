/*
 * Supplies the ZipLocationViewModel key string as a Factory: get and provide both return
 * KeyModule.provide's value after a non-null check, and create always returns one shared instance
 * held in a holder class that is initialised on first use.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZipLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZipLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZipLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZipLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZipLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
