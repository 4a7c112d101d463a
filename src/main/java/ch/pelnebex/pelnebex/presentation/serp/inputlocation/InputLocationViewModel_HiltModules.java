/*
 * Registers InputLocationViewModel for Hilt's view-model lookup. BindsModule puts the view model
 * into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule adds the
 * same name to a key set. The two strings must stay identical, or the key set and the map
 * disagree.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputLocationViewModel_HiltModules {
  private InputLocationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel")
    public abstract ViewModel binds(InputLocationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.serp.inputlocation.InputLocationViewModel";
    }
  }
}
