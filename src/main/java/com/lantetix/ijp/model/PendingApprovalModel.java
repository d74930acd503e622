/*
 * Extends BaseUserModel, so the JSON holds UserID and AuthKey beside the OP and pn keys, with OP
 * capitalised and pn lowercase as annotated.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class PendingApprovalModel extends BaseUserModel{

    @SerializedName("OP")
    private String OP;
    @SerializedName("pn")
    private String pn;

    public String getOP() {
        return OP;
    }

    public void setOP(String op) {
        OP = op;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
