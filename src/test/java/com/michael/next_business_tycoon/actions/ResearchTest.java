/*
 * Tests the research screen, where each entry is bought with money or gold coins plus actions, and
 * some entries have levels. list builds the screen on its first use and reuses it afterwards, so a
 * test must set the stored level, coins and purse before its first call. Setting screen to null
 * makes the next call rebuild the screen from the new stored values. After each purchase the tests
 * check the toast, money, coins, actions, the stored level or flag, and the refreshed row.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.ResearchMain;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResearchTest extends ActionsBase {

	Activity screen;

	ListView list() {
		if (screen == null)
			screen = Robolectric.buildActivity(ResearchMain.class).setup().get();
		return list(screen);
	}

	Dialog research(String name) {
		return trade(list(), name);
	}

	void buy(Dialog dialog) {
		click(view(dialog), R.id.buy_BT);
	}

	@Test
	public void researchWithMoneyAndGold() {
		AppResources.setValueToShredPrefrences("level", 2);
		AppResources.setValueToShredPrefrences("gold_coins", 30);
		purse(100000L, 30);
		View accountants = row(list(), "Expert Accountants");
		assertEquals("Level 1", text(accountants, R.id.concession_type));
		assertEquals("20,000$", text(accountants, R.id.businessePrice_TV));
		Dialog dialog = research("Expert Accountants");
		// The description shows the deal size now and after the next level. Buying raises
		// getMaxDealSize from 500,000 to 2,500,000.
		assertTrue(text(dialog, R.id.desc), text(dialog, R.id.desc).contains("Current deal size: 500,000\nLevel 1 Deal size: 2,500,000$"));
		long turn = AppResources.calculatePassTurnMoney();
		buy(dialog);
		assertEquals("Upgraded successfully!", toast());
		// The purchase spends 20,000 and 5 actions, and the turn money read before the click is
		// added. The next level then costs 100,000.
		assertEquals(100000L - 20000 + turn, AppResources.money);
		assertEquals(25, AppResources.actions);
		assertEquals(1, stored().getInt("expet_accountents_level", 0));
		assertEquals(2500000L, AppResources.getMaxDealSize());
		accountants = row(list(), "Expert Accountants");
		assertEquals("Level 2", text(accountants, R.id.concession_type));
		assertEquals("100,000$", text(accountants, R.id.businessePrice_TV));

		assertEquals("15  coins", text(row(list(), "Attack Dogs"), R.id.businessePrice_TV));
		buy(research("Attack Dogs"));
		assertEquals("Upgraded successfully!", toast());
		// 30 coins less 15 leaves 15. Attack Dogs is a one-time buy, so its row and button then
		// read bought! and the button is disabled.
		assertEquals(15, AppResources.gold_coins);
		assertTrue(stored().getBoolean("is_bought_attack_dogs", false));
		assertEquals("bought!", text(row(list(), "Attack Dogs"), R.id.concession_type));
		dialog = research("Attack Dogs");
		assertEquals("bought!", text(dialog, R.id.buy_BT));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());

		buy(research("Elite soldiers"));
		// Elite soldiers takes 10 coins, from 15 down to 5. Together with Attack Dogs, the two
		// coin purchases took 10 actions, from 25 down to 15.
		assertEquals(5, AppResources.gold_coins);
		assertEquals(1, stored().getInt("elith_soldiers_level", 0));
		assertEquals("Level 2", text(row(list(), "Elite soldiers"), R.id.concession_type));
		assertEquals(15, AppResources.actions);
		assertEquals(8, list().getAdapter().getCount()); // level 2 adds the two transport researches
	}

	@Test
	public void researchNeedsMoneyGoldActionsAndLevels() {
		AppResources.setValueToShredPrefrences("level", 1);
		AppResources.setValueToShredPrefrences("gold_coins", 9);
		// The money is one dollar short of the 20,000 first accountants level. The 9 coins are
		// below the 10 that Elite soldiers needs.
		purse(19999L, 30);
		assertEquals(6, list().getAdapter().getCount());
		buy(research("Expert Accountants"));
		assertEquals("Not enough money!", toast());
		buy(research("Elite soldiers"));
		assertEquals("Not enough gold coins! currently have 9", toast());
		purse(100000L, 4);
		buy(research("Expert Accountants"));
		assertEquals("Not enough actions!", toast());
		assertEquals(0, AppResources.expet_accountents_level);
		assertEquals(0, AppResources.elith_soldiers_level);
		assertEquals(100000L, AppResources.money);

		// Levels 6 and 5 are the tops, shown as Max and Max reached. screen is cleared so the list
		// is rebuilt with them.
		AppResources.setValueToShredPrefrences("expet_accountents_level", 6);
		AppResources.setValueToShredPrefrences("elith_soldiers_level", 5);
		screen = null;
		assertEquals("Max", text(row(list(), "Expert Accountants"), R.id.concession_type));
		Dialog dialog = research("Expert Accountants");
		assertEquals("Max", text(dialog, R.id.level));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());
		dialog = research("Elite soldiers");
		assertEquals("Max reached", text(dialog, R.id.level));
		assertFalse(dialog.findViewById(R.id.buy_BT).isEnabled());
	}
}
