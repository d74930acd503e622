/*
 * Shows one inbox row per approval category and opens PendingApprovalActivity for the tapped row.
 * Every onResume and every swipe-to-refresh calls callAPI, which turns on the spinner and sends
 * the request through ServiceManager. The result comes back through the ServiceCallBacks methods,
 * which stop the spinner, refill the adapter and call updateErrorUI. The adapter is the shared
 * state: the error text is shown only while it holds no rows.
 */
package com.lantetix.ijp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.PendingApprovalCountAdapter;
import com.lantetix.ijp.model.BaseUserModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.PendingApprovalCountResponse;
import com.lantetix.ijp.response.model.PendingApprovalCountResponseModel;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.RecyclerItemClickListener;

public class PendingApprovalCountActivity extends BaseActivity implements ServiceCallBacks {
    public static final String TAG = PendingApprovalCountActivity.class.getSimpleName();

    private SwipeRefreshLayout refreshLayout;
    private TextView txtErrorMessage;
    private PendingApprovalCountAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycler_view);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so counts reflect approvals done in
        // PendingApprovalActivity. initView in onCreate has already set refreshLayout, which
        // callAPI uses at once.
        callAPI();
    }

    private void initView() {
        setUpActionBarWithUpButton();
        setActionBarTitle("My Inbox");

        // setup recycler view
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PendingApprovalCountAdapter(this);
        recyclerView.setAdapter(adapter);

        // setup on item click for recycler view
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PendingApprovalCountResponseModel object = adapter.getObject(position);
                Intent intent = new Intent(PendingApprovalCountActivity.this, PendingApprovalActivity.class);
                // The row's action string becomes the operation code that PendingApprovalActivity
                // matches against OP1, OP3 and the rest.
                intent.putExtra(PendingApprovalActivity.FIELD_OP_TYPE, object.getAction());
                startActivity(intent);
            }
        }));


        // setup swipe refresh
        refreshLayout = findViewById(R.id.swipe_view);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callAPI();
            }
        });

        txtErrorMessage = findViewById(R.id.txt_error_message);
        // Hidden until the first response decides whether the list is empty.
        txtErrorMessage.setVisibility(View.GONE);
    }

    private void callAPI() {
        refreshLayout.setRefreshing(true);

        BaseUserModel baseUserModel = new BaseUserModel();
        baseUserModel.setUserID(getPreferenceManager().getEmployeeId());
        baseUserModel.setAuthKey(getPreferenceManager().getAuthKey());

        // This activity is both the context and the callback target, so the reply arrives in
        // onRequestComplete under request code 14.
        new ServiceManager(this, this).pendingApprovalCountAPI(baseUserModel);
    }

    @Override
    public void onRequestComplete(Object response, int requestCode) {
        // 14 is the pending approval count request
        if (requestCode == 14) {
            refreshLayout.setRefreshing(false);

            PendingApprovalCountResponse approvalCountResponse = new JsonHelper().getGson()
                    .fromJson(response.toString(), PendingApprovalCountResponse.class);

            // Both outcomes drop the old rows, so a failed refresh never leaves earlier counts on
            // screen.
            if (approvalCountResponse.getResponse().isSuccess()) {
                adapter.clear();
                adapter.add(approvalCountResponse.getData());
            } else {
                adapter.clear();
                adapter.notifyDataSetChanged();
            }
            // Runs after both branches. With rows present the message stays hidden. On failure, or
            // on success with an empty data list, the server's message appears in place of the
            // list.
            updateErrorUI(approvalCountResponse.getResponse().getMessage());
        }
    }

    @Override
    public void onError(String msg, int requestCode) {
        // Network failures and cancels leave the current rows in place, so the message shows only
        // if the list was already empty.
        refreshLayout.setRefreshing(false);
        updateErrorUI(msg);
    }

    @Override
    public void onRequestCancel(String msg, int requestCode) {
        refreshLayout.setRefreshing(false);
        updateErrorUI(msg);
    }

    private void updateErrorUI(String message) {
        if (adapter.isEmpty()) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(message);
        } else {
            txtErrorMessage.setVisibility(View.GONE);
        }
    }
}
