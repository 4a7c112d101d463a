package ch.pelnebex.pelnebex.presentation.home.homeblog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
     * The map key and KeyModule's string must both equal HomeBlogViewModel's fully qualified name.
     * A rename or package move needs both updated.
     */
    @Binds
    @IntoMap
    @StringKey("ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel")
    public abstract ViewModel binds(HomeBlogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.home.homeblog.HomeBlogViewModel";
    }
  }
}
