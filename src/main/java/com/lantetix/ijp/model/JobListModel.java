/*
 * Extends BaseUserModel, so its JSON holds UserID and AuthKey beside the nos and pn keys, all as
 * strings.
 */
package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

public class JobListModel extends BaseUserModel {

    @SerializedName("nos")
    private String nos;
    @SerializedName("pn")
    private String pn;

    public String getNos() {
        return nos;
    }

    public void setNos(String nos) {
        this.nos = nos;
    }

    public String getPn() {
        return pn;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }
}
