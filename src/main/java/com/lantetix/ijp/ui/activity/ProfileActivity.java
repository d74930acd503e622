/*
 * Displays the user's photo, name, employee ID and email, and refreshes name and email from the
 * server once per launch. onCreate finds the views and sends the profile request. onResume fills
 * the views from preferences straight away, so stored values appear before the reply arrives. On a
 * successful reply, onRequestComplete rewrites the stored user row and the name and email
 * preferences, then redraws through setUserData.
 */
package com.lantetix.ijp.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.database.DatabaseHelper;
import com.lantetix.ijp.database.tables.UserTable;
import com.lantetix.ijp.model.BaseUserModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.UserProfileResponse;
import com.lantetix.ijp.utils.MyAnalytics;
import com.lantetix.ijp.utils.Utility;

/**
 * Shows the signed-in user's details. Every view is filled from stored preferences, which the
 * profile request brings up to date.
 */
public class ProfileActivity extends BaseActivity implements ServiceCallBacks {
    private static final String TAG = ProfileActivity.class.getSimpleName();

    ImageView imgUserProfile;
    TextView txtHeaderEmpName, txtEmployeeId, txtEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        MyAnalytics.trackScreenView(TAG);

        init();
        callProfileAPI();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats on each return to the screen, picking up any preference change made while away.
        setUserData();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Profile");

        imgUserProfile = findViewById(R.id.img_user_profile);
        txtHeaderEmpName = findViewById(R.id.txt_header_emp_name);
        txtEmployeeId = findViewById(R.id.txt_employee_id);
        txtEmail = findViewById(R.id.txt_email);
    }

    private void callProfileAPI() {
        BaseUserModel baseUserModel = new BaseUserModel();
        baseUserModel.setUserID(getPreferenceManager().getEmployeeId());
        baseUserModel.setAuthKey(getPreferenceManager().getAuthKey());

        new ServiceManager(this, this).getProfileAPI(baseUserModel);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 5 is the profile request
        if (requestCode == 5) {
            Gson gson = new Gson();
            UserProfileResponse model = gson.fromJson(response.toString(), UserProfileResponse.class);
            if (model.getResponse().isSuccess()) {
                DatabaseHelper databaseHelper = new DatabaseHelper(this);
                // Clearing before inserting keeps one user row in the table instead of adding
                // another on each visit.
                UserTable.clearTable(databaseHelper);
                UserTable.insertData(model.getData(), databaseHelper);
                getPreferenceManager().setUserName(model.getData().getEmployee_Name());
                getPreferenceManager().setEmail(model.getData().getEmail_ID());
            }
            // Also called when the reply reports failure, which just redraws the stored values.
            setUserData();
        }
    }

    /**
     * Errors and cancels are ignored, and the screen keeps showing the stored values.
     */
    @Override
    public void onError(String msg, int requestCode) {
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
    }

    private void setUserData() {
        Utility.loadCircleImage(getPreferenceManager().getProfile(), imgUserProfile);
        txtHeaderEmpName.setText(getPreferenceManager().getUserName());
        // The displayed ID comes from getUserActualId, while requests send getEmployeeId.
        txtEmployeeId.setText(getPreferenceManager().getUserActualId());
        txtEmail.setText(getPreferenceManager().getEmail());
    }
}
