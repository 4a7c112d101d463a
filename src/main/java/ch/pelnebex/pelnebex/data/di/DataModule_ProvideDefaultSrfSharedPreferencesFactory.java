/*
 * Wraps DataModule.provideDefaultSrfSharedPreferences for injection. The constructor stores the
 * module and a Context provider, and each get() resolves a Context and calls the static provide
 * method with both.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDefaultSrfSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDefaultSrfSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultSrfSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideDefaultSrfSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDefaultSrfSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideDefaultSrfSharedPreferences(DataModule instance,
      Context context) {
    // The module call runs first, and its result then goes through the non-null check, which
    // throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultSrfSharedPreferences(context));
  }
}
