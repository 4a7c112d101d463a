/*
 * Builds KeywordSearchViewModel objects for Dagger from five providers: manager, keyword use case,
 * search use case, suggestion mapper and config. The constructor only stores the providers. Each
 * get call asks every provider for a value and passes the five results to newInstance, which calls
 * the view model's constructor. Whether a provider hands back a fresh or a shared object depends
 * on that provider's own binding, not on this class.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword;

import ch.pelnebex.pelnebex.domain.interactor.serp.KeywordUseCase;
import ch.pelnebex.pelnebex.domain.interactor.serp.search.SearchUseCase;
import ch.pelnebex.pelnebex.presentation.serp.keyword.suggestion.SuggestVdMapper;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KeywordSearchViewModel_Factory implements Factory<KeywordSearchViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<KeywordUseCase> keywordUseCaseProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<SuggestVdMapper> vdMapperProvider;

  private final Provider<KeywordSearchConfig> configProvider;

  public KeywordSearchViewModel_Factory(Provider<Manager> managerProvider,
      Provider<KeywordUseCase> keywordUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<SuggestVdMapper> vdMapperProvider,
      Provider<KeywordSearchConfig> configProvider) {
    this.managerProvider = managerProvider;
    this.keywordUseCaseProvider = keywordUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.vdMapperProvider = vdMapperProvider;
    this.configProvider = configProvider;
  }

  @Override
  public KeywordSearchViewModel get() {
    // Reads every provider again on each call, so two get calls yield two separate view models.
    return newInstance(managerProvider.get(), keywordUseCaseProvider.get(), searchUseCaseProvider.get(), vdMapperProvider.get(), configProvider.get());
  }

  public static KeywordSearchViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<KeywordUseCase> keywordUseCaseProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<SuggestVdMapper> vdMapperProvider,
      Provider<KeywordSearchConfig> configProvider) {
    return new KeywordSearchViewModel_Factory(managerProvider, keywordUseCaseProvider, searchUseCaseProvider, vdMapperProvider, configProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies, with no providers involved.
   */
  public static KeywordSearchViewModel newInstance(Manager manager, KeywordUseCase kuc,
      SearchUseCase suc, SuggestVdMapper mapper, KeywordSearchConfig config) {
    return new KeywordSearchViewModel(manager, kuc, suc, mapper, config);
  }
}
