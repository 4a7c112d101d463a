/*
 * Builds HomeViewModel instances for Dagger: get asks the stored Provider for a Manager on every
 * call and passes it to newInstance, while create wraps a provider and newInstance constructs
 * directly.
 */
package ch.pelnebex.pelnebex.presentation.home;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Manager> managerProvider;

  public HomeViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Manager> managerProvider) {
    return new HomeViewModel_Factory(managerProvider);
  }

  public static HomeViewModel newInstance(Manager manager) {
    return new HomeViewModel(manager);
  }
}
