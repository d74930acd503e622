/*
 * Robolectric tests that drive the current-openings screen against a stub server through the
 * AppDriver and User helpers. They cover paging, pull-to-refresh, applying through a confirm
 * dialog, and the message shown when no opening is open. Each test signs in before starting the
 * activity and settles pending work before reading views. What the app posted is read back from
 * the server's state.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.lantetix.ijp.ui.activity.CurrentOpeningsActivity;
import com.lantetix.ijp.utils.DateOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CurrentOpeningsActivityTest {

    @Test
    public void firstPageShowsTheEndAppendsTheNextAndPullToRefreshReplaces() throws Exception {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        Activity screen = AppDriver.start(CurrentOpeningsActivity.class);
        AppDriver.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The first load brings one page of ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // AppDriver.texts flattens the screen's strings, each in brackets. Dates go through
        // DateOperation, so the expected text holds in any device zone.
        assertTrue(AppDriver.texts(screen).startsWith(" [Senior Software Engineer] [IJP-2026-001] [Lantetix Software]"
                + " [Department: ] [Engineering] [From: ] [" + DateOperation.getDateFromMs(1767312000000L) + "] [To: ] ["
                + DateOperation.getDateFromMs(1769904000000L) + "] [Apply] [Product Manager]"));

        // Reaching the tenth row asks for the next page. That page adds three rows, giving 13.
        User.scrollTo(list, 9);
        assertEquals(13, list.getAdapter().getItemCount());
        User.scrollTo(list, 12);
        assertTrue(AppDriver.texts(screen).contains(" [Legal Counsel] [IJP-2026-013]"));
        // The error text stays hidden while there are rows to show.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_error_message).getVisibility());

        // The list goes back to the top first, where the pull gesture applies. The refresh then
        // replaces all 13 rows with the first page of ten.
        User.scrollTo(list, 0);
        User.pullToRefresh(screen);
        assertEquals(10, list.getAdapter().getItemCount());

        // A refresh that fails keeps the rows shown, and the next page is added to them.
        User.pullToRefreshOfflineThenScrollToEnd(screen, list);
        // The ten rows kept after the failed refresh plus the three-row next page give 13.
        assertEquals(13, list.getAdapter().getItemCount());
        User.scrollTo(list, 0);
        assertTrue(AppDriver.texts(screen).startsWith(" [Senior Software Engineer] [IJP-2026-001]"));
    }

    @Test
    public void applyAsksFirstThenRecordsReloadsAndIsRefusedTheSecondTime() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        Activity screen = AppDriver.start(CurrentOpeningsActivity.class);
        AppDriver.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Both pages are loaded first, so the drop back to ten after applying shows that the list
        // reloaded.
        User.scrollTo(list, 9);
        User.scrollTo(list, 0);
        assertEquals(13, list.getAdapter().getItemCount());

        // The negative button cancels the apply. The seed's two applications stay at two.
        User.apply(User.row(list, 0).findViewById(R.id.btn_apply_job), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, server.state().getAsJsonArray("applications").size());

        // The positive button posts an application for job 1 by employee 1001.
        User.apply(User.row(list, 0).findViewById(R.id.btn_apply_job), DialogInterface.BUTTON_POSITIVE);
        assertTrue(server.state().getAsJsonArray("applications").toString()
                .contains("\"EmployeeID\":\"1001\",\"JobID\":\"1\",\"AppliedStatus\":\"Applied\""));
        assertEquals("Applied successfully", ShadowToast.getTextOfLatestToast());
        // After a successful apply the list reloads its first page only.
        assertEquals(10, list.getAdapter().getItemCount());

        // The second apply adds nothing: the count stays at the 3 left by the first apply, and an
        // alert is shown instead.
        User.apply(User.row(list, 0).findViewById(R.id.btn_apply_job), DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, server.state().getAsJsonArray("applications").size());
        assertTrue(AppDriver.texts(screen).endsWith("| dialog: [Alert] [You have already applied for this IJP] [Ok]"));
    }

    @Test
    public void anEmptyAnswerShowsTheServersMessage() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        // The server has no call that closes an opening, so the test closes them in its state.
        for (JsonElement job : AppDriver.liveState(server).getAsJsonArray("jobs")) {
            job.getAsJsonObject().addProperty("ActiveStatus", "Closed");
        }
        // The screen starts only after every job is closed, so its first load already finds none.
        Activity screen = AppDriver.start(CurrentOpeningsActivity.class);
        AppDriver.settle();

        TextView error = screen.findViewById(R.id.txt_error_message);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No current openings", error.getText().toString());
        // No rows are shown alongside the message.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
