/*
 * Wraps a single token string that Gson maps to and from the JSON key "Token_ID"; the accessors
 * only get and set it.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

public class PostGcmResponseModel {

    @SerializedName("Token_ID")
    private String Token_ID;

    /**
     * @return The Token_ID
     */
    public String getToken_ID() {
        return Token_ID;
    }

    /**
     * @param TokenID The Token_ID
     */
    public void setToken_ID(String TokenID) {
        Token_ID = TokenID;
    }

}
