/*
 * Gson target whose "data" key holds a single PostGcmResponseModel object, with the status block
 * inherited from BaseResponse.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.PostGcmResponseModel;

public class PostGcmResponse extends BaseResponse{

    @SerializedName("data")
    private PostGcmResponseModel data;

    public PostGcmResponseModel getData() {
        return data;
    }

    public void setData(PostGcmResponseModel data) {
        this.data = data;
    }
}
