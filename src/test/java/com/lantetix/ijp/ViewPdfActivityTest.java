/*
 * Checks the approver's document buttons and ViewPdfActivity against the stub server. Each button
 * starts the PDF screen with its own title. On success the screen downloads the file, hands it to
 * a PDF viewer through the app's file provider and finishes. When a link is bad it stays open with
 * a failure status. approvalDetails builds the detail screen's input by taking an inbox item from
 * the server state, attaching its job and optionally replacing both document links.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lantetix.ijp.ui.activity.ApprovalJobDetailActivity;
import com.lantetix.ijp.ui.activity.ViewPdfActivity;
import com.lantetix.ijp.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ViewPdfActivityTest {

    /** Signs the approver in and shows his OP3 item 301 as the inbox list hands it on, with its job. */
    private static Activity approvalDetails(String onePagerPath, String evaluationPath) {
        // The write-storage permission is granted before any screen starts, so no permission
        // request stands between a tap and the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        JsonObject state = AppDriver.signIn("EMP1002", "LTX", "pass1002").state();
        // This is the first OP3 item in employee 1002's inbox; below, job index 3 is attached to
        // it the way the inbox list would pass it on.
        JsonObject item = state.getAsJsonObject("inbox").getAsJsonObject("1002").getAsJsonArray("OP3").get(0).getAsJsonObject();
        item.add("job", state.getAsJsonArray("jobs").get(3));
        // With null links the item keeps the document paths it already has; the failure test
        // replaces both.
        if (onePagerPath != null) {
            item.addProperty("OnePagerPath", onePagerPath);
            item.addProperty("EvaluationLevel1Path", evaluationPath);
        }
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), ApprovalJobDetailActivity.class)
                .putExtra(ApprovalJobDetailActivity.FIELD_DATA, item.toString()));
    }

    @Test
    public void documentButtonsOpenPdfScreenThatDownloadsTheFileAndStartsViewer() throws Exception {
        Activity details = approvalDetails(null, null);
        details.findViewById(R.id.btn_evaluation).performClick();
        assertEquals("Evaluation Sheet", AppDriver.nextStarted().getStringExtra(ViewPdfActivity.FIELD_TITLE));
        details.findViewById(R.id.btn_one_pager).performClick();
        Intent onePager = AppDriver.nextStarted();
        assertEquals("One Pager", onePager.getStringExtra(ViewPdfActivity.FIELD_TITLE));

        ViewPdfActivity pdf = (ViewPdfActivity) AppDriver.start(onePager);
        assertEquals("One Pager", pdf.getSupportActionBar().getTitle());
        // The PDF screen finishes itself once the file is saved and the viewer is started, so
        // waiting on isFinishing waits out the download.
        AppDriver.waitFor(pdf::isFinishing);

        Intent viewer = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The file is shared as a content URI through the app's file provider, with read
        // permission granted to the viewer.
        assertEquals("content://com.lantetix.ijp.fileprovider/downloads/HZLONE/ijp.pdf", viewer.getData().toString());
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served = Files.readAllBytes(Paths.get("stubs/server/files/one_pager.pdf"));
        // The saved file must match, byte for byte, the file the stub server serves from its files
        // folder.
        assertArrayEquals(served, Files.readAllBytes(new File(FileUtil.getFolderName(), FileUtil.getFileName()).toPath()));
    }

    @Test
    public void missingFileOrInvalidUrlShowsFailureAndStartsNoViewer() {
        // One link names a file the server does not have, so the server answers 404; the other is
        // not a URL at all. The loop runs both buttons through the same checks.
        Activity details = approvalDetails("http://127.0.0.1:8765/files/missing.pdf", "not a url");
        for (int button : new int[]{R.id.btn_one_pager, R.id.btn_evaluation}) {
            details.findViewById(button).performClick();
            ViewPdfActivity pdf = (ViewPdfActivity) AppDriver.start(AppDriver.nextStarted());
            TextView status = pdf.findViewById(R.id.txt_status);
            // The download runs off the main thread, so the test waits until the status line
            // reports the failure.
            AppDriver.waitFor(() -> status.getText().toString().startsWith("Download failed"));

            // On failure the screen stays open and no viewer intent is started.
            assertFalse(pdf.isFinishing());
            assertNull(AppDriver.nextStarted());
        }
    }
}
