/*
 * Builds InputVoucherViewModel instances from an InsertionUseCase provider and a Manager provider.
 * create() only wraps the providers in a new factory. get() resolves both, in that order, and
 * passes the results to newInstance, which calls the view model constructor. Nothing is resolved
 * until get() runs.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher;

import ch.pelnebex.pelnebex.domain.interactor.insertion.InsertionUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputVoucherViewModel_Factory implements Factory<InputVoucherViewModel> {
  private final Provider<InsertionUseCase> insertionUseCaseProvider;

  private final Provider<Manager> managerProvider;

  public InputVoucherViewModel_Factory(Provider<InsertionUseCase> insertionUseCaseProvider,
      Provider<Manager> managerProvider) {
    this.insertionUseCaseProvider = insertionUseCaseProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InputVoucherViewModel get() {
    // A new view model is built on each call. Only the providers decide whether the use case and
    // manager are shared.
    return newInstance(insertionUseCaseProvider.get(), managerProvider.get());
  }

  public static InputVoucherViewModel_Factory create(
      Provider<InsertionUseCase> insertionUseCaseProvider, Provider<Manager> managerProvider) {
    return new InputVoucherViewModel_Factory(insertionUseCaseProvider, managerProvider);
  }

  public static InputVoucherViewModel newInstance(InsertionUseCase insertionUseCase,
      Manager manager) {
    return new InputVoucherViewModel(insertionUseCase, manager);
  }
}
