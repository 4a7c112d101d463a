/*
 * Dagger factory for EscrowRepoImpl, built from an ApiHelper and the PelnebexApi client. get()
 * resolves both providers, helper first, and passes them to newInstance, which constructs a new
 * repo on every call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EscrowRepoImpl_Factory implements Factory<EscrowRepoImpl> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  public EscrowRepoImpl_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<PelnebexApi> pelnebexApiProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
  }

  @Override
  public EscrowRepoImpl get() {
    // Unlike BlogRepoImpl_Factory, the helper comes before the API here, matching this
    // constructor's parameter order.
    return newInstance(apiHelperProvider.get(), pelnebexApiProvider.get());
  }

  public static EscrowRepoImpl_Factory create(Provider<ApiHelper> apiHelperProvider,
      Provider<PelnebexApi> pelnebexApiProvider) {
    return new EscrowRepoImpl_Factory(apiHelperProvider, pelnebexApiProvider);
  }

  public static EscrowRepoImpl newInstance(ApiHelper apiHelper, PelnebexApi pelnebexApi) {
    return new EscrowRepoImpl(apiHelper, pelnebexApi);
  }
}
