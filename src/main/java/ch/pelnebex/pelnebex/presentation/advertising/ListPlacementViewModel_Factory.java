/*
 * Builds ListPlacementViewModel instances for Dagger from three providers, one each for a Manager,
 * an AatKitWrapper and a SettingsUseCase. create stores the providers unresolved. get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor in manager,
 * wrapper, settings order. This order differs from the other placement view models, which take the
 * wrapper first.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPlacementViewModel_Factory implements Factory<ListPlacementViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<AatKitWrapper> aatkitProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public ListPlacementViewModel_Factory(Provider<Manager> managerProvider,
      Provider<AatKitWrapper> aatkitProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.aatkitProvider = aatkitProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public ListPlacementViewModel get() {
    // The providers are resolved left to right and the constructor runs on every call, so each get
    // yields a new view model.
    return newInstance(managerProvider.get(), aatkitProvider.get(), settingsUseCaseProvider.get());
  }

  public static ListPlacementViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<AatKitWrapper> aatkitProvider, Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new ListPlacementViewModel_Factory(managerProvider, aatkitProvider, settingsUseCaseProvider);
  }

  /**
   * The parameter order here must match the ListPlacementViewModel constructor, because all three
   * arguments are passed positionally.
   */
  public static ListPlacementViewModel newInstance(Manager manager, AatKitWrapper aatkit,
      SettingsUseCase settingsUseCase) {
    return new ListPlacementViewModel(manager, aatkit, settingsUseCase);
  }
}
