/*
 * Dagger factory for UrlHelper: it stores a Manager provider, and each get() resolves a Manager
 * and passes it to newInstance, which calls the UrlHelper constructor.
 */
package ch.pelnebex.pelnebex.presentation.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlHelper_Factory implements Factory<UrlHelper> {
  private final Provider<Manager> managerProvider;

  public UrlHelper_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public UrlHelper get() {
    return newInstance(managerProvider.get());
  }

  public static UrlHelper_Factory create(Provider<Manager> managerProvider) {
    return new UrlHelper_Factory(managerProvider);
  }

  public static UrlHelper newInstance(Manager manager) {
    return new UrlHelper(manager);
  }
}
