/*
 * Builds AccountViewModel instances for Dagger from five providers: Manager, MemberAccountManager,
 * MessengerUseCase, DevSettingsUseCase and UrlHelper. The constructor and create only store the
 * providers, and nothing is resolved until get. get pulls one value from each provider and passes
 * them to newInstance. newInstance calls the view model constructor with the arguments in exactly
 * that order, so any reordering of the constructor's parameters must be mirrored here.
 */
package ch.pelnebex.pelnebex.presentation.account;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<DevSettingsUseCase> devSettingsUseCaseProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  public AccountViewModel_Factory(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<UrlHelper> urlHelperProvider) {
    this.managerProvider = managerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.devSettingsUseCaseProvider = devSettingsUseCaseProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are resolved left to right on every call, so each get yields a separate
    // AccountViewModel even when the dependencies themselves are shared.
    return newInstance(managerProvider.get(), accountManagerProvider.get(), messengerUseCaseProvider.get(), devSettingsUseCaseProvider.get(), urlHelperProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider,
      Provider<UrlHelper> urlHelperProvider) {
    return new AccountViewModel_Factory(managerProvider, accountManagerProvider, messengerUseCaseProvider, devSettingsUseCaseProvider, urlHelperProvider);
  }

  /**
   * This is static, so it can build a view model without a factory instance when all five
   * dependencies are already at hand.
   */
  public static AccountViewModel newInstance(Manager manager, MemberAccountManager accountManager,
      MessengerUseCase messengerUseCase, DevSettingsUseCase devSettingsUseCase,
      UrlHelper urlHelper) {
    return new AccountViewModel(manager, accountManager, messengerUseCase, devSettingsUseCase, urlHelper);
  }
}
