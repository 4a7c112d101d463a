/*
 * Builds EscrowViewModel instances for Dagger. create() stores the Manager and EscrowUseCase
 * providers once. Each get() then pulls one value from each provider and passes both to
 * newInstance, which calls the constructor. Callers that already hold both dependencies can call
 * newInstance directly and skip the providers.
 */
package ch.pelnebex.pelnebex.presentation.escrow;

import ch.pelnebex.pelnebex.domain.interactor.escrow.EscrowUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EscrowViewModel_Factory implements Factory<EscrowViewModel> {
  // Held for the factory's lifetime and queried on every get(), never cached here.
  private final Provider<Manager> managerProvider;

  private final Provider<EscrowUseCase> escrowUseCaseProvider;

  public EscrowViewModel_Factory(Provider<Manager> managerProvider,
      Provider<EscrowUseCase> escrowUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.escrowUseCaseProvider = escrowUseCaseProvider;
  }

  @Override
  public EscrowViewModel get() {
    // Both providers are asked again on each call, so any sharing of Manager or EscrowUseCase
    // depends on the providers, not this class. The argument order must match the EscrowViewModel
    // constructor.
    return newInstance(managerProvider.get(), escrowUseCaseProvider.get());
  }

  public static EscrowViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<EscrowUseCase> escrowUseCaseProvider) {
    return new EscrowViewModel_Factory(managerProvider, escrowUseCaseProvider);
  }

  // A static path that builds the view model from ready values without going through any Provider.
  public static EscrowViewModel newInstance(Manager manager, EscrowUseCase euc) {
    return new EscrowViewModel(manager, euc);
  }
}
