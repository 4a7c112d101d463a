// Stand-in for play-services-analytics-impl's Tracker, which the registry does not serve.
// Plain stand-in: analytics are not rebuilt, so nothing is sent and no value (such as a client id) is known.
package com.google.android.gms.analytics;

public class Tracker {

    public String get(String key) {
        return null;
    }
}
