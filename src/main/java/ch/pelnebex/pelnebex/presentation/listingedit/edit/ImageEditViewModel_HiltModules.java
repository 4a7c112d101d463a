/*
 * Registers ImageEditViewModel with Hilt's view model lookup under its fully qualified class name.
 * BindsModule puts the view model into the ViewModel binding map under that string key. KeyModule
 * adds the same string to the key set. Both literals must stay identical for the binding to be
 * found.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ImageEditViewModel_HiltModules {
  private ImageEditViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel")
    public abstract ViewModel binds(ImageEditViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ch.pelnebex.pelnebex.presentation.listingedit.edit.ImageEditViewModel";
    }
  }
}
