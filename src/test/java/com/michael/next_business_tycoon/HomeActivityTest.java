/*
 * A Robolectric check that the home screen opens with eight action bar tabs, the My Company tab
 * and pager item 4 selected, and the player's level shown.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends GameTest {
	@Test
	public void homeShowsEightTabsWithMyCompanySelected() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		ActionBar bar = home.getActionBar();
		assertEquals(8, bar.getTabCount());
		assertEquals("My Company", bar.getSelectedTab().getText());
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
		assertEquals(4, pager.getCurrentItem());
		// The full list of visible texts is the failure message, so a mismatch shows what the
		// screen did contain.
		assertTrue(texts(home.getWindow().getDecorView()).toString(),
				texts(home.getWindow().getDecorView()).contains("LEVEL " + AppResources.level));
	}
}
