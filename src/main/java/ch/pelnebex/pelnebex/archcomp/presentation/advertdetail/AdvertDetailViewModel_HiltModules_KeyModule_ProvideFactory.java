/*
 * Provides KeyModule's ViewModel key string to the dependency graph, with one shared factory
 * instance returned by create.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdvertDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider returns null, instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(AdvertDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AdvertDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdvertDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
