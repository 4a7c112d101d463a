// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
package ch.datatrans.payment;

public enum PaymentProcessState {
    STARTED,
    IN_COMPLETION,
    COMPLETED,
    CANCELED,
    ERROR
}
