package com.lantetix.ijp.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.utils.LogUtility;

import java.io.IOException;

/**
 * Manage all work for register gcm.
 */
public class GCMClientManager {
    public static final String TAG = GCMClientManager.class.getSimpleName();
    /**
     * Request code handed to the Play Services error dialog. Any result the dialog reports back to
     * the activity carries this value, so it must not clash with the activity's other request
     * codes.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private Activity activity;
    private GoogleCloudMessaging gcm;
    private String regid;
    private String projectNumber;

    /**
     * @param activity      Calling activity
     * @param projectNumber GCM Project number
     */
    public GCMClientManager(Activity activity, String projectNumber) {
        this.activity = activity;
        this.projectNumber = projectNumber;
        // Fetched here so it exists from the start. The background task fetches it again only if
        // this is still null.
        this.gcm = GoogleCloudMessaging.getInstance(activity);
    }

    /**
     * @return application's version code from the {@code PackageManager}.
     */
    public static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException("Could not get package name: " + e);
        }
    }

    /**
     * Check if GCM was registered otherwise it tries to register.
     *
     * @param handler Result object for this transaction.
     */
    public void registerIfNeeded(RegistrationCompletedHandler handler) {
        if (checkPlayServices()) {
            PreferenceManager preferenceManager = new PreferenceManager(getContext());
            // This stored value decides everything. Either null or an empty string counts as "not
            // registered".
            regid = preferenceManager.getGcmId();

            if (regid == null || regid.isEmpty()) {
                LogUtility.printDebugMsg("If gcm Null req for reg :  " + regid);
                registerInBackground(handler);
            } else {
                LogUtility.printDebugMsg("Else gcm Id  :  ", regid);
                handler.onSuccess(regid, false);
            }
        } else {
            LogUtility.printDebugMsg(TAG, "No valid Google Play Services APK found.");
        }
    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's shared preferences.
     *
     * @param handler Result object for this transaction.
     */
    private void registerInBackground(final RegistrationCompletedHandler handler) {

        // doInBackground runs on a worker thread and onPostExecute on the main thread. So
        // onFailure runs off the main thread, while onSuccess runs on it.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(getContext());
                    }
                    InstanceID instanceId = InstanceID.getInstance(getContext());
                    // getToken does network I/O and blocks, which is why it stays inside
                    // doInBackground.
                    regid = instanceId.getToken(projectNumber, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                    // Persist the regID - no need to register again.
                    storeRegistrationId(getContext(), regid);
                } catch (IOException ex) {
                    ex.printStackTrace();
                    handler.onFailure("Error :" + ex.getMessage());
                    // regid still holds the empty or null id that registerIfNeeded read: no result.
                    return null;
                }
                return regid;
            }

            @Override
            protected void onPostExecute(String result) {
                // A null result, after a failure, produces no onSuccess call. isNewRegistration is
                // always true here, because this path runs only for a fresh registration.
                if (result != null) {
                    handler.onSuccess(result, true);
                }
            }
        }.execute(null, null, null);
    }

    /**
     * Stores the registration ID and the app versionCode in the application's {@code SharedPreferences}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    private void storeRegistrationId(Context context, String regId) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        preferenceManager.setGcmId(regId);
        // The version code is saved as its string form next to the id, e.g. 12 is stored as "12".
        preferenceManager.setAppVersion(Integer.toString(getAppVersion(context)));
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If it doesn't, display a dialog that allows users to download the APK from the Google Play Store or enable it in the device's system settings.
     */
    private boolean checkPlayServices() {
        // Any status other than SUCCESS returns false. For a recoverable error, a dialog is shown
        // on the activity, so this must run on the main thread while that activity is alive.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                LogUtility.printDebugMsg(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }


    /**
     * @return Application's {@code Context}.
     */
    private Context getContext() {
        // The context and the activity are the same object. The manager, and any running
        // background task, keeps this activity reachable.
        return activity;
    }

    /**
     * @return Application's {@code Activity}.
     */
    private Activity getActivity() {
        return activity;
    }

    /**
     * Result object for registration process
     */
    public static abstract class RegistrationCompletedHandler {

        public abstract void onSuccess(String gcmId, boolean isNewRegistration);

        /**
         * By default this only logs. Override it to react to failures, keeping in mind it is
         * called from the worker thread.
         */
        public void onFailure(String message) {
            LogUtility.printErrorMsg(TAG, message);
        }
    }
}
