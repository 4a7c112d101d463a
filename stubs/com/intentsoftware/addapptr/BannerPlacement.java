// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

public class BannerPlacement {

    /** What a request that got no ad reports. */
    static final String NO_FILL = "All matching ad configs failed to load.";

    private final String name;

    BannerPlacement(String name) {
        this.name = name;
    }

    /** Completes at once without a banner. */
    public void requestAd(BannerRequest request, BannerRequestCompletionListener listener) {
        listener.onRequestCompleted(null, new BannerRequestError(NO_FILL));
    }

    public void cancel(BannerRequest request) {
    }
}
