/*
 * Registers HomeTrendingCategoriesViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class's fully qualified name to the key set. BindsModule puts the
 * view model into the map under that same string, so the two strings must stay identical to each
 * other and to the class's real name.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeTrendingCategoriesViewModel_HiltModules {
  /**
   * The private constructor stops the outer holder from being created; it exists only to group the
   * two modules.
   */
  private HomeTrendingCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.hometrendingcategories.HomeTrendingCategoriesViewModel")
    public abstract ViewModel binds(HomeTrendingCategoriesViewModel vm);
  }
}
