/*
 * Parent for request models that need UserID and AuthKey; Gson includes these inherited fields
 * when it writes a subclass.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class BaseUserModel {

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("AuthKey")
    private String AuthKey;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String authKey) {
        AuthKey = authKey;
    }
}
