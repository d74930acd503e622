package com.lantetix.ijp.gcm;

/**
 * One notification: its title and message, and the action (an inbox op code, or none) with its id.
 */
public class NotificationDataModel {

    private String title;
    private String message;
    private String action;
    private String actionId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
