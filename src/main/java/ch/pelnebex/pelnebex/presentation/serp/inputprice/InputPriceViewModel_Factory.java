/*
 * Supplies InputPriceViewModel instances whose only dependency is a Manager, resolved from its
 * provider on every get call. create wraps the provider, and newInstance builds the view model
 * directly when a Manager is already at hand.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputprice;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPriceViewModel_Factory implements Factory<InputPriceViewModel> {
  private final Provider<Manager> managerProvider;

  public InputPriceViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public InputPriceViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static InputPriceViewModel_Factory create(Provider<Manager> managerProvider) {
    return new InputPriceViewModel_Factory(managerProvider);
  }

  public static InputPriceViewModel newInstance(Manager manager) {
    return new InputPriceViewModel(manager);
  }
}
