/*
 * Registers AccountStatusViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the string set marked as the view model key
 * set. BindsModule maps the same string to the view model in the ViewModel map. Both strings must
 * match the class name exactly, or the key and the binding won't line up.
 */
package ch.pelnebex.pelnebex.presentation.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountStatusViewModel_HiltModules {
  private AccountStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.account.AccountStatusViewModel")
    public abstract ViewModel binds(AccountStatusViewModel vm);
  }
}
