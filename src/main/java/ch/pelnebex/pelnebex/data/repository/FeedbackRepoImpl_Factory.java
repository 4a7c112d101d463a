/*
 * Dagger factory for FeedbackRepoImpl, fed by the PelnebexApi client, an ApiHelper and a
 * ContextHelper. get() resolves the three providers in that order and passes them to newInstance,
 * which builds a new repo on each call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.utils.ContextHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRepoImpl_Factory implements Factory<FeedbackRepoImpl> {
  /**
   * It holds the same PelnebexApi type that other factories name pelnebexApiProvider; only the
   * name differs.
   */
  private final Provider<PelnebexApi> apiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  public FeedbackRepoImpl_Factory(Provider<PelnebexApi> apiProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<ContextHelper> contextHelperProvider) {
    this.apiProvider = apiProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.contextHelperProvider = contextHelperProvider;
  }

  @Override
  public FeedbackRepoImpl get() {
    // The order matches the constructor: API, API helper, context helper.
    return newInstance(apiProvider.get(), apiHelperProvider.get(), contextHelperProvider.get());
  }

  public static FeedbackRepoImpl_Factory create(Provider<PelnebexApi> apiProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<ContextHelper> contextHelperProvider) {
    return new FeedbackRepoImpl_Factory(apiProvider, apiHelperProvider, contextHelperProvider);
  }

  public static FeedbackRepoImpl newInstance(PelnebexApi api, ApiHelper apiHelper,
      ContextHelper contextHelper) {
    return new FeedbackRepoImpl(api, apiHelper, contextHelper);
  }
}
