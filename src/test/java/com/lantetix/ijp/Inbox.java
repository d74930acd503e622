package com.lantetix.ijp;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.activity.PendingApprovalActivity;
import com.lantetix.ijp.ui.dialog.PendingApprovalBottomFragment;

import org.robolectric.RuntimeEnvironment;

/** Opens inbox lists and reads what their rows lead to. */
final class Inbox {

    private Inbox() {
    }

    /** PendingApprovalActivity for the op code, with its first page loaded. */
    static Activity open(String op) {
        Activity inbox = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), PendingApprovalActivity.class)
                .putExtra(PendingApprovalActivity.FIELD_OP_TYPE, op));
        AppDriver.settle();
        return inbox;
    }

    /** The decision sheet shown over the inbox list. */
    static PendingApprovalBottomFragment sheet(Activity inbox) {
        return (PendingApprovalBottomFragment) ((FragmentActivity) inbox).getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout).getChildFragmentManager().findFragmentByTag("fragment");
    }

    /** The named fields of a server record, joined by spaces. */
    static String fields(JsonObject record, String... names) {
        StringBuilder joined = new StringBuilder();
        for (String name : names) {
            joined.append(joined.length() == 0 ? "" : " ").append(record.get(name).getAsString());
        }
        return joined.toString();
    }
}
