/*
 * Gson fills each field from the JSON key of the same name; the class has no logic beyond its
 * getters and setters.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user under "data" of the login reply: what LoginActivity stores as the session.
 */
public class LoginRessponseModel {

    /**
     * LoginActivity stores this token, and later requests such as feedback and apply send it back
     * as AuthKey.
     */
    @SerializedName("AuthKey")
    private String AuthKey;
    /**
     * Stored as the employee id, which later requests, as in FeedbackActivity and
     * JobDetailActivity, send as their UserID.
     */
    @SerializedName("EmployeeID")
    private String EmployeeID;
    /**
     * Kept separate from EmployeeID; LoginActivity stores both.
     */
    @SerializedName("UserActualID")
    private String UserActualID;
    @SerializedName("UserName")
    private String UserName;
    @SerializedName("Email")
    private String Email;
    /**
     * Saved through setProfile as it arrives, with no check on its form.
     */
    @SerializedName("ProfileImage")
    private String ProfileImage;

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String authKey) {
        AuthKey = authKey;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getUserActualID() {
        return UserActualID;
    }

    public void setUserActualID(String userActualID) {
        UserActualID = userActualID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }
}
