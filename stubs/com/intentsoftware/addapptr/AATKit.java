// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.intentsoftware.addapptr.ad.NativeAdData;
import com.intentsoftware.addapptr.ad.VASTAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AATKit {

    private static final List<String> placementNames = new ArrayList<>();

    private static AATKitConfiguration configuration;

    public static void init(AATKitConfiguration configuration) {
        AATKit.configuration = configuration;
    }

    public static void onActivityResume(Activity activity) {
    }

    public static void onActivityPause(Activity activity) {
    }

    public static BannerPlacement createBannerPlacement(String name, BannerConfiguration configuration) {
        return new BannerPlacement(name);
    }

    public static BannerPlacement createInfeedBannerPlacement(String name, BannerConfiguration configuration) {
        return new BannerPlacement(name);
    }

    /** The id of the new native placement: its index among the names. */
    public static synchronized int createNativeAdPlacement(String name, boolean supportsMainImage) {
        int id = placementNames.indexOf(name);
        if (id < 0) {
            placementNames.add(name);
            id = placementNames.size() - 1;
        }
        return id;
    }

    /** -1 when no placement has this name. */
    public static synchronized int getPlacementIdForName(String name) {
        return placementNames.indexOf(name);
    }

    public static void setTargetingInfo(int placementId, Map<String, List<String>> targetingInfo) {
    }

    /** Starts a reload; the delegate hears at once that there is no ad. */
    public static boolean reloadPlacement(int placementId, boolean forceLoad) {
        AATKitConfiguration config = configuration;
        if (config != null && config.getDelegate() != null) {
            config.getDelegate().aatkitNoAd(placementId);
        }
        return true;
    }

    public static NativeAdData getNativeAd(int placementId) {
        return null;
    }

    // No native ad is ever handed out, so none of these is asked about one.

    public static String getNativeAdTitle(NativeAdData ad) {
        return null;
    }

    public static String getNativeAdDescription(NativeAdData ad) {
        return null;
    }

    public static String getNativeAdCallToAction(NativeAdData ad) {
        return null;
    }

    public static String getNativeAdImageUrl(NativeAdData ad) {
        return null;
    }

    public static String getNativeAdIconUrl(NativeAdData ad) {
        return null;
    }

    public static String getNativeAdAdvertiser(NativeAdData ad) {
        return null;
    }

    public static AdNetwork getNativeAdNetwork(NativeAdData ad) {
        return null;
    }

    public static void reportAdSpaceForPlacement(int placementId) {
    }

    public static void attachNativeAdToLayout(NativeAdData ad, ViewGroup layout, View mainImageView, View iconView) {
    }

    public static void detachNativeAdFromLayout(NativeAdData ad) {
    }

    public interface Delegate {
        void aatkitObtainedAdRules(boolean fromTheServer);

        void aatkitUnknownBundleId();

        void aatkitNoAd(int placementId);

        void aatkitShowingEmpty(int placementId);

        void aatkitHaveAd(int placementId);

        void aatkitHaveAdForPlacementWithBannerView(int placementId, BannerPlacementLayout bannerPlacementLayout);

        void aatkitHaveVASTAd(int placementId, VASTAdData data);

        void aatkitUserEarnedIncentive(int placementId, AATKitReward reward);

        void aatkitPauseForAd(int placementId);

        void aatkitResumeAfterAd(int placementId);
    }
}
