/*
 * Declares the single method through which a ProductActivity gets its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.product;

public interface ProductActivity_GeneratedInjector {
  void injectProductActivity(ProductActivity productActivity);
}
