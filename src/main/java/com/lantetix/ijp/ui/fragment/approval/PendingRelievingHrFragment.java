/*
 * Shows a paged, pull-to-refresh list of records awaiting relieving-HR approval for one operation
 * type, and lets the user act on each row. The operation type comes in through the fragment
 * arguments, is read when the view is built, and goes into every list request. callAPI sends a
 * request, and onRequestComplete merges the reply into the adapter; isTopRefresh decides whether
 * the old rows are dropped first. Tapping a row either opens a bottom-sheet approval dialog, whose
 * success reloads the list from page 0, or opens the detail screen.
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

public class PendingRelievingHrFragment extends BaseFragment implements ServiceCallBacks, OnListItemClickListener {

    /**
     * Argument key under which newInstance stores the operation type and onViewCreated reads it
     * back.
     */
    public static final String FIELD_DATA = "OP_DATA_TYPE";
    private PendingRelievingHrAdapter adapter;
    private TextView txtErrorMessage;
    private SwipeRefreshLayout refreshLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    String opType;
    /**
     * True from a page-0 request until its reply or failure is handled; while it is set, a
     * successful reply replaces the rows instead of appending to them.
     */
    private boolean isTopRefresh = false;


    /**
     * Creates the fragment with the operation type in its arguments, which onViewCreated reads
     * through getArguments().
     */
    public static PendingRelievingHrFragment newInstance(String opType) {
        PendingRelievingHrFragment fragment = new PendingRelievingHrFragment();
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
        // Pull-to-refresh passes null, so callAPI restarts from page 0 and the reply replaces the
        // list.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI(null);
            }
        });
        txtErrorMessage = view.findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);
        // Scrolling near the end asks for the next page, and the listener's page number is sent as
        // a string; page 2, for example, goes out as "2".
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
        // The first load runs here, after onViewCreated has set refreshLayout and scrollListener,
        // both of which callAPI uses.
        callAPI(null);
    }

    /**
     * A null page means a refresh from the top: the scroll listener's paging state is reset so
     * load-more counting starts over, isTopRefresh is set so the reply clears the old rows, and
     * page "0" is sent. A non-null page leaves the rows in place, so its reply is appended. The
     * spinner is turned on in both cases and turned off in the callbacks.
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
        // Request code 10 is handled as the reply to a list request.
        if (requestCode == 10) {
            refreshLayout.setRefreshing(false);
            ApprovalResponse response = new JsonHelper().getGson().fromJson(data.toString(), ApprovalResponse.class);
            if (response.getResponse().isSuccess()) {
                // Rows are cleared only for a refresh reply, so a load-more reply is appended
                // after the rows already shown.
                if (isTopRefresh) {
                    adapter.clear();
                    isTopRefresh = false;
                }
                adapter.add(response.getData());
            } else {
                // A failed refresh still empties the list, while a failed later page keeps the
                // rows that are already loaded.
                if (isTopRefresh) {
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    isTopRefresh = false;
                }
            }
            // The server message goes through updateErrorUI, so it is shown only when the list is
            // empty, for example after a failed refresh.
            updateErrorUI(response.getResponse().getMessage());
        }

        // Request code 11 is parsed as a plain BaseResponse, and its message is toasted in both
        // outcomes. Only a success reloads the list from page 0.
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
        // Clearing the flag here stops a failed refresh from making the next successful load-more
        // reply wipe the rows.
        refreshLayout.setRefreshing(false);
        isTopRefresh = false;
        updateErrorUI(errorMessage);
    }

    @Override
    public void onRequestCancel(String errorMessage, int requestCode) {
        // A cancel is handled like an error: the spinner stops, the flag is cleared, and the
        // message appears only if there are no rows.
        refreshLayout.setRefreshing(false);
        isTopRefresh = false;
        updateErrorUI(errorMessage);
    }


    /**
     * The error text is visible only while the adapter is empty; otherwise it is hidden and the
     * message is discarded.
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
        // The apply action builds the dialog's data from the tapped row: fixed labels, the
        // employee details from getFl(), the operation type and the row ID. It passes this to the
        // bottom sheet as JSON.
        if (PendingRelievingHrAdapter.ACTION_APPLY == id) {
            final ApprovalMainResponseModel object = adapter.getObject(position);
            ApproveRequiredDataModel data = new ApproveRequiredDataModel();
            data.setPageTitle("Pending Approval from Relieving HR");
            data.setJobTitle(object.getFl().getPositionTitle());
            data.setEmployeeName(object.getFl().getName());
            data.setEmployeeId(object.getFl().getEmployeeID());
            data.setPositiveBtnText("Can be Release");
            data.setNegativeBtnText("Can't be Release");
            data.setOpType(opType);
            data.setIjpId(object.getID());
            PendingApprovalBottomFragment fragment = PendingApprovalBottomFragment.newInstance(new Gson().toJson(data));
            // A dialog success reloads the list from page 0, so the row just acted on is fetched
            // again with current data; a failure only shows a toast and leaves the list untouched.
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

            // The detail action sends the row as JSON with FIELD_APPROVE_IJP set to "Yes". Ids
            // other than these two actions do nothing.
            Intent intent = new Intent(getContext(), ApprovalJobDetailActivity.class);
            intent.putExtra(ApprovalJobDetailActivity.FIELD_DATA, new Gson().toJson(adapter.getObject(position)));
            intent.putExtra(ApprovalJobDetailActivity.FIELD_APPROVE_IJP, "Yes");
            startActivity(intent);
        }
    }
}
