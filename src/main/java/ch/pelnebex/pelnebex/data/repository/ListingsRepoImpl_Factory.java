/*
 * Produces ListingsRepoImpl objects for Dagger. Four providers are kept and resolved only in
 * get(), which passes their values through the static newInstance in constructor order, so each
 * call returns a new repository. create wraps providers in a factory, and newInstance is the path
 * for callers that already hold the objects.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.network.XBaseApi;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for ListingsRepoImpl, which uses both XBaseApi and PelnebexApi, plus ApiHelper and the
 * logger.
 */
public final class ListingsRepoImpl_Factory implements Factory<ListingsRepoImpl> {
  private final Provider<XBaseApi> xBaseApiProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Kept as a provider like the rest, so the logger is not fetched until get().
   */
  private final Provider<LoggerRepo> logProvider;

  public ListingsRepoImpl_Factory(Provider<XBaseApi> xBaseApiProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LoggerRepo> logProvider) {
    this.xBaseApiProvider = xBaseApiProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.logProvider = logProvider;
  }

  @Override
  public ListingsRepoImpl get() {
    // Resolution happens in argument order, the XBaseApi first and the logger last. If any
    // provider throws, the repository constructor is never reached.
    return newInstance(xBaseApiProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), logProvider.get());
  }

  public static ListingsRepoImpl_Factory create(Provider<XBaseApi> xBaseApiProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LoggerRepo> logProvider) {
    return new ListingsRepoImpl_Factory(xBaseApiProvider, pelnebexApiProvider, apiHelperProvider, logProvider);
  }

  public static ListingsRepoImpl newInstance(XBaseApi xBaseApi, PelnebexApi pelnebexApi,
      ApiHelper apiHelper, LoggerRepo log) {
    return new ListingsRepoImpl(xBaseApi, pelnebexApi, apiHelper, log);
  }
}
