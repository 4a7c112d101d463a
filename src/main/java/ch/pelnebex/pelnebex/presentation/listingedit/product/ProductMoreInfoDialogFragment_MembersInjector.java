/*
 * Fills the manager field of a ProductMoreInfoDialogFragment: injectMembers reads a Manager from
 * the held provider and passes it to the static injectManager, which assigns the field.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductMoreInfoDialogFragment_MembersInjector implements MembersInjector<ProductMoreInfoDialogFragment> {
  private final Provider<Manager> managerProvider;

  public ProductMoreInfoDialogFragment_MembersInjector(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<ProductMoreInfoDialogFragment> create(
      Provider<Manager> managerProvider) {
    return new ProductMoreInfoDialogFragment_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(ProductMoreInfoDialogFragment instance) {
    injectManager(instance, managerProvider.get());
  }

  public static void injectManager(ProductMoreInfoDialogFragment instance, Manager manager) {
    // Direct assignment needs the field to be visible in this package, and it overwrites any value
    // set earlier, including with null.
    instance.manager = manager;
  }
}
