/*
 * Dagger factory that builds an ApiHostRepoImpl from the SharedPreferences given by
 * devSharedPrefsProvider. Each get() constructs a new repo through newInstance.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHostRepoImpl_Factory implements Factory<ApiHostRepoImpl> {
  private final Provider<SharedPreferences> devSharedPrefsProvider;

  public ApiHostRepoImpl_Factory(Provider<SharedPreferences> devSharedPrefsProvider) {
    this.devSharedPrefsProvider = devSharedPrefsProvider;
  }

  @Override
  public ApiHostRepoImpl get() {
    // The provider is resolved here rather than in the constructor, so the preferences are
    // obtained only when a repo is requested.
    return newInstance(devSharedPrefsProvider.get());
  }

  public static ApiHostRepoImpl_Factory create(
      Provider<SharedPreferences> devSharedPrefsProvider) {
    return new ApiHostRepoImpl_Factory(devSharedPrefsProvider);
  }

  public static ApiHostRepoImpl newInstance(SharedPreferences devSharedPrefs) {
    return new ApiHostRepoImpl(devSharedPrefs);
  }
}
