// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

public class BannerCache {

    private BannerCacheConfiguration configuration;

    public BannerCache(BannerCacheConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Never holds a banner. */
    public BannerPlacementLayout consume(boolean force) {
        return null;
    }

    public void updateRequestConfiguration(BannerRequest request, boolean shouldRefresh) {
        configuration.setRequestConfiguration(request);
    }

    public void destroy() {
    }
}
