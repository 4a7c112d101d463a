/*
 * Builds SellerSurveyViewModel instances for Dagger from five providers: MemberAccountManager,
 * TrackingManager, TextResourceManager, Manager and a Gson instance. The providers are stored at
 * construction and only resolved inside get, which hands one value from each to newInstance.
 * newInstance is the only place here that calls the view model constructor, and its parameter
 * order must match that constructor.
 */
package ch.pelnebex.pelnebex.presentation.account.listing;

import ch.pelnebex.pelnebex.domain.interactor.account.MemberAccountManager;
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager;
import ch.pelnebex.pelnebex.domain.interactor.tracking.TrackingManager;
import ch.pelnebex.pelnebex.presentation.utils.Manager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SellerSurveyViewModel_Factory implements Factory<SellerSurveyViewModel> {
  private final Provider<MemberAccountManager> accountManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<TextResourceManager> trmProvider;

  private final Provider<Manager> managerProvider;

  private final Provider<Gson> gsonProvider;

  public SellerSurveyViewModel_Factory(Provider<MemberAccountManager> accountManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TextResourceManager> trmProvider, Provider<Manager> managerProvider,
      Provider<Gson> gsonProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.trmProvider = trmProvider;
    this.managerProvider = managerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SellerSurveyViewModel get() {
    // Each call builds a new SellerSurveyViewModel, with the providers resolved left to right:
    // account manager, tracking manager, trm, manager, gson.
    return newInstance(accountManagerProvider.get(), trackingManagerProvider.get(), trmProvider.get(), managerProvider.get(), gsonProvider.get());
  }

  /**
   * This is a static counterpart to the constructor. It keeps the same provider order, which must
   * line up with the field assignments.
   */
  public static SellerSurveyViewModel_Factory create(
      Provider<MemberAccountManager> accountManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<TextResourceManager> trmProvider, Provider<Manager> managerProvider,
      Provider<Gson> gsonProvider) {
    return new SellerSurveyViewModel_Factory(accountManagerProvider, trackingManagerProvider, trmProvider, managerProvider, gsonProvider);
  }

  public static SellerSurveyViewModel newInstance(MemberAccountManager accountManager,
      TrackingManager trackingManager, TextResourceManager trm, Manager manager, Gson gson) {
    return new SellerSurveyViewModel(accountManager, trackingManager, trm, manager, gson);
  }
}
