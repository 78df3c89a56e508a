/*
 * Checks the Foreign tab (tab 5) of HomeActivity. It shows a rating for each security area, drawn
 * from how much the company holds against the guards bought for that area. It also shows the
 * offensive rank and the points the next rank needs, and its two buttons start the Security and
 * attack screens. Each test sets the stored values and only then builds the activity.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;
import com.michael.next_business_tycoon.screens.Security;
import com.michael.next_business_tycoon.screens.attack;

import org.junit.Test;

public class ForeignTabTest extends ForeignGame {
	@Test
	public void foreignTabShowsSecurityAndOffensiveRankAndOpensItsScreens() {
		returningPlayer();
		AppResources.setValueToShredPrefrences("transportaion_taxi", 10); // exposure 10 against 3 guards
		AppResources.setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", 3);
		AppResources.setValueToShredPrefrences("resource_salt", 100); // exposure 100, no resource security
		AppResources.setValueToShredPrefrences("attack_points", 15);
		AppResources.setValueToShredPrefrences("offensive_rank", 3);

		// With 10 taxis and 3 guards, transport rates "Medium". With no businesses, that area
		// rates "Excellent". With 100 salt and no guards, resources rate "Unsecured!".
		HomeActivity home = home(5);
		assertEquals("Medium", text(home, R.id.transport_TV));
		assertEquals("Excellent", text(home, R.id.business_TV)); // nothing to protect
		assertEquals("Unsecured!", text(home, R.id.resources_TV));
		// 15 attack points give L3, and L4 needs 21 points.
		assertEquals("15 Attack points", text(home, R.id.offensive_rating_points));
		assertEquals("L3", text(home, R.id.level));
		assertEquals("L4", text(home, R.id.next_level));
		assertEquals("Attack points: 21", text(home, R.id.next_level_points_requirement_value));

		home.findViewById(R.id.security).performClick();
		// The click only records the intent, and startedBy reads it, so the check is on the target
		// class and no screen actually opens.
		assertEquals(Security.class.getName(), startedBy(home).getComponent().getClassName());
		home.findViewById(R.id.offensive).performClick();
		assertEquals(attack.class.getName(), startedBy(home).getComponent().getClassName());
	}

	@Test
	public void topOffensiveRankHasNoNextRank() {
		returningPlayer();
		AppResources.setValueToShredPrefrences("attack_points", 1600); // the rank follows the points
		HomeActivity home = home(5);
		// No offensive_rank is stored here, yet the tab shows L17, so the rank comes from the 1600
		// points; since L17 is the top rank, no requirement is shown.
		assertEquals("L17", text(home, R.id.level));
		assertEquals("Max level!", text(home, R.id.next_level_points_requirement_value));
	}
}
