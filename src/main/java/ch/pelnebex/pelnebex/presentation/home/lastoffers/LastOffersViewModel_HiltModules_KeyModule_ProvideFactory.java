/*
 * Supplies the LastOffersViewModel key string as a Dagger factory by delegating to
 * KeyModule.provide and rejecting a null result. create returns one shared instance, held in
 * InstanceHolder, because the factory keeps no state.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LastOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LastOffersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LastOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
