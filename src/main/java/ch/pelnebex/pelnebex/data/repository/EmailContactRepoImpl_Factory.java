/*
 * Dagger factory for EmailContactRepoImpl, which needs a SharedPrefHelper, an ApiHelper and the
 * PelnebexApi client. get() resolves them in that order and passes them to newInstance, which
 * calls the constructor directly. create accepts the same three providers in the same order.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;
import ch.pelnebex.pelnebex.data.utils.SharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailContactRepoImpl_Factory implements Factory<EmailContactRepoImpl> {
  /**
   * The three providers are held unresolved until get(); none is touched while the factory is
   * built.
   */
  private final Provider<SharedPrefHelper> sharedPrefHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PelnebexApi> pelnebexApiProvider;

  public EmailContactRepoImpl_Factory(Provider<SharedPrefHelper> sharedPrefHelperProvider,
      Provider<ApiHelper> apiHelperProvider, Provider<PelnebexApi> pelnebexApiProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.pelnebexApiProvider = pelnebexApiProvider;
  }

  @Override
  public EmailContactRepoImpl get() {
    // Argument order follows the constructor: preferences helper, API helper, API. Each call
    // returns a new repo.
    return newInstance(sharedPrefHelperProvider.get(), apiHelperProvider.get(), pelnebexApiProvider.get());
  }

  public static EmailContactRepoImpl_Factory create(
      Provider<SharedPrefHelper> sharedPrefHelperProvider, Provider<ApiHelper> apiHelperProvider,
      Provider<PelnebexApi> pelnebexApiProvider) {
    return new EmailContactRepoImpl_Factory(sharedPrefHelperProvider, apiHelperProvider, pelnebexApiProvider);
  }

  public static EmailContactRepoImpl newInstance(SharedPrefHelper sharedPrefHelper,
      ApiHelper apiHelper, PelnebexApi pelnebexApi) {
    return new EmailContactRepoImpl(sharedPrefHelper, apiHelper, pelnebexApi);
  }
}
