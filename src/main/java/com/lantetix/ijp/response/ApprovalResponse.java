/*
 * Reads "data" as a list of approval records, matched by the field name since it has no
 * annotation, plus the inherited status.
 */
package com.lantetix.ijp.response;

import com.lantetix.ijp.response.model.ApprovalMainResponseModel;

import java.util.List;

public class ApprovalResponse extends BaseResponse {
    private List<ApprovalMainResponseModel> data;

    public List<ApprovalMainResponseModel> getData() {
        return data;
    }

    public void setData(List<ApprovalMainResponseModel> data) {
        this.data = data;
    }
}
