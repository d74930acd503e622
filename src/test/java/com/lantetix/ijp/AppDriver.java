package com.lantetix.ijp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

/**
 * Drives the app under Robolectric as Android would: starts activities from intents, runs the main
 * looper while replies from the stub server arrive, follows the activities the app starts, and
 * reads or draws what a screen shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** The stub server, running and back at its seed state. */
    public static StubServer server() {
        StubServer server = StubServer.start();
        server.reset();
        return server;
    }

    /** The server's own state, not a copy: a test changes it where the server has no call for that. */
    public static JsonObject liveState(StubServer server) {
        try {
            Field state = StubServer.class.getDeclaredField("state");
            state.setAccessible(true);
            return (JsonObject) state.get(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in through LoginActivity against a fresh stub server (url_main stored as the splash
     * would), leaving the session in the app's preferences.
     */
    public static StubServer signIn(String userId, String companyId, String password) {
        StubServer server = server();
        new PreferenceManager(RuntimeEnvironment.getApplication()).setBaseUrlMain("http://127.0.0.1:" + StubServer.PORT + "/api/");
        Activity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.edt_user_id)).setText(userId);
        ((EditText) login.findViewById(R.id.edt_company_id)).setText(companyId);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
        if (!new PreferenceManager(login).isPreferenceSaved()) {
            throw new AssertionError("Sign-in refused for " + userId);
        }
        nextStarted(); // the home screen that the sign-in opened is not started here
        return server;
    }

    /** Starts the activity that the intent names, through its whole start-up. */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Activity start(Class<? extends Activity> screen) {
        return start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until no request is in flight and nothing is queued for a while. */
    public static void settle() {
        int quiet = 0;
        for (long end = System.currentTimeMillis() + 15000; quiet < 5 && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            quiet = runningCalls() == 0 && shadowOf(getMainLooper()).isIdle() ? quiet + 1 : 0;
            sleep(30);
        }
    }

    /** Runs the main looper, time included, until the condition holds; fails after 15 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); sleep(20)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Condition not met in time");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Lets the app's timers run: advances the clock and settles. */
    public static void advance(Duration time) {
        shadowOf(getMainLooper()).idleFor(time);
        settle();
    }

    private static int runningCalls() {
        try {
            Field client = ServiceManager.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The visible texts of the activity and of the dialog over it, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.append(" [").append(text).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window to a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
