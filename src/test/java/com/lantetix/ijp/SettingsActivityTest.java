package com.lantetix.ijp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SwitchCompat;

import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void notificationsOffIsSavedAndDisablesSoundAndVibration() {
        SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);
        SwitchCompat notification = activity.findViewById(R.id.toggle_notification);
        SwitchCompat sound = activity.findViewById(R.id.toggle_sound);
        SwitchCompat vibration = activity.findViewById(R.id.toggle_vibration);
        assertTrue(notification.isChecked());
        assertTrue(sound.isEnabled());

        notification.performClick();

        assertFalse(new PreferenceManager(activity).isNotificationEnable());
        assertFalse(sound.isEnabled());
        assertFalse(vibration.isEnabled());
    }
}
