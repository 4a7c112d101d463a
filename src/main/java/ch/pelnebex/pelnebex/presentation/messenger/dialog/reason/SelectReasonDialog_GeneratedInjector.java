/*
 * Declares the single method through which a SelectReasonDialog is handed over to have its fields
 * injected.
 */
package ch.pelnebex.pelnebex.presentation.messenger.dialog.reason;

public interface SelectReasonDialog_GeneratedInjector {
  void injectSelectReasonDialog(SelectReasonDialog selectReasonDialog);
}
