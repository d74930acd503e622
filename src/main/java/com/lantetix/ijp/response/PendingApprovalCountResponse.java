/*
 * Gson target that reads "data" as an array of pending-approval count records, not as a single
 * number. The status block comes from BaseResponse.
 */
package com.lantetix.ijp.response;

import com.google.gson.annotations.SerializedName;
import com.lantetix.ijp.response.model.PendingApprovalCountResponseModel;

import java.util.List;

public class PendingApprovalCountResponse extends BaseResponse {

    @SerializedName("data")
    private List<PendingApprovalCountResponseModel> data;

    public List<PendingApprovalCountResponseModel> getData() {
        return data;
    }

    public void setData(List<PendingApprovalCountResponseModel> data) {
        this.data = data;
    }
}
