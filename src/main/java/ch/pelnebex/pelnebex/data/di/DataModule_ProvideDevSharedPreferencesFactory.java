/*
 * Hands out the SharedPreferences made by DataModule.provideDevSharedPreferences. get() resolves a
 * ContextHelper from its provider and passes it, with the stored module, to the static provide
 * method, which checks the result for null.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDevSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  public DataModule_ProvideDevSharedPreferencesFactory(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public SharedPreferences get() {
    // Resolving contextHelperProvider inside get() means the helper is looked up each time a
    // SharedPreferences is requested, not once at construction.
    return provideDevSharedPreferences(module, contextHelperProvider.get());
  }

  public static DataModule_ProvideDevSharedPreferencesFactory create(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    return new DataModule_ProvideDevSharedPreferencesFactory(module, contextHelperProvider);
  }

  public static SharedPreferences provideDevSharedPreferences(DataModule instance,
      ContextHelper contextHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideDevSharedPreferences(contextHelper));
  }
}
