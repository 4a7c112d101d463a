// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// The payment method types the app offers.
package ch.datatrans.payment;

public enum PaymentMethodType {
    VISA,
    MASTERCARD,
    PFCARD,
    PFEFINANCE,
    PAYSAFECARD,
    TWINT;

    // Read and written by the copied SDK files; it stays 0 here.
    static int flowCounter = 0;

    public String getName() {
        return name();
    }
}
