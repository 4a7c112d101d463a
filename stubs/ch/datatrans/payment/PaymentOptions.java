// Stand-in for a type of the payment SDK (ch.datatrans.payment), which the registry does not serve.
// The options the app sets on a payment process.
package ch.datatrans.payment;

import ch.twint.payment.sdk.TwintEnvironment;

public class PaymentOptions {

    private boolean autoSettlement;

    private String paysafecardMerchantClientId;

    private String appCallbackScheme;

    private TwintEnvironment twintEnvironment;

    public boolean getAutoSettlement() {
        return autoSettlement;
    }

    public void setAutoSettlement(boolean autoSettlement) {
        this.autoSettlement = autoSettlement;
    }

    public String getPaysafecardMerchantClientId() {
        return paysafecardMerchantClientId;
    }

    public void setPaysafecardMerchantClientId(String paysafecardMerchantClientId) {
        this.paysafecardMerchantClientId = paysafecardMerchantClientId;
    }

    public String getAppCallbackScheme() {
        return appCallbackScheme;
    }

    public void setAppCallbackScheme(String appCallbackScheme) {
        this.appCallbackScheme = appCallbackScheme;
    }

    public TwintEnvironment getTWINTEnvironment() {
        return twintEnvironment;
    }

    public void setTWINTEnvironment(TwintEnvironment twintEnvironment) {
        this.twintEnvironment = twintEnvironment;
    }
}
