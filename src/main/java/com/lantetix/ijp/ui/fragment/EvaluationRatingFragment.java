/*
 * Shows a fixed list of nine evaluation criteria in a RecyclerView and exposes the adapter, so a
 * host can read back what was entered. onViewCreated creates the adapter and fills it from
 * getData. The ratings themselves are held by EvaluationRatingAdapter and EvaluationModel.
 */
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

public class EvaluationRatingFragment extends BaseFragment {
    /**
     * A new adapter is created each time the view is created, so a host should fetch it through
     * getAdapter rather than keep an old reference.
     */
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
        adapter = new EvaluationRatingAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The criteria are added once for each view creation, right after the adapter is attached.
        adapter.add(getData());
    }

    /**
     * Builds a new list of nine criteria on every call, with only the name set on each. They are
     * handed to the adapter in the order they are added here.
     */
    private List<EvaluationModel> getData() {

        List<EvaluationModel> list = new ArrayList<>();

        EvaluationModel stretchAndDrive = new EvaluationModel();
        stretchAndDrive.setName("Stretch & Drive to Achieve");
        list.add(stretchAndDrive);

        EvaluationModel achievementOrientation = new EvaluationModel();
        achievementOrientation.setName("Achievement Orientation");
        list.add(achievementOrientation);

        EvaluationModel businessAcumen = new EvaluationModel();
        businessAcumen.setName("Business Acumen");
        list.add(businessAcumen);

        EvaluationModel managingEnvironment = new EvaluationModel();
        managingEnvironment.setName("Managing External & Internal Environment");
        list.add(managingEnvironment);

        EvaluationModel peopleDevelopment = new EvaluationModel();
        peopleDevelopment.setName("People Development & Team Player");
        list.add(peopleDevelopment);

        EvaluationModel strategicThinking = new EvaluationModel();
        strategicThinking.setName("Strategic thinking & Action planning");
        list.add(strategicThinking);

        EvaluationModel leadingChange = new EvaluationModel();
        leadingChange.setName("Leading & Managing Change");
        list.add(leadingChange);

        EvaluationModel education = new EvaluationModel();
        education.setName("Education Institute/Background");
        list.add(education);

        EvaluationModel functionalKnowledge = new EvaluationModel();
        functionalKnowledge.setName("Core Functional Knowledge");
        list.add(functionalKnowledge);
        return list;
    }

    /**
     * Returns null until onViewCreated has run.
     */
    public EvaluationRatingAdapter getAdapter() {
        return adapter;
    }
}
