package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PelnebexAppSharedPrefsRepoImpl on each get(). Which SharedPreferences it receives is
 * decided by the binding behind the provider, not here.
 */
public final class PelnebexAppSharedPrefsRepoImpl_Factory implements Factory<PelnebexAppSharedPrefsRepoImpl> {
  private final Provider<SharedPreferences> pelnebexAppProvider;

  public PelnebexAppSharedPrefsRepoImpl_Factory(
      Provider<SharedPreferences> pelnebexAppProvider) {
    this.pelnebexAppProvider = pelnebexAppProvider;
  }

  @Override
  public PelnebexAppSharedPrefsRepoImpl get() {
    return newInstance(pelnebexAppProvider.get());
  }

  public static PelnebexAppSharedPrefsRepoImpl_Factory create(
      Provider<SharedPreferences> pelnebexAppProvider) {
    return new PelnebexAppSharedPrefsRepoImpl_Factory(pelnebexAppProvider);
  }

  public static PelnebexAppSharedPrefsRepoImpl newInstance(SharedPreferences pelnebexApp) {
    return new PelnebexAppSharedPrefsRepoImpl(pelnebexApp);
  }
}
