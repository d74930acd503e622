/*
 * Tests the home screen. Each entry must open its screen. The update dialog follows the stored
 * latest version and update type. The push token must be registered once and posted with device
 * details on each start. A failed registration must be reported. Stored values go through a
 * PreferenceManager on the application context, which the started screens read.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lantetix.ijp.gcm.GCMClientManager;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.AppliedJobActivity;
import com.lantetix.ijp.ui.activity.CurrentOpeningsActivity;
import com.lantetix.ijp.ui.activity.MainActivity;
import com.lantetix.ijp.ui.activity.PendingApprovalCountActivity;
import com.lantetix.ijp.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The same preferences the app reads, set here before a screen starts.
     */
    private final PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());

    @Test
    public void eachEntryOpensItsScreen() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        Activity home = AppDriver.start(MainActivity.class);
        // entries and screens run in parallel: entry i must open screens[i].
        int[] entries = {R.id.ll_current_openings, R.id.ll_applied_jobs, R.id.ll_my_inbox, R.id.ll_settings};
        Class<?>[] screens = {CurrentOpeningsActivity.class, AppliedJobActivity.class,
                PendingApprovalCountActivity.class, SettingsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), AppDriver.nextStarted().getComponent().getClassName());
        }
    }

    /**
     * Stores version, type and message before the home screen starts, so it sees them when it
     * decides on the dialog. Returns the fragment tagged "update", or null if none was shown.
     */
    private DialogFragment updateDialog(String latestVersion, String updateType) {
        prefs.setAppDataLatestAppVersion(latestVersion);
        prefs.setAppDataUpdateType(updateType);
        prefs.setAppDataUpdateMessage("Version " + latestVersion + " is out");
        FragmentActivity home = (FragmentActivity) AppDriver.start(MainActivity.class);
        return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("update");
    }

    /** The installed versionCode is 1 (manifest). */
    @Test
    public void updateDialogFollowsStoredVersionAndType() {
        // A latest version equal to the installed 1 shows no dialog.
        assertNull(updateDialog("1", "Optional"));

        // A mandatory update offers Update alone, with no Later.
        DialogFragment mandatory = updateDialog("2", "Mandatory");
        assertTrue(mandatory.getDialog().isShowing());
        assertTrue(AppDriver.texts(mandatory.getActivity()).contains("[Version 2 is out] [Update]"));

        // The type is matched without regard to case: "oPTIONAL" still gets the Later button.
        DialogFragment optional = updateDialog("3", "oPTIONAL");
        assertTrue(AppDriver.texts(optional.getActivity()).contains("[Version 3 is out] [Later] [Update]"));
        // Update opens the store listing and closes the dialog.
        optional.getDialog().findViewById(R.id.txt_btn_update).performClick();
        Intent store = AppDriver.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.lantetix.ijp", store.getDataString());
        assertFalse(optional.getDialog() != null && optional.getDialog().isShowing());
    }

    @Test
    public void pushTokenIsRegisteredOnceAndPostedOnEachStart() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        prefs.setAppDataSenderKey("000000000000");
        Activity home = AppDriver.start(MainActivity.class);
        // Registration runs off the main thread, so the test waits until a token id has been
        // stored.
        AppDriver.waitFor(() -> prefs.getGcmTokenId() != null);

        JsonArray tokens = server.state().getAsJsonArray("gcmTokens");
        assertEquals(1, tokens.size());
        JsonObject posted = tokens.get(0).getAsJsonObject();
        // The posted Token_ID is the one the app stored.
        assertEquals(posted.get("Token_ID").getAsString(), prefs.getGcmTokenId());
        // The registered id ends with a colon and the stored sender key.
        assertTrue(prefs.getGcmId().endsWith(":000000000000"));
        assertEquals(prefs.getGcmId(), posted.get("GcmToken").getAsString());
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        // Field names and expected values run in parallel. BuildNumber is the installed
        // versionCode 1.
        String[] fields = {"UserID", "Platform", "DeviceName", "Manufacturer", "Model", "ScreenWidth",
                "ScreenHeight", "SdkVersion", "BuildNumber"};
        String[] values = {"1001", "Android", Build.DEVICE, Build.MANUFACTURER, Build.MODEL,
                "" + metrics.widthPixels, "" + metrics.heightPixels, "" + Build.VERSION.SDK_INT, "1"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(fields[i], values[i], posted.get(fields[i]).getAsString());
        }

        // A later start registers nothing new: the stored token is handed on and posted again.
        long tasks = ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getTaskCount();
        AppDriver.start(MainActivity.class);
        AppDriver.settle();
        // An unchanged task count on AsyncTask's pool shows that no background registration ran.
        assertEquals(tasks, ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getTaskCount());
        tokens = server.state().getAsJsonArray("gcmTokens");
        // Each start posts once, so two starts give two entries with the same id.
        assertEquals(2, tokens.size());
        assertEquals(prefs.getGcmId(), tokens.get(1).getAsJsonObject().get("GcmToken").getAsString());
    }

    @Test
    public void aRegistrationThatFailsIsReportedAsAFailureAlone() {
        prefs.setGcmId(""); // an id left empty counts as none
        Activity home = AppDriver.start(MainActivity.class);
        List<String> results = new CopyOnWriteArrayList<>();
        // An empty sender key makes registration fail. The callbacks add to a list that can be
        // written from the registering thread.
        new GCMClientManager(home, "").registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            @Override
            public void onSuccess(String gcmId, boolean isNewRegistration) {
                results.add("success [" + gcmId + "]");
            }

            @Override
            public void onFailure(String ex) {
                results.add("failure " + ex);
            }
        });
        AppDriver.waitFor(() -> !results.isEmpty());
        AppDriver.settle();
        // Exactly one result comes back: a failure with the error text, and no success.
        assertEquals("[failure Error :INVALID_SENDER]", results.toString());
    }
}
