// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Maps a payment method type (by ordinal) to the set of customer fields it needs; 0 means the type
// takes no customer data, which holds for every type the app offers.
package ch.datatrans.payment;

class PaymentMethodTypeSwitch {

    static final int[] cases = new int[PaymentMethodType.values().length];
}
