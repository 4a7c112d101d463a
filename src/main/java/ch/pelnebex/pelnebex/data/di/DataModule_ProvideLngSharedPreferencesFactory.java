/*
 * Connects DataModule.provideLngSharedPreferences to injection. The factory keeps the module and a
 * ContextHelper provider, and each get() resolves the helper and returns the module's
 * SharedPreferences after a non-null check.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLngSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  public DataModule_ProvideLngSharedPreferencesFactory(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLngSharedPreferences(module, contextHelperProvider.get());
  }

  public static DataModule_ProvideLngSharedPreferencesFactory create(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    // Same effect as calling the constructor: both store the module and provider without resolving
    // the provider, so no ContextHelper is needed until get() runs.
    return new DataModule_ProvideLngSharedPreferencesFactory(module, contextHelperProvider);
  }

  public static SharedPreferences provideLngSharedPreferences(DataModule instance,
      ContextHelper contextHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideLngSharedPreferences(contextHelper));
  }
}
