/*
 * Creates HomeTrendingCategoriesUseCase objects for Dagger from a single trending categories repo
 * provider. get resolves the provider on each call and hands the repo to newInstance, which
 * invokes the constructor. create and the constructor just keep the provider.
 */
package ch.pelnebex.pelnebex.domain.interactor.trendingcategories;

import ch.pelnebex.pelnebex.domain.repository.TrendingCategoriesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingCategoriesUseCase_Factory implements Factory<HomeTrendingCategoriesUseCase> {
  private final Provider<TrendingCategoriesRepo> trendingCategoriesRepoProvider;

  public HomeTrendingCategoriesUseCase_Factory(
      Provider<TrendingCategoriesRepo> trendingCategoriesRepoProvider) {
    this.trendingCategoriesRepoProvider = trendingCategoriesRepoProvider;
  }

  @Override
  public HomeTrendingCategoriesUseCase get() {
    // A new use case object is built on every call, even when the provider returns the same repo.
    return newInstance(trendingCategoriesRepoProvider.get());
  }

  public static HomeTrendingCategoriesUseCase_Factory create(
      Provider<TrendingCategoriesRepo> trendingCategoriesRepoProvider) {
    return new HomeTrendingCategoriesUseCase_Factory(trendingCategoriesRepoProvider);
  }

  public static HomeTrendingCategoriesUseCase newInstance(
      TrendingCategoriesRepo trendingCategoriesRepo) {
    return new HomeTrendingCategoriesUseCase(trendingCategoriesRepo);
  }
}
