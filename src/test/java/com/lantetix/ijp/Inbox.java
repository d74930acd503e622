package com.lantetix.ijp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.activity.PendingApprovalActivity;
import com.lantetix.ijp.ui.dialog.PendingApprovalBottomFragment;

import org.robolectric.RuntimeEnvironment;

/** Opens inbox lists, reaches and taps their rows as a finger would, and reads what they lead to. */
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

    /** The view of the row at the position, brought into the laid-out list. */
    static View row(RecyclerView list, int position) {
        shadowOf(getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A down/up touch pair at the middle of the row, dispatched to the list. */
    static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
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
