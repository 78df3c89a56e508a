/*
 * Fragment that lists upgrades for purchase. onCreateView inflates the layout, and
 * onActivityCreated saves the host activity and finds the list. onResume rebuilds the list with
 * fresh upgrade data each time the fragment resumes, which relies on onActivityCreated having run
 * first.
 */
package com.michael.next_business_tycoon.screens;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.BuyUpgradesItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class Upgrades extends Fragment {
	Context m_context;
	ListView upgrades_list;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View rootView = inflater
				.inflate(R.layout.upgrades, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		m_context = getActivity();
		// The list is looked up through the host activity's view tree, which by this callback
		// already contains this fragment's inflated view.
		upgrades_list = (ListView) getActivity().findViewById(R.id.upgrades_ListView);

	
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		setUI();
	}
	
	private void setUI(){
		setUpgradesList();
	}

	private void setUpgradesList() {
		// fill_upgrades runs before the upgrades field is read, so the adapter gets refreshed
		// data.
		AppResources.fill_upgrades();
		BuyUpgradesItemAdapter adapter = new BuyUpgradesItemAdapter(m_context, AppResources.upgrades);
		upgrades_list.setAdapter(adapter);
	}

}
