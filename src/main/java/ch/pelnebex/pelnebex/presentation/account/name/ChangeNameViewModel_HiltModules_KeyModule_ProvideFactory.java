/*
 * Exposes the ChangeNameViewModel key string from KeyModule to Dagger as a Factory. create returns
 * one shared instance, held lazily by InstanceHolder. get and provide both return the key after a
 * not-null check.
 */
package ch.pelnebex.pelnebex.presentation.account.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, as Dagger requires for non-nullable provisions.
    return Preconditions.checkNotNullFromProvides(ChangeNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only on first access, which creates the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
