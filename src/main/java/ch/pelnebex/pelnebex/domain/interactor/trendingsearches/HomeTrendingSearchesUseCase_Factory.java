/*
 * Creates HomeTrendingSearchesUseCase objects for Dagger from one trending searches repo provider.
 * get resolves the provider on each call and passes the repo to newInstance, which calls the
 * constructor. create only wraps the provider.
 */
package ch.pelnebex.pelnebex.domain.interactor.trendingsearches;

import ch.pelnebex.pelnebex.domain.repository.TrendingSearchesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingSearchesUseCase_Factory implements Factory<HomeTrendingSearchesUseCase> {
  private final Provider<TrendingSearchesRepo> trendingSearchesRepoProvider;

  public HomeTrendingSearchesUseCase_Factory(
      Provider<TrendingSearchesRepo> trendingSearchesRepoProvider) {
    this.trendingSearchesRepoProvider = trendingSearchesRepoProvider;
  }

  @Override
  public HomeTrendingSearchesUseCase get() {
    return newInstance(trendingSearchesRepoProvider.get());
  }

  public static HomeTrendingSearchesUseCase_Factory create(
      Provider<TrendingSearchesRepo> trendingSearchesRepoProvider) {
    return new HomeTrendingSearchesUseCase_Factory(trendingSearchesRepoProvider);
  }

  public static HomeTrendingSearchesUseCase newInstance(
      TrendingSearchesRepo trendingSearchesRepo) {
    // Lets a caller that already holds a repo build the use case without a provider.
    return new HomeTrendingSearchesUseCase(trendingSearchesRepo);
  }
}
