/*
 * Declares the entry point through which a BasketActivity has its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket;

public abstract interface BasketActivity_GeneratedInjector {
  void injectBasketActivity(BasketActivity basketActivity);
}
