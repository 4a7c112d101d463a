/*
 * Creates EroticWarningViewModel instances from a Manager provider. Each get() fetches a Manager
 * and passes it to newInstance, so every call produces a new view model. create is a static
 * equivalent of the constructor. newInstance can be called directly when a Manager is already in
 * hand.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EroticWarningViewModel_Factory implements Factory<EroticWarningViewModel> {
  private final Provider<Manager> managerProvider;

  public EroticWarningViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public EroticWarningViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static EroticWarningViewModel_Factory create(Provider<Manager> managerProvider) {
    return new EroticWarningViewModel_Factory(managerProvider);
  }

  public static EroticWarningViewModel newInstance(Manager manager) {
    return new EroticWarningViewModel(manager);
  }
}
