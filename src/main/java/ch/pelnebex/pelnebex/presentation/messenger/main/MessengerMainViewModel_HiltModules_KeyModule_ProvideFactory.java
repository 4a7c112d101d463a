/*
 * Supplies the MessengerMainViewModel key string to Dagger. Both get and provide return the name
 * from KeyModule.provide after a not-null check. create hands back one shared factory instance.
 */
package ch.pelnebex.pelnebex.presentation.messenger.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessengerMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(MessengerMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessengerMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessengerMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
