/*
 * Registers ReportListingsViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule adds the view model to the map of ViewModel bindings under that string key.
 * KeyModule adds the same string to the key set. The two strings must match exactly for the lookup
 * to pair the key with its binding.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportListingsViewModel_HiltModules {
  private ReportListingsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel")
    public abstract ViewModel binds(ReportListingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.listing.viewmodel.ReportListingsViewModel";
    }
  }
}
