/*
 * Builds ProductModifyTopViewModel instances from a single Manager dependency: get reads the
 * provider on each call and hands the result to newInstance, which uses new, so every get returns
 * a newly constructed view model.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductModifyTopViewModel_Factory implements Factory<ProductModifyTopViewModel> {
  private final Provider<Manager> managerProvider;

  public ProductModifyTopViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ProductModifyTopViewModel get() {
    return newInstance(managerProvider.get());
  }

  public static ProductModifyTopViewModel_Factory create(Provider<Manager> managerProvider) {
    return new ProductModifyTopViewModel_Factory(managerProvider);
  }

  public static ProductModifyTopViewModel newInstance(Manager manager) {
    return new ProductModifyTopViewModel(manager);
  }
}
