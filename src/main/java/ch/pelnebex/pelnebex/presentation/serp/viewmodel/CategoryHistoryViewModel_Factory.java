/*
 * Builds CategoryHistoryViewModel objects for Dagger from a Manager provider and a CategoryUseCase
 * provider. The constructor keeps both providers. Each get reads them and hands the results to
 * newInstance, which calls the view model's constructor, so every call produces a new view model.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryHistoryViewModel_Factory implements Factory<CategoryHistoryViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryHistoryViewModel_Factory(Provider<Manager> managerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryHistoryViewModel get() {
    return newInstance(managerProvider.get(), categoryUseCaseProvider.get());
  }

  public static CategoryHistoryViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryHistoryViewModel_Factory(managerProvider, categoryUseCaseProvider);
  }

  /**
   * Static path for callers that already hold a Manager and a CategoryUseCase, with no providers
   * involved.
   */
  public static CategoryHistoryViewModel newInstance(Manager manager, CategoryUseCase cuc) {
    return new CategoryHistoryViewModel(manager, cuc);
  }
}
