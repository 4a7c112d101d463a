/*
 * Declares the single method through which a PaymentActivity gets its dependencies injected.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
