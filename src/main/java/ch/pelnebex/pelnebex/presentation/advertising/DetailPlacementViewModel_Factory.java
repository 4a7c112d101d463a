/*
 * Builds DetailPlacementViewModel instances for Dagger from an AatKitWrapper provider and a
 * Manager provider. create keeps the providers unresolved. get pulls one value from each provider
 * and passes them to newInstance, which calls the constructor with the wrapper first and the
 * manager second.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPlacementViewModel_Factory implements Factory<DetailPlacementViewModel> {
  private final Provider<AatKitWrapper> aatkitProvider;

  private final Provider<Manager> managerProvider;

  public DetailPlacementViewModel_Factory(Provider<AatKitWrapper> aatkitProvider,
      Provider<Manager> managerProvider) {
    this.aatkitProvider = aatkitProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public DetailPlacementViewModel get() {
    // A new view model is constructed on every call, with whatever instances the two providers
    // return at that moment.
    return newInstance(aatkitProvider.get(), managerProvider.get());
  }

  public static DetailPlacementViewModel_Factory create(Provider<AatKitWrapper> aatkitProvider,
      Provider<Manager> managerProvider) {
    return new DetailPlacementViewModel_Factory(aatkitProvider, managerProvider);
  }

  public static DetailPlacementViewModel newInstance(AatKitWrapper aatkit, Manager manager) {
    return new DetailPlacementViewModel(aatkit, manager);
  }
}
