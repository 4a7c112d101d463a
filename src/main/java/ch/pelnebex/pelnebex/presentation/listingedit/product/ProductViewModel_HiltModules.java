/*
 * Registers ProductViewModel with Hilt: KeyModule adds its fully qualified class name to the
 * view-model key set, and BindsModule binds the view model into the ViewModel map under that same
 * string.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character so both
      // registrations name the same view model.
      return "ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listingedit.product.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }
}
