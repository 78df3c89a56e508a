/*
 * Alliance screen. Below AppResources.MIN_LEVEL_FOR_ALLIANCE it shows only a requirement layout;
 * otherwise it builds a tab host with my-alliance, wall and search tabs as child fragments.
 */
package com.michael.next_business_tycoon.screens;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;

public class Alliances extends Fragment {
    private FragmentTabHost mTabHost;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (AppResources.level < AppResources.MIN_LEVEL_FOR_ALLIANCE) {
            View rootView = inflater.inflate(R.layout.alliance_requirement, container, false);
            return rootView;
        } else {
            mTabHost = new FragmentTabHost(getActivity());
            mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.alliances_tabs);
            // Tab indexes follow the order of addTab, not the tag names: 0 is MyAlliance, 1 is
            // AllianceWall (tag "Tab3") and 2 is AllianceSearch.
            mTabHost.addTab(mTabHost.newTabSpec("Tab1").setIndicator("MY ALLIANCE"), MyAlliance.class, null);
            mTabHost.addTab(mTabHost.newTabSpec("Tab3").setIndicator("WALL"), AllianceWall.class, null);
            mTabHost.addTab(mTabHost.newTabSpec("Tab2").setIndicator("SEARCH"), AllianceSearch.class, null);
            // Players already in an alliance open on the wall tab, index 1.
            if (AppResources.my_alliance != null) {
                mTabHost.setCurrentTab(1);
            }
            return mTabHost;
        }
    }
}
