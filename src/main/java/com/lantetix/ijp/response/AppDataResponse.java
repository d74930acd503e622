package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.AppBaseUrlResponseModel;
import com.lantetix.ijp.response.model.AppDataResponseModel;
import com.lantetix.ijp.response.model.BaseResponseModel;

import java.util.List;

/**
 * Shape of the app-data reply: a list of base URLs, one app-data object and a status block. It
 * does not extend BaseResponse, but reads the same status block.
 */
public class AppDataResponse {
    @SerializedName("Base_Url")
    private List<AppBaseUrlResponseModel> Base_Url;
    @SerializedName("data")
    private AppDataResponseModel data;
    private BaseResponseModel response;

    public List<AppBaseUrlResponseModel> getBase_Url() {
        return Base_Url;
    }

    public void setBase_Url(List<AppBaseUrlResponseModel> base_Url) {
        Base_Url = base_Url;
    }

    public AppDataResponseModel getData() {
        return data;
    }

    public void setData(AppDataResponseModel data) {
        this.data = data;
    }

    public BaseResponseModel getResponse() {
        return response;
    }

    public void setResponse(BaseResponseModel response) {
        this.response = response;
    }
}
