/*
 * Shows pending level-one interview requests as a RecyclerView list of ApprovalMainResponseModel
 * rows. Each row is filled in onBindViewHolder from the model and its fl and job sub-objects. Rows
 * pile up through add, which appends and redraws everything, and getObject reads a row back by
 * adapter position. Taps go to the OnListItemClickListener as an action code plus the row
 * position: the evaluate button sends ACTION_APPLY, and a tap on the row body sends ACTION_DETAIL.
 * The caller then resolves the row with getObject.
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
import com.lantetix.ijp.utils.DateOperation;
import com.lantetix.ijp.utils.OnListItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PendingInterviewLevelOneAdapter extends RecyclerView.Adapter<PendingInterviewLevelOneAdapter.ViewHolder> {

    /**
     * Action codes passed as the first argument of onListItemClick, so one listener can tell the
     * evaluate button from a row tap.
     */
    public final static int ACTION_APPLY = 1, ACTION_DETAIL = 2;
    private OnListItemClickListener listener;
    /**
     * Indexes here match adapter positions, so the positions handed to the listener can be passed
     * straight back to getObject.
     */
    private List<ApprovalMainResponseModel> list = new ArrayList<>();
    private Context context;

    public PendingInterviewLevelOneAdapter(Context context, OnListItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public PendingInterviewLevelOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row XML's layout params while
        // leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_interview_one, parent, false);
        return new PendingInterviewLevelOneAdapter.ViewHolder(view);
    }

    /**
     * Holds each inflated row's child views, found once, so rebinding a recycled row skips
     * repeated findViewById lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMainView;
        TextView txtJobTitle, txtJobId, txtGrade, txtDepartment,
                txtInterviewDate, txtFromToCompany, txtEmployeeNameId;
        Button btnEvaluate;

        ViewHolder(View view) {
            super(view);
            llMainView = view.findViewById(R.id.ll_main_view);
            txtJobTitle = view.findViewById(R.id.txt_job_title);
            txtJobId = view.findViewById(R.id.txt_job_id);
            txtGrade = view.findViewById(R.id.txt_grade);
            txtDepartment = view.findViewById(R.id.txt_department);
            txtFromToCompany = view.findViewById(R.id.txt_from_to_company);
            txtInterviewDate = view.findViewById(R.id.txt_interview_date);
            txtEmployeeNameId = view.findViewById(R.id.txt_employee_name_id);
            btnEvaluate = view.findViewById(R.id.btn_evaluate);
        }
    }

    @Override
    public void onBindViewHolder(PendingInterviewLevelOneAdapter.ViewHolder holder, final int position) {
        // list.get throws for a position outside the list; RecyclerView binds only positions below
        // getItemCount.
        ApprovalMainResponseModel object = getObject(position);

        // Set values
        holder.txtJobTitle.setText(object.getFl().getPositionTitle());
        holder.txtJobId.setText(object.getJob().getPositionID());
        holder.txtGrade.setText(object.getJob().getDesignationGrade());
        holder.txtDepartment.setText(object.getJob().getDepartment());
        // The interview date arrives as milliseconds and DateOperation turns it into display text.
        holder.txtInterviewDate.setText(DateOperation.getDateFromMs(object.getInterviewDate()));
        holder.txtFromToCompany.setText(object.getCompanyName() + " to " + object.getJob().getCompanyName());
        // Name N and employee ID 7 display as "N(7)", with no space before the parenthesis.
        holder.txtEmployeeNameId.setText(object.getFl().getName() + "(" + object.getFl().getEmployeeID() + ")");

        // Evaluate button click
        holder.btnEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap is ignored.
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
     * Appends rather than replaces, and a null list is ignored; notifyDataSetChanged redraws every
     * row with no per-item animation.
     */
    public void add(List<ApprovalMainResponseModel> list) {
        if (list == null) return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Only the backing list is emptied; the RecyclerView redraws on the next add, which calls
     * notifyDataSetChanged.
     */
    public void clear() {
        this.list.clear();
    }

    public boolean isEmpty() {
        return this.list.isEmpty();
    }

    /**
     * Serves both binding and callers turning a clicked position back into its row.
     */
    public ApprovalMainResponseModel getObject(int position) {
        return list.get(position);
    }
}
