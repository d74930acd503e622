/*
 * Gson target whose "data" key holds one login object, not an array, next to the inherited status
 * block.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.LoginRessponseModel;

public class LoginResponse extends BaseResponse {

    @SerializedName("data")
    private LoginRessponseModel data;

    public LoginRessponseModel getData() {
        return data;
    }

    public void setData(LoginRessponseModel data) {
        this.data = data;
    }
}
