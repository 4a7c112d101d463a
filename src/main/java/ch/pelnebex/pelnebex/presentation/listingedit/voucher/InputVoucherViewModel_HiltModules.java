/*
 * Registers InputVoucherViewModel with Hilt's view model lookup under its fully qualified class
 * name. BindsModule puts the view model into the map under that name, and KeyModule adds the same
 * name to the key set. The two strings must stay identical for the entry to be found.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputVoucherViewModel_HiltModules {
  // This class only groups the two modules. Its private constructor keeps it from being
  // instantiated.
  private InputVoucherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel")
    public abstract ViewModel binds(InputVoucherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.listingedit.voucher.InputVoucherViewModel";
    }
  }
}
