/*
 * Declares the entry point through which a BasketFragment has its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket;

public abstract interface BasketFragment_GeneratedInjector {
  void injectBasketFragment(BasketFragment basketFragment);
}
