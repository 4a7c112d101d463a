/*
 * Builds HomeTrendingSearchViewDataMapper instances for Dagger from one Manager provider. create
 * wraps the provider, and get asks it for a Manager on each call and passes it to newInstance,
 * which calls the constructor. Each get therefore returns a fresh mapper, while the Manager's
 * lifetime follows its own binding.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTrendingSearchViewDataMapper_Factory implements Factory<HomeTrendingSearchViewDataMapper> {
  private final Provider<Manager> managerProvider;

  public HomeTrendingSearchViewDataMapper_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeTrendingSearchViewDataMapper get() {
    return newInstance(managerProvider.get());
  }

  public static HomeTrendingSearchViewDataMapper_Factory create(
      Provider<Manager> managerProvider) {
    return new HomeTrendingSearchViewDataMapper_Factory(managerProvider);
  }

  public static HomeTrendingSearchViewDataMapper newInstance(Manager manager) {
    return new HomeTrendingSearchViewDataMapper(manager);
  }
}
