/*
 * Registers AdvertDetailViewModel with Hilt's ViewModel lookup in two parts: BindsModule puts the
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * to a key set.
 */
package ch.pelnebex.pelnebex.archcomp.presentation.advertdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdvertDetailViewModel_HiltModules {
  private AdvertDetailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel")
    public abstract ViewModel binds(AdvertDetailViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since both name the same map entry.
      return "ch.pelnebex.pelnebex.archcomp.presentation.advertdetail.AdvertDetailViewModel";
    }
  }
}
