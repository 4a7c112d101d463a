/*
 * Builds UserSettingsViewModel instances for Dagger from five dependency providers. The providers
 * are stored at construction. Each get call pulls one value from every provider and passes them to
 * newInstance, which calls the view model constructor in the order manager, URL helper, keyword
 * use case, history manager, category use case.
 */
package ch.pelnebex.pelnebex.presentation.settings;

import ch.pelnebex.pelnebex.domain.interactor.listing.CategoryUseCase;
import ch.pelnebex.pelnebex.domain.interactor.listing.HistoryManager;
import ch.pelnebex.pelnebex.domain.interactor.serp.KeywordUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsViewModel_Factory implements Factory<UserSettingsViewModel> {
  /**
   * Providers are kept rather than values, so each get call asks them again instead of reusing an
   * earlier result.
   */
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<KeywordUseCase> keywordUseCaseProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public UserSettingsViewModel_Factory(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<KeywordUseCase> keywordUseCaseProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.keywordUseCaseProvider = keywordUseCaseProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public UserSettingsViewModel get() {
    // The factory holds no view model, so two get calls return two separate instances.
    return newInstance(managerProvider.get(), urlHelperProvider.get(), keywordUseCaseProvider.get(), historyManagerProvider.get(), categoryUseCaseProvider.get());
  }

  public static UserSettingsViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<KeywordUseCase> keywordUseCaseProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new UserSettingsViewModel_Factory(managerProvider, urlHelperProvider, keywordUseCaseProvider, historyManagerProvider, categoryUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved values without touching any provider; the
   * arguments are passed through unchecked.
   */
  public static UserSettingsViewModel newInstance(Manager manager, UrlHelper urlHelper,
      KeywordUseCase keywordUseCase, HistoryManager historyManager,
      CategoryUseCase categoryUseCase) {
    return new UserSettingsViewModel(manager, urlHelper, keywordUseCase, historyManager, categoryUseCase);
  }
}
