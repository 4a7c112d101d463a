// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
package ch.datatrans.payment;

public interface IPaymentProcessStateListener {

    void paymentProcessStateChanged(PaymentProcessAndroid process);
}
