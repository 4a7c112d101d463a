/*
 * Produces LogClientRepoImpl objects on demand. Three providers are stored by the constructor and
 * only resolved inside get(), which hands the results through the static newInstance, so every
 * call yields a new repository. create builds the factory from providers, and newInstance accepts
 * ready objects.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApiNoAuthenRequire;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for LogClientRepoImpl. It uses PelnebexApiNoAuthenRequire instead of PelnebexApi, together
 * with ApiHelper and ContextHelper.
 */
public final class LogClientRepoImpl_Factory implements Factory<LogClientRepoImpl> {
  /**
   * Unlike the PelnebexApi taken by the filter, insertion and listings factories, this factory
   * takes the PelnebexApiNoAuthenRequire type.
   */
  private final Provider<PelnebexApiNoAuthenRequire> apiNoAuthenRequireProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  public LogClientRepoImpl_Factory(Provider<PelnebexApiNoAuthenRequire> apiNoAuthenRequireProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<ContextHelper> contextHelperProvider) {
    this.apiNoAuthenRequireProvider = apiNoAuthenRequireProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public LogClientRepoImpl get() {
    // All three providers are queried on every call, in constructor order.
    return newInstance(apiNoAuthenRequireProvider.get(), apiHelperProvider.get(), contextHelperProvider.get());
  }

  public static LogClientRepoImpl_Factory create(
      Provider<PelnebexApiNoAuthenRequire> apiNoAuthenRequireProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<ContextHelper> contextHelperProvider) {
    return new LogClientRepoImpl_Factory(apiNoAuthenRequireProvider, apiHelperProvider, contextHelperProvider);
  }

  public static LogClientRepoImpl newInstance(PelnebexApiNoAuthenRequire apiNoAuthenRequire,
      ApiHelper apiHelper, ContextHelper contextHelper) {
    return new LogClientRepoImpl(apiNoAuthenRequire, apiHelper, contextHelper);
  }
}
