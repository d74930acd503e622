/*
 * Shows a paged, pull-to-refresh list of job openings and lets the user apply to one after
 * confirming in a dialog. The first page ("0") is requested on create, on swipe and after a
 * successful apply, and later pages are requested by the scroll listener as the list is scrolled.
 * Both the list and apply requests go through ServiceManager with this activity as callback, and
 * their replies are told apart by request code 8 (list) and 7 (apply). The isTopRefresh flag,
 * raised when a first-page request starts, makes the next list reply clear the adapter, so a
 * refresh replaces rows instead of appending them.
 */
package com.lantetix.ijp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.CurrentOpeningsAdapter;
import com.lantetix.ijp.model.ApplyJobModel;
import com.lantetix.ijp.model.JobListModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.response.JobDetailResponse;
import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.OnListItemClickListener;
import com.lantetix.ijp.utils.ToastUtils;

public class CurrentOpeningsActivity extends BaseActivity implements ServiceCallBacks,
        OnListItemClickListener {

    public static final String TAG = CurrentOpeningsActivity.class.getSimpleName();
    private SwipeRefreshLayout refreshLayout;
    private CurrentOpeningsAdapter adapter;
    private TextView txtErrorMessage;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True from the moment a page-0 request is sent until its reply, error or cancel arrives;
     * while true, the next list reply empties the adapter first.
     */
    private boolean isTopRefresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycler_view);
        initView();
        // Passing null asks callAPI for the first page with a full reset.
        callAPI(null);
    }

    private void initView() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Current Openings");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new CurrentOpeningsAdapter(this, this);
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.swipe_view);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe goes through the same null path, so paging is reset and old rows are
                // dropped when the reply arrives.
                callAPI(null);
            }
        });

        txtErrorMessage = findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);

        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number goes out as text; unlike null, it leaves isTopRefresh untouched,
                // so this reply is appended to the rows already shown.
                callAPI(String.valueOf(page));
            }
        };

        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * With null, resets the scroll listener's state, marks the next reply as a top refresh and
     * sends "0"; any other value is sent as given. The spinner is turned on for every call and is
     * turned off only in the code-8 branches of the three callbacks.
     */
    private void callAPI(String pageNo) {
        refreshLayout.setRefreshing(true);
        if (pageNo == null) {
            scrollListener.resetState();
            isTopRefresh = true;
            pageNo = "0";
        }
        JobListModel model = new JobListModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setAuthKey(getPreferenceManager().getAuthKey());
        model.setPn(pageNo);

        ServiceManager serviceManager = new ServiceManager(this, this);
        serviceManager.currentOpeningAPI(model);
    }

    private void callApplyAPI(String jobId){
        ApplyJobModel model = new ApplyJobModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setAuthKey(getPreferenceManager().getAuthKey());
        model.setJobID(jobId);

        ServiceManager serviceManager = new ServiceManager(this, this);
        serviceManager.applyJobAPI(model);
    }

    /**
     * Parses the reply's string form as JSON, into a type chosen by request code.
     */
    @Override
    public void onRequestComplete(Object responseObject, int requestCode) {

        // 8: current openings list
        if (requestCode == 8) {
            refreshLayout.setRefreshing(false);
            JobDetailResponse response = new JsonHelper().getGson().fromJson(responseObject.toString(),
                    JobDetailResponse.class);
            // On success a refresh drops the old rows before adding this page. On failure a
            // refresh still empties the list so stale openings disappear, while a failed next-page
            // reply leaves the rows as they are.
            if (response.getResponse().isSuccess()) {
                if(isTopRefresh){
                    adapter.clear();
                    isTopRefresh = false;
                }
                adapter.add(response.getData());
            }else {
                if(isTopRefresh){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    isTopRefresh = false;
                }
            }
            // Runs on success too: the server message appears only if the adapter ended up empty,
            // for example when a refresh returned no openings.
            updateErrorUI(response.getResponse().getMessage());
        }

        // 7: apply for job
        if (requestCode == 7){
            BaseResponse response = new JsonHelper().getGson().fromJson(responseObject.toString(),BaseResponse.class);
            if (response.getResponse().isSuccess()){
                ToastUtils.shortToast(response.getResponse().getMessage());
                // Reloads from page 0 so the list reflects the job just applied for.
                callAPI(null);
            }else {
                // The failure message is shown in a dialog that cannot be cancelled, so it has to
                // be dismissed with Ok.
                new AlertDialog.Builder(this)
                        .setTitle("Alert")
                        .setMessage(response.getResponse().getMessage())
                        .setCancelable(false)
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    @Override
    public void onError(String message, int requestCode) {
        if (requestCode == 8) {
            refreshLayout.setRefreshing(false);
            // Clearing the flag here means a failed refresh keeps the old rows, and a later
            // next-page reply is appended to them.
            isTopRefresh = false;
            updateErrorUI(message);
        }else if (requestCode == 7) {
            ToastUtils.shortToast(message);
        }
    }

    @Override
    public void onRequestCancel(String message, int requestCode) {
        if (requestCode == 8) {
            refreshLayout.setRefreshing(false);
            isTopRefresh = false;
            updateErrorUI(message);
        }else if (requestCode == 7) {
            ToastUtils.shortToast(message);
        }
    }

    /**
     * The message is shown only when there are no rows; otherwise it is hidden so that an earlier
     * error does not cover the list.
     */
    private void updateErrorUI(String message) {
        if (adapter.isEmpty()) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(message);
        } else {
            txtErrorMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onListItemClick(int itemType, int position) {
        // 1: apply button, 2: item click
        if (itemType == CurrentOpeningsAdapter.ACTION_APPLY) {
            // Applying always passes through a Yes/No dialog before any request is sent.
            applyDialogConfirmation(adapter.getObject(position).getID());
        }else if (itemType == CurrentOpeningsAdapter.ACTION_DETAIL) {
            Intent intent = new Intent(this, JobDetailActivity.class);
            // The clicked opening is passed to the detail screen as JSON, together with "Yes"
            // under FIELD_APPLY_JOB.
            intent.putExtra(JobDetailActivity.FIELD_DATA,new Gson().toJson(adapter.getObject(position)));
            intent.putExtra(JobDetailActivity.FIELD_APPLY_JOB,"Yes");
            startActivity(intent);
        }
    }

    private void applyDialogConfirmation(final String autoId) {
        new AlertDialog.Builder(this)
                .setTitle("Apply IJP")
                .setMessage("Do you want to apply for this IJP?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reply arrives in onRequestComplete under request code 7.
                        callApplyAPI(autoId);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }
}
