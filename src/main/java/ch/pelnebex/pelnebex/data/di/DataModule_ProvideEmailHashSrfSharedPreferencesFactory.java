/*
 * Delivers the SharedPreferences from DataModule.provideEmailHashSrfSharedPreferences, using a
 * Context that get() resolves on each call. The static provide method lets a caller that already
 * has the module and a Context get the same checked result without building the factory.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideEmailHashSrfSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideEmailHashSrfSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEmailHashSrfSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideEmailHashSrfSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideEmailHashSrfSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideEmailHashSrfSharedPreferences(DataModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailHashSrfSharedPreferences(context));
  }
}
