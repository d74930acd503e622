/*
 * Rows on this screen open the profile or feedback screens or start logout, and
 * NotificationSettingFragment is placed in frame_notification. Logout asks for confirmation, sends
 * the logout request and wipes the stored session data. It then restarts the app at SplashActivity
 * in a fresh task. The server's reply is only logged, so the local logout goes ahead whatever the
 * server answers.
 */
package com.lantetix.ijp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.model.BaseUserModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.ui.fragment.NotificationSettingFragment;
import com.lantetix.ijp.utils.LogUtility;

public class SettingsActivity extends BaseActivity implements ServiceCallBacks {
    public static final String TAG = SettingsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        init();
        loadNotificationSettingFragment();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Settings");

        LinearLayout llProfile = findViewById(R.id.ll_profile);
        llProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, ProfileActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llFeedback = findViewById(R.id.ll_feedback);
        llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout llLogout = findViewById(R.id.ll_logout);
        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
    }

    private void loadNotificationSettingFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace keeps a single fragment in frame_notification each time onCreate runs.
        transaction.replace(R.id.frame_notification, new NotificationSettingFragment());
        transaction.commit();
    }

    private void logout() {
        // Not cancelable, so the dialog closes only through Yes or No; No has no listener and only
        // dismisses it.
        new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Are you sure you want to logout?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Must run before the preferences are cleared, because logoutAPI reads the
                        // auth key and employee ID from them.
                        logoutAPI();

                        // clear all saved shared preference
                        getPreferenceManager().logout();
                        getPreferenceManager().setPreference(false);
                        getPreferenceManager().setGcmId(null);

                        Intent intent = new Intent(SettingsActivity.this, SplashActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every activity of the current
                        // task, so Back from the splash screen cannot return to a signed-in
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    private void logoutAPI() {
        BaseUserModel baseUserModel = new BaseUserModel();
        baseUserModel.setAuthKey(getPreferenceManager().getAuthKey());
        baseUserModel.setUserID(getPreferenceManager().getEmployeeId());

        // The reply arrives in onRequestComplete under request code 12.
        new ServiceManager(this, this).logoutAPI(baseUserModel);
    }


    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 12 is the logout request
        if (requestCode == 12) {
            Gson gson = new Gson();
            BaseResponse baseResponse = gson.fromJson(response.toString(), BaseResponse.class);
            // The outcome is only logged; nothing on screen depends on it.
            if (baseResponse.getResponse().isSuccess()) {
                LogUtility.printDebugMsg(TAG, "Logout successfully");
            } else {
                LogUtility.printDebugMsg(TAG, "Failed to Logout");
            }
        }
    }

    /**
     * Failures and cancels are ignored for the same reason.
     */
    @Override
    public void onError(String msg, int requestCode) {

    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {

    }
}
