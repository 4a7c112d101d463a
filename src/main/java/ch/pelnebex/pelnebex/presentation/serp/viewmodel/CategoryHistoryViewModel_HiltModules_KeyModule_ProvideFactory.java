/*
 * Exposes the CategoryHistoryViewModel key string from KeyModule as a Dagger Factory. The string
 * is passed through a null check, so a null return from provide fails at injection. One stateless
 * factory instance is shared through a lazy holder.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CategoryHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CategoryHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CategoryHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
