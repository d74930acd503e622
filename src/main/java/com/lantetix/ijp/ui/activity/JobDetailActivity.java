/*
 * Renders one job from JSON passed by the caller: Gson parses it into JobDetailResponseModel, and
 * its fields fill the detail views. The IJP button opens ViewIJPActivity with the job's image URL.
 * The Apply button, when shown, asks for confirmation before it sends an ApplyJobModel built from
 * the stored session and the job's ID. On reply, a success hides Apply, a refusal shows the
 * server's message in a dialog, and a transport error shows a toast.
 */
package com.lantetix.ijp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.model.ApplyJobModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.response.model.JobDetailResponseModel;
import com.lantetix.ijp.utils.DateOperation;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.ToastUtils;

/**
 * Shows one job passed as JSON under FIELD_DATA: a current opening, an applied job or a pending
 * IJP. Apply is offered only when FIELD_APPLY_JOB is "Yes", and sends request code 7.
 */
public class JobDetailActivity extends BaseActivity implements ServiceCallBacks {

    /**
     * Intent extra keys; callers use these constants so that the lookups in onCreate match.
     */
    public static final String FIELD_DATA = "DATA";
    public static final String FIELD_APPLY_JOB = "ApplyJob";

    /**
     * Read later by the button handlers, which are only set up once onCreate has got past the
     * missing-data check.
     */
    private JobDetailResponseModel job;
    private Button btnApply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);

        String data = getIntent().getStringExtra(FIELD_DATA);
        // Without the extra there is nothing to show, so the screen closes at once; return stops
        // the rest of onCreate from touching views.
        if (data == null) {
            ToastUtils.shortToast("No data found");
            finish();
            return;
        }
        job = new Gson().fromJson(data, JobDetailResponseModel.class);
        setUpActionBarWithUpButton();
        setActionBarTitle("IJP Details");

        ((TextView) findViewById(R.id.txt_job_title)).setText(job.getPositionTitle());
        ((TextView) findViewById(R.id.txt_job_id)).setText("IJP ID " + job.getPositionID());
        ((TextView) findViewById(R.id.txt_company_name)).setText(job.getCompanyName());
        ((TextView) findViewById(R.id.txt_No_of_positions)).setText("Positions : " + job.getNoOfPosition());
        ((TextView) findViewById(R.id.txt_experience)).setText("Experience : " + job.getYearOfExperience());
        ((TextView) findViewById(R.id.txt_from_date)).setText(DateOperation.getDateFromMs(job.getStartDate()));
        ((TextView) findViewById(R.id.txt_to_date)).setText(DateOperation.getDateFromMs(job.getEndDate()));
        ((TextView) findViewById(R.id.txt_location)).setText(job.getLocationName());
        ((TextView) findViewById(R.id.txt_department)).setText(job.getDepartment());
        ((TextView) findViewById(R.id.txt_grade)).setText(job.getDesignationGrade());
        ((TextView) findViewById(R.id.txt_about)).setText(job.getAboutText());

        Button btnIjp = findViewById(R.id.btn_ijp);
        btnIjp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JobDetailActivity.this, ViewIJPActivity.class);
                // The image URL travels under the literal key "data", which differs in case from
                // FIELD_DATA's "DATA".
                intent.putExtra("data", job.getJobImageURL());
                startActivity(intent);
            }
        });

        btnApply = findViewById(R.id.btn_apply);
        // equals is called on the constant, so a missing extra simply hides the button. Only the
        // exact string "Yes" shows it, and "yes" or any other value hides it.
        btnApply.setVisibility("Yes".equals(getIntent().getStringExtra(FIELD_APPLY_JOB)) ? View.VISIBLE : View.GONE);
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyDialogConfirmation();
            }
        });
    }

    /**
     * As in the openings list: the application is sent only when Yes is tapped.
     */
    private void applyDialogConfirmation() {
        new AlertDialog.Builder(this)
                .setTitle("Apply IJP")
                .setMessage("Do you want to apply for this IJP?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ApplyJobModel model = new ApplyJobModel();
                        model.setUserID(getPreferenceManager().getEmployeeId());
                        model.setAuthKey(getPreferenceManager().getAuthKey());
                        // The job's ID is sent, not the PositionID that the screen shows as the
                        // IJP ID.
                        model.setJobID(job.getID());
                        // The activity is its own callback, so the reply arrives in
                        // onRequestComplete with request code 7.
                        new ServiceManager(JobDetailActivity.this, JobDetailActivity.this).applyJobAPI(model);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    @Override
    public void onRequestComplete(Object responseObject, int requestCode) {
        // 7: apply for job
        if (requestCode == 7) {
            BaseResponse response = new JsonHelper().getGson().fromJson(responseObject.toString(), BaseResponse.class);
            if (response.getResponse().isSuccess()) {
                ToastUtils.shortToast(response.getResponse().getMessage());
                // Hiding Apply after a success stops the same job from being applied for again
                // from this screen.
                btnApply.setVisibility(View.GONE);
            } else {
                // A refusal is shown in a non-cancelable dialog, so the user has to tap Ok to
                // dismiss the server's reason.
                new AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setMessage(response.getResponse().getMessage())
                        .setCancelable(false)
                        .setPositiveButton("Ok", null)
                        .show();
            }
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        ToastUtils.shortToast(message);
    }

    @Override
    public void onRequestCancel(String message, int requestCode) {
        ToastUtils.shortToast(message);
    }
}
