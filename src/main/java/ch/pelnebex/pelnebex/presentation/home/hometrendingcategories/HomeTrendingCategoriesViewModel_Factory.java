/*
 * Builds HomeTrendingCategoriesViewModel objects for Dagger. The constructor only stores three
 * providers. Each get call asks every provider for a value and passes the three results to
 * newInstance, which calls the view model's constructor. create is the static way to wrap a set of
 * providers, and newInstance serves callers that already hold the manager, mapper and use case and
 * need no providers.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingcategories;

import ch.pelnebex.pelnebex.domain.interactor.trendingcategories.HomeTrendingCategoriesUseCase;
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingCategoryViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingCategoriesViewModel_Factory implements Factory<HomeTrendingCategoriesViewModel> {
  /**
   * The providers are kept without being called, so building this factory does not yet resolve any
   * dependency; resolution waits until get.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<HomeTrendingCategoryViewDataMapper> viewDataMapperProvider;

  private final Provider<HomeTrendingCategoriesUseCase> homeTrendingCategoriesUseCaseProvider;

  public HomeTrendingCategoriesViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeTrendingCategoryViewDataMapper> viewDataMapperProvider,
      Provider<HomeTrendingCategoriesUseCase> homeTrendingCategoriesUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.homeTrendingCategoriesUseCaseProvider = homeTrendingCategoriesUseCaseProvider;
  }

  @Override
  public HomeTrendingCategoriesViewModel get() {
    // The providers are queried on every call, not once, so each new view model gets whatever the
    // bindings return at that moment. The argument order must match newInstance and the
    // constructor: manager, mapper, then use case.
    return newInstance(managerProvider.get(), viewDataMapperProvider.get(), homeTrendingCategoriesUseCaseProvider.get());
  }

  public static HomeTrendingCategoriesViewModel_Factory create(
      Provider<Manager> managerProvider,
      Provider<HomeTrendingCategoryViewDataMapper> viewDataMapperProvider,
      Provider<HomeTrendingCategoriesUseCase> homeTrendingCategoriesUseCaseProvider) {
    // Passes the providers straight through with no checks, so a null provider only fails later,
    // when get calls it.
    return new HomeTrendingCategoriesViewModel_Factory(managerProvider, viewDataMapperProvider, homeTrendingCategoriesUseCaseProvider);
  }

  public static HomeTrendingCategoriesViewModel newInstance(Manager manager,
      HomeTrendingCategoryViewDataMapper viewDataMapper,
      HomeTrendingCategoriesUseCase homeTrendingCategoriesUseCase) {
    return new HomeTrendingCategoriesViewModel(manager, viewDataMapper, homeTrendingCategoriesUseCase);
  }
}
