/*
 * Checks the applied-jobs list against the stub server. Rows come in pages of ten, with the newest
 * first, and the next page is added on reaching the end. Pull to refresh brings back only the
 * first page. A second user with no applications sees the server's message in place of the list.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.model.ApplyJobModel;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.AppliedJobActivity;
import com.lantetix.ijp.ui.activity.CurrentOpeningsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppliedJobActivityTest {

    @Test
    public void theEndAppendsTheNextPageAndPullToRefreshReplaces() throws Exception {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        // Ten more applications, sent as the openings screen sends them: twelve with the seed's two.
        CurrentOpeningsActivity openings = (CurrentOpeningsActivity) AppDriver.start(CurrentOpeningsActivity.class);
        PreferenceManager session = new PreferenceManager(openings);
        // Applying one by one and settling after each keeps the requests in order, so the last one
        // sent is the newest.
        for (String job : new String[]{"3", "4", "6", "7", "8", "9", "10", "11", "12", "13"}) {
            ApplyJobModel model = new ApplyJobModel();
            model.setUserID(session.getEmployeeId());
            model.setAuthKey(session.getAuthKey());
            model.setJobID(job);
            // The openings activity takes the replies, as it would for its own apply.
            new ServiceManager(openings, openings).applyJobAPI(model);
            AppDriver.settle();
        }
        Activity screen = AppDriver.start(AppliedJobActivity.class);
        AppDriver.settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Ten of twelve: the first page holds ten rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // The first row is the last job applied for in the loop above.
        assertTrue(AppDriver.texts(screen).startsWith(
                " [Legal Counsel] [IJP-2026-013] [Lantetix Software] [Department: ] [Legal] [Status: ] [Applied] [Warehouse"));

        User.scrollTo(list, 9);
        // Reaching row 9, the last of the page, loads the remaining two.
        assertEquals(12, list.getAdapter().getItemCount());
        User.scrollTo(list, 10);
        assertTrue(AppDriver.texts(screen).contains(" [Data Analyst] [IJP-2026-005] [Lantetix Retail] [Department: ]"
                + " [Analytics] [Status: ] [Shortlisted]"));

        User.scrollTo(list, 0);
        User.pullToRefresh(screen);
        // Refresh replaces the rows with the first page, 12 back to 10, and hides the error text.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.txt_error_message).getVisibility());

        // A refresh that fails keeps the rows shown, and the next page is added to them.
        User.pullToRefreshOfflineThenScrollToEnd(screen, list);
        // Ten rows kept plus the two of the next page.
        assertEquals(12, list.getAdapter().getItemCount());
        User.scrollTo(list, 0);
        assertTrue(AppDriver.texts(screen).startsWith(" [Legal Counsel] [IJP-2026-013]"));
    }

    @Test
    public void noApplicationsShowsTheServersMessage() {
        // This user has no applications in the server's seed.
        AppDriver.signIn("EMP1002", "LTX", "pass1002");
        Activity screen = AppDriver.start(AppliedJobActivity.class);
        AppDriver.settle();
        TextView error = screen.findViewById(R.id.txt_error_message);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("You have not applied for any IJP yet", error.getText().toString());
    }
}
