/*
 * Shows one approval entry that reaches this screen as a JSON string in the intent extra
 * FIELD_DATA. onCreate parses it into ApprovalMainResponseModel, then init looks up the views and
 * wires the document buttons, and loadData writes the values into the text views; that order
 * matters because loadData writes to views that init finds. Each of the three buttons is hidden
 * when its path or URL is null or empty, and the visible ones open the file in another screen.
 * Position title and company come from the nested getFl() object, while the other job details come
 * from getJob().
 */
package com.lantetix.ijp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.ApprovalDataResponseModel;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.utils.DateOperation;
import com.lantetix.ijp.utils.ToastUtils;
import com.lantetix.ijp.utils.Utility;

public class ApprovalJobDetailActivity extends BaseActivity {

    /**
     * Key under which the caller must put the Gson JSON of an ApprovalMainResponseModel; without
     * it the screen closes at once.
     */
    public static final String FIELD_DATA = "DATA";
    public static final String FIELD_APPROVE_IJP = "ApproveIJP";
    public static final String FIELD_APPLY_JOB = "ApplyJob";

    ImageView imgIjp;
    TextView txtJobId;
    TextView txtJobTitle;
    TextView txtCompanyName;
    TextView txtNoOfPositions;
    TextView txtExperience;
    TextView txtFromDate;
    TextView txtToDate;
    TextView txtLocation;
    TextView txtDepartment;
    TextView txtGrade;
    TextView txtAbout;
    Button btnOnePager;
    Button btnIjp;
    Button btnEvaluation;
    ApprovalMainResponseModel responseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_job_detail);

        String data = getIntent().getStringExtra(FIELD_DATA);
        // Without data the screen shows a toast and finishes, and init and loadData are skipped,
        // so no view is filled from a null model.
        if (data == null) {
            ToastUtils.shortToast("No data found");
            finish();
        } else {
            // Gson throws JsonSyntaxException if the extra is not valid JSON for this model;
            // fields missing from the JSON stay null.
            responseModel = new Gson().fromJson(data, ApprovalMainResponseModel.class);
            init();
            loadData();
        }
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("IJP Details");

        imgIjp = findViewById(R.id.img_ijp);
        txtJobId = findViewById(R.id.txt_job_id);
        txtJobTitle = findViewById(R.id.txt_job_title);
        txtCompanyName = findViewById(R.id.txt_company_name);
        txtNoOfPositions = findViewById(R.id.txt_No_of_positions);
        txtExperience = findViewById(R.id.txt_experience);
        txtFromDate = findViewById(R.id.txt_from_date);
        txtToDate = findViewById(R.id.txt_to_date);
        txtLocation = findViewById(R.id.txt_location);
        txtDepartment = findViewById(R.id.txt_department);
        txtGrade = findViewById(R.id.txt_grade);
        txtAbout = findViewById(R.id.txt_about);
        btnOnePager = findViewById(R.id.btn_one_pager);
        btnIjp = findViewById(R.id.btn_ijp);
        btnEvaluation = findViewById(R.id.btn_evaluation);

        // The null check comes first so isEmpty is never called on null; an empty path hides the
        // button just as a missing one does.
        if (responseModel.getOnePagerPath() == null || responseModel.getOnePagerPath().isEmpty()) {
            btnOnePager.setVisibility(View.GONE);
        }
        // getJob() is dereferenced here and in loadData, so the parsed data must contain the job
        // object.
        if (responseModel.getJob().getJobImageURL() == null || responseModel.getJob().getJobImageURL().isEmpty()) {
            btnIjp.setVisibility(View.GONE);
        }
        if (responseModel.getEvaluationLevel1Path() == null || responseModel.getEvaluationLevel1Path().isEmpty()) {
            btnEvaluation.setVisibility(View.GONE);
        }
        btnOnePager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the one-pager path in a PDF screen titled "One Pager"; the button is
                // visible only when that path is non-empty.
                Utility.openPdfActivity(ApprovalJobDetailActivity.this, "One Pager", responseModel.getOnePagerPath());
            }
        });
        btnIjp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ApprovalJobDetailActivity.this, ViewIJPActivity.class);
                // The image URL is passed under the plain key "data", which the receiving screen
                // has to read with the same key.
                intent.putExtra("data", responseModel.getJob().getJobImageURL());
                startActivity(intent);
            }
        });
        btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same PDF screen as the one-pager, opened on the level-1 evaluation path with the
                // title "Evaluation Sheet".
                Utility.openPdfActivity(ApprovalJobDetailActivity.this, "Evaluation Sheet", responseModel.getEvaluationLevel1Path());
            }
        });


    }

    private void loadData() {
        // Title and company come from this nested object rather than from the job, so it must be
        // present for the screen to fill.
        ApprovalDataResponseModel data = responseModel.getFl();
        // Labels are built by concatenation, so an ID of 12 shows as "IJP ID 12" and a null ID
        // shows as "IJP ID null".
        txtJobId.setText("IJP ID " + responseModel.getID());
        txtJobTitle.setText(data.getPositionTitle());
        txtCompanyName.setText(data.getCurrentCompany());
        // Same pattern: 3 positions shows "Positions : 3".
        txtNoOfPositions.setText("Positions : " + responseModel.getJob().getNoOfPosition());
        txtExperience.setText("Experience : " + responseModel.getJob().getYearOfExperience());
        // Start and end values are handed to DateOperation.getDateFromMs, which formats them into
        // the text shown.
        txtFromDate.setText(DateOperation.getDateFromMs(responseModel.getJob().getStartDate()));
        txtToDate.setText(DateOperation.getDateFromMs(responseModel.getJob().getEndDate()));
        txtDepartment.setText(responseModel.getJob().getDepartment());
        txtGrade.setText(responseModel.getJob().getDesignationGrade());
        txtAbout.setText(responseModel.getJob().getAboutText());
        txtLocation.setText(responseModel.getJob().getLocationName());
    }
}
