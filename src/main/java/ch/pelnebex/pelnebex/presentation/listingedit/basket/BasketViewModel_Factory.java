/*
 * Creates BasketViewModel instances from three providers. Each get() resolves the insertion use
 * case, the view data mapper and the Manager, in that order, and passes them to newInstance, which
 * calls the view model constructor. Nothing is cached, so every call returns a new view model.
 * create is a static equivalent of the constructor.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket;

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketViewDataMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  private final Provider<InsertionUseCase> insertionUseCaseProvider;

  private final Provider<BasketViewDataMapper> viewDataMapperProvider;

  private final Provider<Manager> managerProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails with a
   * NullPointerException at get().
   */
  public BasketViewModel_Factory(Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<BasketViewDataMapper> viewDataMapperProvider, Provider<Manager> managerProvider) {
    this.insertionUseCaseProvider = insertionUseCaseProvider;
    this.viewDataMapperProvider = viewDataMapperProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BasketViewModel get() {
    return newInstance(insertionUseCaseProvider.get(), viewDataMapperProvider.get(), managerProvider.get());
  }

  public static BasketViewModel_Factory create(
      Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<BasketViewDataMapper> viewDataMapperProvider, Provider<Manager> managerProvider) {
    return new BasketViewModel_Factory(insertionUseCaseProvider, viewDataMapperProvider, managerProvider);
  }

  /**
   * Accepts resolved values, so a view model can be built without providers when the three
   * dependencies are already at hand.
   */
  public static BasketViewModel newInstance(InsertionUseCase iuc, BasketViewDataMapper mapper,
      Manager manager) {
    return new BasketViewModel(iuc, mapper, manager);
  }
}
