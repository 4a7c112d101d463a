/*
 * Creates KeywordSuggestionRepoImpl objects on request. create stores two providers, and each
 * get() resolves both and forwards them through newInstance to the constructor, returning a new
 * repository per call.
 */
package ch.pelnebex.pelnebex.data.repository;

import ch.pelnebex.pelnebex.data.network.PelnebexApi;
import ch.pelnebex.pelnebex.data.network.ApiHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for KeywordSuggestionRepoImpl, built on PelnebexApi and ApiHelper.
 */
public final class KeywordSuggestionRepoImpl_Factory implements Factory<KeywordSuggestionRepoImpl> {
  private final Provider<PelnebexApi> pelnebexApiProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public KeywordSuggestionRepoImpl_Factory(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<ApiHelper> apiHelperProvider) {
    this.pelnebexApiProvider = pelnebexApiProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public KeywordSuggestionRepoImpl get() {
    // The API is resolved before the helper, matching the constructor's parameter order, and both
    // are fetched afresh on every call.
    return newInstance(pelnebexApiProvider.get(), apiHelperProvider.get());
  }

  public static KeywordSuggestionRepoImpl_Factory create(Provider<PelnebexApi> pelnebexApiProvider,
      Provider<ApiHelper> apiHelperProvider) {
    return new KeywordSuggestionRepoImpl_Factory(pelnebexApiProvider, apiHelperProvider);
  }

  /**
   * Lets callers that already hold both objects build the repository without providers.
   */
  public static KeywordSuggestionRepoImpl newInstance(PelnebexApi pelnebexApi, ApiHelper apiHelper) {
    return new KeywordSuggestionRepoImpl(pelnebexApi, apiHelper);
  }
}
