/*
 * Registers BottomNavViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the instance into the view model map under that key, and KeyModule adds the
 * same string to the key set. Both modules have private constructors, so they are never
 * instantiated and only their members are used.
 */
package ch.pelnebex.pelnebex.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BottomNavViewModel_HiltModules {
  private BottomNavViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.BottomNavViewModel")
    public abstract ViewModel binds(BottomNavViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.BottomNavViewModel";
    }
  }
}
