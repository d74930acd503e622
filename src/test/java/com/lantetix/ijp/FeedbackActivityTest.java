/*
 * Checks the feedback screen. A blank message is refused with a field error and nothing is posted.
 * A real message is stored with the sender's id, thanked for, and closes the screen.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyMessageIsRefusedAndAMessageIsKeptThankedForAndClosesScreen() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        FeedbackActivity feedback = (FeedbackActivity) AppDriver.start(FeedbackActivity.class);
        EditText message = feedback.findViewById(R.id.edt_feedback);

        // A message of spaces only counts as empty.
        message.setText("   ");
        feedback.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        assertEquals("Enter your feedback", message.getError().toString());
        // The refused message never reaches the server.
        assertEquals(0, server.state().getAsJsonArray("feedback").size());
        assertFalse(feedback.isFinishing());

        message.setText("Please add a filter by location");
        feedback.findViewById(R.id.btn_submit).performClick();
        AppDriver.settle();
        JsonArray kept = server.state().getAsJsonArray("feedback");
        assertEquals(1, kept.size());
        JsonObject entry = kept.get(0).getAsJsonObject();
        // The sender is the signed-in user's number, 1001.
        assertEquals("1001", entry.get("UserID").getAsString());
        assertEquals("Please add a filter by location", entry.get("Message").getAsString());
        assertEquals("Thank you for your feedback", ShadowToast.getTextOfLatestToast());
        // A successful send closes the screen.
        assertTrue(feedback.isFinishing());
    }
}
