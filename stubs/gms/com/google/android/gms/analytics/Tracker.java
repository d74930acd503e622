/*
 * Stand-in for Google Analytics' tracker: each hit, with the current screen name, is logged under
 * the tag "Analytics".
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Tracker {

    public static final String LOG_TAG = "Analytics";

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Map<String, String> params = new TreeMap<>(hit);
        if (screenName != null) {
            params.put("&cd", screenName);
        }
        Log.i(LOG_TAG, trackingId + " " + params);
    }
}
