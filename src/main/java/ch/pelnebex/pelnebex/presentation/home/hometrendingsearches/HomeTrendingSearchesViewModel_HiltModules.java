/*
 * Makes HomeTrendingSearchesViewModel findable by Hilt's view model lookup. KeyModule contributes
 * the class's full name to the key set, and BindsModule maps that same string to the view model.
 * If either string differs from the other or from the class name, the key and the binding no
 * longer line up.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeTrendingSearchesViewModel_HiltModules {
  /**
   * The private constructor means this class only holds the nested modules and is never
   * instantiated.
   */
  private HomeTrendingSearchesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.hometrendingsearches.HomeTrendingSearchesViewModel")
    public abstract ViewModel binds(HomeTrendingSearchesViewModel vm);
  }
}
