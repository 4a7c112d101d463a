// Stand-in for play-services-wallet's IsReadyToPayRequest, which the registry does not serve.
// It only keeps the request JSON; Google Pay is not rebuilt.
package com.google.android.gms.wallet;

public class IsReadyToPayRequest {

    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    public static IsReadyToPayRequest fromJson(String json) {
        return json == null ? null : new IsReadyToPayRequest(json);
    }

    public String toJson() {
        return json;
    }
}
