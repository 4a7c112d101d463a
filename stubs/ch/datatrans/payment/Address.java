// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: the payment service is not rebuilt, so an address adds no fields and needs none.
package ch.datatrans.payment;

import java.util.Map;

public class Address {

    void appendFields(Map<String, String> paymentCardInfo, String prefix) {
    }

    void validate(PaymentMethodType paymentMethodType) {
    }
}
