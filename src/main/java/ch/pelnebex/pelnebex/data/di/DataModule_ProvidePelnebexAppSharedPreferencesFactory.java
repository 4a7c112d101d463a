/*
 * Two entry points reach the same module call. get() resolves the Context from contextProvider,
 * while the static providePelnebexAppSharedPreferences method takes a module and a Context
 * directly, and both end in a null check on the returned preferences.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences from DataModule.providePelnebexAppSharedPreferences using a plain
 * Context. Nothing is cached here, so each get() calls the module again.
 */
public final class DataModule_ProvidePelnebexAppSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePelnebexAppSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    // Only the provider is stored; the Context itself is not obtained until get() is called.
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providePelnebexAppSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvidePelnebexAppSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePelnebexAppSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePelnebexAppSharedPreferences(DataModule instance,
      Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // injected consumers never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providePelnebexAppSharedPreferences(context));
  }
}
