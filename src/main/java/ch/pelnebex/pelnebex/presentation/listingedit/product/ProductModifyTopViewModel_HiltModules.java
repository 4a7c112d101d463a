/*
 * Registers ProductModifyTopViewModel with Hilt: KeyModule contributes the class name string to
 * the view-model key set, and BindsModule binds the view model into the ViewModel map under the
 * same key.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductModifyTopViewModel_HiltModules {
  private ProductModifyTopViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this literal equal to the StringKey on BindsModule.binds so that the key set and the
      // map entry name the same view model.
      return "ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listingedit.product.ProductModifyTopViewModel")
    public abstract ViewModel binds(ProductModifyTopViewModel vm);
  }
}
