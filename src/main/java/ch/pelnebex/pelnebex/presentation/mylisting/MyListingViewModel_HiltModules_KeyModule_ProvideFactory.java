/*
 * Wraps KeyModule.provide() as a Factory<String>. get() delegates to the static provide(), which
 * throws a NullPointerException if the module method returns null. create() returns one shared
 * instance that the JVM builds, thread-safely, the first time the holder class is touched.
 */
package ch.pelnebex.pelnebex.presentation.mylisting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyListingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyListingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
