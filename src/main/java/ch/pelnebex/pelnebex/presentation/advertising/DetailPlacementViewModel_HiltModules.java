/*
 * Registers DetailPlacementViewModel with Hilt's view-model lookup. BindsModule places the view
 * model into a map keyed by its fully qualified class name. KeyModule contributes the same name to
 * the key set. Both strings are identical, so the map entry and its key correspond.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DetailPlacementViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private DetailPlacementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementViewModel")
    public abstract ViewModel binds(DetailPlacementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.advertising.DetailPlacementViewModel";
    }
  }
}
