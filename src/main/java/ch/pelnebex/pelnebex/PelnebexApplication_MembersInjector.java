/*
 * Fills the ten @Inject fields of PelnebexApplication from ten Provider instances. The
 * constructor, or the static create factory, stores one provider per field; injectMembers then
 * calls get() on each provider once and passes the result to the matching static inject method.
 * Each inject method assigns a package-private field directly, which only works because this class
 * sits in the same package as PelnebexApplication. Since onCreate reads these fields, injection
 * has to finish before onCreate uses them.
 */
package ch.pelnebex.pelnebex;

import androidx.hilt.work.HiltWorkerFactory;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.facebook.FacebookManager;
import ch.pelnebex.pelnebex.domain.interactor.messenger.MessengerUseCase;
import ch.pelnebex.pelnebex.domain.interactor.services.WorkersManager;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.advertising.AatKitWrapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.wrapper.FavoritesWrapper;
import ch.pelnebex.pelnebex.wrapper.HistoryWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PelnebexApplication_MembersInjector implements MembersInjector<PelnebexApplication> {
  /**
   * Each provider field is final and set once in the constructor; the field order matches the
   * order used in injectMembers.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<MemberAccountManager> memberAccountManagerProvider;

  private final Provider<FavoritesWrapper> favoritesWrapperProvider;

  private final Provider<HistoryWrapper> historyWrapperProvider;

  private final Provider<WorkersManager> workersManagerProvider;

  private final Provider<FacebookManager> fbManagerProvider;

  private final Provider<AatKitWrapper> aatKitWrapperProvider;

  private final Provider<MessengerUseCase> messengerUseCaseProvider;

  private final Provider<SettingsUseCase> settingsProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * Stores the providers only; no get() is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public PelnebexApplication_MembersInjector(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<FavoritesWrapper> favoritesWrapperProvider,
      Provider<HistoryWrapper> historyWrapperProvider,
      Provider<WorkersManager> workersManagerProvider, Provider<FacebookManager> fbManagerProvider,
      Provider<AatKitWrapper> aatKitWrapperProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<SettingsUseCase> settingsProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.managerProvider = managerProvider;
    this.memberAccountManagerProvider = memberAccountManagerProvider;
    this.favoritesWrapperProvider = favoritesWrapperProvider;
    this.historyWrapperProvider = historyWrapperProvider;
    this.workersManagerProvider = workersManagerProvider;
    this.fbManagerProvider = fbManagerProvider;
    this.aatKitWrapperProvider = aatKitWrapperProvider;
    this.messengerUseCaseProvider = messengerUseCaseProvider;
    this.settingsProvider = settingsProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * Static factory that passes its ten providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<PelnebexApplication> create(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> memberAccountManagerProvider,
      Provider<FavoritesWrapper> favoritesWrapperProvider,
      Provider<HistoryWrapper> historyWrapperProvider,
      Provider<WorkersManager> workersManagerProvider, Provider<FacebookManager> fbManagerProvider,
      Provider<AatKitWrapper> aatKitWrapperProvider,
      Provider<MessengerUseCase> messengerUseCaseProvider,
      Provider<SettingsUseCase> settingsProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new PelnebexApplication_MembersInjector(managerProvider, memberAccountManagerProvider, favoritesWrapperProvider, historyWrapperProvider, workersManagerProvider, fbManagerProvider, aatKitWrapperProvider, messengerUseCaseProvider, settingsProvider, workerFactoryProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting twice assigns whatever the
   * providers return on the second call, overwriting the earlier fields.
   */
  @Override
  public void injectMembers(PelnebexApplication instance) {
    // Assignments run in declaration order: manager first, workerFactory last; each field is set
    // from its own provider's get() result.
    injectManager(instance, managerProvider.get());
    injectMemberAccountManager(instance, memberAccountManagerProvider.get());
    injectFavoritesWrapper(instance, favoritesWrapperProvider.get());
    injectHistoryWrapper(instance, historyWrapperProvider.get());
    injectWorkersManager(instance, workersManagerProvider.get());
    injectFbManager(instance, fbManagerProvider.get());
    injectAatKitWrapper(instance, aatKitWrapperProvider.get());
    injectMessengerUseCase(instance, messengerUseCaseProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * The static inject methods can also be called one by one to set a single field, e.g.
   * injectManager(app, m) sets only app.manager.
   */
  public static void injectManager(PelnebexApplication instance, Manager manager) {
    instance.manager = manager;
  }

  public static void injectMemberAccountManager(PelnebexApplication instance,
      MemberAccountManager memberAccountManager) {
    instance.memberAccountManager = memberAccountManager;
  }

  public static void injectFavoritesWrapper(PelnebexApplication instance,
      FavoritesWrapper favoritesWrapper) {
    instance.favoritesWrapper = favoritesWrapper;
  }

  public static void injectHistoryWrapper(PelnebexApplication instance,
      HistoryWrapper historyWrapper) {
    instance.historyWrapper = historyWrapper;
  }

  public static void injectWorkersManager(PelnebexApplication instance,
      WorkersManager workersManager) {
    instance.workersManager = workersManager;
  }

  public static void injectFbManager(PelnebexApplication instance, FacebookManager fbManager) {
    instance.fbManager = fbManager;
  }

  public static void injectAatKitWrapper(PelnebexApplication instance, AatKitWrapper aatKitWrapper) {
    instance.aatKitWrapper = aatKitWrapper;
  }

  public static void injectMessengerUseCase(PelnebexApplication instance,
      MessengerUseCase messengerUseCase) {
    instance.messengerUseCase = messengerUseCase;
  }

  public static void injectSettings(PelnebexApplication instance, SettingsUseCase settings) {
    instance.settings = settings;
  }

  public static void injectWorkerFactory(PelnebexApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
