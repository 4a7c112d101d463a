// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// Reported when a TWINT payment needs the TWINT app and it is not installed.
package ch.datatrans.payment;

public class TWINTNotInstalledException extends Exception {

    public TWINTNotInstalledException(String message) {
        super(message);
    }
}
