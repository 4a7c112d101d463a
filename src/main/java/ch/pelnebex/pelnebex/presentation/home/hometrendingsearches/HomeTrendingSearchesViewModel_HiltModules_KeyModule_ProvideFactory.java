/*
 * Exposes the HomeTrendingSearches key string as a Dagger factory with no state. create hands back
 * the one instance held in InstanceHolder. get delegates to provide, which reads KeyModule's
 * string and rejects null.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTrendingSearchesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeTrendingSearchesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeTrendingSearchesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeTrendingSearchesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeTrendingSearchesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
