/*
 * Wraps KeyModule.provide() as a Factory of String. create() returns one shared instance held in
 * InstanceHolder, which the JVM builds on first access. Both get() and the static provide() return
 * the view-model key after a not-null check.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
