/*
 * Backs a RecyclerView with a growing list of pending-approval counts: add() appends rows and
 * redraws, clear() empties the list without redrawing, and each bound row shows the model's UI
 * title and its count. Rows come from list_item_pending_approval_count, whose two text views the
 * ViewHolder looks up once, so binding only sets text.
 */
package com.lantetix.ijp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.response.model.PendingApprovalCountResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per pending action: its title and how many items wait.
 */
public class PendingApprovalCountAdapter extends RecyclerView.Adapter<PendingApprovalCountAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty and is never reassigned, so getItemCount() is 0 until the first add(); add()
     * copies the caller's elements into this list rather than keeping the caller's list.
     */
    private List<PendingApprovalCountResponseModel> list = new ArrayList<>();

    public PendingApprovalCountAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself;
        // passing parent still lets the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_pending_approval_count, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PendingApprovalCountResponseModel object = getObject(position);
        holder.txtTitle.setText(object.getUITitle());
        holder.txtCount.setText(object.getCount());
    }

    /**
     * Appends to the current rows. Null input is ignored.
     */
    public void add(List<PendingApprovalCountResponseModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        // notifyDataSetChanged redraws every row, not just the appended range.
        notifyDataSetChanged();
    }

    /**
     * Does not notify the view. The next add() redraws.
     */
    public void clear() {
        list.clear();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public PendingApprovalCountResponseModel getObject(int position) {
        return list.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        TextView txtCount;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txt_title);
            txtCount = view.findViewById(R.id.txt_count);
        }
    }
}
