/*
 * Outer request object with UserID, AuthKey and ID at the top level and the evaluation details
 * nested as the IEve object.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class EvaluateMainModel {
    @SerializedName("UserID")
    private String UserID;

    @SerializedName("AuthKey")
    private String AuthKey;

    @SerializedName("ID")
    private String ID;

    /**
     * Gson writes this as a nested JSON object; left null, it is omitted under default settings,
     * and the request then carries no details.
     */
    @SerializedName("IEve")
    private EvaluateDataModel IEve;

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

    public void setID(String ID) {
        this.ID = ID;
    }

    public EvaluateDataModel getIEve() {
        return IEve;
    }

    public void setIEve(EvaluateDataModel IEve) {
        this.IEve = IEve;
    }
}
