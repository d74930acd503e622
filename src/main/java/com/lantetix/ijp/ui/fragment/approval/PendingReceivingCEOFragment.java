/*
 * Shows a paged, pull-to-refresh list of candidates awaiting a decision for the given operation
 * type; each row can be accepted, marked not suitable, or opened in detail. callAPI sends every
 * page request, treating a null page as a reload from page "0" that sets isTopRefresh, and the
 * endless scroll listener supplies later page numbers. onRequestComplete reads list replies and
 * status replies by request code, replacing or appending rows as isTopRefresh says. Both the
 * approval sheet and status replies reload from the first page on success. updateErrorUI shows a
 * message only when the list is empty.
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
import com.lantetix.ijp.adapter.PendingRelievingHrAdapter;
import com.lantetix.ijp.model.ApproveRequiredDataModel;
import com.lantetix.ijp.model.PendingApprovalModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.ApprovalResponse;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.ui.activity.ApprovalJobDetailActivity;
import com.lantetix.ijp.ui.dialog.PendingApprovalBottomFragment;
import com.lantetix.ijp.ui.fragment.BaseFragment;
import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.OnListItemClickListener;
import com.lantetix.ijp.utils.ToastUtils;

public class PendingReceivingCEOFragment extends BaseFragment implements ServiceCallBacks, OnListItemClickListener {

    /**
     * Bundle key under which newInstance stores the operation type and onViewCreated reads it
     * back.
     */
    public static final String FIELD_DATA = "OP_DATA_TYPE";
    private PendingRelievingHrAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView txtErrorMessage;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True while a first-page load is pending, so the reply replaces the list instead of
     * appending; every completion path resets it to false.
     */
    private boolean isTopRefresh = false;
    /**
     * Operation type sent with every request and copied into the approval sheet's data; it is null
     * until onViewCreated reads the arguments.
     */
    String opType;

    /**
     * Keeping the type in the arguments Bundle lets it survive Android re-creating the fragment.
     */
    public static PendingReceivingCEOFragment newInstance(String opType) {
        PendingReceivingCEOFragment fragment = new PendingReceivingCEOFragment();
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

        // The fragment is the adapter's click listener, so row button taps come back to
        // onListItemClick with the button id and the position.
        adapter = new PendingRelievingHrAdapter(getContext(), this);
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
        // becomes "2"), and the reply is appended because isTopRefresh stays false.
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
     * Requests one page for the stored user, auth key and opType. A null page resets the scroll
     * listener, marks the reply to replace the list and becomes "0".
     */
    private void callAPI(String pageNo) {
        refreshLayout.setRefreshing(true);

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
        // reply comes back through the ServiceCallBacks methods.
        ServiceManager manager = new ServiceManager(getContext(), this);
        manager.pendingApproval_1_3_4_5_6_7_API(pendingApprovalModel);
    }

    @Override
    public void onRequestComplete(Object responseBody, int requestCode) {
        // Replies tagged with request code 10 are parsed as the ApprovalResponse page of
        // candidates.
        if (requestCode == 10) {
            refreshLayout.setRefreshing(false);

            ApprovalResponse jobDetailResponse = new JsonHelper().getGson()
                    .fromJson(responseBody.toString(), ApprovalResponse.class);

            if (jobDetailResponse.getResponse().isSuccess()) {

                // A first-page reply drops the old rows before adding the new page, so a refresh
                // replaces the list rather than duplicating it.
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

            // The server message is shown only if the list is empty afterwards, for example a
            // successful reply with no rows.
            updateErrorUI(jobDetailResponse.getResponse().getMessage());
        }

        // Replies tagged with 11 are read as a plain status. The server message is toasted either
        // way, and success reloads the list from page "0".
        if (requestCode == 11) {
            BaseResponse baseResponse = new JsonHelper().getGson()
                    .fromJson(responseBody.toString(), BaseResponse.class);
            if (baseResponse.getResponse().isSuccess()) {
                ToastUtils.shortToast(baseResponse.getResponse().getMessage());
                callAPI(null);
            } else
                ToastUtils.shortToast(baseResponse.getResponse().getMessage());
        }
    }

    @Override
    public void onError(String errorMsg, int requestCode) {
        refreshLayout.setRefreshing(false);
        // isTopRefresh is cleared while the adapter is left alone, so rows already on screen stay
        // after a failed request.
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
     * Shows userMsg in place of the list only when the adapter is empty; with rows present, the
     * message view is hidden.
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
        // Apply builds the sheet's data from the row's getFl() object: the position title,
        // candidate name and employee id. It adds the labels "Accepted" and "Not Suitable", the
        // opType and the row's id.
        if (PendingRelievingHrAdapter.ACTION_APPLY == viewId) {
            ApprovalMainResponseModel model = adapter.getObject(pos);

            ApproveRequiredDataModel approveRequiredDataModel = new ApproveRequiredDataModel();
            approveRequiredDataModel.setPageTitle("Pending Approval from Receiving CEO");
            approveRequiredDataModel.setJobTitle(model.getFl().getPositionTitle());
            approveRequiredDataModel.setEmployeeName(model.getFl().getName());
            approveRequiredDataModel.setEmployeeId(model.getFl().getEmployeeID());
            approveRequiredDataModel.setPositiveBtnText("Accepted");
            approveRequiredDataModel.setNegativeBtnText("Not Suitable");
            approveRequiredDataModel.setOpType(opType);
            approveRequiredDataModel.setIjpId(model.getID());

            // The sheet receives its data as JSON. Success shows the toast and reloads from page
            // "0", while failure shows the toast and leaves the list unchanged.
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
        } else if (PendingRelievingHrAdapter.ACTION_DETAIL == viewId) {
            Intent intent = new Intent(getContext(), ApprovalJobDetailActivity.class);
            intent.putExtra(ApprovalJobDetailActivity.FIELD_DATA, new Gson().toJson(adapter.getObject(pos)));
            intent.putExtra(ApprovalJobDetailActivity.FIELD_APPROVE_IJP, "Yes");
            startActivity(intent);
        }
    }
}
