/*
 * Exposes the KeyModule class-name string through a factory. provide delegates to
 * InputLocationViewModel_HiltModules.KeyModule.provide and fails if that returns null. The factory
 * holds no state, so create returns one shared instance from a lazily loaded holder.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InputLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InputLocationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InputLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InputLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
