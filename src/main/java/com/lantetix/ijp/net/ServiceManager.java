/*
 * Sends every backend call through one shared OkHttp client. Each public method picks an endpoint
 * path and a fixed request code, postMain prefixes the stored main base URL, and post checks
 * connectivity, serializes the model with the app's Gson, enqueues the call and hops back to the
 * main thread through a Handler. The request code lets one callback object tell replies apart. A
 * 2xx reply delivers the raw body text, and any other status or failure goes to onError or
 * onRequestCancel.
 */
package com.lantetix.ijp.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lantetix.ijp.R;
import com.lantetix.ijp.model.AppDataModel;
import com.lantetix.ijp.model.ApplyJobModel;
import com.lantetix.ijp.model.ApproveRequestModel;
import com.lantetix.ijp.model.BaseUserModel;
import com.lantetix.ijp.model.EvaluateMainModel;
import com.lantetix.ijp.model.FeedbackModel;
import com.lantetix.ijp.model.JobListModel;
import com.lantetix.ijp.model.LoginRegularModel;
import com.lantetix.ijp.model.PendingApprovalModel;
import com.lantetix.ijp.model.PostGcmModel;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.utils.ConnectivityUtils;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.LogUtility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every call to the backend: the model is POSTed as JSON, and the reply body goes back to the
 * ServiceCallBacks on the main thread with the call's request code. The app-data request goes to
 * the URL in R.string.url_app_data; every other one to the stored url_main.
 */
public class ServiceManager {

    private static final String TAG = ServiceManager.class.getSimpleName();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client shared by all instances, so connections and threads are pooled across calls
     * instead of per ServiceManager.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Context context;
    private ServiceCallBacks callBacks;
    /**
     * Bound to the main looper, so OkHttp's background callbacks are replayed on the UI thread,
     * where callers touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ServiceManager(Context context, ServiceCallBacks callBacks) {
        this.context = context;
        this.callBacks = callBacks;
    }

    public void appData(AppDataModel model) {
        // The app-data URL comes from a resource, not the stored base, because the app-data reply
        // is where named base URLs such as url_main come from.
        post(context.getString(R.string.url_app_data), model, 1);
    }

    public void loginAPI(LoginRegularModel model) {
        postMain("Login", model, 2);
    }

    public void postGcmAPI(PostGcmModel model) {
        postMain("PostGcm", model, 3);
    }

    public void evaluateLevelOneAPI(EvaluateMainModel model) {
        postMain("Evaluate", model, 4);
    }

    public void getProfileAPI(BaseUserModel model) {
        postMain("Profile", model, 5);
    }

    public void appliedJobAPI(JobListModel model) {
        postMain("AppliedJobs", model, 6);
    }

    public void applyJobAPI(ApplyJobModel model) {
        postMain("ApplyJob", model, 7);
    }

    public void currentOpeningAPI(JobListModel model) {
        postMain("CurrentOpenings", model, 8);
    }

    public void pendingApproval_1_3_4_5_6_7_API(PendingApprovalModel model) {
        postMain("PendingApproval", model, 10);
    }

    public void approveRequest_l_1_3_4_5_6_7_API(ApproveRequestModel model) {
        postMain("ApproveRequest", model, 11);
    }

    public void logoutAPI(BaseUserModel model) {
        postMain("Logout", model, 12);
    }

    public void feedbackAPI(FeedbackModel model) {
        postMain("Feedback", model, 13);
    }

    public void pendingApprovalCountAPI(BaseUserModel model) {
        postMain("PendingApprovalCount", model, 14);
    }

    private void postMain(String path, Object model, int requestCode) {
        // A new PreferenceManager is read on each call, so a base URL saved after construction is
        // picked up. The path is appended with no separator added, so the stored base must already
        // end with whatever the paths need before, for example, Login.
        post(new PreferenceManager(context).getBaseUrlMain() + path, model, requestCode);
    }

    private void post(String url, Object model, final int requestCode) {
        // Offline calls fail at once: onError runs on the caller's thread before post returns, and
        // no request is made.
        if (!ConnectivityUtils.isNetworkAvailable(context)) {
            callBacks.onError("No internet connection", requestCode);
            return;
        }
        String body = new JsonHelper().getGson().toJson(model);
        LogUtility.printDebugMsg(TAG, url + " " + body);
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL, such as one
            // built from a missing stored base; that becomes an onError rather than a crash.
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
        } catch (IllegalArgumentException e) {
            callBacks.onError(e.getMessage(), requestCode);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // OkHttp also reports a cancelled call through onFailure, so isCanceled()
                        // tells a cancel apart from a network error.
                        if (call.isCanceled()) {
                            callBacks.onRequestCancel(e.getMessage(), requestCode);
                        } else {
                            callBacks.onError("Unable to reach the server: " + e.getMessage(), requestCode);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                // The body is read here on OkHttp's thread because string() blocks on the network;
                // only the finished text crosses to the main thread.
                final String text = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Integer division keeps only the status class. For example, 200 and 204
                        // give 2 and succeed, while 404 gives 4, and then only the code reaches
                        // onError and the body text is dropped.
                        if (code / 100 == 2) {
                            callBacks.onRequestComplete(text, requestCode);
                        } else {
                            callBacks.onError("Server error " + code, requestCode);
                        }
                    }
                });
            }
        });
    }
}
