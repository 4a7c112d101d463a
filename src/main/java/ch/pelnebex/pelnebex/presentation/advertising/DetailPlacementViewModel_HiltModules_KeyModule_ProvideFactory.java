/*
 * Exposes the DetailPlacementViewModel key string from KeyModule to Dagger as a Factory. create
 * hands out one shared instance, held lazily by InstanceHolder. get and provide both return the
 * key once it passes a not-null check.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPlacementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailPlacementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, as Dagger requires for non-nullable provisions.
    return Preconditions.checkNotNullFromProvides(DetailPlacementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only on first access, which builds the single instance
   * lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final DetailPlacementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailPlacementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
