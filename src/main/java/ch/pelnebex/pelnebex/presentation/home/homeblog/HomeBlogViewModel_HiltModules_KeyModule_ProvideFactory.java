/*
 * Serves HomeBlogViewModel's key string through Dagger's Factory interface: create hands back one
 * lazily built shared instance, and get delegates to provide, which throws if the module method
 * returns null.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBlogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeBlogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeBlogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeBlogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBlogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
