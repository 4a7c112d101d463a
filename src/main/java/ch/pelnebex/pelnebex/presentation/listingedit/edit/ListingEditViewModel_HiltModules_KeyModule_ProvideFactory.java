/*
 * Exposes the ListingEditViewModel key string as a Dagger Factory. get() delegates to the static
 * provide, which calls KeyModule.provide and throws a NullPointerException if the result is null.
 * create always returns one shared, stateless instance, built lazily in the holder class.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListingEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListingEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListingEditViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListingEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListingEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
