// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

public class BannerCacheConfiguration {

    private final String placementName;

    private final int size;

    private CacheDelegate delegate;

    private BannerRequest requestConfiguration;

    public BannerCacheConfiguration(String placementName, int size) {
        this.placementName = placementName;
        this.size = size;
    }

    /** Called when the cache has a first banner ready, which never happens here. */
    public void setDelegate(CacheDelegate delegate) {
        this.delegate = delegate;
    }

    public BannerRequest getRequestConfiguration() {
        return requestConfiguration;
    }

    public void setRequestConfiguration(BannerRequest requestConfiguration) {
        this.requestConfiguration = requestConfiguration;
    }

    public interface CacheDelegate {
        void firstBannerLoaded();
    }
}
