/*
 * Lets Hilt create ListingLoaderViewModel by key. KeyModule adds the class name to the Hilt view
 * model key set, and BindsModule registers the view model in the ViewModel map under the identical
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

public final class ListingLoaderViewModel_HiltModules {
  private ListingLoaderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value must equal the @StringKey in BindsModule and the class's fully qualified name,
      // so moving or renaming the class requires editing both.
      return "ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel")
    public abstract ViewModel binds(ListingLoaderViewModel vm);
  }
}
