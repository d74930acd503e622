/*
 * Request body with six string fields, each sent under its annotated JSON key.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares UserID and AuthKey itself instead of extending BaseUserModel, yet uses the same keys,
 * so the JSON carries them the same way.
 */
public class ApproveRequestModel {

    @SerializedName("UserID")
    private String UserID;
    @SerializedName("AuthKey")
    private String AuthKey;
    @SerializedName("ID")
    private String ID;
    /**
     * The keys status and remark are lowercase while the others are capitalised; JSON keys match
     * case exactly, so the annotations must stay as written.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("remark")
    private String remark;
    @SerializedName("OP")
    private String OP;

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

    public String getID() {
        return ID;
    }

    public void setID(String id) {
        ID = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOP() {
        return OP;
    }

    public void setOP(String op) {
        OP = op;
    }
}
