/*
 * Supplies a SharedPreferences instance by delegating to
 * DataModule.provideCoachMarkSharedPreferences. It passes a ContextHelper that get() resolves from
 * its provider on each call. The static provide method does the null check, so a caller that
 * already holds a module and a helper can get the same result without a factory instance.
 */
package ch.pelnebex.pelnebex.data.di;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCoachMarkSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<ContextHelper> contextHelperProvider;

  public DataModule_ProvideCoachMarkSharedPreferencesFactory(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    this.module = module;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideCoachMarkSharedPreferences(module, contextHelperProvider.get());
  }

  public static DataModule_ProvideCoachMarkSharedPreferencesFactory create(DataModule module,
      Provider<ContextHelper> contextHelperProvider) {
    return new DataModule_ProvideCoachMarkSharedPreferencesFactory(module, contextHelperProvider);
  }

  public static SharedPreferences provideCoachMarkSharedPreferences(DataModule instance,
      ContextHelper contextHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing preferences object fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideCoachMarkSharedPreferences(contextHelper));
  }
}
