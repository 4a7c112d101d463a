/*
 * Fills the dialogHelper and snackbarHelper fields of a MessageFragment. injectMembers pulls one
 * object from each provider and writes it through the matching static inject method. Either static
 * method can also be called alone with a ready helper.
 */
package ch.pelnebex.pelnebex.presentation.messenger.message;

import ch.pelnebex.pelnebex.presentation.utils.DialogHelper;
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public MessageFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<MessageFragment> create(Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new MessageFragment_MembersInjector(dialogHelperProvider, snackbarHelperProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // The dialog helper is set before the snackbar helper, and each provider is asked exactly once
    // per injectMembers call.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectDialogHelper(MessageFragment instance, DialogHelper dialogHelper) {
    // Plain field writes: both fields must be non-private and visible from this package.
    instance.dialogHelper = dialogHelper;
  }

  public static void injectSnackbarHelper(MessageFragment instance, SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
