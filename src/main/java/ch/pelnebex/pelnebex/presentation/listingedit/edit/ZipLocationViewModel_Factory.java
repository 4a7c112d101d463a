/*
 * Builds ZipLocationViewModel instances: get resolves a Manager and a FilterUseCase from the two
 * held providers on each call and passes them to newInstance, which calls the constructor.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZipLocationViewModel_Factory implements Factory<ZipLocationViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<FilterUseCase> filterUseCaseProvider;

  public ZipLocationViewModel_Factory(Provider<Manager> managerProvider,
      Provider<FilterUseCase> filterUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public ZipLocationViewModel get() {
    // Providers are read in constructor-argument order, Manager first and then FilterUseCase, and
    // newInstance always uses new, so each get returns a separate view model rather than a cached
    // one.
    return newInstance(managerProvider.get(), filterUseCaseProvider.get());
  }

  public static ZipLocationViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<FilterUseCase> filterUseCaseProvider) {
    return new ZipLocationViewModel_Factory(managerProvider, filterUseCaseProvider);
  }

  public static ZipLocationViewModel newInstance(Manager manager, FilterUseCase filterUseCase) {
    return new ZipLocationViewModel(manager, filterUseCase);
  }
}
