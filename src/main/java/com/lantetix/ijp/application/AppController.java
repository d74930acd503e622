package com.lantetix.ijp.application;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;

/**
 * The app's Application: reachable from anywhere through getInstance(), and holder of the one
 * analytics tracker.
 */
public class AppController extends Application {

    private static AppController instance;
    private static Tracker tracker;

    public static AppController getInstance() {
        return instance;
    }

    /**
     * Created on first use, on the application context.
     */
    public static synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(instance).newTracker(instance.getPackageName());
        }
        return tracker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Picasso's own start-up provider is not declared here, so its singleton is built now.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        } catch (IllegalStateException alreadySet) {
            // A singleton built by an earlier Application instance stays.
        }
    }
}
