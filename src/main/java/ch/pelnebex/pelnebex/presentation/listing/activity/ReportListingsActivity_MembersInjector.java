/*
 * Fills the snackbarHelper field of a ReportListingsActivity. injectMembers fetches a
 * SnackbarHelper from the stored Provider and passes it to the static setter, which callers
 * holding a ready instance can also use directly.
 */
package ch.pelnebex.pelnebex.presentation.listing.activity;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReportListingsActivity_MembersInjector implements MembersInjector<ReportListingsActivity> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public ReportListingsActivity_MembersInjector(Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<ReportListingsActivity> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new ReportListingsActivity_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(ReportListingsActivity instance) {
    // The provider is queried on every injection, so whether activities share one SnackbarHelper
    // depends on the provider's scope.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(ReportListingsActivity instance,
      SnackbarHelper snackbarHelper) {
    // Direct field assignment from this class requires snackbarHelper to be non-private in
    // ReportListingsActivity.
    instance.snackbarHelper = snackbarHelper;
  }
}
