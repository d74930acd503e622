package com.lantetix.ijp;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

/**
 * The start command (see README): starts the stub server, then the app from its launcher activity
 * as Android does, and follows each activity the app starts until it settles, printing each screen
 * with its texts and saving it as target/screens/NN-Name.png. Not one of the tests: surefire runs
 * it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        int screen = 0;
        for (Intent intent = launcher; intent != null; intent = AppDriver.nextStarted()) {
            Activity activity = AppDriver.start(intent);
            // Lets replies arrive and timers such as the splash's run out before the screen is shown.
            AppDriver.advance(Duration.ofSeconds(3));
            show(++screen, activity);
        }
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        File png = new File("target/screens", name + ".png");
        AppDriver.screenshot(activity, png);
        System.out.println("Screen " + name + ":" + AppDriver.texts(activity) + "  (" + png + ")");
    }
}
