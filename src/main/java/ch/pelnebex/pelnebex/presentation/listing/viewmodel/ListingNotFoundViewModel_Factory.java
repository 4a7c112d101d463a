/*
 * Creates ListingNotFoundViewModel objects from a single Manager provider. get() resolves the
 * Manager when it is called and passes it to newInstance, which constructs a new view model each
 * time.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListingNotFoundViewModel_Factory implements Factory<ListingNotFoundViewModel> {
  private final Provider<Manager> managerProvider;

  public ListingNotFoundViewModel_Factory(Provider<Manager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ListingNotFoundViewModel get() {
    return newInstance(managerProvider.get());
  }

  /**
   * Static counterpart of the constructor, for obtaining the factory without calling new.
   */
  public static ListingNotFoundViewModel_Factory create(Provider<Manager> managerProvider) {
    return new ListingNotFoundViewModel_Factory(managerProvider);
  }

  public static ListingNotFoundViewModel newInstance(Manager manager) {
    return new ListingNotFoundViewModel(manager);
  }
}
