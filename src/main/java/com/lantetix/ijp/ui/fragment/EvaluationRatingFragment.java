package com.lantetix.ijp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantetix.ijp.R;
import com.lantetix.ijp.adapter.EvaluationRatingAdapter;
import com.lantetix.ijp.model.EvaluationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the fixed list of evaluation criteria for rating. The host reads the results through
 * getAdapter().
 */
public class EvaluationRatingFragment extends BaseFragment {
    EvaluationRatingAdapter adapter;

    public static EvaluationRatingFragment newInstance() {
        EvaluationRatingFragment fragment = new EvaluationRatingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_evaluation_rating, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built each time the view is created, so an adapter taken earlier from
        // getAdapter() no longer backs the list after the view is recreated.
        adapter = new EvaluationRatingAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.add(getData());
    }

    /**
     * Nine criteria in display order. Only the name is set, so every other field of each model
     * starts at its default. Adding or reordering entries changes the rows the adapter shows.
     */
    private List<EvaluationModel> getData() {

        List<EvaluationModel> list = new ArrayList<>();

        EvaluationModel stretch_Drive_to_model = new EvaluationModel();
        stretch_Drive_to_model.setName("Stretch & Drive to Achieve");
        list.add(stretch_Drive_to_model);

        EvaluationModel achievement_model = new EvaluationModel();
        achievement_model.setName("Achievement Orientation");
        list.add(achievement_model);

        EvaluationModel Business_Acumen_model = new EvaluationModel();
        Business_Acumen_model.setName("Business Acumen");
        list.add(Business_Acumen_model);

        EvaluationModel Managing_External_Internal_model = new EvaluationModel();
        Managing_External_Internal_model.setName("Managing External & Internal Environment");
        list.add(Managing_External_Internal_model);

        EvaluationModel people_model = new EvaluationModel();
        people_model.setName("People Development & Team Player");
        list.add(people_model);

        EvaluationModel Stretc_thinking_model = new EvaluationModel();
        Stretc_thinking_model.setName("Strategic thinking & Action planning");
        list.add(Stretc_thinking_model);

        EvaluationModel Leading_and_model = new EvaluationModel();
        Leading_and_model.setName("Leading & Managing Change");
        list.add(Leading_and_model);

        EvaluationModel Education_model = new EvaluationModel();
        Education_model.setName("Education Institute/Background");
        list.add(Education_model);

        EvaluationModel functional_model = new EvaluationModel();
        functional_model.setName("Core Functional Knowledge");
        list.add(functional_model);
        return list;
    }

    /**
     * Null until onViewCreated has run.
     */
    public EvaluationRatingAdapter getAdapter() {
        return adapter;
    }
}
