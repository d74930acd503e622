/*
 * Login request whose three strings, UserID, CompanyID and Password, Gson writes under those same
 * keys.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model Used for Login Api Type- Regular
 */

public class LoginRegularModel {
    /**
     * Unlike most request models here it does not extend BaseUserModel: it has no AuthKey and
     * sends CompanyID and Password beside UserID.
     */
    @SerializedName("UserID")
    private String UserID;

    @SerializedName("CompanyID")
    private String CompanyID;

    @SerializedName("Password")
    private String Password;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
