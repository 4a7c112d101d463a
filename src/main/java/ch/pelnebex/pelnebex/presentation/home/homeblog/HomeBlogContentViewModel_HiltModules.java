/*
 * Makes HomeBlogContentViewModel discoverable by Hilt through a pair of Dagger modules keyed by
 * the view model's fully qualified class name.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeBlogContentViewModel_HiltModules {
  private HomeBlogContentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the injected view model into Hilt's ViewModel map under the class-name key, so a lookup
     * by that string yields this instance.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogContentViewModel")
    public abstract ViewModel binds(HomeBlogContentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies the identical string to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogContentViewModel";
    }
  }
}
