/*
 * Supplies the KeyModule key string to Dagger through one shared, stateless factory. create
 * returns the single instance held in InstanceHolder. get and provide both return the module's
 * string after a non-null check, so a null key fails at once instead of entering the set.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTrendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeTrendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeTrendingCategoriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is built lazily and only
   * once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final HomeTrendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeTrendingCategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
