/*
 * Drives the pending-approval inbox lists against the server that AppDriver.signIn returns. A test
 * opens a list, acts on a row, decides in the bottom sheet, then checks the server's recorded
 * decisions, the toast and the reloaded rows. The opened helper turns the next started intent into
 * one string: the class's simple name followed by its extra values in key order. That lets each
 * screen launch be compared in a single assertion. Other tests cover paging after a failed reload,
 * a decision the server refuses, and which document buttons the details screen shows.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.dialog.PendingApprovalBottomFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.TreeSet;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PendingDecisionTest {

    /** The screen the app started last, with its extras' values in key order. */
    private static String opened() {
        Intent intent = AppDriver.nextStarted();
        // The greedy pattern drops everything up to the last dot, so
        // com.lantetix.ijp.ui.activity.ViewPdfActivity becomes ViewPdfActivity.
        StringBuilder opened = new StringBuilder(intent.getComponent().getClassName().replaceAll(".*\\.", ""));
        // Sorting the keys in a TreeSet makes the string independent of the Bundle's iteration
        // order.
        for (String key : new TreeSet<>(intent.getExtras().keySet())) {
            opened.append(' ').append(intent.getExtras().get(key));
        }
        return opened.toString();
    }

    @Test
    public void eachDecisionListSendsTheSheetChoiceAndReloadsWithoutTheItem() {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        String[][] lists = { // op, sheet texts, decided id (the next stays), status sent
                {"OP1", "[Pending IJP(s) for Approval] [Mobile Developer] [Remark] [Reject] [Approve] [Cancel]", "14", "1"},
                {"OP3", "[Pending Approval from Relieving HR] [Store Operations Lead] [Karan Shah(2046)] [Remark] [Can't be Release] [Can be Release] [Cancel]", "301", "2"},
                {"OP6", "[Pending Approval from Receiving CEO] [Marketing Manager] [Karan Shah(2046)] [Remark] [Not Suitable] [Accepted] [Cancel]", "307", "1"},
                {"OP7", "[Pending For Validation] [Product Manager] [Vikram Rao(2048)] [Remark] [Not Suitable] [Approve & Send for Deliverable PPT] [Cancel]", "309", "2"}};
        // Each row gives the list's op code, the sheet's expected texts, the decided item's ID and
        // the status sent. The first row's button is btn_approve_ijp for OP1 and btn_action for
        // every other list.
        for (String[] l : lists) {
            Activity inbox = Inbox.open(l[0]);
            RecyclerView list = inbox.findViewById(R.id.recycler_view);
            User.row(list, 0).findViewById(l[0].equals("OP1") ? R.id.btn_approve_ijp : R.id.btn_action).performClick();
            AppDriver.settle();
            PendingApprovalBottomFragment sheet = Inbox.sheet(inbox);
            // The sheet's texts must be the last part of what AppDriver.texts reports for the
            // inbox screen.
            assertTrue(AppDriver.texts(inbox).endsWith(" | dialog: " + l[1]));

            ((EditText) sheet.getView().findViewById(R.id.edt_comment)).setText("Remark on " + l[2]);
            // Status "1" clicks the positive button and expects "Approved successfully"; status
            // "2" clicks the negative one and expects "Rejected successfully".
            sheet.getView().findViewById(l[3].equals("1") ? R.id.txt_btn_positive : R.id.txt_btn_negative).performClick();
            AppDriver.settle();
            JsonArray decisions = server.state().getAsJsonArray("decisions");
            // The newest entry in the server's decisions must carry the op, ID, status and typed
            // remark, for example "OP3 301 2 Remark on 301".
            assertEquals(l[0] + " " + l[2] + " " + l[3] + " Remark on " + l[2],
                    Inbox.fields(decisions.get(decisions.size() - 1).getAsJsonObject(), "OP", "ID", "status", "remark"));
            assertFalse(sheet.isAdded());
            assertEquals(l[3].equals("1") ? "Approved successfully" : "Rejected successfully", ShadowToast.getTextOfLatestToast());
            // The seeded lists hold two items, so one row left after the reload shows the decided
            // item is gone.
            assertEquals(1, list.getAdapter().getItemCount());

            User.row(list, 0).findViewById(R.id.ll_main_view).performClick();
            String details = opened();
            // The remaining row must be the next ID, for example 302 after 301. OP1 opens
            // JobDetailActivity and the other lists open ApprovalJobDetailActivity. By key order,
            // the extras read "Yes" followed by a JSON object.
            assertTrue(details, details.startsWith((l[0].equals("OP1") ? "" : "Approval") + "JobDetailActivity Yes {")
                    && details.contains("\"ID\":\"" + (Integer.parseInt(l[2]) + 1) + "\""));
        }
    }

    @Test
    public void aReloadThatFailsKeepsTheRowsAndTheNextPageIsAddedToThem() throws Exception {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        // The seed's lists hold two items each: the test gives three lists thirteen, in the server's state.
        JsonObject inbox = AppDriver.liveState(server).getAsJsonObject("inbox").getAsJsonObject("1002");
        // Each list grows from two to thirteen items by copying its first item eleven times. OP1
        // copies get IDs 1 to 11, the others 901 onward.
        for (String op : new String[]{"OP1", "OP7", "OP9"}) {
            JsonArray items = inbox.getAsJsonArray(op);
            for (int job = 1; items.size() < 13; job++) { // an OP1 item names an opening by its ID
                JsonObject more = items.get(0).getAsJsonObject().deepCopy();
                more.addProperty("ID", op.equals("OP1") ? "" + job : "90" + job);
                items.add(more);
            }
            Activity screen = Inbox.open(op);
            RecyclerView list = screen.findViewById(R.id.recycler_view);
            // Only ten of the thirteen items show on the first load.
            assertEquals(op, 10, list.getAdapter().getItemCount());

            // The offline refresh must leave the ten rows in place; scrolling to the end then adds
            // the last three, making 13.
            User.pullToRefreshOfflineThenScrollToEnd(screen, list);
            assertEquals(op, 13, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void aRefusedDecisionKeepsTheSheetOpenAndShowsTheMessage() {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        Activity inbox = Inbox.open("OP4");
        User.row(inbox.findViewById(R.id.recycler_view), 0).findViewById(R.id.btn_action).performClick();
        AppDriver.settle();
        PendingApprovalBottomFragment sheet = Inbox.sheet(inbox);
        // The sheet is already open, so only the decision request meets the missing session key.
        server.reset(); // the server restarted: this session's key is gone

        sheet.getView().findViewById(R.id.txt_btn_positive).performClick();
        AppDriver.settle();

        // A refused decision leaves the sheet attached and showing, shows the server's message as
        // a toast, and records nothing.
        assertTrue(sheet.isAdded() && sheet.getDialog().isShowing());
        assertEquals("Session expired, please login again", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state().getAsJsonArray("decisions").size());
    }

    @Test
    public void approvalDetailsShowADocumentButtonOnlyWhereTheEntryHasAPath() {
        AppDriver.signIn("EMP1002", "LTX", "pass1002");
        // OP4's first entry carries document paths and its second carries none, as the two halves
        // of the test require.
        RecyclerView list = Inbox.open("OP4").findViewById(R.id.recycler_view);
        User.row(list, 0).findViewById(R.id.ll_main_view).performClick();
        Activity details = AppDriver.start(AppDriver.nextStarted());
        assertTrue(AppDriver.texts(details).contains("[Regional Sales Head] [IJP ID 303] [Lantetix Retail]"));

        String files = "http://127.0.0.1:8765/files/";
        details.findViewById(R.id.btn_one_pager).performClick();
        // Each opened() call takes the next started intent, so each button's launch is checked in
        // turn: the viewer's name, then its title and file URL by key order.
        assertEquals("ViewPdfActivity One Pager " + files + "one_pager.pdf", opened());
        details.findViewById(R.id.btn_evaluation).performClick();
        assertEquals("ViewPdfActivity Evaluation Sheet " + files + "evaluation_sheet.pdf", opened());
        details.findViewById(R.id.btn_ijp).performClick();
        assertEquals("ViewIJPActivity " + files + "ijp_blue.png", opened());

        User.row(list, 1).findViewById(R.id.ll_main_view).performClick();
        Activity bare = AppDriver.start(AppDriver.nextStarted());
        // Each of the three buttons must be GONE, so it takes no space, rather than merely
        // invisible.
        for (int button : new int[]{R.id.btn_one_pager, R.id.btn_evaluation, R.id.btn_ijp}) {
            assertEquals(View.GONE, bare.findViewById(button).getVisibility());
        }
    }
}
