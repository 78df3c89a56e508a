/*
 * Fragment that shows the game's actions as a grid. onCreateView inflates the test_actions layout,
 * and onActivityCreated fills its actions_grid with an ActionsAdapter built over the "actions"
 * string array.
 */
package com.michael.next_business_tycoon.screens;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.ActionsAdapter;

public class ChooseAction extends Fragment {

    Button research_btn;
    Button communication_btn;
    Button investments_btn;
    Button natural_resources_btn;
    Button concessions_btn;
    Button transportaion_btn;
    Button world_map;
    Button test;
    Button business_btn;
    private GridView actionsGrid;

    Context m_context;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.test_actions, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_context = this.getActivity();
        // The grid is looked up here rather than in onCreateView, because getView returns the
        // inflated root only after onCreateView has returned.
        actionsGrid = (GridView) this.getView().findViewById(R.id.actions_grid);
        ActionsAdapter adapter = new ActionsAdapter(m_context,getResources().getStringArray(R.array.actions));
        actionsGrid.setAdapter(adapter);
    }

}
