/*
 * Supplies the DeepLinkViewModel key string to Dagger by calling KeyModule.provide and rejecting a
 * null result through checkNotNullFromProvides.
 */
package ch.pelnebex.pelnebex.presentation.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeepLinkViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first create() call, so the one stateless instance is
   * built lazily and then shared.
   */
  private static final class InstanceHolder {
    private static final DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
