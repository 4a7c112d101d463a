/*
 * Holds the two Dagger modules that register MyListingViewModel with Hilt's view-model lookup.
 * BindsModule puts the view model into a ViewModel map under its class-name string, and KeyModule
 * adds that same string to the key set. The outer class only groups them and cannot be
 * instantiated.
 */
package ch.pelnebex.pelnebex.presentation.mylisting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyListingViewModel_HiltModules {
  private MyListingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel")
    public abstract ViewModel binds(MyListingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the @StringKey on binds() above, so that the key-set entry and the map
      // entry name the same view model.
      return "ch.pelnebex.pelnebex.presentation.mylisting.MyListingViewModel";
    }
  }
}
