/*
 * Declares the single method through which a ProductModifyTopDialogFragment gets its dependencies
 * injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

public interface ProductModifyTopDialogFragment_GeneratedInjector {
  void injectProductModifyTopDialogFragment(ProductModifyTopDialogFragment productModifyTopDialogFragment);
}
