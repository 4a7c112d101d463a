/*
 * Registers AccountViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * contributes the class's fully qualified name to the view model key set. BindsModule binds the
 * view model into the ViewModel map under that same string. If the two strings diverge from each
 * other or from the class name, the key and the binding no longer match.
 */
package ch.pelnebex.pelnebex.presentation.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.account.AccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }
}
