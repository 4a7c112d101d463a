/*
 * Supplies the UserSettingsViewModel key string as a Dagger factory. Every create call returns one
 * shared instance. get delegates to provide, which fails if KeyModule.provide returns null.
 */
package ch.pelnebex.pelnebex.presentation.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers construction until create first touches it, and JVM class initialisation
   * makes that single creation thread safe.
   */
  private static final class InstanceHolder {
    private static final UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
