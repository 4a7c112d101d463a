/*
 * Links the dependency graph to DataModule.provideDataSharedPreferences. get() pulls a
 * ContextHelper from the stored provider and hands it, with the module, to the static provide
 * method, which returns the module's result after a non-null check.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  public DataModule_ProvideDataSharedPreferencesFactory(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public SharedPreferences get() {
    // The helper is fetched on every call, so this factory keeps no SharedPreferences reference
    // between calls.
    return provideDataSharedPreferences(module, contextHelperProvider.get());
  }

  public static DataModule_ProvideDataSharedPreferencesFactory create(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    return new DataModule_ProvideDataSharedPreferencesFactory(module, contextHelperProvider);
  }

  public static SharedPreferences provideDataSharedPreferences(DataModule instance,
      ContextHelper contextHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataSharedPreferences(contextHelper));
  }
}
