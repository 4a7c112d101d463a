/*
 * Registers InfoBoxViewModel with Hilt's view model lookup. KeyModule puts the class's qualified
 * name into the key set, and BindsModule maps the view model under that identical string. Renaming
 * or moving the class requires updating both strings together.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InfoBoxViewModel_HiltModules {
  private InfoBoxViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.infobox.InfoBoxViewModel")
    public abstract ViewModel binds(InfoBoxViewModel vm);
  }
}
