// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// A credit card to validate or pay with, which the payment service that is not rebuilt would handle.
package ch.datatrans.payment;

public class PaymentMethodCreditCard extends PaymentMethod {

    public PaymentMethodCreditCard(PaymentMethodType type) {
        super(type);
    }
}
