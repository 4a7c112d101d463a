/*
 * Supplies the EscrowViewModel key string as a Dagger Factory. It delegates to KeyModule.provide()
 * and rejects a null result through checkNotNullFromProvides. The class has no state, so create()
 * hands out one shared instance.
 */
package ch.pelnebex.pelnebex.presentation.escrow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EscrowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EscrowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Touching InstanceHolder here is what makes the JVM build the single instance, on the first
    // call only.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EscrowViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: class initialisation makes INSTANCE lazy and thread-safe without any locking.
  private static final class InstanceHolder {
    private static final EscrowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EscrowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
