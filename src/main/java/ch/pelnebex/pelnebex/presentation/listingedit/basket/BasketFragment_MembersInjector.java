/*
 * Fills BasketFragment's snackbarHelper field from a provider. injectMembers fetches a
 * SnackbarHelper each time it runs and hands it to injectSnackbarHelper, which writes the field
 * directly. Because the field is assigned from this separate class, it cannot be private.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public BasketFragment_MembersInjector(Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new BasketFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // The provider is queried on every injectMembers call, so injecting the same fragment twice
    // replaces the helper with whatever the provider returns then.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  /**
   * Can be called directly to set a specific helper on a fragment without going through a
   * provider.
   */
  public static void injectSnackbarHelper(BasketFragment instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
