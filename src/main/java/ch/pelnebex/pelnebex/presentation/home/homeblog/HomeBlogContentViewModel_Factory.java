/*
 * Creates HomeBlogContentViewModel objects for Dagger from two providers, one for Manager and one
 * for DeepLinkUseCase. get reads both providers on each call, in that order, and hands the results
 * to newInstance; create only wraps the providers, so nothing is resolved until get runs.
 */
package ch.pelnebex.pelnebex.presentation.home.homeblog;

import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBlogContentViewModel_Factory implements Factory<HomeBlogContentViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  public HomeBlogContentViewModel_Factory(Provider<Manager> managerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
  }

  @Override
  public HomeBlogContentViewModel get() {
    return newInstance(managerProvider.get(), deepLinkUseCaseProvider.get());
  }

  public static HomeBlogContentViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    return new HomeBlogContentViewModel_Factory(managerProvider, deepLinkUseCaseProvider);
  }

  /**
   * Constructs without providers, for callers that already hold both dependencies; get funnels
   * through it too.
   */
  public static HomeBlogContentViewModel newInstance(Manager manager,
      DeepLinkUseCase deepLinkUseCase) {
    return new HomeBlogContentViewModel(manager, deepLinkUseCase);
  }
}
