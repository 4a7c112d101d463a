// Stand-in for the payment SDK's argument checks (sdk.core.util), which the registry does not serve.
package sdk.core.util;

import ch.datatrans.payment.PaymentMethodType;

public final class Checks {

    private Checks() {
    }

    /**
     * Throws IllegalArgumentException when a field that the payment method type needs is not set.
     */
    public static void requireField(Object value, String className, String fieldName, PaymentMethodType paymentMethodType) {
        if (value == null) {
            throw new IllegalArgumentException(className + "." + fieldName + " is required for " + paymentMethodType);
        }
    }

    /**
     * Throws IllegalArgumentException with the given message when the value is null.
     */
    public static void requireValue(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
