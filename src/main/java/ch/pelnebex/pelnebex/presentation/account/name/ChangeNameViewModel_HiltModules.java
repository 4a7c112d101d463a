/*
 * Registers ChangeNameViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into a map keyed by its fully qualified class name. KeyModule
 * adds that same name to the key set. Both strings are identical, which pairs the map entry with
 * its key.
 */
package ch.pelnebex.pelnebex.presentation.account.name;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeNameViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private ChangeNameViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.account.name.ChangeNameViewModel")
    public abstract ViewModel binds(ChangeNameViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.account.name.ChangeNameViewModel";
    }
  }
}
