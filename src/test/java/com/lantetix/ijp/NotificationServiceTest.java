/*
 * Checks how pushes reach the user. The push helper puts sender, message and action extras on an
 * intent and runs NotificationService through create and startCommand. The tests then read what
 * the shadow notification manager held in the field recorded. Where a post is expected, the test
 * signs in first. The last test feeds two bundles to one NotificationDataParser and checks that
 * values carry over from the first to the second.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lantetix.ijp.gcm.NotificationDataModel;
import com.lantetix.ijp.gcm.NotificationDataParser;
import com.lantetix.ijp.gcm.NotificationService;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.ui.activity.PendingApprovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadow records each notification posted through the app's NotificationManager, so size()
     * counts the posts made during the test.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    /** A push as the stand-in delivers it: the message's data as the started intent's extras. */
    private static void push(String message, String action) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationService.class)
                .putExtra("from", "sender").putExtra("message", message).putExtra("action", action);
        // The service receives the intent given to buildService, with start flags 0 and start id
        // 1.
        Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void pushPostsItsMessageWhoseTapOpensThatInboxList() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        push("An IJP waits for your approval", "OP1");

        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        // Requiring the channel to exist catches a post to a channel that was never created.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(posted.getChannelId()));
        assertEquals("An IJP waits for your approval", posted.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // getSavedIntent returns the intent inside the PendingIntent, so its component and extras
        // show what a tap would open.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(PendingApprovalActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("OP1", tap.getStringExtra(PendingApprovalActivity.FIELD_OP_TYPE));
    }

    @Test
    public void nothingIsPostedWhileNotificationsAreOffOrNobodyIsSignedIn() {
        // Nothing has signed in yet at this point, so this push covers the signed-out case. The
        // second push covers a live session with notifications switched off.
        push("Nobody is signed in", "OP1");
        assertEquals(0, notifications.size());

        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        new PreferenceManager(app).setNotificationEnableStatus(false);
        push("Notifications are off", "OP1");
        assertEquals(0, notifications.size());
    }

    @Test
    public void parserKeepsEarlierValuesWhenALaterMessageLacksAKey() {
        NotificationDataParser parser = new NotificationDataParser(app);
        Bundle first = new Bundle();
        first.putString("message", "First");
        first.putString("action", "OP3");
        first.putString("actionId", "301");
        // The first parse sets action OP3 and actionId 301. The second bundle holds only a
        // message, yet the same parser's model still reports OP3 and 301.
        parser.parse(first);
        Bundle second = new Bundle();
        second.putString("message", "Second");

        NotificationDataModel model = parser.parse(second);
        assertEquals("Second", model.getMessage());
        assertEquals("OP3", model.getAction());
        assertEquals("301", model.getActionId());
    }
}
