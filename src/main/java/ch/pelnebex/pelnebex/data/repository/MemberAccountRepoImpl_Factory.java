/*
 * Supplies MemberAccountRepoImpl objects built from a ContextHelper and SharedPreferences, the
 * same pair of dependencies LanguageRepoImpl takes. The factory stores both providers. get()
 * resolves them at call time and passes them through newInstance, giving a new repository each
 * call.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberAccountRepoImpl_Factory implements Factory<MemberAccountRepoImpl> {
  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  public MemberAccountRepoImpl_Factory(Provider<ContextHelper> contextHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.contextHelperProvider = contextHelperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MemberAccountRepoImpl get() {
    // Both providers are queried afresh; whether the same preferences object is shared depends on
    // its binding.
    return newInstance(contextHelperProvider.get(), sharedPrefsProvider.get());
  }

  public static MemberAccountRepoImpl_Factory create(Provider<ContextHelper> contextHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new MemberAccountRepoImpl_Factory(contextHelperProvider, sharedPrefsProvider);
  }

  public static MemberAccountRepoImpl newInstance(ContextHelper contextHelper,
      SharedPreferences sharedPrefs) {
    return new MemberAccountRepoImpl(contextHelper, sharedPrefs);
  }
}
