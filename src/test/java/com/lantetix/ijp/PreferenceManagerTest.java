/*
 * Sets seven keys through PreferenceManager, then checks that logout leaves the "V_Accelerate"
 * preferences file empty and that the getters return their defaults.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lantetix.ijp.prefrences.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void logoutClearsEveryKeyBackToItsDefault() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager store = new PreferenceManager(app);
        store.setPreference(true);
        store.setBaseUrlMain("http://127.0.0.1:8765/api/");
        store.setAuthKey("key");
        store.setGcmId("token");
        store.setNotificationEnableStatus(false);
        store.setNotificationCount(3);
        store.setAppDataLatestAppVersion("2");

        store.logout();

        // Reading the file directly catches a key that logout left behind even when no getter
        // reads it.
        assertTrue(app.getSharedPreferences("V_Accelerate", Context.MODE_PRIVATE).getAll().isEmpty());
        assertFalse(store.isPreferenceSaved());
        assertNull(store.getBaseUrlMain());
        // After logout, notifications read as enabled, the count as 0, the latest app version as
        // an empty string, and the base URL as null.
        assertTrue(store.isNotificationEnable());
        assertEquals(0, store.getNotificationCount());
        assertEquals("", store.getAppDataLatestAppVersion());
    }
}
