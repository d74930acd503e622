/*
 * Exercises three UI pieces on a bare activity. It covers MyDatePicker's dialog, its reported text
 * and midnight time, and its date bounds. It covers the banner pager adapter with its double-tap
 * image loaded from the stub server, and the circle crop of a bitmap. Dialogs are found through
 * ShadowDialog, and callbacks are run by idling the main looper.
 */
package com.lantetix.ijp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.lantetix.ijp.adapter.ViewPagerImageAdapter;
import com.lantetix.ijp.response.model.BannerResponseModel;
import com.lantetix.ijp.utils.CropCircleTransformation;
import com.lantetix.ijp.utils.MyDatePicker;
import com.lantetix.ijp.utils.widgets.DoubleTapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private String pickedDate;
    private long pickedMillis;

    /**
     * Clicking the positive button reports the date; idling the looper lets the callback run
     * before the asserts.
     */
    private void pick(DatePickerDialog dialog, int year, int month, int day) {
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private DatePickerDialog showPicker(MyDatePicker picker) {
        picker.showDialog();
        // Takes the most recently shown dialog, so each call must follow showDialog.
        return (DatePickerDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void datePickerOpensOnTodayAndReportsThePickedDay() {
        MyDatePicker picker = new MyDatePicker(activity, (date, milliSec, format) -> {
            pickedDate = date;
            pickedMillis = milliSec;
        });
        DatePickerDialog dialog = showPicker(picker);
        Calendar today = Calendar.getInstance();
        DatePicker view = dialog.getDatePicker();
        assertEquals(today.get(Calendar.YEAR), view.getYear());
        assertEquals(today.get(Calendar.MONTH), view.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), view.getDayOfMonth());

        // Months count from zero, so Calendar.MARCH is the third month.
        pick(dialog, 2031, Calendar.MARCH, 5);
        // Default text: two-digit day, short month name, four-digit year.
        assertEquals("05 Mar 2031", pickedDate);
        Calendar midnight = Calendar.getInstance();
        // clear zeroes the time fields, so the expected value is local midnight of the picked day.
        midnight.clear();
        midnight.set(2031, Calendar.MARCH, 5);
        assertEquals(midnight.getTimeInMillis(), pickedMillis);

        // The new pattern is used from the next dialog on.
        picker.setSimpleDateFormat("yyyy/MM/dd");
        pick(showPicker(picker), 2031, Calendar.DECEMBER, 31);
        assertEquals("2031/12/31", pickedDate);
    }

    @Test
    public void datePickerBoundsReachThePicker() {
        MyDatePicker picker = new MyDatePicker(activity, (date, milliSec, format) -> { });
        Calendar min = Calendar.getInstance();
        min.add(Calendar.DAY_OF_MONTH, -3);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_MONTH, 30);
        picker.setMinimumDate(min.getTimeInMillis());
        picker.setMaximumDate(max.getTimeInMillis());
        DatePicker view = showPicker(picker).getDatePicker();
        assertEquals(min.getTimeInMillis(), view.getMinDate());
        assertEquals(max.getTimeInMillis(), view.getMaxDate());

        // Past dates disabled: the minimum is now, and the bounds set are left out.
        picker.setDisablePastDate(true);
        long before = System.currentTimeMillis();
        view = showPicker(picker).getDatePicker();
        // Now is read when the dialog opens, so the minimum lies within five seconds of the time
        // taken before.
        assertTrue(Math.abs(view.getMinDate() - before) < 5000);
        // A maximum past the one set shows that bound was dropped.
        assertTrue(view.getMaxDate() > max.getTimeInMillis());
    }

    @Test
    public void bannerPagesLoadTheirImagesAndReportDoubleTaps() {
        // The image urls point at the stub server's files, so it must be running.
        StubServer.start();
        BannerResponseModel blue = new BannerResponseModel();
        blue.setImageUrl("http://127.0.0.1:" + StubServer.PORT + "/files/ijp_blue.png");
        BannerResponseModel green = new BannerResponseModel();
        green.setImageUrl("http://127.0.0.1:" + StubServer.PORT + "/files/ijp_green.png");
        ViewPagerImageAdapter adapter = new ViewPagerImageAdapter(activity, Arrays.asList(blue, green));
        assertEquals(2, adapter.getCount());

        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Position 1 is the second banner; the page is added to the container and is also its own
        // key object.
        View page = (View) adapter.instantiateItem(container, 1);
        assertTrue(adapter.isViewFromObject(page, page));
        assertEquals(1, container.getChildCount());
        DoubleTapView image = page.findViewById(R.id.advertisement_image_view);
        // Picasso loads off the main thread, so the looper runs until the image's drawable is a
        // BitmapDrawable.
        AppDriver.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

        boolean[] tapped = {false};
        image.setDoubleTabListener(() -> tapped[0] = true);
        long time = SystemClock.uptimeMillis();
        // Two taps 100 ms apart at the same point, each held 20 ms, fall within the detector's
        // double-tap timeout and slop.
        for (long at : new long[]{time, time + 100}) {
            image.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, 5, 0));
            image.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 5, 5, 0));
        }
        assertTrue(tapped[0]);

        adapter.destroyItem(container, 1, page);
        assertEquals(0, container.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cropCircleGivesASquareOfTheShorterEdgeWithTransparentCorners() {
        // Native graphics lets the drawn pixels be read back; a 30 by 20 source gives a 20 by 20
        // result, the shorter edge.
        Bitmap source = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        Bitmap circle = new CropCircleTransformation().transform(source);
        assertEquals(20, circle.getWidth());
        assertEquals(20, circle.getHeight());
        // Corners lie outside the circle and stay transparent; the centre keeps the source colour.
        assertEquals(Color.TRANSPARENT, circle.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, circle.getPixel(19, 19));
        assertEquals(Color.RED, circle.getPixel(10, 10));
        // The transformation recycles its input, as Picasso requires when a new bitmap is
        // returned.
        assertTrue(source.isRecycled());
    }
}
