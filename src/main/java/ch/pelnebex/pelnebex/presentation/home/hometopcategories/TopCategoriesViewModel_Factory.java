/*
 * Builds TopCategoriesViewModel instances. The factory keeps a Provider for the manager, the
 * top-category mapper and the top-categories use case. Each get() pulls one value from each
 * provider and passes them to newInstance. create() builds the factory from providers, and
 * newInstance serves callers that already hold the dependencies.
 */
package ch.pelnebex.pelnebex.presentation.home.hometopcategories;

import ch.pelnebex.pelnebex.domain.interactor.topcategories.HomeTopCategoriesUseCase;
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTopCategoryViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopCategoriesViewModel_Factory implements Factory<TopCategoriesViewModel> {
  /**
   * Each provider is asked again on every get(), so any sharing of these dependencies comes from
   * the providers passed in.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<HomeTopCategoryViewDataMapper> viewDataMapperProvider;

  private final Provider<HomeTopCategoriesUseCase> homeTopCategoriesUseCaseProvider;

  public TopCategoriesViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeTopCategoryViewDataMapper> viewDataMapperProvider,
      Provider<HomeTopCategoriesUseCase> homeTopCategoriesUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.homeTopCategoriesUseCaseProvider = homeTopCategoriesUseCaseProvider;
  }

  @Override
  public TopCategoriesViewModel get() {
    // Unlike the listing view models, the mapper comes before the use case here, matching the
    // TopCategoriesViewModel constructor. The two types differ, so swapping them would not
    // compile.
    return newInstance(managerProvider.get(), viewDataMapperProvider.get(), homeTopCategoriesUseCaseProvider.get());
  }

  public static TopCategoriesViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HomeTopCategoryViewDataMapper> viewDataMapperProvider,
      Provider<HomeTopCategoriesUseCase> homeTopCategoriesUseCaseProvider) {
    return new TopCategoriesViewModel_Factory(managerProvider, viewDataMapperProvider, homeTopCategoriesUseCaseProvider);
  }

  public static TopCategoriesViewModel newInstance(Manager manager,
      HomeTopCategoryViewDataMapper mapper, HomeTopCategoriesUseCase htcuc) {
    return new TopCategoriesViewModel(manager, mapper, htcuc);
  }
}
