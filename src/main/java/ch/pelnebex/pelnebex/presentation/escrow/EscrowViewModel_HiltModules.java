/*
 * Registers EscrowViewModel with Hilt's ViewModel map through two Dagger modules. KeyModule adds
 * the class's fully qualified name to the key set. BindsModule binds the EscrowViewModel instance
 * as a ViewModel under the same string key, so the two strings must stay identical.
 */
package ch.pelnebex.pelnebex.presentation.escrow;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EscrowViewModel_HiltModules {
  /**
   * The private constructor keeps this a holder for the nested modules only.
   */
  private EscrowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey used in BindsModule below.
      return "ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.escrow.EscrowViewModel")
    public abstract ViewModel binds(EscrowViewModel vm);
  }
}
