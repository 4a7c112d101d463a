/*
 * Builds MessageViewModel objects for Dagger from seven dependencies. The factory keeps one
 * provider per dependency. get pulls one value from each and hands them to newInstance, which
 * calls the constructor. create wraps seven providers in a new factory, while newInstance builds a
 * view model straight from ready objects and uses no providers.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message;

import android.app.Application;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.DevSettingsUseCase;
import ch.pelnebex.pelnebex.presentation.messenger.dialog.reason.ReasonMapper;
import ch.pelnebex.pelnebex.presentation.utils.ContextHelper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<Application> appProvider;

  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<ReasonMapper> reasonMapperProvider;

  private final Provider<ContextHelper> contextHelperProvider;

  private final Provider<DevSettingsUseCase> devSettingsUseCaseProvider;

  /**
   * The order is manager, app, messenger use case, account manager, reason mapper, context helper,
   * dev settings use case. create and newInstance use the same order. All seven types differ, so a
   * swapped argument fails to compile rather than silently crossing dependencies.
   */
  public MessageViewModel_Factory(Provider<Manager> managerProvider,
      Provider<Application> appProvider, Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<ReasonMapper> reasonMapperProvider, Provider<ContextHelper> contextHelperProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.appProvider = appProvider;
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.reasonMapperProvider = reasonMapperProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.devSettingsUseCaseProvider = devSettingsUseCaseProvider;
  }

  @Override
  public MessageViewModel get() {
    // Each provider is asked once, in constructor order, and every call returns a new view model.
    return newInstance(managerProvider.get(), appProvider.get(), messengerUseCaseProvider.get(), accountManagerProvider.get(), reasonMapperProvider.get(), contextHelperProvider.get(), devSettingsUseCaseProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<Application> appProvider, Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<ReasonMapper> reasonMapperProvider, Provider<ContextHelper> contextHelperProvider,
      Provider<DevSettingsUseCase> devSettingsUseCaseProvider) {
    return new MessageViewModel_Factory(managerProvider, appProvider, messengerUseCaseProvider, accountManagerProvider, reasonMapperProvider, contextHelperProvider, devSettingsUseCaseProvider);
  }

  public static MessageViewModel newInstance(Manager manager, Application app,
      MessengerUseCase messengerUseCase, MemberAccountManager accountManager,
      ReasonMapper reasonMapper, ContextHelper contextHelper,
      DevSettingsUseCase devSettingsUseCase) {
    // This path skips the providers entirely, so a view model can be built here from hand-made
    // dependencies, for example in tests.
    return new MessageViewModel(manager, app, messengerUseCase, accountManager, reasonMapper, contextHelper, devSettingsUseCase);
  }
}
