/*
 * Declares one injection entry point that takes an EscrowModalDialog, for a component to
 * implement.
 */
package ch.pelnebex.pelnebex.presentation.escrow.view;

public interface EscrowModalDialog_GeneratedInjector {
  void injectEscrowModalDialog(EscrowModalDialog escrowModalDialog);
}
