/*
 * Declares the hook through which a component fills the injected fields of an
 * InputVoucherDialogFragment.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.voucher;

public interface InputVoucherDialogFragment_GeneratedInjector {
  void injectInputVoucherDialogFragment(InputVoucherDialogFragment inputVoucherDialogFragment);
}
