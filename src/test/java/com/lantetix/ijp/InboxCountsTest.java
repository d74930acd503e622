/*
 * Tests the pending-approval count screen and the per-op inbox lists. The count screen is built
 * through an ActivityController, so it can be paused, stopped and restarted around a decision
 * taken in an inbox. This checks that its counts reload on return. Each op code also has its own
 * fragment class in the inbox frame.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.ui.activity.PendingApprovalActivity;
import com.lantetix.ijp.ui.activity.PendingApprovalCountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InboxCountsTest {

    /**
     * A count row's title and count, joined by a space.
     */
    private static String row(RecyclerView list, int position) {
        View row = User.row(list, position);
        return ((TextView) row.findViewById(R.id.txt_title)).getText() + " " + ((TextView) row.findViewById(R.id.txt_count)).getText();
    }

    @Test
    public void countsShowEachPendingActionOpenItsListAndReloadOnReturn() {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        // It is built through a controller rather than AppDriver.start so its lifecycle can be
        // stepped by hand.
        ActivityController<PendingApprovalCountActivity> counts = Robolectric.buildActivity(PendingApprovalCountActivity.class).setup();
        AppDriver.settle();
        RecyclerView list = counts.get().findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        // Titles follow the order of the server's opTitles. Row i must show title i with a count
        // of 2.
        server.state().getAsJsonObject("opTitles").entrySet().forEach(title -> titles.add(title.getValue().getAsString()));
        assertEquals(8, list.getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(titles.get(i) + " 2", row(list, i));
        }

        // The third row opens the OP4 list.
        User.tap(list, 2);
        // Pausing and stopping the counts screen stands for the inbox covering it.
        counts.pause().stop();
        Activity inbox = AppDriver.start(AppDriver.nextStarted());
        assertEquals("OP4", inbox.getIntent().getStringExtra(PendingApprovalActivity.FIELD_OP_TYPE));
        AppDriver.settle();
        User.row(inbox.findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_action).performClick();
        AppDriver.settle();
        // Confirming in the decision sheet acts on the first pending row.
        Inbox.sheet(inbox).getView().findViewById(R.id.txt_btn_positive).performClick();
        AppDriver.settle();

        // Coming back reloads the counts: the third row falls from 2 to 1.
        counts.restart().resume();
        AppDriver.settle();
        assertEquals(titles.get(2) + " 1", row(list, 2));
    }

    @Test
    public void eachOpCodeGetsItsListAndOneWithoutABranchLeavesTheFrameEmpty() {
        AppDriver.signIn("EMP1002", "LTX", "pass1002");
        // Each row holds the op code, the fragment class expected in the frame, and the first
        // row's job title. Lowercase op10 still gets the level-one fragment, and OP4 to OP6 share
        // one fragment class.
        String[][] lists = {{"OP1", "PendingIjpApprovalFragment", "Mobile Developer"},
                {"OP3", "PendingRelievingHrFragment", "Store Operations Lead"},
                {"OP4", "PendingReceivingCEOFragment", "Regional Sales Head"},
                {"OP5", "PendingReceivingCEOFragment", "HR Business Partner"},
                {"OP6", "PendingReceivingCEOFragment", "Marketing Manager"},
                {"OP7", "PendingValidadtionFragment", "Product Manager"},
                {"OP9", "PendingInterviewLevelOneFragment", "QA Engineer"},
                {"op10", "PendingInterviewLevelOneFragment", "Senior Software Engineer"}};
        for (String[] l : lists) {
            Activity inbox = Inbox.open(l[0]);
            assertEquals(l[1], ((FragmentActivity) inbox).getSupportFragmentManager().findFragmentById(R.id.frame_layout).getClass().getSimpleName());
            RecyclerView list = inbox.findViewById(R.id.recycler_view);
            // Each list shows its two seeded rows.
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals(l[2], ((TextView) User.row(list, 0).findViewById(R.id.txt_job_title)).getText().toString());
        }

        // OP2 puts no fragment in the frame.
        Activity none = Inbox.open("OP2");
        assertNull(((FragmentActivity) none).getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        assertEquals(0, ((ViewGroup) none.findViewById(R.id.frame_layout)).getChildCount());
    }
}
