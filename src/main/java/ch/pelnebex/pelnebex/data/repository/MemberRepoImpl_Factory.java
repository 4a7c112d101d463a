/*
 * Produces MemberRepoImpl objects on demand. The four providers are stored and only resolved in
 * get(), which passes their values in constructor order through the static newInstance, so each
 * call yields a new repository. create is the static way to build a factory from providers, and
 * newInstance serves callers that already hold the objects.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.SharedPreferences;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.network.XBaseApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for MemberRepoImpl, built on XBaseApi, PelnebexApi, ApiHelper and SharedPreferences.
 */
public final class MemberRepoImpl_Factory implements Factory<MemberRepoImpl> {
  private final Provider<XBaseApi> xBaseApiProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Unlike the filter factory, which receives SharedPrefHelper, this one takes SharedPreferences
   * directly alongside its network dependencies.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public MemberRepoImpl_Factory(Provider<XBaseApi> xBaseApiProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    this.xBaseApiProvider = xBaseApiProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public MemberRepoImpl get() {
    // Every provider is queried anew on each call.
    return newInstance(xBaseApiProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), sharedPrefsProvider.get());
  }

  public static MemberRepoImpl_Factory create(Provider<XBaseApi> xBaseApiProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new MemberRepoImpl_Factory(xBaseApiProvider, pelnebexApiProvider, apiHelperProvider, sharedPrefsProvider);
  }

  public static MemberRepoImpl newInstance(XBaseApi xBaseApi, PelnebexApi pelnebexApi,
      ApiHelper apiHelper, SharedPreferences sharedPrefs) {
    return new MemberRepoImpl(xBaseApi, pelnebexApi, apiHelper, sharedPrefs);
  }
}
