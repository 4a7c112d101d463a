// Stand-in for Huawei's install-referrer API (com.huawei.hms.ads.installreferrer), an optional dependency of
// the Branch SDK that the app does not ship: Branch's referrer code names these types, which the JVM must load.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
