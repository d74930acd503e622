/*
 * Gson model for the app-data object. Each field is filled from the JSON key named in its
 * @SerializedName, and a missing key leaves that field null. All values are kept as strings, with
 * no parsing or checks. The latest version, update type, update message and sender id match the
 * four app-data values that PreferenceManager can store, which callers can pass to the matching
 * setters.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

public class AppDataResponseModel {
    @SerializedName("ID")
    private String ID;
    @SerializedName("AppCode")
    private String AppCode;
    @SerializedName("AppName")
    private String AppName;
    @SerializedName("AppPlatform")
    private String AppPlatform;
    /**
     * Kept as text. Compared as strings, "1.10" sorts before "1.9", so ordering versions needs the
     * parts parsed as numbers first.
     */
    @SerializedName("LatestVersion")
    private String LatestVersion;
    @SerializedName("UpdateType")
    private String UpdateType;
    @SerializedName("UpdateMessage")
    private String UpdateMessage;
    @SerializedName("GcmSenderId")
    private String GcmSenderId;
    @SerializedName("PackageName")
    private String PackageName;


    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getAppPlatform() {
        return AppPlatform;
    }

    public void setAppPlatform(String appPlatform) {
        AppPlatform = appPlatform;
    }

    public String getLatestVersion() {
        return LatestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        LatestVersion = latestVersion;
    }

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String updateType) {
        UpdateType = updateType;
    }

    public String getUpdateMessage() {
        return UpdateMessage;
    }

    public void setUpdateMessage(String updateMessage) {
        UpdateMessage = updateMessage;
    }

    public String getGcmSenderId() {
        return GcmSenderId;
    }

    public void setGcmSenderId(String gcmSenderId) {
        GcmSenderId = gcmSenderId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
