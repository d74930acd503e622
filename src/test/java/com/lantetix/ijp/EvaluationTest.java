/*
 * Tests the interview evaluation screen, opened from an inbox list through the Inbox and AppDriver
 * helpers. One test checks that the radio ratings and four comments reach the server at both
 * interview levels and that the inbox reloads. Another checks that a row shown on a recycled view
 * holder keeps its own rating. The last follows the Back/Next/Submit buttons across the wizard's
 * pages and the confirm dialog on back press.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.activity.EvaluationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /** The server's names for the nine rating rows, top to bottom. */
    private static final String[] RATINGS = {"Impact", "Effective", "Intelligence", "Planning", "Motivation",
            "Learning", "Cultural", "Conceptual", "Innovative"};
    /**
     * The four comment fields, in the order their text is matched against GeneralManagement,
     * Summary, Significant and Generalcomments.
     */
    private static final int[] COMMENTS = {R.id.edt_general_management_potential, R.id.edt_summary_strengths,
            R.id.edt_significant, R.id.edt_general_comment_overall};

    @Test
    public void ratingsAndCommentsReachTheServerAtEachLevelAndTheListReloads() {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        // Taken together, the two levels' ratings give each of the nine rows its own pair of values.
        String[][] levels = { // op, level, rated row's application, opening, ratings, the row left
                {"OP9", "1", "711", "8", "1 2 3 4 5 1 2 3 4", "312"},
                {"OP10", "2", "713", "1", "1 1 1 1 1 2 2 2 2", "314"}};
        for (int l = 0; l < levels.length; l++) {
            String[] level = levels[l];
            // Tapping the inbox's first row asks to open the evaluation for it.
            // AppDriver.nextStarted returns that intent so it can be checked and then started.
            Activity inbox = Inbox.open(level[0]);
            RecyclerView list = inbox.findViewById(R.id.recycler_view);
            User.tap(list, 0);
            Intent open = AppDriver.nextStarted();
            // The inbox passes the interview level in the intent's extras.
            assertEquals(level[1], open.getStringExtra(EvaluationActivity.FIELD_INTERVIEW_LEVEL));
            Activity evaluation = AppDriver.start(open);

            // Each rating is used as a child index in the row's radio group. Ratings 1 to 5
            // therefore tap the second to sixth children.
            String[] ratings = level[4].split(" ");
            RecyclerView rows = evaluation.findViewById(R.id.recycler_view);
            for (int i = 0; i < ratings.length; i++) {
                ((ViewGroup) User.row(rows, i).findViewById(R.id.radio_group)).getChildAt(Integer.parseInt(ratings[i])).performClick();
            }
            for (int i = 0; i < COMMENTS.length; i++) {
                ((EditText) evaluation.findViewById(COMMENTS[i])).setText(level[0] + i);
            }
            // The first Next goes to page 1 and the second to page 2, where Submit shows.
            evaluation.findViewById(R.id.btn_next).performClick();
            evaluation.findViewById(R.id.btn_next).performClick();
            evaluation.findViewById(R.id.btn_submit).performClick();
            AppDriver.settle();

            // Entry l of the server's evaluations is the one sent at this level. Its fields sit
            // under IEve.
            JsonObject sent = server.state().getAsJsonArray("evaluations").get(l).getAsJsonObject().getAsJsonObject("IEve");
            assertEquals(level[4], Inbox.fields(sent, RATINGS));
            // For level 1 the expected text is "1 711 8 1002 OP90 OP91 OP92 OP93". Here 1002 is
            // the signed-in panel member.
            assertEquals(String.format("%s %s %s 1002 %4$s0 %4$s1 %4$s2 %4$s3",
                    level[1], level[2], level[3], level[0]), Inbox.fields(sent, "Level12", "RegID", "JobID",
                    "PanelMemberID", "GeneralManagement", "Summary", "Significant", "Generalcomments"));
            assertEquals("Evaluation submitted successfully", ShadowToast.getTextOfLatestToast());
            assertTrue(evaluation.isFinishing());
            // The result code tells the inbox to reload.
            assertEquals(Activity.RESULT_OK, shadowOf(evaluation).getResultCode());

            // The result is handed to the inbox, which reloads: two rows drop to one.
            shadowOf(inbox).receiveResult(open, Activity.RESULT_OK, null);
            AppDriver.settle();
            assertEquals(1, list.getAdapter().getItemCount());
            User.tap(list, 0);
            // The row left carries the ID named in the level's table.
            assertTrue(AppDriver.nextStarted().getStringExtra(EvaluationActivity.FIELD_DATA).contains("\"ID\":\"" + level[5] + "\""));
        }
    }

    @Test
    public void aRowScrolledInOnAnotherRowsHolderShowsItsOwnRatingAndSendsTheOneTapped() {
        StubServer server = AppDriver.signIn("EMP1002", "LTX", "pass1002");
        User.tap(Inbox.open("OP9").findViewById(R.id.recycler_view), 0);
        Activity evaluation = AppDriver.start(AppDriver.nextStarted());
        RecyclerView rows = evaluation.findViewById(R.id.recycler_view);
        Map<View, Integer> lastTapped = new HashMap<>(); // a holder's view, and the rating tapped on it
        String shown = "";
        String tapped = "";
        // Each of the nine rows is scrolled into view, its shown rating recorded, and then given a
        // rating.
        for (int i = 0; i < RATINGS.length; i++) {
            User.scrollTo(rows, i); // the screen's own height shows three of the nine rows
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            RadioGroup group = row.findViewById(R.id.radio_group);
            // This records the index of the checked child, so an unpicked row adds 0.
            shown += " " + group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
            // A row on a reused holder is given the rating that holder's earlier row was given.
            int rating = lastTapped.containsKey(row) ? lastTapped.get(row) : 1 + i % 5;
            // A star marks a rating taken from a reused holder.
            tapped += lastTapped.containsKey(row) ? " " + rating + "*" : " " + rating;
            group.getChildAt(rating).performClick();
            lastTapped.put(row, rating);
        }
        // At least one holder must have been reused, or the test would prove nothing. The tapped
        // string is the failure message.
        assertTrue(tapped, tapped.contains("*"));
        evaluation.findViewById(R.id.btn_next).performClick();
        evaluation.findViewById(R.id.btn_next).performClick();
        evaluation.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();

        JsonObject sent = server.state().getAsJsonArray("evaluations").get(0).getAsJsonObject().getAsJsonObject("IEve");
        // The server must get the ratings tapped, in row order, whatever the holders were.
        assertEquals(tapped.replace("*", "").trim(), Inbox.fields(sent, RATINGS));
        assertEquals("0 0 0 0 0 0 0 0 0", shown.trim()); // each row's own value: none picked yet
    }

    @Test
    public void wizardButtonsFollowThePageAndBackLeavesOnlyOnYes() {
        // The second OP9 entry in the seeded inbox for 1002 is given straight to the screen, with
        // no sign-in.
        String entry = AppDriver.server().state().getAsJsonObject("inbox").getAsJsonObject("1002").getAsJsonArray("OP9").get(1).toString();
        Activity evaluation = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), EvaluationActivity.class)
                .putExtra(EvaluationActivity.FIELD_DATA, entry).putExtra(EvaluationActivity.FIELD_INTERVIEW_LEVEL, "1"));
        View[] buttons = {evaluation.findViewById(R.id.btn_back), evaluation.findViewById(R.id.btn_next),
                evaluation.findViewById(R.id.btn_submit)};
        String[] pages = {"Next", "Back Next", "Back Submit", "Back Next"}; // pages 0, 1, 2, then 1 after Back
        for (int step = 0; step < pages.length; step++) {
            String shown = "";
            for (View button : buttons) {
                shown += button.getVisibility() == View.VISIBLE ? " " + ((Button) button).getText() : "";
            }
            assertEquals(pages[step], shown.trim());
            // Steps 0 and 1 press Next and step 2 presses Back. Step 3 only checks the buttons.
            if (step < 3) {
                buttons[step < 2 ? 1 : 0].performClick();
            }
        }

        // Back asks before leaving.
        evaluation.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(evaluation).endsWith(" | dialog: [Cancel Evaluation] [Are you sure you want to cancel?] [No] [Yes]"));
        // No closes the dialog and keeps the screen open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertFalse(ask.isShowing() || evaluation.isFinishing());
        evaluation.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(evaluation.isFinishing());
    }
}
