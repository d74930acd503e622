/*
 * Turns the data Bundle of a pushed message into a NotificationDataModel: parse copies the
 * message, action and actionId strings into fields of this instance, then builds the model with
 * the app name as its title.
 */
package com.lantetix.ijp.gcm;

import android.content.Context;
import android.os.Bundle;

import com.lantetix.ijp.R;

/**
 * This class used for parse notification data.
 */
public class NotificationDataParser {

    private static final String ACTION = "action";
    private static final String ACTION_ID = "actionId";
    private static final String MESSAGE = "message";

    private Context context;

    /**
     * These fields survive between calls, so when a key is missing from a later bundle, parse
     * reuses the value from an earlier call on the same instance, or null if there was none.
     */
    private String message;

    private String action;

    private String actionId;

    public NotificationDataParser(Context context) {
        this.context = context;
    }

    public NotificationDataModel parse(Bundle bundle) {
        if (bundle.getString(MESSAGE) != null) {
            this.message = bundle.getString(MESSAGE);
        }
        if (bundle.getString(ACTION) != null) {
            this.action = bundle.getString(ACTION);
        }
        if (bundle.getString(ACTION_ID) != null) {
            this.actionId = bundle.getString(ACTION_ID);
        }

        NotificationDataModel notificationDataModel = new NotificationDataModel();
        notificationDataModel.setTitle(context.getString(R.string.app_name));
        notificationDataModel.setMessage(message);
        notificationDataModel.setAction(action);
        notificationDataModel.setActionId(actionId);

        return notificationDataModel;
    }

}
