/*
 * Supplies InputLocationViewModel instances built from a Manager and a FilterUseCase. get resolves
 * the manager provider before the filter use-case provider and passes both to newInstance, which
 * runs the constructor. create just stores the two providers. Each get produces a separate view
 * model, so any rule such as one per screen must be kept by the caller, not here.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation;

import ch.pelnebex.pelnebex.domain.interactor.serp.filter.FilterUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputLocationViewModel_Factory implements Factory<InputLocationViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<FilterUseCase> filterUseCaseProvider;

  public InputLocationViewModel_Factory(Provider<Manager> managerProvider,
      Provider<FilterUseCase> filterUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public InputLocationViewModel get() {
    return newInstance(managerProvider.get(), filterUseCaseProvider.get());
  }

  public static InputLocationViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<FilterUseCase> filterUseCaseProvider) {
    return new InputLocationViewModel_Factory(managerProvider, filterUseCaseProvider);
  }

  public static InputLocationViewModel newInstance(Manager manager, FilterUseCase filterUseCase) {
    return new InputLocationViewModel(manager, filterUseCase);
  }
}
