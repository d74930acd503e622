/*
 * Checks ServiceManager's outcomes: no network, a good reply, an HTTP error and an unreachable
 * server. The recorder callback logs each reply's kind, request code and thread, and its text, so
 * the order, codes and main-thread delivery can be checked in one list. Requests run one after
 * another against the shared server, with the base URL changed and the server stopped between
 * them.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.lantetix.ijp.model.AppDataModel;
import com.lantetix.ijp.model.LoginRegularModel;
import com.lantetix.ijp.model.PostGcmModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void noNetworkIsAnErrorAndNothingIsSent() {
        StubServer server = AppDriver.server();
        new PreferenceManager(app).setBaseUrlMain("http://127.0.0.1:8765/api/");
        // A null active network makes the device look offline before the login screen is even
        // used.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity login = AppDriver.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_user_id)).setText("EMP1001");
        ((EditText) login.findViewById(R.id.edt_company_id)).setText("LTX");
        ((EditText) login.findViewById(R.id.edt_password)).setText("pass1001");
        login.findViewById(R.id.btn_login).performClick();
        AppDriver.settle();

        assertTrue(AppDriver.texts(login), AppDriver.texts(login).contains("[No internet connection]"));
        // An empty authKeys object shows the login request never reached the server.
        assertEquals(0, server.state().getAsJsonObject("authKeys").size());
    }

    @Test
    public void repliesArriveOnTheMainThreadWithTheCallersCode() {
        List<String> replies = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        ServiceCallBacks recorder = new ServiceCallBacks() {
            private void record(String kind, String text, int requestCode) {
                // Comparing the current looper with the main looper tells whether the callback ran
                // on the main thread.
                boolean main = Looper.myLooper() == Looper.getMainLooper();
                replies.add(kind + " " + requestCode + (main ? " main" : " worker"));
                texts.add(text);
            }

            @Override
            public void onRequestComplete(Object response, int requestCode) {
                record("complete", response.toString(), requestCode);
            }

            @Override
            public void onError(String message, int requestCode) {
                record("error", message, requestCode);
            }

            @Override
            public void onRequestCancel(String message, int requestCode) {
                record("cancel", message, requestCode);
            }
        };
        AppDriver.server();
        ServiceManager service = new ServiceManager(app, recorder);
        AppDataModel appData = new AppDataModel();
        appData.setAppCode("V_Accelerate");
        // appData, loginAPI and postGcmAPI report request codes 1, 2 and 3, as the final list
        // expects.
        service.appData(appData);
        AppDriver.settle();
        // Pointing the base URL at /missing/ makes loginAPI get a 404, reported as "Server error
        // 404".
        new PreferenceManager(app).setBaseUrlMain("http://127.0.0.1:8765/missing/");
        service.loginAPI(new LoginRegularModel());
        AppDriver.settle();
        // Starting and then stopping the server leaves nothing listening, so postGcmAPI cannot
        // connect. The finally block starts it again even if the call throws.
        StubServer.start().stop();
        try {
            service.postGcmAPI(new PostGcmModel());
            AppDriver.settle();
        } finally {
            StubServer.start();
        }

        assertEquals(List.of("complete 1 main", "error 2 main", "error 3 main"), replies);
        // The app-data reply must contain the Base_Url entry named url_main.
        assertTrue(texts.get(0), texts.get(0).contains("\"Base_Url\":[{\"UrlName\":\"url_main\""));
        assertEquals("Server error 404", texts.get(1));
        assertTrue(texts.get(2), texts.get(2).startsWith("Unable to reach the server"));
    }
}
