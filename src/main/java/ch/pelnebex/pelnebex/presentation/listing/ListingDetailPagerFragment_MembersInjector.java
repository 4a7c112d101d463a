/*
 * Fills the snackbarHelper field of a ListingDetailPagerFragment after the fragment has been
 * created. create wraps a SnackbarHelper provider. injectMembers fetches one value and hands it to
 * the static injectSnackbarHelper, which writes the field directly, so that field must stay
 * visible from this package rather than private.
 */
package ch.pelnebex.pelnebex.presentation.listing;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingDetailPagerFragment_MembersInjector implements MembersInjector<ListingDetailPagerFragment> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public ListingDetailPagerFragment_MembersInjector(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<ListingDetailPagerFragment> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new ListingDetailPagerFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(ListingDetailPagerFragment instance) {
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(ListingDetailPagerFragment instance,
      SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
