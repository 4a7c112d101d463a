// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Plain stand-in: Google Pay is not rebuilt, so the configuration holds no requirements.
package ch.datatrans.payment;

public class GooglePayConfig {
}
