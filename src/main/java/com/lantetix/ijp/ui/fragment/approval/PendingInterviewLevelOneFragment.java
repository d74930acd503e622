/*
 * Lists pending interview items for one operation type in a paged, pull-to-refresh list, and opens
 * an evaluation screen when a row is tapped. Loading takes one path: callAPI builds the request,
 * using page "0" and setting isTopRefresh on a reload or taking the scroll listener's page number
 * otherwise. The reply lands in onRequestComplete, and updateErrorUI shows the message only when
 * no rows remain. Row taps are caught by a touch listener on the RecyclerView rather than by the
 * adapter, and only the "OP9" and "OP10" types lead anywhere. When the evaluation screen returns
 * RESULT_OK, onActivityResult reloads the list from the first page.
 */
package com.lantetix.ijp.ui.fragment.approval;

import android.app.Activity;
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
import com.lantetix.ijp.adapter.PendingInterviewLevelOneAdapter;
import com.lantetix.ijp.model.PendingApprovalModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.ApprovalResponse;
import com.lantetix.ijp.response.BaseResponse;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.ui.activity.EvaluationActivity;
import com.lantetix.ijp.ui.fragment.BaseFragment;
import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.RecyclerItemClickListener;
import com.lantetix.ijp.utils.ToastUtils;

public class PendingInterviewLevelOneFragment extends BaseFragment implements ServiceCallBacks {

    public static final String FIELD_DATA = "OP_DATA_TYPE";
    /**
     * Request code for the evaluation screen; onActivityResult reloads only for results that carry
     * it.
     */
    public static final int REQUEST_ACTIVITY = 1;
    private PendingInterviewLevelOneAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private TextView txtErrorMessage;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True while a first-page load is pending, so the reply replaces the list instead of
     * appending; every completion path sets it back to false.
     */
    private boolean isTopRefresh = false;
    /**
     * Read from the arguments in onViewCreated; it is both sent with each request and used to
     * choose the interview level on a tap.
     */
    String opType;

    public static PendingInterviewLevelOneFragment newInstance(String opType) {
        PendingInterviewLevelOneFragment fragment = new PendingInterviewLevelOneFragment();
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

        // Taps are detected from touch events on the list, and the tapped row's model is
        // serialized to JSON for EvaluationActivity.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        ApprovalMainResponseModel responseModel = adapter.getObject(position);

                        // The opType picks the level: "OP9" in any letter case passes
                        // INTERVIEW_LEVEL_ONE, "OP10" passes INTERVIEW_LEVEL_TWO, and any other
                        // type ignores the tap.
                        if (opType.equalsIgnoreCase("OP9")) {
                            Intent intent = new Intent(getContext(), EvaluationActivity.class);
                            intent.putExtra(EvaluationActivity.FIELD_DATA, new Gson().toJson(responseModel));
                            intent.putExtra(EvaluationActivity.FIELD_INTERVIEW_LEVEL, EvaluationActivity.INTERVIEW_LEVEL_ONE);
                            // The screen is started for a result so that a completed evaluation
                            // can trigger a reload through onActivityResult.
                            startActivityForResult(intent, REQUEST_ACTIVITY);
                        } else if (opType.equalsIgnoreCase("OP10")) {
                            Intent intent = new Intent(getContext(), EvaluationActivity.class);
                            intent.putExtra(EvaluationActivity.FIELD_DATA, new Gson().toJson(responseModel));
                            intent.putExtra(EvaluationActivity.FIELD_INTERVIEW_LEVEL, EvaluationActivity.INTERVIEW_LEVEL_TWO);
                            startActivityForResult(intent, REQUEST_ACTIVITY);
                        }
                    }
                }));

        // Taps are handled by the touch listener above, and the adapter is given null in place of
        // a listener.
        adapter = new PendingInterviewLevelOneAdapter(getContext(), null);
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

        // When the user scrolls near the end, the listener's page number is sent as text (page 3
        // becomes "3"), and the reply is appended because isTopRefresh stays false.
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

        // The first load waits until here, after onViewCreated has created the views and scroll
        // listener that callAPI uses.
        callAPI(null);
    }

    /**
     * Requests one page of pending items for the stored user, auth key and opType. A null page
     * resets the scroll listener, marks the reply to replace the list and becomes "0".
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
        // reply arrives in onRequestComplete, onError or onRequestCancel.
        ServiceManager manager = new ServiceManager(getContext(), this);
        manager.pendingApproval_1_3_4_5_6_7_API(pendingApprovalModel);
    }

    @Override
    public void onRequestComplete(Object responseBody, int requestCode) {
        // Replies tagged with request code 10 are parsed as the paged ApprovalResponse list.
        if (requestCode == 10) {
            refreshLayout.setRefreshing(false);

            ApprovalResponse approvalResponse = new JsonHelper().getGson()
                    .fromJson(responseBody.toString(), ApprovalResponse.class);

            if (approvalResponse.getResponse().isSuccess()) {

                // A first-page reply drops the old rows before adding the new page, so a refresh
                // replaces the list rather than duplicating it.
                if (isTopRefresh) {
                    adapter.clear();
                    isTopRefresh = false;
                }

                adapter.add(approvalResponse.getData());
            } else {
                // A failed first-page reply still empties the list, so rows from before the
                // refresh do not linger.
                if (isTopRefresh) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    isTopRefresh = false;
                }
            }

            // The server's message is shown only if the list is empty after this reply.
            updateErrorUI(approvalResponse.getResponse().getMessage());
        }

        // Replies tagged with 11 are read as a plain status. The server message is toasted in
        // either case, and only success reloads from page "0".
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
        // Clearing isTopRefresh without touching the adapter keeps the rows already shown after a
        // failed request.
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
     * Shows userMsg in place of the list only when the adapter holds no rows; otherwise the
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the evaluation screen reloads the list; a return by back press,
        // which gives RESULT_CANCELED, leaves the list as it is.
        if (requestCode == REQUEST_ACTIVITY) {

            if (resultCode == Activity.RESULT_OK)
                callAPI(null);
        }
    }
}
