/*
 * Shows a read-only list of applied jobs in a RecyclerView. add() appends AppliedJobsResponseModel
 * items to the in-memory list and refreshes it, and onBindViewHolder copies five text fields of
 * the item at each position into the holder's views. Rows have no click handling.
 */
package com.lantetix.ijp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.AppliedJobsResponseModel;

import java.util.ArrayList;
import java.util.List;

public class AppliedJobsAdapter extends RecyclerView.Adapter<AppliedJobsAdapter.ViewHolder> {
    Context context;
    /**
     * Holds the items for every row; it starts empty, so getItemCount returns 0 until add() is
     * called.
     */
    List<AppliedJobsResponseModel> list = new ArrayList<>();

    public AppliedJobsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_applied_jobs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        AppliedJobsResponseModel appliedJobsResponseModel = getObject(position);

        holder.txtJobTitle.setText(appliedJobsResponseModel.getPositionTitle());
        holder.txtJobId.setText(appliedJobsResponseModel.getPositionID());
        holder.txtCompanyName.setText(appliedJobsResponseModel.getCompanyName());
        holder.txtDepartment.setText(appliedJobsResponseModel.getDepartment());
        holder.txtStatus.setText(appliedJobsResponseModel.getAppliedStatus());
    }

    /**
     * Appends rather than replaces, so calling it twice with the same list shows each item twice;
     * a null list is ignored and causes no refresh.
     */
    public void add(List<AppliedJobsResponseModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView, so rows already drawn stay until the
     * next notifyDataSetChanged, such as the one add() makes.
     */
    public void clear() {
        list.clear();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtJobTitle;
        TextView txtJobId;
        TextView txtCompanyName;
        TextView txtDepartment;
        TextView txtStatus;
        LinearLayout llMainView;

        ViewHolder(View view) {
            super(view);
            llMainView = view.findViewById(R.id.ll_main_view);
            txtJobTitle = view.findViewById(R.id.txt_job_title);
            txtJobId = view.findViewById(R.id.txt_job_id);
            txtCompanyName = view.findViewById(R.id.txt_company_name);
            txtDepartment = view.findViewById(R.id.txt_department);
            txtStatus = view.findViewById(R.id.txt_status);
        }
    }


    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public AppliedJobsResponseModel getObject(int position) {
        return list.get(position);
    }


}
