/*
 * Entry screen that fetches app settings from the server and then routes to MainActivity or
 * LoginActivity. Routing depends on whether a main base URL is already stored. If one is, the app
 * data request runs in the background and a 1.5 second timer routes no matter what the request
 * returns. If none is, isFirstTime is set and routing waits until the request succeeds and has
 * saved the URL. Only while isFirstTime is true do the callbacks turn failures into a retry
 * dialog; otherwise failures are just logged.
 */
package com.lantetix.ijp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.model.AppDataModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.AppDataResponse;
import com.lantetix.ijp.response.model.AppBaseUrlResponseModel;
import com.lantetix.ijp.utils.AppConstant;
import com.lantetix.ijp.utils.LogUtility;
import com.lantetix.ijp.utils.MyAnalytics;

public class SplashActivity extends BaseActivity implements ServiceCallBacks {
    private String TAG = SplashActivity.class.getSimpleName();

    /**
     * Delay in milliseconds before routing when a base URL is already stored.
     */
    private static final int INTERVAL_TIME = 1500;

    private boolean isFirstTime = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        MyAnalytics.trackScreenView(TAG);

        validateBaseURL();
    }


    private void validateBaseURL(){
        if(isValidBaseURL()) {
            isFirstTime = false;
            callAppDataAPI();
            startTimer();
        }else{
            isFirstTime = true;
            callAppDataAPI();
        }
    }

    private boolean isValidBaseURL(){
        // Only a null value sends the screen down the first-time path; any stored value counts as
        // present.
        return  getPreferenceManager().getBaseUrlMain() != null;
    }

    private void startTimer() {

        // The Runnable runs on the main thread after INTERVAL_TIME; the request sent just before
        // may or may not have finished by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkLoginStatus();
            }
        }, INTERVAL_TIME);
    }

    private void checkLoginStatus() {
        boolean isLoggedIn = getPreferenceManager().isPreferenceSaved();

        if (isLoggedIn) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }
    private void callAppDataAPI(){
        AppDataModel appDataModel = new AppDataModel();
        appDataModel.setAppCode(AppConstant.PROJECT_NAME);
        appDataModel.setAppPlatform(AppConstant.PLATFORM);
        new ServiceManager(this,this).appData(appDataModel);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 1 is the app data request
        if (requestCode == 1) {
            Gson gson = new Gson();
            AppDataResponse appDataResponse = gson.fromJson(response.toString(), AppDataResponse.class);
            // On failure, the server's message opens the retry dialog only on the first-time path.
            // Otherwise the failure is ignored because the timer routes anyway.
            if(appDataResponse.getResponse().isSuccess()){
                getPreferenceManager().setAppDataUpdateType(appDataResponse.getData().getUpdateType());
                getPreferenceManager().setAppDataUpdateMessage(appDataResponse.getData().getUpdateMessage());
                getPreferenceManager().setAppDataLatestAppVersion(appDataResponse.getData().getLatestVersion());
                getPreferenceManager().setAppDataSenderKey(appDataResponse.getData().getGcmSenderId());

                // Only an entry whose name equals url_main, ignoring case, is stored. Entries with
                // a null name are skipped, and if several match, the last one wins.
                for (AppBaseUrlResponseModel appBaseUrlResponseModel : appDataResponse.getBase_Url()){
                    if(appBaseUrlResponseModel.getUrlName()!=null){
                        if(appBaseUrlResponseModel.getUrlName().equalsIgnoreCase("url_main")){
                            getPreferenceManager().setBaseUrlMain(appBaseUrlResponseModel.getBaseURL());
                        }
                    }
                }
                // On the first-time path this reply is what routes the user, even when no url_main
                // entry was found.
                if(isFirstTime) {
                    checkLoginStatus();
                }
            }else if(isFirstTime) {
                alertDialog(appDataResponse.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        if(isFirstTime) {
            // Example: on a first launch with no network, onError opens the dialog and Retry calls
            // callAppDataAPI again. This repeats until a successful reply reaches
            // checkLoginStatus.
            alertDialog(msg);
        }
        LogUtility.printDebugMsg(TAG, msg);
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
        if(isFirstTime) {
            alertDialog(msg);
        }
        LogUtility.printDebugMsg(TAG, msg);
    }

    private void alertDialog(String msg){
        // Not cancelable, so Retry is the only way out of the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Alert")
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callAppDataAPI();
                    }
                })
                .show();
    }
}
