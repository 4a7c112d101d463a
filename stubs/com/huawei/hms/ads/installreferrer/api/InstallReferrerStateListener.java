// Stand-in for Huawei's install-referrer library (not served here): only this listener type, which the deep-link
// SDK's store-referrer code implements, so that the JVM can load that code. No Huawei store is present, so the SDK
// never asks it for a referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
