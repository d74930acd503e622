package com.lantetix.ijp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** What a user does on the app's screens: scroll a list, pull to refresh, tap a row, apply. */
final class User {

    private User() {
    }

    /** Scrolls the position into view and lets any page this asks for arrive. */
    static void scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppDriver.settle();
    }

    /** Pulls the screen's list down: SwipeRefreshLayout calls its OnRefreshListener. */
    static void pullToRefresh(Activity screen) throws ReflectiveOperationException {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_view);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.settle();
    }

    /** Pulls to refresh with no network, then, with the network back, scrolls to the last row shown. */
    static void pullToRefreshOfflineThenScrollToEnd(Activity screen, RecyclerView list) throws ReflectiveOperationException {
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        pullToRefresh(screen);
        network.setActiveNetworkInfo(online);
        scrollTo(list, list.getAdapter().getItemCount() - 1);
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

    /** Taps an Apply button and answers its confirmation with the dialog button given. */
    static void apply(View applyButton, int answer) {
        applyButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to apply for this IJP?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(answer).performClick();
        AppDriver.settle();
    }
}
