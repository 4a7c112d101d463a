/*
 * Builds InfoBoxViewModel objects for Dagger from three providers: manager, URL helper and use
 * case. The constructor stores them. get resolves each provider and passes the results to
 * newInstance, which calls the view model's constructor. create is the static way to wrap a set of
 * providers, and newInstance lets callers that already hold the objects build the view model
 * directly.
 */
package ch.pelnebex.pelnebex.presentation.home.infobox;

import ch.pelnebex.pelnebex.domain.interactor.infobox.InfoBoxUseCase;
import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoBoxViewModel_Factory implements Factory<InfoBoxViewModel> {
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  private final Provider<InfoBoxUseCase> infoBoxUseCaseProvider;

  public InfoBoxViewModel_Factory(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<InfoBoxUseCase> infoBoxUseCaseProvider) {
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
    this.infoBoxUseCaseProvider = infoBoxUseCaseProvider;
  }

  @Override
  public InfoBoxViewModel get() {
    // The providers are resolved per call, not cached, and their results are passed in the
    // constructor's order: manager, URL helper, use case.
    return newInstance(managerProvider.get(), urlHelperProvider.get(), infoBoxUseCaseProvider.get());
  }

  public static InfoBoxViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider, Provider<InfoBoxUseCase> infoBoxUseCaseProvider) {
    return new InfoBoxViewModel_Factory(managerProvider, urlHelperProvider, infoBoxUseCaseProvider);
  }

  public static InfoBoxViewModel newInstance(Manager manager, UrlHelper urlHelper,
      InfoBoxUseCase infoBoxUseCase) {
    return new InfoBoxViewModel(manager, urlHelper, infoBoxUseCase);
  }
}
