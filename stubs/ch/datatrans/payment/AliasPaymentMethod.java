// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: no alias is ever created, so a process hands none out.
package ch.datatrans.payment;

public class AliasPaymentMethod {
}
