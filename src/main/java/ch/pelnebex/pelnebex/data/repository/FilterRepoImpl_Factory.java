/*
 * Builds FilterRepoImpl objects for Dagger's dependency graph. The factory holds one javax.inject
 * Provider per constructor argument. Each get() call pulls a value from all six providers and
 * passes them through the static newInstance to the FilterRepoImpl constructor. create is the
 * static entry point that wraps a set of providers in a new factory, while newInstance can be
 * called directly with ready objects. Nothing is cached here, so every get() yields a fresh
 * FilterRepoImpl.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper;
import ch.pelnebex.pelnebex.domain.repository.LoggerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterRepoImpl_Factory implements Factory<FilterRepoImpl> {
  /**
   * Providers are stored, not resolved, in the constructor, so no dependency is fetched until
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<LoggerRepo> logProvider;

  public FilterRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<LoggerRepo> logProvider) {
    this.contextProvider = contextProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.logProvider = logProvider;
  }

  @Override
  public FilterRepoImpl get() {
    // Each call asks every provider anew, in the constructor's parameter order. Whether the
    // dependencies themselves are shared between repositories depends on how those providers are
    // bound.
    return newInstance(contextProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), locationHelperProvider.get(), sharedPrefHelperProvider.get(), logProvider.get());
  }

  public static FilterRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<LoggerRepo> logProvider) {
    return new FilterRepoImpl_Factory(contextProvider, pelnebexApiProvider, apiHelperProvider, locationHelperProvider, sharedPrefHelperProvider, logProvider);
  }

  /**
   * Takes already resolved dependencies, so callers holding concrete objects can build the
   * repository without providers.
   */
  public static FilterRepoImpl newInstance(Context context, PelnebexApi pelnebexApi,
      ApiHelper apiHelper, LocationHelper locationHelper, SharedPrefHelper sharedPrefHelper,
      LoggerRepo log) {
    return new FilterRepoImpl(context, pelnebexApi, apiHelper, locationHelper, sharedPrefHelper, log);
  }
}
