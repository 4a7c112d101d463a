/*
 * Declares one injection entry point that takes an EscrowFragment, for a component to implement.
 */
package ch.pelnebex.pelnebex.presentation.escrow;

public interface EscrowFragment_GeneratedInjector {
  void injectEscrowFragment(EscrowFragment escrowFragment);
}
