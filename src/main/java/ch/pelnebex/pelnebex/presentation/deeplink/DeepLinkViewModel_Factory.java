/*
 * Builds DeepLinkViewModel for Dagger: the factory keeps providers for Manager and
 * DeepLinkUseCase, and each get() asks both for a value and hands them to the constructor through
 * newInstance.
 */
package ch.pelnebex.pelnebex.presentation.deeplink;

import ch.pelnebex.pelnebex.domain.interactor.tracking.DeepLinkUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkViewModel_Factory implements Factory<DeepLinkViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  public DeepLinkViewModel_Factory(Provider<Manager> managerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
  }

  @Override
  public DeepLinkViewModel get() {
    // Arguments go in constructor order, manager then use case, and each call builds a new view
    // model.
    return newInstance(managerProvider.get(), deepLinkUseCaseProvider.get());
  }

  public static DeepLinkViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider) {
    return new DeepLinkViewModel_Factory(managerProvider, deepLinkUseCaseProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without providers.
   */
  public static DeepLinkViewModel newInstance(Manager manager, DeepLinkUseCase dluc) {
    return new DeepLinkViewModel(manager, dluc);
  }
}
