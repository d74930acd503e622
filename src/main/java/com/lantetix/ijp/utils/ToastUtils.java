/*
 * Shows short or long toasts from a string or a string resource, always using the application
 * context from AppController, so no Activity is needed.
 */
package com.lantetix.ijp.utils;

import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.StringRes;

import com.lantetix.ijp.application.AppController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ToastUtils {

    /**
     * Resolves the resource through the application's resources, then delegates to the String
     * overload.
     */
    public static void shortToast(@StringRes int resourceId) {
        shortToast(AppController.getInstance().getString(resourceId));
    }

    public static void shortToast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void longToast(@StringRes int resourceId) {
        longToast(AppController.getInstance().getString(resourceId));
    }

    public static void longToast(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static Toast makeToast(String message, @ToastLength int duration) {
        return Toast.makeText(AppController.getInstance(), message, duration);
    }

    private static void show(String message, @ToastLength int duration) {
        makeToast(message, duration).show();
    }

    /**
     * A source-only annotation that limits duration arguments to the two Toast constants; lint
     * checks it, not the runtime.
     */
    @IntDef({Toast.LENGTH_SHORT, Toast.LENGTH_LONG})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ToastLength {
    }

}
