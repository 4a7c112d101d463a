/*
 * Builds CategoryFilterViewModel objects for Dagger from a single Manager provider. Each get call
 * reads the provider and passes the value to newInstance, which runs the view model's constructor,
 * so every get returns a new view model.
 */
package ch.pelnebex.pelnebex.presentation.serp.viewmodel;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFilterViewModel_Factory implements Factory<CategoryFilterViewModel> {
  private final Provider<Manager> managerProvider;

  public CategoryFilterViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CategoryFilterViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static CategoryFilterViewModel_Factory create(Provider<Manager> managerProvider) {
    return new CategoryFilterViewModel_Factory(managerProvider);
  }

  public static CategoryFilterViewModel newInstance(Manager manager) {
    return new CategoryFilterViewModel(manager);
  }
}
