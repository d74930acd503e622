/*
 * Holds four free-text fields of an evaluation form and exposes their current text through
 * getters, so a host screen can collect the comments. The fields are bound in onViewCreated, so
 * the getters work only after the view exists. Before that they are null.
 */
package com.lantetix.ijp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lantetix.ijp.R;

public class EvaluationCommentFragment extends BaseFragment {
    EditText edtGeneralManagementPotential, edtSummaryStrengths, edtSignificant, edtGeneralCommentOverall;


    public static EvaluationCommentFragment newInstance() {
        EvaluationCommentFragment fragment = new EvaluationCommentFragment();
        // An empty bundle is set so that getArguments returns a non-null value.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_evaluation_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtGeneralManagementPotential = view.findViewById(R.id.edt_general_management_potential);
        edtSummaryStrengths = view.findViewById(R.id.edt_summary_strengths);
        edtSignificant = view.findViewById(R.id.edt_significant);
        edtGeneralCommentOverall = view.findViewById(R.id.edt_general_comment_overall);
    }

    /**
     * Each getter reads the live text, which is an empty string when nothing was typed.
     */
    public String getGeneralManagementPotential() {
        return edtGeneralManagementPotential.getText().toString();
    }

    public String getSummaryStrengths() {
        return edtSummaryStrengths.getText().toString();
    }

    public String getSignificant() {
        return edtSignificant.getText().toString();
    }

    public String getGeneralCommentOverall() {
        return edtGeneralCommentOverall.getText().toString();
    }
}
