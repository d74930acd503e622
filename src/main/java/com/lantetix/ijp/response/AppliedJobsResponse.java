/*
 * Gson target that reads "data" as a list of applied-job rows, with the "response" status block
 * inherited from BaseResponse.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.AppliedJobsResponseModel;

import java.util.List;

public class AppliedJobsResponse extends BaseResponse {

    @SerializedName("data")
    private List<AppliedJobsResponseModel> data;

    public List<AppliedJobsResponseModel> getData() {
        return data;
    }

    public void setData(List<AppliedJobsResponseModel> data) {
        this.data = data;
    }
}
