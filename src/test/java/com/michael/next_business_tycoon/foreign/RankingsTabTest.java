/*
 * Checks the world rankings list on tab 0. start() registers the player and a far richer company
 * on the server, stores the player's identity and entrance count, and then restartApp() reloads
 * AppResources, so the world list and ranking come from the server. The entrance count decides
 * whether the list is filled at all: with 0 it gets no adapter.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;

public class RankingsTabTest extends ForeignGame {
	private int me;

	/** The player registered with 500,000$, and a far richer company; the app then starts. */
	private void start(int entrances) throws Exception {
		me = register("My Corp", "Israel", "level", 2, "net_worth", 500000);
		// Alpha's net worth is far above the player's, so it is row 0.
		register("Alpha", "France", "level", 9, "net_worth", 9000000000000L);
		returningPlayer();
		AppResources.setValueToShredPrefrences("company_id", me);
		AppResources.setValueToShredPrefrences("company_name", "My Corp");
		AppResources.setValueToShredPrefrences("money", 500000L);
		AppResources.setValueToShredPrefrences("app_entrance_counter", entrances);
		restartApp();
	}

	private static int color(View row, int id) {
		return ((TextView) row.findViewById(id)).getCurrentTextColor();
	}

	@Test
	public void rankingsTabListsTheWorldAndMarksThePlayer() throws Exception {
		start(5);
		ListView list = (ListView) home(0).findViewById(R.id.companies);

		View top = row(list, 0);
		assertEquals("1", text(top, R.id.ranking));
		assertEquals("Alpha", text(top, R.id.name));
		assertEquals("France", text(top, R.id.country));
		assertEquals("Lvl 9", text(top, R.id.company_level));
		// The names of other companies are black.
		assertEquals(ctx.getResources().getColor(R.color.black), color(top, R.id.name));

		// The player's row index depends on every company on the server, so it is found in
		// world_companies, whose order the list's rows follow.
		int mine = 0;
		while (AppResources.world_companies.get(mine).id != me)
			mine++;
		View own = row(list, mine);
		assertEquals("#" + me, text(own, R.id.id));
		assertEquals("My Corp", text(own, R.id.name));
		// The player's row shows the stored AppResources.ranking, with its name in golden brown
		// and bold.
		assertEquals(String.valueOf(AppResources.ranking), text(own, R.id.ranking));
		assertEquals(ctx.getResources().getColor(R.color.golden_brown), color(own, R.id.name));
		assertEquals(Typeface.BOLD, ((TextView) own.findViewById(R.id.name)).getTypeface().getStyle());
	}

	@Test
	public void firstEntranceShowsNoRankings() throws Exception {
		start(0);
		// No adapter means the list was never filled on the first entrance.
		assertNull(((ListView) home(0).findViewById(R.id.companies)).getAdapter());
	}
}
