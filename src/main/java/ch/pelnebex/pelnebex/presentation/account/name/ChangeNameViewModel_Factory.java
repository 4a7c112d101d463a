/*
 * Builds ChangeNameViewModel instances for Dagger from two providers, one for a
 * MemberAccountManager and one for a Manager. create only stores the providers and does not
 * resolve them. get pulls one value from each provider and hands both to newInstance, which calls
 * the constructor with the account manager first and the manager second.
 */
package ch.pelnebex.pelnebex.presentation.account.name;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewModel_Factory implements Factory<ChangeNameViewModel> {
  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<Manager> managerProvider;

  public ChangeNameViewModel_Factory(Provider<MemberAccountManager> accountManagerProvider,
      Provider<Manager> managerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // Both providers are resolved and the constructor runs on every call, so each get returns a
    // new view model.
    return newInstance(accountManagerProvider.get(), managerProvider.get());
  }

  public static ChangeNameViewModel_Factory create(
      Provider<MemberAccountManager> accountManagerProvider, Provider<Manager> managerProvider) {
    return new ChangeNameViewModel_Factory(accountManagerProvider, managerProvider);
  }

  /**
   * Static entry point that lets callers build the view model from ready-made dependencies without
   * any provider.
   */
  public static ChangeNameViewModel newInstance(MemberAccountManager accountManager,
      Manager manager) {
    return new ChangeNameViewModel(accountManager, manager);
  }
}
