/*
 * Registers HomeBlogViewModel with Hilt's view-model lookup through two Dagger modules that share
 * one string key, the view model's fully qualified class name.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeBlogViewModel_HiltModules {
  private HomeBlogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps that key to the injected HomeBlogViewModel inside the ViewModel map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel")
    public abstract ViewModel binds(HomeBlogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same key to the key set; both string literals must stay identical when the class is
     * renamed or moved.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel";
    }
  }
}
