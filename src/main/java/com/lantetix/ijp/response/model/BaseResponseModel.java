/*
 * Gson fills the status and message from the "status" and "msg" keys, and isSuccess turns the
 * status text into the pass or fail test.
 */
package com.lantetix.ijp.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * The status block under "response" of every reply: status and message.
 */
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
     * Case is ignored, so "Success" also passes, and a missing status counts as failure without
     * throwing.
     */
    public boolean isSuccess() {
        return status != null && status.equalsIgnoreCase("success");
    }
}
