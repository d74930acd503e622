/*
 * Gson target whose "data" key is one user-profile object, not a list, next to the status
 * inherited from BaseResponse.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.UserProfileResponseModel;

public class UserProfileResponse extends BaseResponse {

    @SerializedName("data")
    private UserProfileResponseModel data;

    public UserProfileResponseModel getData() {
        return data;
    }

    public void setData(UserProfileResponseModel data) {
        this.data = data;
    }

}
