/*
 * Tests the job detail screen reached from three places: a current opening, an applied job and a
 * pending IJP in an inbox. It covers the apply flow, when Apply is hidden, and the IJP image
 * screen, which loads the job's image or shows a placeholder. The open helper clicks a row and
 * checks that it targets JobDetailActivity before starting it.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.ui.activity.AppliedJobActivity;
import com.lantetix.ijp.ui.activity.CurrentOpeningsActivity;
import com.lantetix.ijp.ui.activity.JobDetailActivity;
import com.lantetix.ijp.ui.activity.PendingApprovalActivity;
import com.lantetix.ijp.ui.activity.ViewIJPActivity;
import com.lantetix.ijp.utils.DateOperation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class JobDetailActivityTest {

    @Test
    public void anOpeningShowsItsDetailsAndIjpImageAndAppliesAsFromTheList() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        RecyclerView list = AppDriver.start(CurrentOpeningsActivity.class).findViewById(R.id.recycler_view);
        AppDriver.settle();

        // The first row is job 1, which employee 1001 has not applied for.
        Activity details = open(User.row(list, 0));
        // The text runs in screen order, labels included. The dates go through DateOperation, so
        // they match in any zone.
        assertEquals(" [Senior Software Engineer] [IJP ID IJP-2026-001] [Lantetix Software] [Positions : 2]"
                + " [Experience : 3-6] [" + DateOperation.getDateFromMs(1767312000000L) + "] ["
                + DateOperation.getDateFromMs(1769904000000L) + "] [Mumbai] [Engineering] [M2]"
                + " [We are looking for a Senior Software Engineer to join Engineering in Mumbai.] [IJP] [Apply]"
                + " [IJP Details]", AppDriver.texts(details));

        // No cancels: the two seeded applications stay two.
        User.apply(details.findViewById(R.id.btn_apply), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, server.state().getAsJsonArray("applications").size());
        User.apply(details.findViewById(R.id.btn_apply), DialogInterface.BUTTON_POSITIVE);
        assertTrue(server.state().getAsJsonArray("applications").toString()
                .contains("\"EmployeeID\":\"1001\",\"JobID\":\"1\",\"AppliedStatus\":\"Applied\""));
        assertEquals("Applied successfully", ShadowToast.getTextOfLatestToast());
        // After a successful apply the Apply button is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.btn_apply).getVisibility());

        details.findViewById(R.id.btn_ijp).performClick(); // ViewIJPActivity with the job's image url
        ImageView image = AppDriver.start(AppDriver.nextStarted()).findViewById(R.id.img_ijp);
        // The image loads asynchronously, so the test waits until its sampled pixel has the
        // expected colour.
        AppDriver.waitFor(() -> colour(image) == 0xff1e5ac8); // ijp_blue.png's, not the placeholder's

        Activity applied = open(User.row(list, 1)); // job 2, applied for in the seed
        User.apply(applied.findViewById(R.id.btn_apply), DialogInterface.BUTTON_POSITIVE);
        // The count stays at 3 after the earlier apply: the server refused this one, and the app
        // shows an alert.
        assertEquals(3, server.state().getAsJsonArray("applications").size());
        assertTrue(AppDriver.texts(applied).endsWith("| dialog: [Alert] [You have already applied for this IJP] [Ok]"));
    }

    @Test
    public void anAppliedJobAndAPendingIjpOfferNoApply() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        // The applied-jobs list's first row is the Data Analyst job.
        RecyclerView applied = AppDriver.start(AppliedJobActivity.class).findViewById(R.id.recycler_view);
        AppDriver.settle();
        User.tap(applied, 0);
        Activity details = AppDriver.start(AppDriver.nextStarted());
        assertTrue(AppDriver.texts(details).startsWith(" [Data Analyst] [IJP ID IJP-2026-005]"));
        // A job already applied for offers no Apply.
        assertEquals(View.GONE, details.findViewById(R.id.btn_apply).getVisibility());

        // The user changes mid-test to one with an inbox. The inbox intent is built from the
        // details screen's context.
        AppDriver.signIn("EMP1002", "LTX", "pass1002");
        Intent inbox = new Intent(details, PendingApprovalActivity.class).putExtra(PendingApprovalActivity.FIELD_OP_TYPE, "OP1");
        RecyclerView pending = AppDriver.start(inbox).findViewById(R.id.recycler_view);
        AppDriver.settle();
        Activity ijp = open(User.row(pending, 0));
        assertTrue(AppDriver.texts(ijp).startsWith(" [Mobile Developer] [IJP ID IJP-2026-014]"));
        // A pending IJP opened from the inbox offers no Apply either.
        assertEquals(View.GONE, ijp.findViewById(R.id.btn_apply).getVisibility());
    }

    @Test
    public void theIjpImageWithNoUrlIsThePlaceholder() {
        // The intent carries no image url.
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ViewIJPActivity.class));
        AppDriver.settle();
        assertEquals(0xff1565c0, colour(screen.findViewById(R.id.img_ijp))); // ic_launcher's colour
    }

    private static int colour(ImageView image) {
        // Samples pixel (8, 8). The cast fails unless the drawable is a BitmapDrawable.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(8, 8);
    }

    /** Clicks the row and starts the details screen it asks for. */
    private static Activity open(View row) {
        // The click only asks for the screen; the intent is taken from AppDriver and then started.
        row.performClick();
        Intent intent = AppDriver.nextStarted();
        assertEquals(JobDetailActivity.class.getName(), intent.getComponent().getClassName());
        return AppDriver.start(intent);
    }
}
