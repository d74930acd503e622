/*
 * Signs in, opens the splash and profile screens, and checks the log lines under the Analytics
 * tag.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;

import com.lantetix.ijp.ui.activity.ProfileActivity;
import com.lantetix.ijp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void splashAndProfileScreenViewsReachTheTracker() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        AppDriver.start(SplashActivity.class);
        AppDriver.start(ProfileActivity.class);
        AppDriver.settle();

        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg);
        }
        // Exactly these two hits in start order, each the package name and a map of the screen
        // name and hit type; any other line under the tag fails the test.
        assertEquals(List.of("com.lantetix.ijp {&cd=SplashActivity, &t=screenview}",
                "com.lantetix.ijp {&cd=ProfileActivity, &t=screenview}"), hits);
    }
}
