/*
 * Gson target whose "data" key must be a JSON array of job-detail records. The inherited
 * "response" key holds the status.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.JobDetailResponseModel;

import java.util.List;

public class JobDetailResponse extends BaseResponse {
    @SerializedName("data")
    private List<JobDetailResponseModel> data;

    public List<JobDetailResponseModel> getData() {
        return data;
    }

    public void setData(List<JobDetailResponseModel> data) {
        this.data = data;
    }
}
