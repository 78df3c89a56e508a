/*
 * Lists AppResources.world_companies through a RankingItemAdapter, rebuilt on every resume once
 * app_entrance_counter has reached 2; before that, the list gets no adapter. The list view is
 * looked up in onActivityCreated, which runs before onResume.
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
import com.michael.next_business_tycoon.adapters.RankingItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class MyRanking extends Fragment
{

	Context m_context;
	ListView companies;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.test_my_ranking, container,
				false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		m_context = getActivity();

		// get GUI's
		companies = (ListView) getActivity().findViewById(R.id.companies);

	}

	@Override
	public void onResume()
	{
		super.onResume();

		setUI();
	}

	private void setUI()
	{
		if (AppResources.app_entrance_counter >= 2)
		{
			setCompaniesList();
		}
	}

	private void setCompaniesList()
	{
		// A new adapter on each resume makes the list show the shared company list as it stands at
		// that moment.
		RankingItemAdapter rAdapter = new RankingItemAdapter(
				m_context, AppResources.world_companies);
		companies.setAdapter(rAdapter);
	}
}
