package com.lantetix.ijp.gcm;

import android.content.Context;
import android.content.Intent;

import com.lantetix.ijp.ui.activity.MainActivity;
import com.lantetix.ijp.ui.activity.PendingApprovalActivity;

/**
 * Where a notification's tap leads: an inbox op code ("OP1", "OP9"...) opens that inbox list,
 * anything else the home screen.
 */
public class ActionHandler {

    public static Intent getIntent(Context context, String action) {
        Intent intent;
        if (action != null && action.toUpperCase().startsWith("OP")) {
            intent = new Intent(context, PendingApprovalActivity.class);
            intent.putExtra(PendingApprovalActivity.FIELD_OP_TYPE, action);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
