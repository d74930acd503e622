/*
 * Shows a paged, pull-to-refresh list of pending job postings for the operation type given in the
 * arguments, and lets the user approve or reject a posting or open its details. Every load goes
 * through callAPI: a null page means a reload from page "0" that sets isTopRefresh, while the
 * endless scroll listener asks for later pages by number. Replies come back through the
 * ServiceCallBacks methods, where isTopRefresh decides whether the adapter is emptied before new
 * rows are appended. updateErrorUI then shows the message only when the list ends up empty.
 * callAPI relies on the views and listeners built in onViewCreated, which the fragment lifecycle
 * runs before onActivityCreated starts the first load.
 */
package com.lantetix.ijp.ui.fragment.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.PendingIjpApprovalAdapter;
import com.lantetix.ijp.model.ApproveRequiredDataModel;
import com.lantetix.ijp.model.PendingApprovalModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.JobDetailResponse;
import com.lantetix.ijp.response.model.JobDetailResponseModel;
import com.lantetix.ijp.ui.activity.JobDetailActivity;
import com.lantetix.ijp.ui.dialog.PendingApprovalBottomFragment;
import com.lantetix.ijp.ui.fragment.BaseFragment;
import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.OnListItemClickListener;
import com.lantetix.ijp.utils.ToastUtils;

public class PendingIjpApprovalFragment extends BaseFragment implements ServiceCallBacks, OnListItemClickListener {

    /**
     * Bundle key under which newInstance stores the operation type and onViewCreated reads it
     * back.
     */
    public static final String FIELD_DATA = "OP_DATA_TYPE";
    private PendingIjpApprovalAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView txtErrorMessage;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True while a first-page load is pending, so the reply replaces the list instead of appending
     * to it; every completion path sets it back to false.
     */
    private boolean isTopRefresh = false;
    /**
     * Operation type sent with every list request and copied into the approval sheet's data; it
     * stays null until onViewCreated reads the arguments.
     */
    String opType;

    /**
     * The type goes into the arguments Bundle, which Android keeps when it re-creates the
     * fragment, rather than into a constructor.
     */
    public static PendingIjpApprovalFragment newInstance(String opType) {
        PendingIjpApprovalFragment fragment = new PendingIjpApprovalFragment();
        Bundle args = new Bundle();
        args.putString(FIELD_DATA, opType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_common_recycler_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        opType = getArguments().getString(FIELD_DATA);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The fragment is the adapter's click listener, so button taps on a row arrive in
        // onListItemClick with the button id and the row position.
        adapter = new PendingIjpApprovalAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.swipe_view);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from the first page.
                callAPI(null);
            }
        });

        txtErrorMessage = view.findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);

        // When the user scrolls near the end, the listener's page number is sent as text (page 2
        // becomes "2"), and because isTopRefresh stays false the reply is appended.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                callAPI(String.valueOf(page));
            }
        };

        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load waits until here, after onViewCreated has created the refreshLayout and
        // scrollListener that callAPI uses.
        callAPI(null);
    }

    /**
     * Requests one page of pending postings for the stored user, auth key and opType.
     */
    private void callAPI(String pageNo) {
        refreshLayout.setRefreshing(true);

        // Null means start over: the scroll listener's state is reset, the reply is marked to
        // replace the list, and the page becomes "0".
        if (pageNo == null) {
            scrollListener.resetState();
            isTopRefresh = true;
            pageNo = "0";
        }

        PendingApprovalModel pendingApprovalModel = new PendingApprovalModel();
        pendingApprovalModel.setUserID(getPreferenceManager().getEmployeeId());
        pendingApprovalModel.setAuthKey(getPreferenceManager().getAuthKey());
        pendingApprovalModel.setOP(opType);
        pendingApprovalModel.setPn(pageNo);

        // A new ServiceManager is built for each call with this fragment as its callback, so the
        // reply arrives in onRequestComplete, onError or onRequestCancel.
        ServiceManager manager = new ServiceManager(getContext(), this);
        manager.pendingApproval_1_3_4_5_6_7_API(pendingApprovalModel);
    }

    @Override
    public void onRequestComplete(Object responseBody, int requestCode) {
        // Only replies tagged with request code 10 are parsed as the job list; any other code is
        // ignored here.
        if (requestCode == 10) {
            refreshLayout.setRefreshing(false);

            JobDetailResponse jobDetailResponse = new JsonHelper().getGson()
                    .fromJson(responseBody.toString(), JobDetailResponse.class);

            if (jobDetailResponse.getResponse().isSuccess()) {

                // On a first-page reply the old rows are dropped before the new page is added, so
                // a refresh replaces the rows rather than duplicating them.
                if (isTopRefresh) {
                    adapter.clear();
                    isTopRefresh = false;
                }

                adapter.add(jobDetailResponse.getData());
            } else {
                // A failed first-page reply still empties the list, so rows from before the
                // refresh are not left on screen.
                if (isTopRefresh) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    isTopRefresh = false;
                }
            }

            // The server's message appears only if the list is empty after this reply, for example
            // a successful reply with no rows.
            updateErrorUI(jobDetailResponse.getResponse().getMessage());
        }
    }

    @Override
    public void onError(String errorMsg, int requestCode) {
        refreshLayout.setRefreshing(false);
        // isTopRefresh is cleared without touching the adapter, so rows already shown stay on
        // screen after a failed request.
        isTopRefresh = false;
        updateErrorUI(errorMsg);
    }

    @Override
    public void onRequestCancel(String errorMsg, int requestCode) {
        refreshLayout.setRefreshing(false);
        isTopRefresh = false;
        updateErrorUI(errorMsg);
    }

    /**
     * Shows userMsg in place of the list when the adapter holds no rows, and hides it otherwise; a
     * failed page-3 load with rows on screen shows no message.
     */
    private void updateErrorUI(String userMsg) {
        if (adapter.isEmpty()) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(userMsg);
        } else
            txtErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(int viewId, int pos) {
        // Apply fills the approval sheet's data with a fixed title, the posting's title and id,
        // the opType and the Approve and Reject labels, leaving the employee name and id null.
        if (PendingIjpApprovalAdapter.ACTION_APPLY == viewId) {
            JobDetailResponseModel model = adapter.getObject(pos);

            ApproveRequiredDataModel approveRequiredDataModel = new ApproveRequiredDataModel();
            approveRequiredDataModel.setPageTitle("Pending IJP(s) for Approval");
            approveRequiredDataModel.setJobTitle(model.getPositionTitle());
            approveRequiredDataModel.setEmployeeName(null);
            approveRequiredDataModel.setEmployeeId(null);
            approveRequiredDataModel.setPositiveBtnText("Approve");
            approveRequiredDataModel.setNegativeBtnText("Reject");
            approveRequiredDataModel.setOpType(opType);
            approveRequiredDataModel.setIjpId(model.getID());

            // The sheet receives its data as a JSON string. A reported success shows the toast and
            // reloads from page "0", while a failure only shows the toast and leaves the list as
            // it is.
            PendingApprovalBottomFragment fragment = PendingApprovalBottomFragment.newInstance(new Gson().toJson(approveRequiredDataModel));
            fragment.setCallbackListener(new PendingApprovalBottomFragment.CallbackListener() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtils.shortToast(msg);
                    callAPI(null);
                }

                @Override
                public void onFailed(String msg) {
                    ToastUtils.shortToast(msg);
                }
            });
            fragment.show(getChildFragmentManager(), "fragment");
        } else if (PendingIjpApprovalAdapter.ACTION_DETAIL == viewId) {
            Intent intent = new Intent(getContext(), JobDetailActivity.class);
            intent.putExtra(JobDetailActivity.FIELD_DATA, new Gson().toJson(adapter.getObject(pos)));
            intent.putExtra("ApproveIJP", "Yes");
            startActivity(intent);
        }
    }
}
