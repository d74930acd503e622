/*
 * Collects a panel member's interview evaluation across three swipeable pages (About, Competency
 * and Comments) and submits it in one request. The caller passes the application as JSON under
 * FIELD_DATA and the interview level under FIELD_INTERVIEW_LEVEL; without data, the screen closes
 * at once. Visibility of the Back, Next and Submit buttons follows the selected page, and Submit
 * appears only on the last page. On submit, values are read straight from the rating and comment
 * fragments, merged with IDs from the application and the stored preferences, and sent through
 * ServiceManager. A successful reply under request code 4 returns RESULT_OK to the caller.
 */
package com.lantetix.ijp.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.ViewPagerAdapter;
import com.lantetix.ijp.model.EvaluateDataModel;
import com.lantetix.ijp.model.EvaluateMainModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.ui.fragment.EvaluationAboutFragment;
import com.lantetix.ijp.ui.fragment.EvaluationCommentFragment;
import com.lantetix.ijp.ui.fragment.EvaluationRatingFragment;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.LogUtility;
import com.lantetix.ijp.utils.ToastUtils;

public class EvaluationActivity extends BaseActivity implements ServiceCallBacks {

    public static final String TAG = EvaluationActivity.class.getSimpleName();
    public static final String FIELD_INTERVIEW_LEVEL = "InterviewLevel";
    public static final String FIELD_DATA = "DATA";
    public static final String INTERVIEW_LEVEL_ONE = "1";
    public static final String INTERVIEW_LEVEL_TWO = "2";

    Button btnBack;
    Button btnSubmit;
    Button btnNext;
    ViewPager viewPager;
    ApprovalMainResponseModel responseModel;
    ViewPagerAdapter adapter;
    /**
     * Taken from the intent without a null check and passed as is to setLevel12 on submit.
     */
    String interviewLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);

        String data = getIntent().getStringExtra(FIELD_DATA);
        interviewLevel = getIntent().getStringExtra(FIELD_INTERVIEW_LEVEL);
        // Only the data extra is required; the interview level is not checked here.
        if (data == null) {
            ToastUtils.shortToast("No data found");
            finish();
            return;
        }
        responseModel = new Gson().fromJson(data, ApprovalMainResponseModel.class);
        init();
    }

    private void init() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Evaluation");
        btnBack = findViewById(R.id.btn_back);
        btnSubmit = findViewById(R.id.btn_submit);
        btnNext = findViewById(R.id.btn_next);
        // Starting visibility matches the page-0 case in onPageSelected below.
        btnBack.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        btnSubmit.setVisibility(View.GONE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is hidden on page 0 and Next is hidden on the last page, so these steps
                // stay within the pages.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callEvaluateAPI();
            }
        });
        viewPager = findViewById(R.id.view_pager);
        // A limit of 6 exceeds the three pages, so every fragment is kept alive and
        // callEvaluateAPI can read the ratings and comments even when their page is not shown.
        viewPager.setOffscreenPageLimit(6);
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(EvaluationAboutFragment.newInstance(new Gson().toJson(responseModel)), "About");
        adapter.addFragment(EvaluationRatingFragment.newInstance(), "Competency");
        adapter.addFragment(EvaluationCommentFragment.newInstance(), "Comments");
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.tabs_layout);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtility.printDebugMsg(TAG, "Position : " + position + " Count: " + adapter.getCount());
                // With three pages: at 0 only Next shows, at 2 Back and Submit show, and at 1 Back
                // and Next show. Position 0 is tested first, so an adapter with a single page
                // would show Next and never Submit.
                if (position == 0) {
                    btnBack.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                } else if (adapter.getCount() - 1 == position) {
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.GONE);
                    btnSubmit.setVisibility(View.VISIBLE);
                } else {
                    btnBack.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void callEvaluateAPI() {
        // Indexes 1 and 2 must match the addFragment order in init; if the pages were reordered,
        // these casts would throw.
        EvaluationRatingFragment ratingFragment = (EvaluationRatingFragment) adapter.getItem(1);
        EvaluationCommentFragment commentFragment = (EvaluationCommentFragment) adapter.getItem(2);

        EvaluateDataModel model = new EvaluateDataModel();
        // Rating rows 0 to 8 map by position to the nine criteria, so the rating adapter must hold
        // at least nine rows, in this order. Each value is sent as its string form.
        model.setImpact(String.valueOf(ratingFragment.getAdapter().getObject(0).getValue()));
        model.setIEffectiveD(String.valueOf(ratingFragment.getAdapter().getObject(1).getValue()));
        model.setIntelligence(String.valueOf(ratingFragment.getAdapter().getObject(2).getValue()));
        model.setPlanning(String.valueOf(ratingFragment.getAdapter().getObject(3).getValue()));
        model.setMotivation(String.valueOf(ratingFragment.getAdapter().getObject(4).getValue()));
        model.setLearning(String.valueOf(ratingFragment.getAdapter().getObject(5).getValue()));
        model.setCultural(String.valueOf(ratingFragment.getAdapter().getObject(6).getValue()));
        model.setConceptual(String.valueOf(ratingFragment.getAdapter().getObject(7).getValue()));
        model.setInnovative(String.valueOf(ratingFragment.getAdapter().getObject(8).getValue()));
        model.setGeneralcomments(commentFragment.getGeneralCommentOverall());
        model.setSignificant(commentFragment.getSignificant());
        model.setGeneralManagement(commentFragment.getGeneralManagementPotential());
        model.setSummary(commentFragment.getSummaryStrengths());

        // Additional Items for evaluation
        model.setID("0");
        model.setRegID(responseModel.getApplicationID());
        model.setJobID(responseModel.getOpeningID());
        model.setPanelID(responseModel.getInterviewPanel());
        // The panel member is the signed-in employee, the same ID that is sent as UserID below.
        model.setPanelMemberID(getPreferenceManager().getEmployeeId());
        model.setLevel12(interviewLevel);

        EvaluateMainModel mainModel = new EvaluateMainModel();
        mainModel.setUserID(getPreferenceManager().getEmployeeId());
        mainModel.setAuthKey(getPreferenceManager().getAuthKey());
        mainModel.setID("0");
        mainModel.setIEve(model);

        ServiceManager serviceManager = new ServiceManager(this, this);
        // The same call is used for either interview level; the level travels only in Level12. The
        // reply comes back under request code 4.
        serviceManager.evaluateLevelOneAPI(mainModel);
    }

    /**
     * Backing out always asks first; Yes finishes without calling setResult, so the caller gets
     * the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Cancel Evaluation")
                .setMessage("Are you sure you want to cancel?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * If the server rejects the submission, the screen stays open with the entered values, so the
     * user can submit again.
     */
    @Override
    public void onRequestComplete(Object responseObject, int requestCode) {
        // 4: evaluation submit
        if (requestCode == 4) {
            BaseResponse response = new JsonHelper().getGson().fromJson(responseObject.toString(),
                    BaseResponse.class);
            if (response.getResponse().isSuccess()) {
                ToastUtils.shortToast(response.getResponse().getMessage());
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtils.shortToast(response.getResponse().getMessage());
            }
        }
    }

    /**
     * Errors and cancellations only show a toast; the current page and entered values stay as they
     * were.
     */
    @Override
    public void onError(String message, int requestCode) {
        ToastUtils.shortToast(message);
    }

    @Override
    public void onRequestCancel(String message, int requestCode) {
        ToastUtils.shortToast(message);
    }
}
