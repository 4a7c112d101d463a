// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// A request to authorize an amount, which the payment service that is not rebuilt would handle.
package ch.datatrans.payment;

public class PaymentAuthorizationRequest {

    private final Integer amount;

    public PaymentAuthorizationRequest(int amount) {
        this.amount = Integer.valueOf(amount);
    }

    public Integer getAmount() {
        return amount;
    }
}
