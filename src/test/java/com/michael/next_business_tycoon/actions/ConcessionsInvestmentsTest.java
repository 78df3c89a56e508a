/*
 * Tests buying and selling concessions and upgrading investments through their list screens.
 * Money, actions and stored preferences are the shared state read after each step. purse sets the
 * starting money and actions, and trade opens a row's dialog. The assertions then check the toast,
 * the new money and actions, the stored flag and the refreshed row. Each action also passes a
 * turn, so expected money adds calculatePassTurnMoney. On a first visit the screens show a help
 * dialog unless its shown flag is stored.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.screens.Consessions;
import com.michael.next_business_tycoon.screens.Investments;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConcessionsInvestmentsTest extends ActionsBase {

	Activity screen;

	ListView list() {
		return list(screen);
	}

	Dialog trade(String name) {
		return trade(list(), name);
	}

	/** The help dialog the screen shows on its first visit; closes it. */
	void firstVisitHelp(String title, String text) {
		Dialog help = dialog();
		assertEquals(title, text(help, R.id.title));
		assertEquals(text, text(help, R.id.text));
		click(view(help), R.id.back_BT);
		assertFalse(help.isShowing());
	}

	@Test
	public void buyAndSellConcession() {
		purse(100000L, 30);
		screen = Robolectric.buildActivity(Consessions.class).setup().get();
		firstVisitHelp("Concessions", Help.concession);
		assertTrue(stored().getBoolean("is_concession_help_shown", false));

		Dialog dialog = trade("Commerce");
		assertEquals("50,000$", text(dialog, R.id.price));
		assertFalse(dialog.findViewById(R.id.sell_BT).isEnabled());
		// Read before buying, because the turn passes with the purchase. The expected money is
		// 100,000 minus 50,000 plus this.
		long turn = AppResources.calculatePassTurnMoney();
		click(view(dialog), R.id.buy_BT);
		assertEquals("Bought successfully", toast());
		assertEquals(100000L - 50000 + turn, AppResources.money);
		// Buying took 10 of the 30 actions.
		assertEquals(20, AppResources.actions);
		assertTrue(stored().getBoolean("is_have_commerce_concession", false));
		assertEquals("Own", text(row(list(), "Commerce"), R.id.is_own));

		dialog = trade("Commerce");
		assertEquals("Own", text(dialog, R.id.buy_BT));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());
		long money = AppResources.money;
		click(view(dialog), R.id.sell_BT);
		assertEquals("sold successfully", toast());
		// Selling returns half the 50,000 price, 25,000, and takes another 10 actions, leaving 10.
		// Here the turn money is read after the sale.
		assertEquals(money + 25000 + AppResources.calculatePassTurnMoney(), AppResources.money);
		assertEquals(10, AppResources.actions);
		assertFalse(stored().getBoolean("is_have_commerce_concession", true));
		assertEquals("", text(row(list(), "Commerce"), R.id.is_own));
	}

	@Test
	public void concessionsNeedMoneyActionsAndLevel() {
		AppResources.setValueToShredPrefrences("is_concession_help_shown", true);
		AppResources.setValueToShredPrefrences("level", 1);
		purse(40000L, 30);
		screen = Robolectric.buildActivity(Consessions.class).setup().get();
		// The help flag is stored, so no dialog opens with the screen.
		assertEquals(null, dialog());
		assertEquals(3, list().getAdapter().getCount());
		Dialog dialog = trade("Commerce");
		click(view(dialog), R.id.buy_BT);
		assertEquals("Not enough money!", toast());
		// A refused purchase closes the dialog, so each later attempt opens a fresh one with
		// trade.
		assertFalse(dialog.isShowing());
		// Money is now enough, but 9 actions is one short of the 10 a concession costs.
		purse(100000L, 9);
		click(view(trade("Commerce")), R.id.buy_BT);
		assertEquals("Not enough actions!", toast());
		AppResources.setValueToShredPrefrences("is_have_lesure_concession", true);
		click(view(trade("Leisure")), R.id.sell_BT);
		assertEquals("Not enough actions!", toast());
		// None of the refused trades changed the money.
		assertEquals(100000L, AppResources.money);

		AppResources.setValueToShredPrefrences("level", 2);
		// Rebuilt after the level change so the list is read again. Level 2 shows 5 concessions
		// instead of 3.
		screen = Robolectric.buildActivity(Consessions.class).setup().get();
		assertEquals(5, list().getAdapter().getCount());
		row(list(), "Sea Lines");
	}

	@Test
	public void upgradeInvestment() {
		purse(100000L, 30);
		screen = Robolectric.buildActivity(Investments.class).setup().get();
		assertEquals("raw/investments_video", playing((VideoView) screen.findViewById(R.id.VideoView)));
		firstVisitHelp("Investments", Help.Investments);
		assertTrue(stored().getBoolean("is_investments_help_shown", false));

		Dialog dialog = trade("Mining company");
		assertEquals("8,000$", text(dialog, R.id.price));
		assertEquals("Level 2 27% Suc", text(dialog, R.id.level));
		assertEquals("Upgrade!", text(dialog, R.id.buy_BT));
		assertEquals(View.GONE, dialog.findViewById(R.id.sell_BT).getVisibility());
		long turn = AppResources.calculatePassTurnMoney();
		click(view(dialog), R.id.buy_BT);
		assertEquals("Bought successfully", toast());
		// An upgrade costs 8,000 and 5 actions. The row then shows the next price, 80,000.
		assertEquals(100000L - 8000 + turn, AppResources.money);
		assertEquals(25, AppResources.actions);
		assertTrue(stored().getBoolean("investments_mining_company", false));
		assertEquals(2, stored().getInt("investments_mining_company_level", 0));
		View mining = row(list(), "Mining company");
		assertEquals("level 2", text(mining, R.id.is_own));
		assertEquals("80,000$", text(mining, R.id.concession_price));
	}

	@Test
	public void investmentsNeedLevelMoneyAndActions() {
		AppResources.setValueToShredPrefrences("is_investments_help_shown", true);
		AppResources.setValueToShredPrefrences("level", 1);
		AppResources.setValueToShredPrefrences("investments_travlling_company", true);
		// With the traveling company level stored at 5 under this key, both its row and its dialog
		// show Max.
		AppResources.setValueToShredPrefrences("investments_travlling_company_leve", 5);
		purse(7000L, 30);
		screen = Robolectric.buildActivity(Investments.class).setup().get();
		assertEquals(null, dialog());
		assertEquals("Max", text(row(list(), "Traveling company"), R.id.is_own));
		Dialog dialog = trade("Traveling company");
		assertEquals("Max", text(dialog, R.id.buy_BT));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());
		dialog = trade("Soccer team");
		assertEquals("Requires level 2", text(dialog, R.id.buy_BT));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());

		click(view(trade("Mining company")), R.id.buy_BT);
		assertEquals("Not enough money!", toast());
		// Money is now enough, but 4 actions is below the 5 an upgrade needs.
		purse(100000L, 4);
		click(view(trade("Mining company")), R.id.buy_BT);
		assertEquals("Not enough actions!", toast());
		assertEquals(100000L, AppResources.money);
		assertEquals(1, AppResources.investments_mining_company_level);
		assertFalse(AppResources.investments_mining_company);
	}
}
