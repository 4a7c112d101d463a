// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer), which the registry does not serve;
// the deep-link SDK (Branch) links against it. Plain stand-in: never handed out (see InstallReferrerClient).
package com.huawei.hms.ads.installreferrer.api;

public class ReferrerDetails {
    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0;
    }
}
