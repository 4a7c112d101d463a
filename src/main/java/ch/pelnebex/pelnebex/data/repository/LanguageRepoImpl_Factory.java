/*
 * Supplies LanguageRepoImpl objects built from a ContextHelper and an Android SharedPreferences.
 * The factory keeps a provider for each. get() resolves both at call time and passes them through
 * newInstance, so every call produces a new repository.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepoImpl_Factory implements Factory<LanguageRepoImpl> {
  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public LanguageRepoImpl_Factory(Provider<ContextHelper> contextHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.contextHelperProvider = contextHelperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LanguageRepoImpl get() {
    // Both providers are asked on each call; whether the same SharedPreferences instance comes
    // back depends on its binding.
    return newInstance(contextHelperProvider.get(), sharedPrefsProvider.get());
  }

  public static LanguageRepoImpl_Factory create(Provider<ContextHelper> contextHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new LanguageRepoImpl_Factory(contextHelperProvider, sharedPrefsProvider);
  }

  public static LanguageRepoImpl newInstance(ContextHelper contextHelper,
      SharedPreferences sharedPrefs) {
    return new LanguageRepoImpl(contextHelper, sharedPrefs);
  }
}
