/*
 * Displays a read-only summary of an application under evaluation (job, candidate, dates and
 * company) from a JSON string argument, and offers buttons that open attached documents.
 * onViewCreated binds the views. onActivityCreated parses the JSON into responseModel, fills the
 * text and sets up the buttons. The click handlers read responseModel when they are clicked. A
 * button whose path or URL is null or empty is hidden.
 */
package com.lantetix.ijp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.ui.activity.ViewIJPActivity;
import com.lantetix.ijp.utils.DateOperation;
import com.lantetix.ijp.utils.Utility;

public class EvaluationAboutFragment extends BaseFragment {
    /**
     * Bundle key holding the JSON for ApprovalMainResponseModel.
     */
    public static final String FIELD_DATA = "DATA";
    TextView txtJobTitle, txtCompanyName, txtNoOfPositions, txtExperience, txtFromDate, txtToDate,
            txtEmployeeName, txtEmployeeId, txtInterviewDate, txtReceivingCompany;
    Button btnEvaluation, btnOnePager, btnIjp;
    ApprovalMainResponseModel responseModel;

    public static EvaluationAboutFragment newInstance(String data) {
        EvaluationAboutFragment fragment = new EvaluationAboutFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_DATA, data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment to take part in the host's options menu.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_evaluation_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        txtJobTitle = view.findViewById(R.id.txt_job_title);
        txtCompanyName = view.findViewById(R.id.txt_company_name);
        txtNoOfPositions = view.findViewById(R.id.txt_No_of_positions);
        txtExperience = view.findViewById(R.id.txt_experience);
        txtFromDate = view.findViewById(R.id.txt_from_date);
        txtToDate = view.findViewById(R.id.txt_to_date);
        txtEmployeeName = view.findViewById(R.id.txt_employee_name);
        txtEmployeeId = view.findViewById(R.id.txt_employee_id);
        txtInterviewDate = view.findViewById(R.id.txt_interview_date);
        txtReceivingCompany = view.findViewById(R.id.txt_receiving_company);
        btnOnePager = view.findViewById(R.id.btn_one_pager);
        btnIjp = view.findViewById(R.id.btn_ijp);
        btnEvaluation = view.findViewById(R.id.btn_evaluation);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String data = getArguments().getString(FIELD_DATA);
        if (data != null) {
            responseModel = new Gson().fromJson(data, ApprovalMainResponseModel.class);
        }
        // Position title and candidate id come from the nested getFl() object, and the job figures
        // and dates from getJob(); both are used without a null check.
        txtJobTitle.setText(responseModel.getFl().getPositionTitle());
        txtCompanyName.setText(responseModel.getCompanyName());
        // Counts are shown behind a fixed label, e.g. a value of 3 becomes "Positions : 3".
        txtNoOfPositions.setText("Positions : " + responseModel.getJob().getNoOfPosition());
        txtExperience.setText("Experience : " + responseModel.getJob().getYearOfExperience());
        // Dates arrive as milliseconds and are turned into display text by
        // DateOperation.getDateFromMs.
        txtFromDate.setText(DateOperation.getDateFromMs(responseModel.getJob().getStartDate()));
        txtToDate.setText(DateOperation.getDateFromMs(responseModel.getJob().getEndDate()));
        txtEmployeeName.setText(responseModel.getCandidateName());
        txtEmployeeId.setText(responseModel.getFl().getID());
        txtInterviewDate.setText(DateOperation.getDateFromMs(responseModel.getInterviewDate()));
        // The receiving company shows the same getCompanyName value as txtCompanyName.
        txtReceivingCompany.setText(responseModel.getCompanyName());

        // Buttons are only ever hidden here, never shown again, so their visible state otherwise
        // comes from the layout.
        if (responseModel.getOnePagerPath() == null || responseModel.getOnePagerPath().isEmpty()) {
            btnOnePager.setVisibility(View.GONE);
        }
        if (responseModel.getJob().getJobImageURL() == null || responseModel.getJob().getJobImageURL().isEmpty()) {
            btnIjp.setVisibility(View.GONE);
        }
        if (responseModel.getEvaluationLevel1Path() == null || responseModel.getEvaluationLevel1Path().isEmpty()) {
            btnEvaluation.setVisibility(View.GONE);
        }
        btnOnePager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the PDF screen with a fixed title and the one-pager path.
                Utility.openPdfActivity(getContext(), "One Pager", responseModel.getOnePagerPath());
            }
        });

        btnIjp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The job image URL is passed to ViewIJPActivity under the "data" extra key.
                Intent intent = new Intent(getContext(), ViewIJPActivity.class);
                intent.putExtra("data", responseModel.getJob().getJobImageURL());
                startActivity(intent);
            }
        });

        btnEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utility.openPdfActivity(getContext(), "Evaluation Sheet", responseModel.getEvaluationLevel1Path());
            }
        });
    }
}
