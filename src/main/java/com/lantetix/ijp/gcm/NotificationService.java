/*
 * Receives pushed messages and, only when the notification setting and the saved-preference flag
 * are both true, parses the data Bundle and posts it through NotificationHelper.
 */
package com.lantetix.ijp.gcm;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.lantetix.ijp.prefrences.PreferenceManager;

/**
 * This Class is created create local notification.
 */
public class NotificationService extends GcmListenerService {


    private final static String TAG = NotificationService.class.getSimpleName();

    @Override
    public void onMessageReceived(String from, Bundle data) {

        Log.d(TAG, "onMessageReceived : " + data.toString());

        PreferenceManager preferenceManager = new PreferenceManager(this);
        boolean notification = preferenceManager.isNotificationEnable();
        boolean isSaved = preferenceManager.isPreferenceSaved();

        Log.d(TAG, "onMessageReceived, show notification = " + notification + " ---");
        Log.d(TAG, "onMessageReceived, show notification = " + isSaved + " ---");

        // If either flag is false the message is dropped after logging, and nothing is parsed or
        // shown.
        if (notification && isSaved) {
            // The application context is passed on, so the parser and helper do not hold on to the
            // service itself.
            NotificationDataParser parser = new NotificationDataParser(getApplicationContext());
            NotificationDataModel notificationEvent = parser.parse(data);

            NotificationHelper notificationHelper = new NotificationHelper(getApplicationContext(), notificationEvent);
            notificationHelper.sendMessage();
        }
    }
}
