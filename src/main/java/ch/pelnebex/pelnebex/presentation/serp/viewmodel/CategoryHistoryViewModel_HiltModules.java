/*
 * Registers CategoryHistoryViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds
 * that same name to the key set. Both strings must match exactly, or the lookup cannot reach the
 * binding.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoryHistoryViewModel_HiltModules {
  private CategoryHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel")
    public abstract ViewModel binds(CategoryHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.serp.viewmodel.CategoryHistoryViewModel";
    }
  }
}
