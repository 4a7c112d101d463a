// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// A payment method offered for a payment.
package ch.datatrans.payment;

public class PaymentMethod {

    // Read by the copied SDK files; no flow is ever enabled here.
    static boolean flowEnabled = false;

    private final PaymentMethodType type;

    public PaymentMethod(PaymentMethodType type) {
        this.type = type;
    }

    public PaymentMethodType getType() {
        return type;
    }
}
