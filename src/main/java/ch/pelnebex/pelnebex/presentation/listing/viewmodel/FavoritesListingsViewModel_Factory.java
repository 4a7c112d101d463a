/*
 * Builds FavoritesListingsViewModel objects on request. The factory keeps one provider for a
 * FavoritesManager and one for a Manager, and get() pulls a value from each and hands both to the
 * constructor through newInstance.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewmodel;

import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesListingsViewModel_Factory implements Factory<FavoritesListingsViewModel> {
  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<Manager> managerProvider;

  public FavoritesListingsViewModel_Factory(Provider<FavoritesManager> favoritesManagerProvider,
      Provider<Manager> managerProvider) {
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoritesListingsViewModel get() {
    // Both providers are asked at call time, so every get() returns a new view model built from
    // whatever the providers yield at that moment.
    return newInstance(favoritesManagerProvider.get(), managerProvider.get());
  }

  public static FavoritesListingsViewModel_Factory create(
      Provider<FavoritesManager> favoritesManagerProvider, Provider<Manager> managerProvider) {
    return new FavoritesListingsViewModel_Factory(favoritesManagerProvider, managerProvider);
  }

  public static FavoritesListingsViewModel newInstance(FavoritesManager favoritesManager,
      Manager manager) {
    return new FavoritesListingsViewModel(favoritesManager, manager);
  }
}
