/*
 * Holds shared string constants, including the folder name FileUtil creates under external storage
 * and the UI and server date patterns that DateOperation converts between.
 */
package com.lantetix.ijp.utils;

/**
 * Global app constants
 */

public class AppConstant {

    static public final String RECEIVER_NOTIFICATION_COUNT_UPDATE = "notificationCountUpdate";

    static public final String PROJECT_NAME = "V_Accelerate";
    static public final String FOLDER_NAME = "HZLONE";


    public static final String PLATFORM = "Android";

    static public final String DATE_FORMAT_UI = "dd MMM yyyy";
    static public final String DATE_FORMAT_SERVER = "yyyy/MM/dd";

}
