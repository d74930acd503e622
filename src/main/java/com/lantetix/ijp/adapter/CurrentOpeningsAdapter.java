/*
 * Lists current job openings in a RecyclerView and reports taps back through an
 * OnListItemClickListener. add() appends JobDetailResponseModel items and refreshes.
 * onBindViewHolder fills each row's text, turns the start and end dates into text with
 * DateOperation.getDateFromMs, and wires two click targets. A tap on the apply button sends
 * ACTION_APPLY and a tap elsewhere on the row's main layout sends ACTION_DETAIL, each with the row
 * position, so the receiver can fetch the item with getObject.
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
import com.lantetix.ijp.response.model.JobDetailResponseModel;
import com.lantetix.ijp.utils.DateOperation;
import com.lantetix.ijp.utils.OnListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class CurrentOpeningsAdapter extends RecyclerView.Adapter<CurrentOpeningsAdapter.ViewHolder> {

    /**
     * Action codes passed as the first argument of onListItemClick, so one listener can tell the
     * apply button (1) from a row tap (2).
     */
    public static final int ACTION_APPLY = 1;
    public static final int ACTION_DETAIL = 2;

    private Context context;
    private List<JobDetailResponseModel> list = new ArrayList<>();
    /**
     * May be null; each click handler checks it and then does nothing.
     */
    private OnListItemClickListener listener;

    public CurrentOpeningsAdapter(Context context, OnListItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_current_openings, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        JobDetailResponseModel jobDetailResponseModel = getObject(position);

        holder.txtJobTitle.setText(jobDetailResponseModel.getPositionTitle());
        holder.txtJobId.setText(jobDetailResponseModel.getPositionID());
        holder.txtCompanyName.setText(jobDetailResponseModel.getCompanyName());
        holder.txtDepartment.setText(jobDetailResponseModel.getDepartment());
        holder.txtFromDate.setText(DateOperation.getDateFromMs(jobDetailResponseModel.getStartDate()));
        holder.txtToDate.setText(DateOperation.getDateFromMs(jobDetailResponseModel.getEndDate()));

        // New listeners are set on every bind and replace the ones a recycled holder carried, so
        // each tap reports the position captured when this row was last bound.
        holder.btnApplyJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onListItemClick(ACTION_APPLY, position);
                }
            }
        });

        holder.llMainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onListItemClick(ACTION_DETAIL, position);
                }
            }
        });
    }

    /**
     * Appends to the current items; a null list returns before notifyDataSetChanged, so nothing is
     * redrawn.
     */
    public void add(List<JobDetailResponseModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the view is not told, so add() or another notifyDataSetChanged must
     * follow before the old rows disappear.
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
        TextView txtFromDate;
        TextView txtToDate;
        Button btnApplyJob;
        LinearLayout llMainView;

        ViewHolder(View view) {
            super(view);
            llMainView = view.findViewById(R.id.ll_main_view);
            txtJobTitle = view.findViewById(R.id.txt_job_title);
            txtJobId = view.findViewById(R.id.txt_job_id);
            txtCompanyName = view.findViewById(R.id.txt_company_name);
            txtDepartment = view.findViewById(R.id.txt_department);
            txtFromDate = view.findViewById(R.id.txt_from_date);
            txtToDate = view.findViewById(R.id.txt_to_date);
            btnApplyJob = view.findViewById(R.id.btn_apply_job);
        }
    }

    /**
     * Valid positions run from 0 to getItemCount()-1; any other position throws
     * IndexOutOfBoundsException.
     */
    public JobDetailResponseModel getObject(int position) {
        return list.get(position);
    }

}
