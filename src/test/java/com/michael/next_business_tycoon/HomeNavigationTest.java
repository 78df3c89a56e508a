/*
 * Checks that HomeActivity's action-bar tabs and its ViewPager stay in step both ways, and that
 * the title-bar help dialog describes whichever page is showing when it is clicked. It also checks
 * that Back from another page returns to My Company at pager index 4.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;

public class HomeNavigationTest extends CompanyTest {
	/*
	 * Back on the My Company tab itself ends the process (System.exit) and is left untested: no
	 * test may end the JVM.
	 */
	@Test
	public void tabsAndSwipesSwitchPagesHelpFollowsTheTabBackReturnsToMyCompany() throws Exception {
		returningPlayer("Tabs");
		HomeActivity home = home().get();
		ActionBar bar = home.getActionBar();
		ViewPager pager = (ViewPager) home.findViewById(R.id.pager);

		bar.selectTab(bar.getTabAt(1));
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(2); // a swipe
		idle();
		assertEquals("Alliances", bar.getSelectedTab().getText());

		home.getActionBar().getCustomView().findViewById(R.id.title_bar_text).performClick();
		Dialog help = latestDialog();
		assertEquals("Alliances", text(view(help), R.id.title));
		assertEquals(Help.alliances, text(view(help), R.id.text));

		// Back from the Alliances page moves the pager to index 4 and selects the My Company tab,
		// so the second help click must show that page's help.
		home.onBackPressed();
		idle();
		assertEquals(4, pager.getCurrentItem());
		assertEquals("My Company", bar.getSelectedTab().getText());
		home.getActionBar().getCustomView().findViewById(R.id.title_bar_text).performClick();
		assertEquals("My company", text(view(latestDialog()), R.id.title));
	}
}
