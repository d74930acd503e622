/*
 * Builds the home screen from four tiles, each starting its own screen with no extras, then checks
 * the stored latest version and registers for push messages. An update dialog shows only when the
 * stored version parses and exceeds the installed one. Push registration needs a stored sender id.
 * A successful registration posts the token, with a description of the device, through
 * ServiceManager. The reply comes back to onRequestComplete under request code 3, where the
 * server's token id is saved to preferences, while errors and cancels are only logged.
 */
package com.lantetix.ijp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import com.lantetix.ijp.R;
import com.lantetix.ijp.gcm.GCMClientManager;
import com.lantetix.ijp.model.PostGcmModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.PostGcmResponse;
import com.lantetix.ijp.ui.dialog.UpdateAppDialogFragment;
import com.lantetix.ijp.utils.AppConstant;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.LogUtility;

/**
 * Home screen: Current Openings, Applied Jobs, My Inbox and Settings. On start it prompts for an
 * update when a newer version is stored, and registers for push (request code 3 posts the token).
 */
public class MainActivity extends BaseActivity implements ServiceCallBacks {
    public static final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setActionBarTitle(getString(R.string.app_name));

        openOnClick(R.id.ll_current_openings, CurrentOpeningsActivity.class);
        openOnClick(R.id.ll_applied_jobs, AppliedJobActivity.class);
        openOnClick(R.id.ll_my_inbox, PendingApprovalCountActivity.class);
        openOnClick(R.id.ll_settings, SettingsActivity.class);

        // Both run on each onCreate, so a recreated activity checks and registers again.
        checkForUpdate();
        registerGcm();
    }

    /**
     * The class is captured by the listener, so each tile keeps its own target.
     */
    private void openOnClick(int viewId, final Class<?> screen) {
        findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

    /**
     * The stored latest version is compared with the installed versionCode. The update is optional
     * when the stored type is "Optional", mandatory otherwise.
     */
    private void checkForUpdate() {
        int latestVersion;
        try {
            // A stored value that is not a whole number after trimming, such as an empty one, ends
            // the check with no dialog.
            latestVersion = Integer.parseInt(getPreferenceManager().getAppDataLatestAppVersion().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // A stored "12" against an installed 11 shows the dialog; an installed 12 or more shows
        // nothing.
        if (latestVersion > GCMClientManager.getAppVersion(this)) {
            // Matching ignores case, and a null type counts as mandatory because equalsIgnoreCase
            // returns false for it.
            boolean isOptional = "Optional".equalsIgnoreCase(getPreferenceManager().getAppDataUpdateType());
            UpdateAppDialogFragment.newInstance(isOptional).show(getSupportFragmentManager(), "update");
        }
    }

    private void registerGcm() {
        String senderId = getPreferenceManager().getAppDataSenderKey();
        // Without a sender id nothing is registered and no token is posted.
        if (senderId == null || senderId.isEmpty()) {
            return;
        }
        new GCMClientManager(this, senderId).registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            @Override
            public void onSuccess(String gcmId, boolean isNewRegistration) {
                // Posted whether or not the registration is new.
                postGcmToken(gcmId);
            }
        });
    }

    private void postGcmToken(String gcmId) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        PostGcmModel model = new PostGcmModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setGcmToken(gcmId);
        model.setPlatform(AppConstant.PLATFORM);
        model.setAppCode(AppConstant.PROJECT_NAME);
        model.setDeviceName(Build.DEVICE);
        model.setManufacturer(Build.MANUFACTURER);
        model.setModel(Build.MODEL);
        // Pixel sizes from the current display metrics, so they follow the orientation at the time
        // of posting.
        model.setScreenWidth(String.valueOf(metrics.widthPixels));
        model.setScreenHeight(String.valueOf(metrics.heightPixels));
        model.setBuildNumber(String.valueOf(GCMClientManager.getAppVersion(this)));
        model.setSdkVersion(String.valueOf(Build.VERSION.SDK_INT));
        model.setHardwareID(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // This activity is also the callback, so the reply arrives at onRequestComplete.
        new ServiceManager(this, this).postGcmAPI(model);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 3 is the push token request
        if (requestCode == 3) {
            PostGcmResponse gcmResponse = new JsonHelper().getGson().fromJson(response.toString(), PostGcmResponse.class);
            // The token id is stored only when the reply reports success and carries data;
            // otherwise the server's message is logged and nothing is saved.
            if (gcmResponse.getResponse().isSuccess() && gcmResponse.getData() != null) {
                getPreferenceManager().setGcmTokenId(gcmResponse.getData().getToken_ID());
            } else {
                LogUtility.printDebugMsg(TAG, gcmResponse.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        // A failed post is not retried here.
        LogUtility.printDebugMsg(TAG, msg);
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
        LogUtility.printDebugMsg(TAG, msg);
    }
}
