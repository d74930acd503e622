/*
 * Covers SettingsActivity: the notification switch and how it gates the sound and vibration
 * switches, the test notification, and logout. The test notification must carry the app name, open
 * MainActivity when tapped, and not be posted once notifications are off. Logout must do nothing
 * when declined. When confirmed, it must end the auth key on the server, clear the store and start
 * the splash screen in a cleared task.
 */
package com.lantetix.ijp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.MainActivity;
import com.lantetix.ijp.ui.activity.SettingsActivity;
import com.lantetix.ijp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void notificationsOffIsSavedAndDisablesSoundAndVibration() {
        // Nothing is signed in here, so the switches show the stored defaults: notifications on,
        // sound enabled.
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SwitchCompat notification = activity.findViewById(R.id.toggle_notification);
        SwitchCompat sound = activity.findViewById(R.id.toggle_sound);
        SwitchCompat vibration = activity.findViewById(R.id.toggle_vibration);
        assertTrue(notification.isChecked());
        assertTrue(sound.isEnabled());

        // Clicking each switch once turns off both the sound and the vibration preference.
        sound.performClick();
        vibration.performClick();
        PreferenceManager store = new PreferenceManager(activity);
        assertFalse(store.isNotificationSoundEnable() || store.isNotificationVibrationEnable());

        // Turning notifications off must save that choice and disable the two dependent switches.
        notification.performClick();

        assertFalse(store.isNotificationEnable());
        assertFalse(sound.isEnabled());
        assertFalse(vibration.isEnabled());
    }

    @Test
    public void testNotificationIsTitledWithAppNameOpensHomeAndIsNotPostedWhileOff() throws Exception {
        Activity settings = AppDriver.start(SettingsActivity.class);
        NotificationManager manager = settings.getSystemService(NotificationManager.class);
        settings.findViewById(R.id.ll_test_notification).performClick();

        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(settings.getString(R.string.app_name), posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Sending the PendingIntent acts as the tap; idling the main looper lets the resulting
        // start be recorded.
        posted.get(0).contentIntent.send(); // the tap
        shadowOf(getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());

        // Cancelling the first post means a size of 0 later shows nothing new was posted.
        manager.cancelAll();
        // Notifications start on, so one click turns them off before the second test notification.
        settings.findViewById(R.id.toggle_notification).performClick();
        settings.findViewById(R.id.ll_test_notification).performClick();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void logoutAsksNoDoesNothingYesEndsAuthKeyClearsStoreAndStartsSplashInClearedTask() {
        StubServer server = AppDriver.signIn("EMP1001", "LTX", "pass1001");
        PreferenceManager store = new PreferenceManager(RuntimeEnvironment.getApplication());
        String authKey = store.getAuthKey();
        Activity settings = AppDriver.start(SettingsActivity.class);

        settings.findViewById(R.id.ll_logout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Declining must close the dialog, keep the session and the server's key, and start
        // nothing.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.settle();
        assertFalse(dialog.isShowing());
        assertTrue(store.isPreferenceSaved());
        assertTrue(server.state().getAsJsonObject("authKeys").has(authKey));
        assertNull(AppDriver.nextStarted());

        settings.findViewById(R.id.ll_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertFalse(server.state().getAsJsonObject("authKeys").has(authKey));
        assertFalse(store.isPreferenceSaved());
        assertNull(store.getAuthKey());
        assertNull(store.getBaseUrlMain());
        Intent splash = AppDriver.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that each one is set, whatever other flags the intent
        // carries.
        assertEquals(cleared, splash.getFlags() & cleared);
    }
}
