/*
 * Supplies the CoachMarkViewModel key string to Dagger by delegating to KeyModule.provide and
 * null-checking the result. One stateless instance is shared, created lazily by the holder class
 * on first use of create.
 */
package ch.pelnebex.pelnebex.presentation.coachmark;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoachMarkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("rawtypes")
  public String get() {
    return provide();
  }

  public static CoachMarkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("rawtypes")
  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, so a broken binding
    // fails here instead of later.
    return Preconditions.checkNotNullFromProvides(CoachMarkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CoachMarkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoachMarkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
