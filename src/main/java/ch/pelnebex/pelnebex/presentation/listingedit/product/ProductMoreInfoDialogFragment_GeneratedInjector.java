/*
 * Declares the single method through which a ProductMoreInfoDialogFragment gets its dependencies
 * injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

public interface ProductMoreInfoDialogFragment_GeneratedInjector {
  void injectProductMoreInfoDialogFragment(ProductMoreInfoDialogFragment productMoreInfoDialogFragment);
}
