/*
 * Looks up companies and countries in the Community sub-tab of the Extra tab. search() types into
 * the shared id field and presses search. The answers come back asynchronously, so each lookup
 * waits on the name field or on the progress dialog closing. The Countries button switches the
 * lookup to countries, and the same value fields then show a country's count and top list.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.screens.HomeActivity;

import com.sun.net.httpserver.HttpServer;

import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MarketResearchTest extends ForeignGame {
	private HomeActivity home;

	/** Extra tab, Community sub-tab. */
	private void openCommunity() {
		returningPlayer();
		home = home(7);
		((TabWidget) home.findViewById(android.R.id.tabs)).getChildTabViewAt(2).performClick();
		// idle() runs the queued work, so the sub-tab's views exist before the tests look them up.
		idle();
	}

	private void search(String text) {
		((EditText) home.findViewById(R.id.id)).setText(text);
		home.findViewById(R.id.search).performClick();
	}

	@Test
	public void looksUpACompanyAndACountry() throws Exception {
		int acme = register("Acme", "Narnia", "level", 3, "offensive_level", 1, "net_worth", 123456);
		// The rank of 4 shown later comes from this update, not from the offensive_level 1 given
		// at registration.
		call("updateUserData", "company_id", acme, "offensive_rank", 4);
		int bolt = register("Bolt", "Narnia", "level", 1, "net_worth", 5000);
		openCommunity();

		search(String.valueOf(acme));
		waitFor(() -> text(home, R.id.Name_val).equals("Acme"));
		assertEquals("Narnia", text(home, R.id.country_val));
		// The world rank depends on every company on the server, so the expected value is read
		// from getUserData rather than fixed.
		assertEquals(String.valueOf(call("getUserData", "company_id", acme).get("world_rank").asInt()), text(home, R.id.rank_val));
		assertEquals("3", text(home, R.id.level_val));
		assertEquals("4", text(home, R.id.offensive_rank_val));
		assertEquals("123,456", text(home, R.id.net_worth_val));

		home.findViewById(R.id.Countries).performClick();
		// Switching to countries clears the search field.
		assertEquals("", text(home, R.id.id));
		search("Narnia");
		waitFor(() -> text(home, R.id.Name_val).equals("Narnia"));
		// In country mode, country_val holds the number of companies in Narnia: Acme and Bolt.
		assertEquals("2", text(home, R.id.country_val));
		String top = text(home, R.id.rank_val);
		// rank_val holds the top list by net worth: Acme's entry starts the text at index 0, and
		// Bolt's entry appears as the second.
		assertEquals(0, top.indexOf("\n\n1. Acme (#" + acme + ") Net worth: 123456 Rank: "));
		assertFalse(top, top.indexOf("\n\n2. Bolt (#" + bolt + ") Net worth: 5000 Rank: ") < 0);
		assertEquals(View.GONE, home.findViewById(R.id.level_val).getVisibility());
	}

	@Test
	public void emptyOrUnknownSearchShowsNothing() {
		openCommunity();
		search("");
		// An empty search only gives a toast.
		assertEquals("Please enter search detailes", toast());
		search("99999");
		// The progress dialog shown for the search is the latest dialog, and its closing marks the
		// answer as handled.
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing()); // the server answered "failed"
		assertEquals("", text(home, R.id.Name_val));
	}

	@Test
	public void anIdPastTheIntRangeOrABadAnswerLeavesNoDialogOpen() throws Exception {
		openCommunity();
		// Eleven digits exceed 2147483647, the int maximum, so no request is sent.
		search("99999999999"); // more digits than an id holds: no request, no crash
		idle();
		home.findViewById(R.id.Countries).performClick();
		// answering() starts a server that gives this body, which holds a company count but no
		// company list.
		HttpServer own = answering("{\"number_of_companies\":1}", new CopyOnWriteArrayList<String>());
		search("Narnia");
		Dialog progress = ShadowDialog.getLatestDialog();
		waitFor(() -> !progress.isShowing()); // the answer lacks its companies
		// The extra server is stopped only after the dialog has closed, so the search is answered
		// by it.
		own.stop(0);
		assertEquals("", text(home, R.id.Name_val));
	}
}
