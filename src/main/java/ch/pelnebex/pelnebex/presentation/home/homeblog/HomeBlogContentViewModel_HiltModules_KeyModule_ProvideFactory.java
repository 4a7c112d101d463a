/*
 * Exposes the key module's class-name string as a Dagger Factory; create returns one shared
 * instance, and provide throws if the module method ever returns null.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBlogContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeBlogContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeBlogContentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class defers building the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    private static final HomeBlogContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBlogContentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
