/*
 * Wraps the Google Analytics tracker from AppController to send event, screen-view and exception
 * hits, logging a debug message before most sends.
 */
package com.lantetix.ijp.utils;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.lantetix.ijp.application.AppController;

/**
 * Custom class to track events of GoogleAnalytics
 */
public class MyAnalytics {

    private static String TAG = MyAnalytics.class.getSimpleName();

    /**
     * Sends an interaction event whose label and custom "Screen Name" field both carry screenName.
     */
    public static void sendActionAnalytics(String categoryName, String actionName, String screenName) {
        LogUtility.printDebugMsg(TAG, "sendActionAnalytics");
        AppController.getDefaultTracker().send(new HitBuilders.EventBuilder().set("Screen Name", screenName)
                .setLabel(screenName).setCategory(categoryName).setAction(actionName).build());
    }

    public static void trackScreenView(String screenName) {
        LogUtility.printDebugMsg(TAG, "sendScreenName");
        // The screen name is set on the shared tracker, so it also applies to later hits until it
        // is changed.
        AppController.getDefaultTracker().setScreenName(screenName);
        AppController.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder().build());

    }

    public static void trackException(Exception e) {
        // Null exceptions are ignored. Others are sent as non-fatal, with a description built from
        // the current thread name and the exception.
        if (e != null) {
            AppController.getDefaultTracker().send(new HitBuilders.ExceptionBuilder()
                    .setDescription(
                            new StandardExceptionParser(AppController.getInstance(), null)
                                    .getDescription(Thread.currentThread().getName(), e))
                    .setFatal(false).build());
        }
    }

    // track non iteration events
    public static void sendNonIterationEvents(String categoryName, String actionName) {
        LogUtility.printDebugMsg(TAG, "sendNonIterationEvents");
        // Marked as non-interaction, so the hit does not count as user engagement; for example, it
        // does not affect bounce rate.
        AppController.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(categoryName)
                .setAction(actionName)
                .setNonInteraction(true)
                .build());

    }

    /**
     * Unlike the other senders, this is an instance method, so callers need a MyAnalytics object.
     */
    public void trackEvents(String categoryName, String actionName, String labelName) {
        LogUtility.printDebugMsg(TAG, "trackEvents");
        AppController.getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(categoryName)
                .setAction(actionName)
                .setLabel(labelName).build());

    }

}
