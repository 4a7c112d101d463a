/*
 * Registers UserFeedbackViewModel with Hilt's ViewModel map. KeyModule adds the view model's fully
 * qualified name to the key set. BindsModule binds the UserFeedbackViewModel instance as a
 * ViewModel under that same string, so the two literals must always agree.
 */
package ch.pelnebex.pelnebex.presentation.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserFeedbackViewModel_HiltModules {
  /**
   * The private constructor means the class is never instantiated and only groups the modules.
   */
  private UserFeedbackViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the @StringKey on BindsModule.binds exactly.
      return "ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.feedback.UserFeedbackViewModel")
    public abstract ViewModel binds(UserFeedbackViewModel vm);
  }
}
