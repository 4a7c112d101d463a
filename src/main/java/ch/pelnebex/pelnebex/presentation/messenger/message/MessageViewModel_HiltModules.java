/*
 * Registers MessageViewModel with Hilt's view model lookup through two Dagger modules. KeyModule
 * contributes the class's full name to the key set, and BindsModule binds the view model into the
 * view model map under the same string. If the two strings drift apart, the key and the map entry
 * no longer match.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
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
      return "ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.messenger.message.MessageViewModel")
    public abstract ViewModel binds(MessageViewModel vm);
  }
}
