/*
 * Lists pending HR relieving requests in a RecyclerView, one row per ApprovalMainResponseModel.
 * Each row is inflated from the relieving layout and bound to the position title, position ID, the
 * pair of company names and the employee name with ID. add appends rows and refreshes the list,
 * and getObject maps a position back to its model. Clicks are forwarded to the listener as
 * ACTION_APPLY for the action button or ACTION_DETAIL for the row body, together with the
 * position.
 */
package com.lantetix.ijp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.ApprovalMainResponseModel;
import com.lantetix.ijp.utils.OnListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PendingRelievingHrAdapter extends RecyclerView.Adapter<PendingRelievingHrAdapter.ViewHolder> {

    /**
     * Codes the listener receives to tell the action button from a tap on the rest of the row.
     */
    public final static int ACTION_APPLY = 1, ACTION_DETAIL = 2;
    private OnListItemClickListener listener;
    /**
     * Backing rows in display order; positions sent to the listener index into this list.
     */
    private List<ApprovalMainResponseModel> list = new ArrayList<>();
    private Context context;

    public PendingRelievingHrAdapter(Context context, OnListItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public PendingRelievingHrAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_relieving_hr, parent, false);
        return new PendingRelievingHrAdapter.ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout; holders are recycled across positions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainView;
        TextView txtJobTitle, txtJobId, txtFromToCompany, txtEmployeeNameId;
        Button btnAction;

        ViewHolder(View view) {
            super(view);
            llMainView = view.findViewById(R.id.ll_main_view);
            txtJobTitle = view.findViewById(R.id.txt_job_title);
            txtJobId = view.findViewById(R.id.txt_job_id);
            txtFromToCompany = view.findViewById(R.id.txt_from_to_company);
            txtEmployeeNameId = view.findViewById(R.id.txt_employee_name_id);
            btnAction = view.findViewById(R.id.btn_action);
        }
    }

    @Override
    public void onBindViewHolder(PendingRelievingHrAdapter.ViewHolder holder, final int position) {
        // The model and its fl and job sub-objects are dereferenced below with no null checks.
        ApprovalMainResponseModel object = getObject(position);

        // Set values
        holder.txtJobTitle.setText(object.getFl().getPositionTitle());
        holder.txtJobId.setText(object.getJob().getPositionID());
        // Renders as "X to Y": the model's own company name, then the job's company name.
        holder.txtFromToCompany.setText(object.getCompanyName() + " to " + object.getJob().getCompanyName());
        // Employee ID 7 with name N shows as "N(7)".
        holder.txtEmployeeNameId.setText(object.getFl().getName() + "(" + object.getFl().getEmployeeID() + ")");

        // Action button click
        holder.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are dropped when no listener was supplied.
                if (listener != null) {
                    listener.onListItemClick(ACTION_APPLY, position);
                }
            }
        });

        // MainView click
        holder.llMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onListItemClick(ACTION_DETAIL, position);
                }
            }
        });
    }

    /**
     * Adds to the end of the existing rows; null input leaves the adapter unchanged and skips the
     * refresh.
     */
    public void add(List<ApprovalMainResponseModel> list) {
        if (list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Does not notify RecyclerView; rows on screen change only after a later notify, such as the
     * one in add.
     */
    public void clear() {
        this.list.clear();
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    public ApprovalMainResponseModel getObject(int position) {
        return list.get(position);
    }
}
