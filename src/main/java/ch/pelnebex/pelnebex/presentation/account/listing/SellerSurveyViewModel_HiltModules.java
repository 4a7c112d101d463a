/*
 * Registers SellerSurveyViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name, including the listing subpackage, to the view
 * model key set. BindsModule maps that same string to the view model in the ViewModel map. Moving
 * or renaming the class requires updating both strings together.
 */
package ch.pelnebex.pelnebex.presentation.account.listing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SellerSurveyViewModel_HiltModules {
  private SellerSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.account.listing.SellerSurveyViewModel")
    public abstract ViewModel binds(SellerSurveyViewModel vm);
  }
}
