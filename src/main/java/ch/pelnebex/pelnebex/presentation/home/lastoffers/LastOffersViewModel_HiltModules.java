/*
 * Registers LastOffersViewModel with Hilt's view model map under its fully qualified class name.
 * KeyModule adds that name to the key set, and BindsModule maps the same name to the view model,
 * so the two string literals must stay identical.
 */
package ch.pelnebex.pelnebex.presentation.home.lastoffers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LastOffersViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private LastOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.lastoffers.LastOffersViewModel")
    public abstract ViewModel binds(LastOffersViewModel vm);
  }
}
