package com.michael.next_business_tycoon.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.michael.next_business_tycoon.screens.Alliances;
import com.michael.next_business_tycoon.screens.ChooseAction;
import com.michael.next_business_tycoon.screens.ExtraFragment;
import com.michael.next_business_tycoon.screens.FinanceFragment;
import com.michael.next_business_tycoon.screens.ForeignFragment;
import com.michael.next_business_tycoon.screens.MyCompanyFragment;
import com.michael.next_business_tycoon.screens.MyRanking;
import com.michael.next_business_tycoon.screens.MyStock;

/**
 * The pages of HomeActivity's pager, in the order of its tab titles: Rankings, Finance, Alliances,
 * Actions, My Company, Foreign, Stocks, Extra.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		switch (index) {
		case 0:
			return new MyRanking();
		case 1:
			return new FinanceFragment();
		case 2:
			return new Alliances();
		case 3:
			return new ChooseAction();
		case 4:
			return new MyCompanyFragment();
		case 5:
			return new ForeignFragment();
		case 6:
			return new MyStock();
		case 7:
			return new ExtraFragment();
		}
		return null;
	}

	@Override
	public int getCount() {
		return 8;
	}
}
