/*
 * Fills the dialogHelper and snackbarHelper fields of a ChannelFragment from two stored providers.
 * injectMembers reads each provider once and writes the values through the static inject methods,
 * the dialog helper first and the snackbar helper second. Each static method can also be called on
 * its own to set one field without touching the other.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel;

import ch.pelnebex.pelnebex.presentation.utils.DialogHelper;
import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  private final Provider<DialogHelper> dialogHelperProvider;

  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public ChannelFragment_MembersInjector(Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<ChannelFragment> create(
      Provider<DialogHelper> dialogHelperProvider,
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new ChannelFragment_MembersInjector(dialogHelperProvider, snackbarHelperProvider);
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    // Both providers are asked at injection time, so a repeated injection of the same fragment may
    // receive new helper objects if the providers are unscoped.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectDialogHelper(ChannelFragment instance, DialogHelper dialogHelper) {
    // The field is written directly, so it must be reachable from this package and not final.
    instance.dialogHelper = dialogHelper;
  }

  public static void injectSnackbarHelper(ChannelFragment instance,
      SnackbarHelper snackbarHelper) {
    instance.snackbarHelper = snackbarHelper;
  }
}
