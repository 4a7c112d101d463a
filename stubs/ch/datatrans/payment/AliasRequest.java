// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: a request to create an alias, which the payment service that is not rebuilt would handle.
package ch.datatrans.payment;

public class AliasRequest {
}
