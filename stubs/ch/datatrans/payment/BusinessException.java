// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// An error reported for a payment, with the payment method and the error code it came with.
package ch.datatrans.payment;

public class BusinessException extends Exception {

    private final PaymentMethodType paymentMethodType;

    private final int errorCode;

    public BusinessException(String message, PaymentMethodType paymentMethodType, int errorCode) {
        super(message);
        this.paymentMethodType = paymentMethodType;
        this.errorCode = errorCode;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
