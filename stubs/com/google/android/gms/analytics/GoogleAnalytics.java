// Stand-in for play-services-analytics-impl's GoogleAnalytics, which the registry does not serve.
// Plain stand-in: analytics are not rebuilt, so a tracker holds only what is set on it.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
