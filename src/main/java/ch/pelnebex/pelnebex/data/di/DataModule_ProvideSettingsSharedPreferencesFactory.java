/*
 * Supplies the SharedPreferences built by DataModule.provideSettingsSharedPreferences from a
 * ContextHelper. get() resolves the helper from the stored provider and delegates to the static
 * provide method, which rejects a null result.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Kept unresolved, so the ContextHelper is obtained at each get().
   */
  private final Provider<ContextHelper> contextHelperProvider;

  public DataModule_ProvideSettingsSharedPreferencesFactory(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSettingsSharedPreferences(module, contextHelperProvider.get());
  }

  public static DataModule_ProvideSettingsSharedPreferencesFactory create(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    return new DataModule_ProvideSettingsSharedPreferencesFactory(module, contextHelperProvider);
  }

  public static SharedPreferences provideSettingsSharedPreferences(DataModule instance,
      ContextHelper contextHelper) {
    // The null check is the only validation in this class, and any exception thrown inside the
    // module method reaches whoever called get() unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsSharedPreferences(contextHelper));
  }
}
