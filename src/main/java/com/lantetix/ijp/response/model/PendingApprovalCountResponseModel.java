/*
 * Carries one pending-approval entry as three strings: a UI title, a count and an action. Each
 * field has @Expose as well as @SerializedName, so a Gson built to skip fields without @Expose
 * still reads and writes all three.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PendingApprovalCountResponseModel {

    @Expose
    @SerializedName("UITitle")
    private String UITitle;
    /**
     * The count arrives as text; a caller that needs a number must parse it and handle null or
     * non-numeric input itself.
     */
    @Expose
    @SerializedName("Count")
    private String Count;
    @Expose
    @SerializedName("Action")
    private String Action;

    public String getUITitle() {
        return UITitle;
    }

    public void setUITitle(String UITitle) {
        this.UITitle = UITitle;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

}
