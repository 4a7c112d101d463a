/*
 * Registers DeepLinkViewModel with Hilt's ViewModel lookup: BindsModule puts the instance into the
 * ViewModel map under the class's full name, and KeyModule adds that same name to the key set. The
 * two strings must stay identical.
 */
package ch.pelnebex.pelnebex.presentation.deeplink;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeepLinkViewModel_HiltModules {
  private DeepLinkViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.deeplink.DeepLinkViewModel")
    public abstract ViewModel binds(DeepLinkViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.deeplink.DeepLinkViewModel";
    }
  }
}
