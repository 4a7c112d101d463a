/*
 * Builds SellerModalViewModel instances for Dagger. create() stores the Manager and UrlHelper
 * providers. Each get() reads one value from each provider and hands both to newInstance, which
 * calls the constructor. newInstance also serves callers that already have both objects.
 */
package ch.pelnebex.pelnebex.presentation.escrow.view;

import ch.pelnebex.pelnebex.presentation.utils.Manager;
import ch.pelnebex.pelnebex.presentation.utils.UrlHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SellerModalViewModel_Factory implements Factory<SellerModalViewModel> {
  // Read on every get(), so this factory never keeps a Manager of its own.
  private final Provider<Manager> managerProvider;

  private final Provider<UrlHelper> urlHelperProvider;

  public SellerModalViewModel_Factory(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider) {
    this.managerProvider = managerProvider;
    this.urlHelperProvider = urlHelperProvider;
  }

  @Override
  public SellerModalViewModel get() {
    // Manager comes first and UrlHelper second, matching the SellerModalViewModel constructor.
    // Each call queries both providers afresh.
    return newInstance(managerProvider.get(), urlHelperProvider.get());
  }

  public static SellerModalViewModel_Factory create(Provider<Manager> managerProvider,
      Provider<UrlHelper> urlHelperProvider) {
    return new SellerModalViewModel_Factory(managerProvider, urlHelperProvider);
  }

  // A static constructor call with no provider lookups.
  public static SellerModalViewModel newInstance(Manager manager, UrlHelper urlHelper) {
    return new SellerModalViewModel(manager, urlHelper);
  }
}
