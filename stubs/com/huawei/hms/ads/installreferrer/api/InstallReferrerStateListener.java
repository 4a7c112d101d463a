// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer), which the registry does not serve;
// the deep-link SDK (Branch) links against it. Plain stand-in: there is no AppGallery here (see InstallReferrerClient).
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
