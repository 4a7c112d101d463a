/*
 * Fills the snackbarHelper field of a ChangeNameDialogFragment for Dagger. The injector keeps only
 * a provider. injectMembers asks that provider for a SnackbarHelper and passes it to the static
 * injectSnackbarHelper, which does the assignment.
 */
package ch.pelnebex.pelnebex.presentation.account.name;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNameDialogFragment_MembersInjector implements MembersInjector<ChangeNameDialogFragment> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public ChangeNameDialogFragment_MembersInjector(Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<ChangeNameDialogFragment> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new ChangeNameDialogFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(ChangeNameDialogFragment instance) {
    // The provider is queried on each call, so whether fragments share one SnackbarHelper depends
    // on how that binding is scoped.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(ChangeNameDialogFragment instance,
      SnackbarHelper snackbarHelper) {
    // The field is written directly, so it must stay non-private, and the fragment sees it only
    // after injection has run, never in its constructor.
    instance.snackbarHelper = snackbarHelper;
  }
}
