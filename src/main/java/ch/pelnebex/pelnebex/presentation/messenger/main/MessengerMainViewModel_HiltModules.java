/*
 * Registers MessengerMainViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's full name to the key set, and BindsModule puts the view model into
 * the view model map under that same name. The two strings must stay identical, or the key set and
 * the map no longer line up.
 */
package ch.pelnebex.pelnebex.presentation.messenger.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessengerMainViewModel_HiltModules {
  /**
   * A private constructor keeps this holder of nested modules from being instantiated.
   */
  private MessengerMainViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds below.
      return "ch.pelnebex.pelnebex.presentation.messenger.main.MessengerMainViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.messenger.main.MessengerMainViewModel")
    public abstract ViewModel binds(MessengerMainViewModel vm);
  }
}
