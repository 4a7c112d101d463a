/*
 * Declares the single method through which a ProductFragment gets its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
