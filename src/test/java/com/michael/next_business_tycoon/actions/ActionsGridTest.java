/*
 * Opens the home screen on pager position 3 and checks its grid of eight action cells. SCREENS and
 * NEEDS_LEVEL_2 are parallel arrays indexed by grid position. At level 2 every cell opens its
 * screen. At level 1 the marked cells are disabled and show a lock, and clicking them starts
 * nothing.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ActionsGridTest extends ActionsBase {
	/**
	 * Simple class names in the screens package, in grid order.
	 */
	static final String[] SCREENS = {"BusinessMain", "TransportaionMain", "Consessions", "NaturalResourcesMarket", "Investments",
			"GoogleMaps", "ResearchMain", "Communication"};
	/**
	 * Positions 2, 3, 4 and 6 need level 2.
	 */
	static final boolean[] NEEDS_LEVEL_2 = {false, false, true, true, true, false, true, false};

	HomeActivity home;

	GridView actionsTab() {
		// The activity is kept in home so the tests can read what it started.
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(3);
		idle();
		GridView grid = (GridView) home.findViewById(R.id.actions_grid);
		assertEquals(8, grid.getChildCount());
		return grid;
	}

	@Test
	public void eachActionOpensItsScreen() {
		AppResources.setValueToShredPrefrences("level", 2);
		GridView grid = actionsTab();
		for (int i = 0; i < 8; i++) {
			View cell = grid.getChildAt(i);
			assertEquals(View.GONE, cell.findViewById(R.id.action_locked).getVisibility());
			cell.findViewById(R.id.action_button).performClick();
			Intent started = startedBy(home);
			assertEquals("com.michael.next_business_tycoon.screens." + SCREENS[i], started.getComponent().getClassName());
			// Position 5, GoogleMaps, must be started with mode 1. The default of -1 would expose
			// a missing extra.
			if (i == 5)
				assertEquals(1, started.getIntExtra("mode", -1));
		}
	}

	@Test
	public void fourActionsAreLockedBelowLevel2() {
		AppResources.setValueToShredPrefrences("level", 1);
		GridView grid = actionsTab();
		String[] names = ctx.getResources().getStringArray(R.array.actions);
		for (int i = 0; i < 8; i++) {
			View cell = grid.getChildAt(i);
			View button = cell.findViewById(R.id.action_button);
			button.performClick();
			Intent started = startedBy(home);
			if (NEEDS_LEVEL_2[i]) {
				assertFalse(button.isEnabled());
				assertEquals(View.VISIBLE, cell.findViewById(R.id.action_locked).getVisibility());
				assertTrue(texts(cell).toString(), texts(cell).contains(names[i]) && texts(cell).contains("Locked"));
				assertNull(names[i], started);
			} else
				assertEquals("com.michael.next_business_tycoon.screens." + SCREENS[i], started.getComponent().getClassName());
		}
		// a locked cell that the grid hands back for an open action shows that action open
		View open = grid.getAdapter().getView(0, grid.getChildAt(2), grid);
		// Reusing a cell must reset both the enabled state and the lock overlay, not just the
		// label.
		assertTrue(open.findViewById(R.id.action_button).isEnabled());
		assertEquals(View.GONE, open.findViewById(R.id.action_locked).getVisibility());
	}
}
