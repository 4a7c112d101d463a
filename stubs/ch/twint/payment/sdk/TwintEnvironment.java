// Stand-in for the TWINT SDK's environment type (ch.twint.payment.sdk), which the registry does not serve.
package ch.twint.payment.sdk;

public enum TwintEnvironment {
    PROD,
    TEST
}
