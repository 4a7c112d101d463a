/*
 * Builds HomePlacementViewModel instances for Dagger from an AatKitWrapper provider and a Manager
 * provider. create stores the providers without resolving them. get pulls one value from each
 * provider and passes them to newInstance, which calls the constructor in wrapper, manager order.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePlacementViewModel_Factory implements Factory<HomePlacementViewModel> {
  private final Provider<AatKitWrapper> aatkitProvider;

  private final Provider<Manager> managerProvider;

  public HomePlacementViewModel_Factory(Provider<AatKitWrapper> aatkitProvider,
      Provider<Manager> managerProvider) {
    this.aatkitProvider = aatkitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public HomePlacementViewModel get() {
    // Every call constructs a new view model from whatever the two providers return at that
    // moment.
    return newInstance(aatkitProvider.get(), managerProvider.get());
  }

  public static HomePlacementViewModel_Factory create(Provider<AatKitWrapper> aatkitProvider,
      Provider<Manager> managerProvider) {
    return new HomePlacementViewModel_Factory(aatkitProvider, managerProvider);
  }

  public static HomePlacementViewModel newInstance(AatKitWrapper aatkit, Manager manager) {
    return new HomePlacementViewModel(aatkit, manager);
  }
}
