/*
 * Shows one rating row per EvaluationModel, each with a title and a radio group, and writes the
 * user's choice straight back into that model. onBindViewHolder checks the radio child whose index
 * equals the model's value, then installs a listener that parses the checked button's text as an
 * integer and stores it with setValue. The models in the list are therefore both the input and the
 * collected result.
 */
package com.lantetix.ijp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.model.EvaluationModel;

import java.util.ArrayList;
import java.util.List;

public class EvaluationRatingAdapter extends RecyclerView.Adapter<EvaluationRatingAdapter.ViewHolder> {

    private Context context;
    private List<EvaluationModel> list = new ArrayList<>();

    public EvaluationRatingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_evaluation_rating, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EvaluationModel evaluationModel = getObject(position);

        holder.txtTitle.setText(evaluationModel.getName());

        // A recycled holder still checks the row it showed before: show this row's own value
        // before its listener is set, so that binding writes nothing.
        holder.radioGroup.setOnCheckedChangeListener(null);
        // The model's value is used as a child index: a value of 3 checks the fourth child of the
        // group. Values must lie between 0 and the group's child count minus 1, and the child
        // order must match the button labels for the value to survive a round trip.
        holder.radioGroup.check(holder.radioGroup.getChildAt(evaluationModel.getValue()).getId());

        holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stored value comes from the button's text, not its index: a button labelled
                // 4 stores 4, which the next bind turns back into child index 4.
                RadioButton rb = group.findViewById(group.getCheckedRadioButtonId());
                evaluationModel.setValue(Integer.parseInt(rb.getText().toString()));
            }
        });

    }

    /**
     * Appends and refreshes; a null list is ignored.
     */
    public void add(List<EvaluationModel> list) {
        if (list == null)
            return;
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Leaves the rows on screen until the next notifyDataSetChanged.
     */
    public void clear() {
        list.clear();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        RadioGroup radioGroup;
        RadioButton radioBtnZero;
        RadioButton radioBtnOne;
        RadioButton radioBtnTwo;
        RadioButton radioBtnThree;
        RadioButton radioBtnFour;
        RadioButton radioBtnFive;

        ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txt_title);
            radioGroup = view.findViewById(R.id.radio_group);
            radioBtnZero = view.findViewById(R.id.radio_btn_zero);
            radioBtnOne = view.findViewById(R.id.radio_btn_one);
            radioBtnTwo = view.findViewById(R.id.radio_btn_two);
            radioBtnThree = view.findViewById(R.id.radio_btn_three);
            radioBtnFour = view.findViewById(R.id.radio_btn_four);
            radioBtnFive = view.findViewById(R.id.radio_btn_five);
        }
    }

    public EvaluationModel getObject(int position) {
        return list.get(position);
    }
}
