/*
 * Creates HistoryListingsViewModel objects. It stores providers for a HistoryManager and a
 * Manager, and each get() resolves both and passes them, in that order, to the constructor through
 * newInstance.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryListingsViewModel_Factory implements Factory<HistoryListingsViewModel> {
  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<Manager> managerProvider;

  public HistoryListingsViewModel_Factory(Provider<HistoryManager> historyManagerProvider,
      Provider<Manager> managerProvider) {
    this.historyManagerProvider = historyManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HistoryListingsViewModel get() {
    return newInstance(historyManagerProvider.get(), managerProvider.get());
  }

  public static HistoryListingsViewModel_Factory create(
      Provider<HistoryManager> historyManagerProvider, Provider<Manager> managerProvider) {
    return new HistoryListingsViewModel_Factory(historyManagerProvider, managerProvider);
  }

  /**
   * Callers that already hold both dependencies can use this static method to bypass the
   * providers; it always constructs a fresh view model.
   */
  public static HistoryListingsViewModel newInstance(HistoryManager historyManager,
      Manager manager) {
    return new HistoryListingsViewModel(historyManager, manager);
  }
}
