/*
 * Builds HomeTrendingSearchesViewModel objects for Dagger. Three providers are stored at
 * construction, and each get call draws one value from each of them and passes the values to
 * newInstance, which calls the view model's constructor. create wraps a set of providers in a new
 * factory, and newInstance lets callers that already hold the dependencies build the view model
 * directly.
 */
package ch.pelnebex.pelnebex.presentation.home.hometrendingsearches;

import ch.pelnebex.pelnebex.domain.interactor.trendingsearches.HomeTrendingSearchesUseCase;
import ch.pelnebex.pelnebex.presentation.home.viewdata.HomeTrendingSearchViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingSearchesViewModel_Factory implements Factory<HomeTrendingSearchesViewModel> {
  /**
   * The providers stay unresolved until get runs, so creating the factory has no side effects on
   * the dependencies.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<HomeTrendingSearchViewDataMapper> viewDataMapperProvider;

  private final Provider<HomeTrendingSearchesUseCase> homeTrendingSearchesUseCaseProvider;

  public HomeTrendingSearchesViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HomeTrendingSearchViewDataMapper> viewDataMapperProvider,
      Provider<HomeTrendingSearchesUseCase> homeTrendingSearchesUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.homeTrendingSearchesUseCaseProvider = homeTrendingSearchesUseCaseProvider;
  }

  @Override
  public HomeTrendingSearchesViewModel get() {
    // Every call queries the providers again, so separate view models may receive separate or
    // shared objects, depending on how each binding is scoped. The order is manager, mapper, use
    // case, as in the constructor.
    return newInstance(managerProvider.get(), viewDataMapperProvider.get(), homeTrendingSearchesUseCaseProvider.get());
  }

  public static HomeTrendingSearchesViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HomeTrendingSearchViewDataMapper> viewDataMapperProvider,
      Provider<HomeTrendingSearchesUseCase> homeTrendingSearchesUseCaseProvider) {
    return new HomeTrendingSearchesViewModel_Factory(managerProvider, viewDataMapperProvider, homeTrendingSearchesUseCaseProvider);
  }

  public static HomeTrendingSearchesViewModel newInstance(Manager manager,
      HomeTrendingSearchViewDataMapper viewDataMapper,
      HomeTrendingSearchesUseCase homeTrendingSearchesUseCase) {
    return new HomeTrendingSearchesViewModel(manager, viewDataMapper, homeTrendingSearchesUseCase);
  }
}
