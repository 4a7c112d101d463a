/*
 * Fills the snackbarHelper field of an InputVoucherDialogFragment. injectMembers reads one
 * SnackbarHelper from the stored provider and writes it through the static injectSnackbarHelper.
 * The fragment must already exist, and the field stays unset until injectMembers runs.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher;

import ch.pelnebex.pelnebex.presentation.utils.SnackbarHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputVoucherDialogFragment_MembersInjector implements MembersInjector<InputVoucherDialogFragment> {
  private final Provider<SnackbarHelper> snackbarHelperProvider;

  public InputVoucherDialogFragment_MembersInjector(Provider<SnackbarHelper> snackbarHelperProvider) {
    this.snackbarHelperProvider = snackbarHelperProvider;
  }

  public static MembersInjector<InputVoucherDialogFragment> create(
      Provider<SnackbarHelper> snackbarHelperProvider) {
    return new InputVoucherDialogFragment_MembersInjector(snackbarHelperProvider);
  }

  @Override
  public void injectMembers(InputVoucherDialogFragment instance) {
    // The provider is read at injection time, so injecting the same fragment twice can store a
    // different helper if the provider is unscoped.
    injectSnackbarHelper(instance, snackbarHelperProvider.get());
  }

  public static void injectSnackbarHelper(InputVoucherDialogFragment instance,
      SnackbarHelper snackbarHelper) {
    // The field is written directly, so it must be visible from this package and not final. Any
    // value, null included, is stored as given.
    instance.snackbarHelper = snackbarHelper;
  }
}
