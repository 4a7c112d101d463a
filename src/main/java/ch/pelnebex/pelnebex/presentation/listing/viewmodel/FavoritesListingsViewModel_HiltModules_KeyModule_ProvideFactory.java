/*
 * Exposes KeyModule's key string as a Factory. get() delegates to provide(), which returns the
 * string after a null check, and create() always returns one shared instance because the factory
 * holds no state.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesListingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoritesListingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FavoritesListingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of create(), since class initialization runs only once.
     */
    private static final FavoritesListingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoritesListingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
