/*
 * Registers InputPriceViewModel for Hilt's view-model lookup. BindsModule binds the view model
 * into a ViewModel map under its fully qualified class name, and KeyModule adds that same name to
 * the key set. If the two strings differ, the key and the map entry fall out of step.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InputPriceViewModel_HiltModules {
  private InputPriceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel")
    public abstract ViewModel binds(InputPriceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.serp.inputprice.InputPriceViewModel";
    }
  }
}
