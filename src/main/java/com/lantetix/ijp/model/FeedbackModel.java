package com.lantetix.ijp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Adds the feedback text to the inherited UserID and AuthKey.
 */
public class FeedbackModel extends BaseUserModel {

    @SerializedName("Message")
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
