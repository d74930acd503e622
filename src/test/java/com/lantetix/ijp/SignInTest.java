/*
 * Tests LoginActivity against the shared server, with the base URL set before each screen starts.
 * The signIn helper fills user id, company id and password, clears earlier field errors, clicks
 * login and returns the fields. The tests cover a correct password, a wrong one, and each field
 * left empty.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.LoginActivity;
import com.lantetix.ijp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private StubServer server;
    private Activity login;

    @Before
    public void openSignIn() {
        server = AppDriver.server();
        new PreferenceManager(RuntimeEnvironment.getApplication()).setBaseUrlMain("http://127.0.0.1:8765/api/");
        login = AppDriver.start(LoginActivity.class);
    }

    /**
     * Expects exactly three values, in the order user id, company id, password.
     */
    private EditText[] signIn(String... values) {
        EditText[] fields = {login.findViewById(R.id.edt_user_id), login.findViewById(R.id.edt_company_id),
                login.findViewById(R.id.edt_password)};
        for (int i = 0; i < 3; i++) {
            fields[i].setText(values[i]);
            // Clearing the errors stops one empty-field case's error from satisfying a later
            // case's assertNotNull.
            fields[i].setError(null);
        }
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.settle();
        return fields;
    }

    @Test
    public void rightPasswordStoresSessionAndOpensHome() {
        signIn("EMP1001", "LTX", "pass1001");

        PreferenceManager prefs = new PreferenceManager(login);
        assertTrue(prefs.isPreferenceSaved());
        JsonObject keys = server.state().getAsJsonObject("authKeys");
        // The server maps the stored auth key to employee id 1001, so the key saved is one the
        // server issued.
        assertEquals("1001", keys.get(prefs.getAuthKey()).getAsString());
        assertEquals("1001", prefs.getEmployeeId());
        assertEquals("EMP1001", prefs.getUserActualId());
        assertEquals("Asha Menon", prefs.getUserName());
        assertEquals("asha.menon@lantetix.example", prefs.getEmail());
        assertEquals("http://127.0.0.1:8765/files/profile_1001.png", prefs.getProfile());
        assertEquals(MainActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        signIn("EMP1001", "LTX", "wrong");

        assertTrue(AppDriver.texts(login), AppDriver.texts(login).contains("[Invalid user id, company id or password]"));
        assertFalse(new PreferenceManager(login).isPreferenceSaved());
        assertNull(AppDriver.nextStarted());
        assertFalse(login.isFinishing());
        // After a refusal the login button must be enabled again so the user can retry.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }

    /** Had any of these been sent, the server's refusal would show as a dialog. */
    @Test
    public void emptyFieldIsRefusedAndNothingSent() {
        // Case i leaves field i empty. The company id of a single space must count as empty too.
        String[][] cases = {{"", "LTX", "pass1001"}, {"EMP1001", " ", "pass1001"}, {"EMP1001", "LTX", ""}};
        for (int empty = 0; empty < 3; empty++) {
            EditText[] fields = signIn(cases[empty]);
            assertNotNull(fields[empty].getError());
            // No dialog and no started screen show that nothing was sent.
            assertNull(ShadowDialog.getLatestDialog());
            assertNull(AppDriver.nextStarted());
        }
    }
}
