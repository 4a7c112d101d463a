/*
 * Fills a SellerSurveyDialogFragment's snackbarHelper field from one provider, implementing
 * Dagger's MembersInjector. injectMembers resolves the provider once per call and passes the
 * result to the static injectSnackbarHelper, which assigns the field directly. The field must
 * therefore be visible to this package.
 */
package ch.pelnebex.pelnebex.presentation.account.listing;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SellerSurveyDialogFragment_MembersInjector implements MembersInjector<SellerSurveyDialogFragment> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public SellerSurveyDialogFragment_MembersInjector(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<SellerSurveyDialogFragment> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new SellerSurveyDialogFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(SellerSurveyDialogFragment instance) {
    // A provider value is fetched on every injection, so injecting the same fragment twice
    // replaces the earlier helper.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(SellerSurveyDialogFragment instance,
      SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
