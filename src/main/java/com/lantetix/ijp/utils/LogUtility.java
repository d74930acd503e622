package com.lantetix.ijp.utils;

import android.util.Log;

/**
 * Logging under the app's tag, or under the caller's tag.
 */
public class LogUtility {

    private static final String TAG = "IJP";

    public static void printDebugMsg(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void printDebugMsg(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void printErrorMsg(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
