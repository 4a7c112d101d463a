// Stand-in for the Ring Publishing consent SDK (com.ringpublishing.gdpr), which the registry does not serve.
// Plain stand-in: the consent service is not rebuilt, so GDPR never applies and the settings screen is empty.
package com.ringpublishing.gdpr;

import android.content.Context;
import android.content.Intent;

public class RingPublishingGDPR {

    private static final RingPublishingGDPR INSTANCE = new RingPublishingGDPR();

    private int networkTimeout;

    public static RingPublishingGDPR getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String tenantId, String brandingName, RingPublishingGDPRUIConfig config) {
    }

    /** Seconds. */
    public void setNetworkTimeout(int networkTimeout) {
        this.networkTimeout = networkTimeout;
    }

    public boolean isGDPRApplies() {
        return false;
    }

    public Intent createShowSettingsScreenIntent(Context context) {
        return new Intent(context, ConsentSettingsActivity.class);
    }
}
