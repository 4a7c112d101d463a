/*
 * Registers HistoryViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map keyed by its class name, and KeyModule adds that same name to the key set.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule character for character, or the key
      // set and the map entry will not line up.
      return "ch.pelnebex.pelnebex.presentation.home.homehistory.HistoryViewModel";
    }
  }
}
