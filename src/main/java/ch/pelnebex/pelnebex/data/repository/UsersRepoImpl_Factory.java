/*
 * Builds UsersRepoImpl objects for Dagger from two stored providers: on each get call it draws a
 * PelnebexApi and an ApiHelper from them and passes both to the constructor through newInstance.
 * create wraps existing providers in a new factory, and newInstance lets callers that already hold
 * both dependencies skip the providers.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsersRepoImpl_Factory implements Factory<UsersRepoImpl> {
  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public UsersRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public UsersRepoImpl get() {
    // Both providers are asked anew on every call, so whether repositories share dependencies
    // depends on the providers' scopes.
    return newInstance(pelnebexApiProvider.get(), apiHelperProvider.get());
  }

  public static UsersRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new UsersRepoImpl_Factory(pelnebexApiProvider, apiHelperProvider);
  }

  public static UsersRepoImpl newInstance(PelnebexApi pelnebexApi, ApiHelper apiHelper) {
    return new UsersRepoImpl(pelnebexApi, apiHelper);
  }
}
