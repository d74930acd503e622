/*
 * Shows the user's applied jobs as a paged list backed by a server call. onCreate builds the views
 * and loads the first page; pull-to-refresh reloads it, and scrolling near the end asks for the
 * next page number. callAPI sends the employee id, auth key and page to ServiceManager with this
 * activity as callback, and the answer comes back in onRequestComplete under tag 6. The shared
 * isTopRefresh flag tells that handler whether to empty the adapter before adding rows, and
 * updateErrorUI shows the server or error message only while the list is empty.
 */
package com.lantetix.ijp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.AppliedJobsAdapter;
import com.lantetix.ijp.model.JobListModel;
import com.lantetix.ijp.net.ServiceCallBacks;
import com.lantetix.ijp.net.ServiceManager;
import com.lantetix.ijp.response.AppliedJobsResponse;
import com.lantetix.ijp.utils.EndlessRecyclerViewScrollListener;
import com.lantetix.ijp.utils.JsonHelper;
import com.lantetix.ijp.utils.RecyclerItemClickListener;

public class AppliedJobActivity extends BaseActivity implements ServiceCallBacks {

    public static final String TAG = AppliedJobActivity.class.getSimpleName();

    private SwipeRefreshLayout refreshLayout;
    private AppliedJobsAdapter adapter;
    private TextView txtErrorMessage;

    /**
     * True only while a first-page load is in flight; it decides whether the next reply replaces
     * the list or is appended to it.
     */
    private boolean isTopRefresh = false;
    private EndlessRecyclerViewScrollListener scrollListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycler_view);
        initView();

        // A null page means a fresh load, so the first screen starts from page "0" with an empty
        // adapter.
        callAPI(null);
    }

    private void initView() {
        setUpActionBarWithUpButton();
        setActionBarTitle("Applied Job");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AppliedJobsAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(AppliedJobActivity.this, JobDetailActivity.class);
                // The tapped item is sent to the detail screen as a Gson JSON string under
                // JobDetailActivity.FIELD_DATA.
                intent.putExtra(JobDetailActivity.FIELD_DATA, new Gson().toJson(adapter.getObject(position)));
                startActivity(intent);
            }
        }));
        refreshLayout = findViewById(R.id.swipe_view);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through the same fresh-load path as the first load, so the
                // list is rebuilt from page "0".
                callAPI(null);
            }
        });
        txtErrorMessage = findViewById(R.id.txt_error_message);
        txtErrorMessage.setVisibility(View.GONE);

        // The scroll listener supplies the page number; since it is not null, callAPI leaves
        // isTopRefresh false and the reply is appended.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                callAPI(String.valueOf(page));
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Passing null is the only way to request a replacing load; any non-null pn is sent as given
     * and its rows are added to the current list.
     */
    private void callAPI(String pn) {
        refreshLayout.setRefreshing(true);
        if (pn == null) {
            // The scroll listener is reset before the flag is set, so paging begins again with the
            // reloaded list rather than continuing from the old page count.
            scrollListener.resetState();
            isTopRefresh = true;
            pn = "0";
        }
        JobListModel model = new JobListModel();
        model.setUserID(getPreferenceManager().getEmployeeId());
        model.setAuthKey(getPreferenceManager().getAuthKey());
        model.setPn(pn);

        // This activity is passed as the callback, so the reply arrives in onRequestComplete,
        // onError or onRequestCancel.
        ServiceManager mgr = new ServiceManager(this, this);
        mgr.appliedJobAPI(model);
    }

    @Override
    public void onRequestComplete(Object result, int tag) {
        // Only tag 6 is handled; replies with any other tag are ignored and leave the refresh
        // spinner running.
        switch (tag) {
            // applied job request
            case 6:
                refreshLayout.setRefreshing(false);
                AppliedJobsResponse response = new JsonHelper().getGson().fromJson(result.toString(), AppliedJobsResponse.class);
                if (response.getResponse().isSuccess()) {
                    // On a fresh load the old rows are dropped first; for example, a refresh that
                    // returns 10 rows leaves exactly those 10, while page "2" with 10 rows adds
                    // them after the rows already shown.
                    if (isTopRefresh) {
                        adapter.clear();
                        isTopRefresh = false;
                    }
                    adapter.add(response.getData());
                } else {
                    // A failed fresh load still empties the list so rows from before the refresh
                    // are not left on screen; a failed later page keeps what is already shown.
                    if (isTopRefresh) {
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                        isTopRefresh = false;
                    }
                }
                // Runs after success as well, so a first page that comes back empty shows the
                // server's message in place of the list.
                updateErrorUI(response.getResponse().getMessage());

                break;
        }
    }

    @Override
    public void onError(String error, int tag) {
        refreshLayout.setRefreshing(false);
        // Clearing the flag on failure stops a later page reply from wiping rows that are still on
        // screen.
        isTopRefresh = false;
        updateErrorUI(error);
    }

    @Override
    public void onRequestCancel(String error, int tag) {
        refreshLayout.setRefreshing(false);
        isTopRefresh = false;
        updateErrorUI(error);
    }

    /**
     * The message is shown only while the adapter holds no rows; once any rows exist the text is
     * hidden whatever the message.
     */
    private void updateErrorUI(String message) {
        if (adapter.isEmpty()) {
            txtErrorMessage.setVisibility(View.VISIBLE);
            txtErrorMessage.setText(message);
        } else {
            txtErrorMessage.setVisibility(View.GONE);
        }
    }
}
