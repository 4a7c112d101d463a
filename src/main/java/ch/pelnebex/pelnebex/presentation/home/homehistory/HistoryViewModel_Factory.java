/*
 * Builds HistoryViewModel instances for the dependency graph. The factory keeps one Provider per
 * constructor dependency. Each get() asks all four for a value and hands them, in constructor
 * order, to newInstance. create() is the static way wiring code builds the factory, while
 * newInstance serves callers that already hold the dependencies and need no providers.
 */
package ch.pelnebex.pelnebex.presentation.home.homehistory;

import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager;
import ch.pelnebex.pelnebex.domain.interactor.listing.HomeListingsUseCase;
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * Providers are queried again on every get(), so whether a dependency is shared or fresh depends
   * on the Provider passed in, not on this factory.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<HomeListingsUseCase> listingsUseCaseProvider;

  private final Provider<ListingViewDataMapper> viewDataMapperProvider;

  public HistoryViewModel_Factory(Provider<Manager> managerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    this.managerProvider = managerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.listingsUseCaseProvider = listingsUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
  }

  @Override
  public HistoryViewModel get() {
    // Argument order must match the HistoryViewModel constructor: manager, history manager,
    // listings use case, then mapper.
    return newInstance(managerProvider.get(), historyManagerProvider.get(), listingsUseCaseProvider.get(), viewDataMapperProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<HomeListingsUseCase> listingsUseCaseProvider,
      Provider<ListingViewDataMapper> viewDataMapperProvider) {
    return new HistoryViewModel_Factory(managerProvider, historyManagerProvider, listingsUseCaseProvider, viewDataMapperProvider);
  }

  public static HistoryViewModel newInstance(Manager manager, HistoryManager historyManager,
      HomeListingsUseCase hluc, ListingViewDataMapper mapper) {
    return new HistoryViewModel(manager, historyManager, hluc, mapper);
  }
}
