/*
 * Registers ListingNotFoundViewModel for Hilt. KeyModule's string goes into the key set that marks
 * Hilt view models, and BindsModule places the view model in the ViewModel map keyed by that
 * string.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListingNotFoundViewModel_HiltModules {
  private ListingNotFoundViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected ListingNotFoundViewModel as a ViewModel; the key here must match
     * KeyModule's string exactly.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingNotFoundViewModel")
    public abstract ViewModel binds(ListingNotFoundViewModel vm);
  }
}
