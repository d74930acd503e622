/*
 * Checks that ProfileActivity replaces stale local data with the server's profile for EMP1001. A
 * stale row sits in UserTable and an older name and email sit in the session before the screen
 * starts. After the screen settles, the test expects one table row holding the server's values,
 * those values on screen, and a circle-cropped photo.
 */
package com.lantetix.ijp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.lantetix.ijp.database.DatabaseHelper;
import com.lantetix.ijp.database.tables.UserTable;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.response.model.UserProfileResponseModel;
import com.lantetix.ijp.ui.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void serverProfileReplacesStoredRowAndIsShownWithTheRoundPhoto() {
        AppDriver.signIn("EMP1001", "LTX", "pass1001");
        DatabaseHelper database = new DatabaseHelper(RuntimeEnvironment.getApplication());
        UserProfileResponseModel stale = new UserProfileResponseModel();
        stale.setEmployee_Name("Someone Earlier");
        // The stale row goes in before the screen opens, so a count of 1 afterwards shows the row
        // was replaced rather than a second one added.
        UserTable.insertData(stale, database);
        PreferenceManager session = new PreferenceManager(RuntimeEnvironment.getApplication());
        session.setUserName("Someone Earlier"); // what sign-in stored before the profile changed
        session.setEmail("earlier@lantetix.example");

        Activity profile = AppDriver.start(ProfileActivity.class);
        AppDriver.settle();

        assertEquals(1, UserTable.count(database));
        // getUserData returns the single stored row, whose fields must now all come from the
        // server, including the designation.
        UserProfileResponseModel kept = UserTable.getUserData(database);
        assertEquals("Asha Menon", kept.getEmployee_Name());
        assertEquals("asha.menon@lantetix.example", kept.getEmail_ID());
        assertEquals("9800010001", kept.getMobile_Number()); // only the server's profile has it
        assertEquals("Software Engineer", kept.getDesignation_Name());
        String texts = AppDriver.texts(profile);
        // The texts list each shown value in brackets, so the bracketed name, employee code and
        // email prove the screen shows the server's values.
        assertTrue(texts, texts.contains("[Asha Menon]") && texts.contains("[EMP1001]")
                && texts.contains("[asha.menon@lantetix.example]"));
        // The served photo and the placeholder are opaque squares: only the circle crop of the
        // served photo has transparent corners.
        ImageView photo = profile.findViewById(R.id.img_user_profile);
        // Polls until the drawable is a bitmap whose top-left pixel is fully transparent, which
        // only the circle crop of the served photo produces.
        AppDriver.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && Color.alpha(((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(0, 0)) == 0);
        // The cropped bitmap must keep a width of 16.
        assertEquals(16, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
    }
}
