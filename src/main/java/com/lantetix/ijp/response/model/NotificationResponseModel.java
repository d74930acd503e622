/*
 * Holds one notification record as Gson reads it from JSON, each field filled from the key named
 * in its @SerializedName annotation. The getters and setters only read and write those fields;
 * nothing is checked, converted or derived. Every field is a String except the two date-times,
 * which Gson must turn into java.util.Date while parsing, so the Gson instance used has to accept
 * the date text the server sends.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class NotificationResponseModel {
    /**
     * The annotation fixes the JSON key, so a Java field can be renamed without changing what is
     * read, but editing the quoted key changes the mapping.
     */
    @SerializedName("ID")
    private String ID;
    @SerializedName("AppCode")
    private String AppCode;
    @SerializedName("UserID")
    private String UserID;
    @SerializedName("Platform")
    private String Platform;
    @SerializedName("SenderID")
    private String SenderID;
    @SerializedName("SenderName")
    private String SenderName;
    @SerializedName("DisplayStatus")
    private String DisplayStatus;
    @SerializedName("ImageURL")
    private String ImageURL;
    @SerializedName("Message")
    private String Message;
    /**
     * The action type and its data are kept as raw strings; nothing here interprets or validates
     * them.
     */
    @SerializedName("ActionType")
    private String ActionType;
    @SerializedName("ActionData")
    private String ActionData;
    @SerializedName("Priority")
    private String Priority;
    /**
     * Gson parses this with its Date handling; text in a format that Gson instance does not accept
     * makes fromJson throw JsonSyntaxException instead of leaving the field null.
     */
    @SerializedName("NotificationDateTime")
    private Date NotificationDateTime;
    /**
     * The key is spelled exactly "PuchID"; it must match the incoming JSON character for
     * character, or the field stays null.
     */
    @SerializedName("PuchID")
    private String PuchID;
    @SerializedName("Status")
    private String Status;
    /**
     * Parsed the same way as NotificationDateTime, so both date fields depend on the same Gson
     * date setup.
     */
    @SerializedName("StatusDateTime")
    private Date StatusDateTime;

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

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getSenderID() {
        return SenderID;
    }

    public void setSenderID(String senderID) {
        SenderID = senderID;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getDisplayStatus() {
        return DisplayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        DisplayStatus = displayStatus;
    }

    public String getImageURL() {
        return ImageURL;
    }

    public void setImageURL(String imageURL) {
        ImageURL = imageURL;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public String getActionData() {
        return ActionData;
    }

    public void setActionData(String actionData) {
        ActionData = actionData;
    }

    public String getPriority() {
        return Priority;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    public Date getNotificationDateTime() {
        return NotificationDateTime;
    }

    public void setNotificationDateTime(Date notificationDateTime) {
        NotificationDateTime = notificationDateTime;
    }

    public String getPuchID() {
        return PuchID;
    }

    public void setPuchID(String puchID) {
        PuchID = puchID;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public Date getStatusDateTime() {
        return StatusDateTime;
    }

    public void setStatusDateTime(Date statusDateTime) {
        StatusDateTime = statusDateTime;
    }



}
