/*
 * Shows a paged, pull-to-refresh list of records pending validation for one operation type, and
 * lets the user approve or reject each row. The operation type is read from the arguments when the
 * view is created and is sent with every page request. callAPI issues each request, and
 * onRequestComplete either replaces or extends the adapter's rows, depending on isTopRefresh. A
 * row tap opens a bottom-sheet dialog, which reloads the list after a success, or opens the detail
 * screen.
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

public class PendingValidadtionFragment extends BaseFragment implements ServiceCallBacks, OnListItemClickListener {

    /**
     * Key that carries the operation type from newInstance into the arguments read by
     * onViewCreated.
     */
    public static final String FIELD_DATA = "OP_DATA_TYPE";
    private PendingRelievingHrAdapter adapter;
    private TextView txtErrorMessage;
    private SwipeRefreshLayout refreshLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    String opType;
    /**
     * Set while a page-0 request is outstanding, so that its successful reply replaces the rows
     * rather than adding to them.
     */
    private boolean isTopRefresh = false;


    /**
     * Builds the fragment and stores the operation type in its arguments for onViewCreated to
     * read.
     */
    public static PendingValidadtionFragment newInstance(String opType) {
        PendingValidadtionFragment fragment = new PendingValidadtionFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FIELD_DATA, opType);
        fragment.setArguments(bundle);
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
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        adapter = new PendingRelievingHrAdapter(getContext(), this);

        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.swipe_view);
        // A swipe calls callAPI with null, which means a reload from the first page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI(null);
            }
        });

        txtErrorMessage = view.findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);
        // When the list nears its end, the listener's page number is requested as text; page 3,
        // for example, is sent as "3".
        scrollListener = new EndlessRecyclerViewScrollListener(manager) {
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
        // The initial load happens here, once onViewCreated has assigned refreshLayout and
        // scrollListener, which callAPI depends on.
        callAPI(null);
    }

    /**
     * With a null page, the request is a top refresh: paging state in the scroll listener is
     * reset, isTopRefresh is raised so the reply drops the old rows, and "0" is sent as the page.
     * Any other page is fetched and appended. The spinner starts in either case and stops in the
     * result callbacks.
     */
    private void callAPI(String page) {
        refreshLayout.setRefreshing(true);
        if (page == null) {
            scrollListener.resetState();
            isTopRefresh = true;
            page = "0";
        }
        PendingApprovalModel model = new PendingApprovalModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setAuthKey(getPreferenceManager().getAuthKey());
        model.setOP(opType);
        model.setPn(page);

        new ServiceManager(getContext(), this).pendingApproval_1_3_4_5_6_7_API(model);
    }

    @Override
    public void onRequestComplete(Object data, int requestCode) {
        // Code 10 is treated as the list reply.
        if (requestCode == 10) {
            refreshLayout.setRefreshing(false);
            ApprovalResponse response = new JsonHelper().getGson().fromJson(data.toString(), ApprovalResponse.class);
            if (response.getResponse().isSuccess()) {
                // Only a refresh reply clears the adapter; replies to later pages are added after
                // the rows already shown.
                if (isTopRefresh) {
                    adapter.clear();
                    isTopRefresh = false;
                }
                adapter.add(response.getData());
            } else {
                // When a refresh fails, the list is emptied; when a later page fails, the loaded
                // rows stay.
                if (isTopRefresh) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    isTopRefresh = false;
                }
            }
            // Because updateErrorUI checks for an empty adapter, this message only shows when no
            // rows remain.
            updateErrorUI(response.getResponse().getMessage());
        }

        // Code 11 is read as a BaseResponse, and its message is toasted whether or not it
        // succeeded. A success triggers a reload from page 0.
        if (requestCode == 11) {
            BaseResponse response = new JsonHelper().getGson().fromJson(data.toString(), BaseResponse.class);
            if (response.getResponse().isSuccess()) {
                ToastUtils.shortToast(response.getResponse().getMessage());
                callAPI(null);
            } else {
                ToastUtils.shortToast(response.getResponse().getMessage());
            }

        }
    }


    @Override
    public void onError(String errorMessage, int requestCode) {
        refreshLayout.setRefreshing(false);
        // The flag is dropped on failure, so a later successful page reply will not clear the rows
        // as if it were a refresh.
        isTopRefresh = false;
        updateErrorUI(errorMessage);
    }

    @Override
    public void onRequestCancel(String errorMessage, int requestCode) {
        // Cancellation takes the same path as an error: the spinner is off, the flag is reset, and
        // the message shows only on an empty list.
        refreshLayout.setRefreshing(false);
        isTopRefresh = false;
        updateErrorUI(errorMessage);
    }


    /**
     * The message is shown only when the adapter holds no rows and is hidden otherwise.
     */
    private void updateErrorUI(String message) {
        if (adapter.isEmpty()) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(message);
        } else
            txtErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void onListItemClick(int id, int position) {
        // The apply action fills the dialog model from the tapped row (position title, name and
        // employee ID from getFl(), plus the row ID and operation type) and uses the approve and
        // not-suitable button labels. It hands the model to the bottom sheet as JSON.
        if (PendingRelievingHrAdapter.ACTION_APPLY == id) {
            final ApprovalMainResponseModel object = adapter.getObject(position);
            ApproveRequiredDataModel data = new ApproveRequiredDataModel();
            data.setPageTitle("Pending For Validation");
            data.setJobTitle(object.getFl().getPositionTitle());
            data.setEmployeeName(object.getFl().getName());
            data.setEmployeeId(object.getFl().getEmployeeID());
            data.setPositiveBtnText("Approve & Send for Deliverable PPT");
            data.setNegativeBtnText("Not Suitable");
            data.setOpType(opType);
            data.setIjpId(object.getID());
            PendingApprovalBottomFragment fragment = PendingApprovalBottomFragment.newInstance(new Gson().toJson(data));
            // After a successful decision the list reloads from page 0 to reflect the change; a
            // failed decision just shows its message.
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
        } else if (PendingRelievingHrAdapter.ACTION_DETAIL == id) {
            // The detail action opens the detail screen with the row serialised as JSON and
            // FIELD_APPROVE_IJP set to "Yes". Any other id is ignored.
            Intent intent = new Intent(getContext(), ApprovalJobDetailActivity.class);
            intent.putExtra(ApprovalJobDetailActivity.FIELD_DATA, new Gson().toJson(adapter.getObject(position)));
            intent.putExtra(ApprovalJobDetailActivity.FIELD_APPROVE_IJP, "Yes");
            startActivity(intent);
        }
    }
}
