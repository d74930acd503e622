/*
 * Lists job postings awaiting IJP approval and forwards taps to an OnListItemClickListener. add()
 * appends JobDetailResponseModel items and refreshes. onBindViewHolder fills each row, including
 * the designation grade, and turns the start and end dates into text with
 * DateOperation.getDateFromMs. The approve button reports ACTION_APPLY and a tap on the main
 * layout reports ACTION_DETAIL, each with the bound position, which the receiver can pass to
 * getObject.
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

public class PendingIjpApprovalAdapter extends RecyclerView.Adapter<PendingIjpApprovalAdapter.ViewHolder> {

    /**
     * Codes sent as the first argument of onListItemClick: the approve button uses ACTION_APPLY
     * (1) and a row tap uses ACTION_DETAIL (2).
     */
    public static final int ACTION_APPLY = 1;
    public static final int ACTION_DETAIL = 2;

    private Context context;
    private List<JobDetailResponseModel> list = new ArrayList<>();
    /**
     * Null is allowed; both click handlers skip the callback when it is null.
     */
    private OnListItemClickListener listener;

    public PendingIjpApprovalAdapter(Context context, OnListItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the row takes the
        // RecyclerView's layout params while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_jip_approval, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        JobDetailResponseModel job = getObject(position);

        holder.txtJobTitle.setText(job.getPositionTitle());
        holder.txtJobId.setText(job.getPositionID());
        holder.txtCompanyName.setText(job.getCompanyName());
        holder.txtDepartment.setText(job.getDepartment());
        holder.txtGrade.setText(job.getDesignationGrade());
        holder.txtFromDate.setText(DateOperation.getDateFromMs(job.getStartDate()));
        holder.txtToDate.setText(DateOperation.getDateFromMs(job.getEndDate()));

        // Set anew on each bind, so a recycled holder reports the position it was last bound to,
        // not the one it was created for.
        holder.btnApproveIjp.setOnClickListener(new View.OnClickListener() {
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
     * Appends after the existing items; a null list is ignored and triggers no refresh.
     */
    public void add(List<JobDetailResponseModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the data only; the RecyclerView keeps its rows until a later notifyDataSetChanged,
     * such as the one add() makes.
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
        TextView txtGrade;
        TextView txtDepartment;
        TextView txtFromDate;
        TextView txtToDate;
        Button btnApproveIjp;
        LinearLayout llMainView;

        ViewHolder(View view) {
            super(view);
            llMainView = view.findViewById(R.id.ll_main_view);
            txtJobTitle = view.findViewById(R.id.txt_job_title);
            txtJobId = view.findViewById(R.id.txt_job_id);
            txtCompanyName = view.findViewById(R.id.txt_company_name);
            txtGrade = view.findViewById(R.id.txt_grade);
            txtDepartment = view.findViewById(R.id.txt_department);
            txtFromDate = view.findViewById(R.id.txt_from_date);
            txtToDate = view.findViewById(R.id.txt_to_date);
            btnApproveIjp = view.findViewById(R.id.btn_approve_ijp);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount()-1.
     */
    public JobDetailResponseModel getObject(int position) {
        return list.get(position);
    }
}
