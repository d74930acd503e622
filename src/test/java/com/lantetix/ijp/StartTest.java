/*
 * Drives SplashActivity through its start-up paths under Robolectric, against the in-process stub
 * server. The paths are a first run with an empty preference store, a signed-in run, and first
 * runs that fail because the server is down or refuses the app code. Each test starts the splash
 * screen and lets pending work settle through AppDriver. It then checks the stored app data, the
 * next activity started and any retry dialog shown. Both failure tests bring the server back
 * before Retry is pressed, so the second attempt reaches sign-in.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.LoginActivity;
import com.lantetix.ijp.ui.activity.MainActivity;
import com.lantetix.ijp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void emptyStoreStoresAppDataAndOpensSignIn() {
        AppDriver.server();
        Activity splash = AppDriver.start(SplashActivity.class);
        AppDriver.settle();

        // The preferences are read through the finished splash screen's context, so these values
        // are what the app saved from the AppData reply.
        PreferenceManager prefs = new PreferenceManager(splash);
        assertEquals("http://127.0.0.1:8765/api/", prefs.getBaseUrlMain());
        assertEquals("Optional", prefs.getAppDataUpdateType());
        assertEquals("A new version of IJP is available.", prefs.getAppDataUpdateMessage());
        assertEquals("1", prefs.getAppDataLatestAppVersion());
        assertEquals("000000000000", prefs.getAppDataSenderKey());
        // With no saved session the next screen is sign-in, and the splash screen finishes instead
        // of staying underneath it.
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void signedInOpensHomeAfterTheTimer() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        Activity splash = AppDriver.start(SplashActivity.class);
        AppDriver.settle();
        // Nothing has started yet because the move to the home screen waits on a timer; advancing
        // the clock by 1500 ms lets it fire.
        assertNull(AppDriver.nextStarted());

        AppDriver.advance(Duration.ofMillis(1500));

        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstRunWithServerDownAsksToRetry() {
        // stop clears the server's running instance, so a later StubServer.start builds a new
        // server on the same port.
        AppDriver.server().stop();
        try {
            Activity splash = AppDriver.start(SplashActivity.class);
            AppDriver.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The dialog cannot be cancelled, so neither back nor a tap outside it dismisses it.
            assertFalse(shadowOf(dialog).isCancelable());
            assertTrue(AppDriver.texts(splash), AppDriver.texts(splash).contains("[Retry]"));
            assertNull(AppDriver.nextStarted());

            // The server is back before Retry is pressed, so the repeated AppData call gets an
            // answer.
            StubServer.start();
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.settle();

            assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
            // The base URL is stored only after a successful retry.
            assertEquals("http://127.0.0.1:8765/api/", new PreferenceManager(splash).getBaseUrlMain());
        } finally {
            // This runs even when an assertion fails, so later tests in the same JVM still find
            // the server up; start just returns the server if it is already running.
            StubServer.start();
        }
    }

    @Test
    public void firstRunWithAppDataRefusedAsksToRetry() {
        StubServer server = AppDriver.server();
        // A changed app code makes AppData answer with the failure "Unknown app", which the splash
        // screen shows in its alert together with Retry.
        AppDriver.liveState(server).getAsJsonObject("app").addProperty("AppCode", "Another app");
        Activity splash = AppDriver.start(SplashActivity.class);
        AppDriver.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(AppDriver.texts(splash), AppDriver.texts(splash).endsWith("| dialog: [Alert] [Unknown app] [Retry]"));
        assertNull(AppDriver.nextStarted());

        // reset reloads the seed, which restores the matching app code before Retry is pressed.
        server.reset();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(LoginActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }
}
