/*
 * Validates three sign-in fields and posts them as a LoginRegularModel. On a successful reply it
 * copies the returned user into PreferenceManager and then replaces itself with MainActivity. The
 * login button is disabled while the request runs, and every callback re-enables it. Every
 * failure, whether the server's message, a transport error or a cancel, is shown in the same Alert
 * dialog.
 */
package com.lantetix.ijp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lantetix.ijp.R;
import com.lantetix.ijp.model.LoginRegularModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.LoginResponse;
import com.lantetix.ijp.response.model.LoginRessponseModel;
import com.lantetix.ijp.utils.JsonHelper;

/**
 * Sign in with user id, company id and password (request code 2). A success stores the session
 * and opens the home screen.
 */
public class LoginActivity extends BaseActivity implements ServiceCallBacks {

    private EditText edtUserId;
    private EditText edtCompanyId;
    private EditText edtPassword;
    private Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setActionBarTitle("Sign in");

        edtUserId = findViewById(R.id.edt_user_id);
        edtCompanyId = findViewById(R.id.edt_company_id);
        edtPassword = findViewById(R.id.edt_password);
        btnLogin = findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callLoginAPI();
            }
        });
    }

    /**
     * Each field is required; an empty one is marked and nothing is sent.
     */
    private void callLoginAPI() {
        String userId = edtUserId.getText().toString().trim();
        String companyId = edtCompanyId.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are sent as typed; only the
        // two ids are trimmed.
        String password = edtPassword.getText().toString();
        // Checks stop at the first empty field, so each tap marks only one error, in top-to-bottom
        // order.
        if (userId.isEmpty()) {
            edtUserId.setError("Enter your user id");
            return;
        }
        if (companyId.isEmpty()) {
            edtCompanyId.setError("Enter your company id");
            return;
        }
        if (password.isEmpty()) {
            edtPassword.setError("Enter your password");
            return;
        }
        LoginRegularModel model = new LoginRegularModel();
        model.setUserID(userId);
        model.setCompanyID(companyId);
        model.setPassword(password);
        // Stays disabled until a callback runs, so repeated taps send no second login.
        btnLogin.setEnabled(false);
        new ServiceManager(this, this).loginAPI(model);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 2 is the login request
        if (requestCode == 2) {
            btnLogin.setEnabled(true);
            LoginResponse loginResponse = new JsonHelper().getGson().fromJson(response.toString(), LoginResponse.class);
            if (loginResponse.getResponse().isSuccess()) {
                LoginRessponseModel data = loginResponse.getData();
                // The session fields are saved before MainActivity starts, because later screens
                // read the auth key and employee id from preferences.
                getPreferenceManager().setAuthKey(data.getAuthKey());
                getPreferenceManager().setEmployeeId(data.getEmployeeID());
                getPreferenceManager().setUserActualId(data.getUserActualID());
                getPreferenceManager().setUserName(data.getUserName());
                getPreferenceManager().setEmail(data.getEmail());
                getPreferenceManager().setProfile(data.getProfileImage());
                // This boolean preference is set only on a successful login, after all the user
                // data.
                getPreferenceManager().setPreference(true);

                startActivity(new Intent(this, MainActivity.class));
                // finish() removes the sign-in screen, so Back from the home screen does not
                // return to it.
                finish();
            } else {
                alertDialog(loginResponse.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        btnLogin.setEnabled(true);
        alertDialog(msg);
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
        btnLogin.setEnabled(true);
        alertDialog(msg);
    }

    private void alertDialog(String msg) {
        // Uses the builder's default, cancelable dialog, so unlike JobDetailActivity's refusal
        // dialog it can be dismissed without tapping Ok.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(msg)
                .setPositiveButton("Ok", null)
                .show();
    }
}
