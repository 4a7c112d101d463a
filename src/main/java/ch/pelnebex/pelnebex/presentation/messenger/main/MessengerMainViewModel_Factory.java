/*
 * Builds MessengerMainViewModel objects for Dagger from three dependencies: a messenger use case,
 * a member account manager and a Manager. The factory keeps one provider for each. get pulls one
 * value from every provider and passes them to newInstance, which calls the constructor. create
 * wraps three providers in a new factory, and newInstance can build a view model from ready
 * objects.
 */
package ch.pelnebex.pelnebex.presentation.messenger.main;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerMainViewModel_Factory implements Factory<MessengerMainViewModel> {
  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<Manager> managerProvider;

  public MessengerMainViewModel_Factory(Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider, Provider<Manager> managerProvider) {
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MessengerMainViewModel get() {
    // Providers are asked in constructor order, once each, so every call yields a new view model
    // built from whatever the providers hand out at that moment.
    return newInstance(messengerUseCaseProvider.get(), accountManagerProvider.get(), managerProvider.get());
  }

  public static MessengerMainViewModel_Factory create(
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider, Provider<Manager> managerProvider) {
    // Arguments keep the same order as the constructor above, so a call site written for one also
    // fits the other.
    return new MessengerMainViewModel_Factory(messengerUseCaseProvider, accountManagerProvider, managerProvider);
  }

  public static MessengerMainViewModel newInstance(MessengerUseCase messengerUseCase,
      MemberAccountManager accountManager, Manager manager) {
    return new MessengerMainViewModel(messengerUseCase, accountManager, manager);
  }
}
