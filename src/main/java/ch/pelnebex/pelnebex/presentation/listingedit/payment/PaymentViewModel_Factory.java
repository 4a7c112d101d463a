/*
 * Builds PaymentViewModel instances: get resolves a Manager and a DeviceUseCase from the held
 * providers and passes them to newInstance, which invokes the constructor directly.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.payment;

import ch.pelnebex.pelnebex.domain.interactor.device.DeviceUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  public PaymentViewModel_Factory(Provider<Manager> managerProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Providers are read in constructor order on every call, so each get returns a new
    // PaymentViewModel; the static newInstance lets callers that already hold both dependencies
    // skip the providers.
    return newInstance(managerProvider.get(), deviceUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider) {
    return new PaymentViewModel_Factory(managerProvider, deviceUseCaseProvider);
  }

  public static PaymentViewModel newInstance(Manager manager, DeviceUseCase deviceUseCase) {
    return new PaymentViewModel(manager, deviceUseCase);
  }
}
