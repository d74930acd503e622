/*
 * Common parent of the reply classes. Gson fills the "response" object into a status model that
 * each subclass inherits next to its own data.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.BaseResponseModel;

public class BaseResponse {
    @SerializedName("response")
    private BaseResponseModel response;

    public BaseResponseModel getResponse() {
        return response;
    }

    public void setResponse(BaseResponseModel response) {
        this.response = response;
    }
}
