/*
 * Holds the two Dagger modules that register RegistrationViewModel with Hilt's view-model lookup.
 * BindsModule binds the view model into a ViewModel map keyed by its class-name string, and
 * KeyModule adds the same string to the key set. The outer class only groups the modules and has a
 * private constructor.
 */
package ch.pelnebex.pelnebex.presentation.registration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegistrationViewModel_HiltModules {
  private RegistrationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.registration.RegistrationViewModel")
    public abstract ViewModel binds(RegistrationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Matches the @StringKey on binds() above character for character, so the key set and the
      // map refer to the same entry.
      return "ch.pelnebex.pelnebex.presentation.registration.RegistrationViewModel";
    }
  }
}
