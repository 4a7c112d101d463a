/*
 * Produces InsertionRepoImpl objects on demand for Dagger. Four providers are stored at
 * construction and only resolved inside get(). get() forwards the results through the static
 * newInstance, so each call returns a new repository, while the providers decide whether the
 * underlying objects are shared. create is the static way to build the factory from providers.
 */
package ch.pelnebex.pelnebex.data.repository;

import android.content.Context;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.source.insertion.InsertionStateSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for InsertionRepoImpl. It combines a Context, PelnebexApi, ApiHelper and
 * InsertionStateSource.
 */
public final class InsertionRepoImpl_Factory implements Factory<InsertionRepoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * The insertion state source is provided like the rest. Whether repositories built by separate
   * get() calls see the same state depends on how this provider is bound.
   */
  private final Provider<InsertionStateSource> stateSourceProvider;

  public InsertionRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<InsertionStateSource> stateSourceProvider) {
    this.contextProvider = contextProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public InsertionRepoImpl get() {
    return newInstance(contextProvider.get(), pelnebexApiProvider.get(), apiHelperProvider.get(), stateSourceProvider.get());
  }

  public static InsertionRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<PelnebexApi> pelnebexApiProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<InsertionStateSource> stateSourceProvider) {
    return new InsertionRepoImpl_Factory(contextProvider, pelnebexApiProvider, apiHelperProvider, stateSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold all four objects.
   */
  public static InsertionRepoImpl newInstance(Context context, PelnebexApi pelnebexApi,
      ApiHelper apiHelper, InsertionStateSource stateSource) {
    return new InsertionRepoImpl(context, pelnebexApi, apiHelper, stateSource);
  }
}
