/*
 * Builds AccountStatusViewModel instances for Dagger from three providers. The constructor and
 * create only store the providers. get resolves a MemberAccountManager, a MessengerUseCase and a
 * Manager, then passes them to newInstance, the only place here that calls the view model
 * constructor. The argument order in newInstance must match that constructor.
 */
package ch.pelnebex.pelnebex.presentation.account;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountStatusViewModel_Factory implements Factory<AccountStatusViewModel> {
  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<Manager> managerProvider;

  public AccountStatusViewModel_Factory(Provider<MemberAccountManager> accountManagerProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider, Provider<Manager> managerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountStatusViewModel get() {
    // Each get call builds a new view model. The providers are queried in the order account
    // manager, messenger use case, manager, so any side effects of resolving them happen in that
    // order.
    return newInstance(accountManagerProvider.get(), messengerUseCaseProvider.get(), managerProvider.get());
  }

  public static AccountStatusViewModel_Factory create(
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider, Provider<Manager> managerProvider) {
    return new AccountStatusViewModel_Factory(accountManagerProvider, messengerUseCaseProvider, managerProvider);
  }

  public static AccountStatusViewModel newInstance(MemberAccountManager accountManager,
      MessengerUseCase messengerUseCase, Manager manager) {
    return new AccountStatusViewModel(accountManager, messengerUseCase, manager);
  }
}
