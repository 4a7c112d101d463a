/*
 * Builds HomeTopCategoryViewDataMapper instances for Dagger from a Manager provider. get fetches a
 * Manager on every call and passes it through newInstance to the constructor, so no mapper is
 * reused between calls. newInstance also lets callers build a mapper with an explicit Manager.
 */
package ch.pelnebex.pelnebex.presentation.home.viewdata;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTopCategoryViewDataMapper_Factory implements Factory<HomeTopCategoryViewDataMapper> {
  private final Provider<Manager> managerProvider;

  public HomeTopCategoryViewDataMapper_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public HomeTopCategoryViewDataMapper get() {
    return newInstance(managerProvider.get());
  }

  public static HomeTopCategoryViewDataMapper_Factory create(Provider<Manager> managerProvider) {
    return new HomeTopCategoryViewDataMapper_Factory(managerProvider);
  }

  public static HomeTopCategoryViewDataMapper newInstance(Manager manager) {
    return new HomeTopCategoryViewDataMapper(manager);
  }
}
