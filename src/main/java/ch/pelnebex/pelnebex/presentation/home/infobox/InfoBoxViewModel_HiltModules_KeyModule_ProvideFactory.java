/*
 * Provides the InfoBoxViewModel key string through one shared, stateless factory. create returns
 * the single instance held in InstanceHolder. get and provide return KeyModule's string after a
 * non-null check.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfoBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InfoBoxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InfoBoxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InfoBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InfoBoxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
