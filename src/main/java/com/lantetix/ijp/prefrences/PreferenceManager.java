/*
 * Keeps user identity fields, the auth key, a server base URL, push registration ids, notification
 * settings and app-update values as key/value pairs in one private SharedPreferences file, so they
 * last past the process. The constructor opens that file once. Every setter then opens a new
 * editor, writes one key and calls apply(). Every getter reads one key with its own default. All
 * instances read and write the same file, and logout() empties all of it.
 */
package com.lantetix.ijp.prefrences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {

    /**
     * Name of the preferences file. Renaming it starts every instance on an empty file, and values
     * under the old name are left behind unread.
     */
    private static final String SHARE = "V_Accelerate";
    /**
     * Stored keys are short strings. A getter and its setter must name the same constant, and two
     * constants with the same value would overwrite each other's data.
     */
    private static final String PREFERENCE_SAVED = "a1";
    private static final String BASE_URL_MAIN = "bu1";

    // Android GCM Token Id
    private static final String FIELD_GCM_TOKEN_ID = "d2";

    private static final String FIELD_AUTH_KEY = "u6";
    private static final String FIELD_PROFILE = "u2";
    private static final String FIELD_EMAIL = "u4";
    private static final String FIELD_USER_NAME = "u3";
    private static final String FIELD_USER_ACTUAL_ID = "u5";
    private static final String FIELD_EMPLOYEE_NO = "u1";

    /**
     * Held under its own key, apart from FIELD_GCM_TOKEN_ID, so setting one of the two never
     * changes the other.
     */
    private static final String FIELD_GCM_ID = "d1";
    private static final String PROPERTY_APP_VERSION = "a2";

    private static final String FIELD_NOTIFICATION = "n1";
    private static final String FIELD_NOTIFICATION_SOUND = "n2";
    private static final String FIELD_NOTIFICATION_VIBRATION = "n3";
    private static final String FIELD_NOTIFICATION_COUNT = "n6";

    //app data
    private static final String FIELD_APP_DATA_LATEST_APP_VERSION = "ad3";
    private static final String FIELD_APP_DATA_UPDATE_TYPE = "ad4";
    private static final String FIELD_APP_DATA_UPDATE_MESSAGE = "ad5";
    private static final String FIELD_APP_DATA_SENDER_KEY = "ad6";


    /**
     * Opened once in the constructor, and every getter reads from it directly.
     */
    private SharedPreferences preferences;
    /**
     * Each write creates a new editor here, so nothing staged by one setter carries into the next.
     */
    private SharedPreferences.Editor editor;

    private Context context;

    /**
     * MODE_PRIVATE limits the file to this app. Android returns the same cached SharedPreferences
     * object for the same name, so separate managers see each other's writes.
     */
    public PreferenceManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(SHARE, Context.MODE_PRIVATE);
    }

    /**
     * Only stores the flag that isPreferenceSaved() returns. It saves no other value.
     */
    public void setPreference(boolean isSave) {
        editor = preferences.edit();
        editor.putBoolean(PREFERENCE_SAVED, isSave);
        editor.apply();
    }
    /**
     * Returns null until setBaseUrlMain has run, and null again after logout().
     */
    public String getBaseUrlMain() {
        return preferences.getString(BASE_URL_MAIN, null);
    }

    /**
     * apply() updates memory at once and writes to disk in the background. A getter called right
     * after therefore sees the new value before the disk write finishes.
     */
    public void setBaseUrlMain(String baseUrlMain){
        editor = preferences.edit();
        editor.putString(BASE_URL_MAIN, baseUrlMain);
        editor.apply();
    }

    public boolean isPreferenceSaved() {
        return preferences.getBoolean(PREFERENCE_SAVED, false);
    }

    public void setGcmTokenId(String gcmTokenId) {
        editor = preferences.edit();
        editor.putString(FIELD_GCM_TOKEN_ID, gcmTokenId);
        editor.apply();
    }

    public String getGcmTokenId() {
        return preferences.getString(FIELD_GCM_TOKEN_ID, null);
    }

    public String getAuthKey() {
        return preferences.getString(FIELD_AUTH_KEY, null);
    }

    public void setAuthKey(String authKey) {
        editor = preferences.edit();
        editor.putString(FIELD_AUTH_KEY, authKey);
        editor.apply();
    }

    public String getProfile() {
        return preferences.getString(FIELD_PROFILE, null);
    }

    public void setProfile(String profile) {
        editor = preferences.edit();
        editor.putString(FIELD_PROFILE, profile);
        editor.apply();
    }

    public String getEmail() {
        return preferences.getString(FIELD_EMAIL, null);
    }

    public void setEmail(String email) {
        editor = preferences.edit();
        editor.putString(FIELD_EMAIL, email);
        editor.apply();
    }

    public String getUserName() {
        return preferences.getString(FIELD_USER_NAME, null);
    }

    public void setUserName(String userName) {
        editor = preferences.edit();
        editor.putString(FIELD_USER_NAME, userName);
        editor.apply();
    }
    public String getUserActualId() {
        return preferences.getString(FIELD_USER_ACTUAL_ID, null);
    }

    public void setUserActualId(String userActualId) {
        editor = preferences.edit();
        editor.putString(FIELD_USER_ACTUAL_ID, userActualId);
        editor.apply();
    }
    public String getEmployeeId() {
        return preferences.getString(FIELD_EMPLOYEE_NO, null);
    }

    public void setEmployeeId(String employeeId) {
        editor = preferences.edit();
        editor.putString(FIELD_EMPLOYEE_NO, employeeId);
        editor.apply();
    }

    public String getGcmId() {
        return preferences.getString(FIELD_GCM_ID, null);
    }

    public void setGcmId(String registrationId) {
        editor = preferences.edit();
        editor.putString(FIELD_GCM_ID, registrationId);
        editor.apply();
    }

    public void setAppVersion(String appVersion) {
        editor = preferences.edit();
        editor.putString(PROPERTY_APP_VERSION, appVersion);
        editor.apply();
    }

    /**
     * Defaults to true, so notifications read as enabled until switched off. After logout() this
     * reads true again.
     */
    public boolean isNotificationEnable() {
        return preferences.getBoolean(FIELD_NOTIFICATION, true);
    }

    public void setNotificationEnableStatus(boolean isEnabled) {
        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION, isEnabled);
        editor.apply();
    }

    public boolean isNotificationSoundEnable() {
        return preferences.getBoolean(FIELD_NOTIFICATION_SOUND, true);
    }

    public void setNotificationSoundStatus(boolean isEnabled) {
        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION_SOUND, isEnabled);
        editor.apply();
    }

    public boolean isNotificationVibrationEnable() {
        return preferences.getBoolean(FIELD_NOTIFICATION_VIBRATION, true);
    }

    public void setNotificationVibrationStatus(boolean isEnabled) {
        editor = preferences.edit();
        editor.putBoolean(FIELD_NOTIFICATION_VIBRATION, isEnabled);
        editor.apply();
    }

    /**
     * Reads 0 when never set and after logout().
     */
    public int getNotificationCount() {
        return preferences.getInt(FIELD_NOTIFICATION_COUNT, 0);
    }

    public void setNotificationCount(int notificationCount) {
        editor = preferences.edit();
        editor.putInt(FIELD_NOTIFICATION_COUNT, notificationCount);
        editor.apply();
    }

    /**
     * This is the only string getter that defaults to an empty string instead of null, so callers
     * can compare its result without a null check.
     */
    public String getAppDataLatestAppVersion() {
        return preferences.getString(FIELD_APP_DATA_LATEST_APP_VERSION, "");
    }

    public void setAppDataLatestAppVersion(String appDataLatestAppVersion) {
        editor = preferences.edit();
        editor.putString(FIELD_APP_DATA_LATEST_APP_VERSION, appDataLatestAppVersion);
        editor.apply();
    }

    public String getAppDataUpdateType() {
        return preferences.getString(FIELD_APP_DATA_UPDATE_TYPE, null);
    }

    public void setAppDataUpdateType(String appDataUpdateType) {
        editor = preferences.edit();
        editor.putString(FIELD_APP_DATA_UPDATE_TYPE, appDataUpdateType);
        editor.apply();
    }

    public String getAppDataUpdateMessage() {
        return preferences.getString(FIELD_APP_DATA_UPDATE_MESSAGE, null);
    }

    public void setAppDataUpdateMessage(String appDataUpdateMessage) {
        editor = preferences.edit();
        editor.putString(FIELD_APP_DATA_UPDATE_MESSAGE, appDataUpdateMessage);
        editor.apply();
    }

    public String getAppDataSenderKey() {
        return preferences.getString(FIELD_APP_DATA_SENDER_KEY, null);
    }

    public void setAppDataSenderKey(String appDataSenderKey) {
        editor = preferences.edit();
        editor.putString(FIELD_APP_DATA_SENDER_KEY, appDataSenderKey);
        editor.apply();
    }

    /**
     * clear() removes every key in the file, not only the user fields. That includes the base URL,
     * push ids and notification settings. Afterwards strings read null ("" for the latest app
     * version), the notification flags read true and the count reads 0.
     */
    public void logout() {
        editor = preferences.edit();
        editor.clear();
        editor.apply();
    }
}
