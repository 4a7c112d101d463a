/*
 * Builds AatKitWrapper objects for Dagger from a Manager provider and a SettingsUseCase provider.
 * create stores the providers without calling them. get resolves both providers and passes the
 * results to newInstance, which invokes the constructor in manager, settings order.
 */
package ch.pelnebex.pelnebex.presentation.advertising;

import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AatKitWrapper_Factory implements Factory<AatKitWrapper> {
  private final Provider<Manager> managerProvider;

  private final Provider<SettingsUseCase> settingsProvider;

  public AatKitWrapper_Factory(Provider<Manager> managerProvider,
      Provider<SettingsUseCase> settingsProvider) {
    this.managerProvider = managerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AatKitWrapper get() {
    // Each call constructs a new wrapper, so any sharing of one instance has to come from how the
    // AatKitWrapper binding is scoped.
    return newInstance(managerProvider.get(), settingsProvider.get());
  }

  public static AatKitWrapper_Factory create(Provider<Manager> managerProvider,
      Provider<SettingsUseCase> settingsProvider) {
    return new AatKitWrapper_Factory(managerProvider, settingsProvider);
  }

  public static AatKitWrapper newInstance(Manager manager, SettingsUseCase settings) {
    return new AatKitWrapper(manager, settings);
  }
}
