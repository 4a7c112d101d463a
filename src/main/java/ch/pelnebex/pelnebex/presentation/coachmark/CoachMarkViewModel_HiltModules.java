/*
 * Registers CoachMarkViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule places the view model into the HiltViewModelMap under its fully qualified class
 * name. KeyModule adds that same name to the key set. Lookup only succeeds while the two strings
 * stay identical.
 */
package ch.pelnebex.pelnebex.presentation.coachmark;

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
public final class CoachMarkViewModel_HiltModules {
  // The private constructor stops this holder of nested modules from being instantiated.
  private CoachMarkViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkViewModel")
    public abstract ViewModel binds(CoachMarkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set names a view model the map
      // cannot resolve.
      return "ch.pelnebex.pelnebex.presentation.coachmark.CoachMarkViewModel";
    }
  }
}
