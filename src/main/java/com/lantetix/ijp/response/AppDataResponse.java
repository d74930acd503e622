package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.AppBaseUrlResponseModel;
import com.lantetix.ijp.response.model.AppDataResponseModel;

import java.util.List;

/**
 * Shape of the app-data reply: a list of base URLs, one app-data object and a status block. It
 * does not extend BaseResponse and uses its own nested status class.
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

    public class BaseResponseModel {
        @SerializedName("status")
        private String status;
        @SerializedName("msg")
        private String message;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Compares against "success" ignoring case. A missing status counts as not successful.
         */
        public boolean isSuccess() {
            return status != null && status.equalsIgnoreCase("success");
        }
    }
}
