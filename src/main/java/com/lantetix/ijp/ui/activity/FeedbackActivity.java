/*
 * Collects a feedback message, sends it with the stored employee id and auth key through
 * ServiceManager, and handles the reply in the ServiceCallBacks methods. The submit button is
 * disabled while a request is in flight, and every outcome turns it back on, so one tap sends one
 * request. On success the screen closes. A server-side refusal shows the server's message and
 * keeps the typed text for another try.
 */
package com.lantetix.ijp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lantetix.ijp.R;
import com.lantetix.ijp.model.FeedbackModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.ToastUtils;

/**
 * Sends the user's feedback (request code 13); a success thanks and closes the screen.
 */
public class FeedbackActivity extends BaseActivity implements ServiceCallBacks {

    private EditText edtFeedback;
    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setUpActionBarWithUpButton();
        setActionBarTitle("Feedback");

        edtFeedback = findViewById(R.id.edt_feedback);
        btnSubmit = findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callFeedbackAPI();
            }
        });
    }

    private void callFeedbackAPI() {
        String message = edtFeedback.getText().toString().trim();
        // The message is required; an empty one is marked and nothing is sent.
        if (message.isEmpty()) {
            edtFeedback.setError("Enter your feedback");
            return;
        }
        FeedbackModel model = new FeedbackModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setAuthKey(getPreferenceManager().getAuthKey());
        model.setMessage(message);
        // Disabled before sending, so repeat taps cannot queue duplicate feedback; each callback
        // below turns it back on.
        btnSubmit.setEnabled(false);
        new ServiceManager(this, this).feedbackAPI(model);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 13 is the feedback request
        if (requestCode == 13) {
            // Re-enabled before parsing, so the button works again whatever the reply says.
            btnSubmit.setEnabled(true);
            // The raw body is parsed into the shared status wrapper, and only its response block
            // is read here.
            BaseResponse baseResponse = new JsonHelper().getGson().fromJson(response.toString(), BaseResponse.class);
            if (baseResponse.getResponse().isSuccess()) {
                ToastUtils.shortToast("Thank you for your feedback");
                finish();
            } else {
                ToastUtils.shortToast(baseResponse.getResponse().getMessage());
            }
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        btnSubmit.setEnabled(true);
        ToastUtils.shortToast(msg);
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
        btnSubmit.setEnabled(true);
        ToastUtils.shortToast(msg);
    }
}
