/*
 * Builds MainViewModel for Dagger from six providers, one per constructor argument. The providers
 * are stored at construction and queried only in get(), so each get() asks every provider for a
 * value and constructs a fresh view model. Whether those dependency values are shared between view
 * models depends on each provider's scope. newInstance() takes ready dependencies and bypasses the
 * providers.
 */
package ch.pelnebex.pelnebex.presentation;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.gdpr.GdprUseCase;
import ch.pelnebex.pelnebex.domain.interactor.listing.FavoritesManager;
import ch.pelnebex.pelnebex.domain.interactor.serp.subscriptions.SubscriptionsUseCase;
import ch.pelnebex.pelnebex.domain.interactor.settings.SettingsUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Final fields, set once in the constructor; nothing is resolved until get() is called.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider;

  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<GdprUseCase> gdprUseCaseProvider;

  public MainViewModel_Factory(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<GdprUseCase> gdprUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.favoritesManagerProvider = favoritesManagerProvider;
    this.subscriptionsUseCaseProvider = subscriptionsUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.gdprUseCaseProvider = gdprUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Arguments follow newInstance's parameter order, and Java evaluates them left to right, so
    // the providers are asked in the order manager, account, favorites, subscriptions, settings,
    // gdpr.
    return newInstance(managerProvider.get(), accountManagerProvider.get(), favoritesManagerProvider.get(), subscriptionsUseCaseProvider.get(), settingsUseCaseProvider.get(), gdprUseCaseProvider.get());
  }

  /**
   * Unlike the parameterless factories, this returns a new factory on every call, since each one
   * holds its own providers.
   */
  public static MainViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<SubscriptionsUseCase> subscriptionsUseCaseProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<GdprUseCase> gdprUseCaseProvider) {
    return new MainViewModel_Factory(managerProvider, accountManagerProvider, favoritesManagerProvider, subscriptionsUseCaseProvider, settingsUseCaseProvider, gdprUseCaseProvider);
  }

  public static MainViewModel newInstance(Manager manager, MemberAccountManager accountManager,
      FavoritesManager favoritesManager, SubscriptionsUseCase subscriptionsUseCase,
      SettingsUseCase settingsUseCase, GdprUseCase gdprUseCase) {
    return new MainViewModel(manager, accountManager, favoritesManager, subscriptionsUseCase, settingsUseCase, gdprUseCase);
  }
}
