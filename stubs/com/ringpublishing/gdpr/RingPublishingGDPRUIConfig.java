// Stand-in for the Ring Publishing consent SDK (com.ringpublishing.gdpr), which the registry does not serve.
// Plain stand-in: the consent service is not rebuilt, so GDPR never applies and the settings screen is empty.
package com.ringpublishing.gdpr;

import android.graphics.Typeface;

public class RingPublishingGDPRUIConfig {

    private final Typeface font;

    private final int themeColor;

    public RingPublishingGDPRUIConfig(Typeface font, int themeColor) {
        this.font = font;
        this.themeColor = themeColor;
    }
}
