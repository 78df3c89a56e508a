/*
 * Trades businesses and transport units through the dialogs opened from list rows, then checks
 * money, actions, stored counts, per-row income and the trend dialogs. A successful trade also
 * passes a turn: money moves by 500 per unit plus the calculatePassTurnMoney value read just
 * before the trade, and 5 actions are spent. The screen field keeps one activity per test, so
 * income() reads the screen whose dialog traded.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.BusinessMain;
import com.michael.next_business_tycoon.screens.TransportaionMain;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BusinessTransportTest extends ActionsBase {

	Activity screen;

	/** Opens the screen and the trade dialog of the named row. */
	Dialog trade(Class<? extends Activity> type, String name) {
		// The screen is built on the first call and reused after that, so its income label
		// reflects every trade made in the test.
		if (screen == null)
			screen = Robolectric.buildActivity(type).setup().get();
		return trade(list(screen), name);
	}

	String income() {
		return text(view(screen), R.id.income);
	}

	@Test
	public void buyAndSellBusinesses() {
		AppResources.setValueToShredPrefrences("is_have_commerce_concession", true);
		purse(100000L, 50);
		Dialog dialog = trade(BusinessMain.class, "Clothes shop");
		// 100000 money at 500 a shop gives a maximum of 200.
		assertEquals("Max buy: 200", text(dialog, R.id.max_buy));
		assertFalse(dialog.findViewById(R.id.sell).isEnabled());
		// The turn money is read before the buy because the trade itself passes a turn: 100000 −
		// 3·500 + turn.
		long turn = AppResources.calculatePassTurnMoney();
		enter(dialog, R.id.amount, "3", R.id.buy);
		assertEquals("Bought successfully", toast());
		assertEquals(100000L - 3 * 500 + turn, AppResources.money);
		// Each trade costs 5 actions whatever the amount: buying 3 takes 50 to 45, and selling 2
		// later takes it to 40.
		assertEquals(45, AppResources.actions);
		assertEquals(3, stored().getInt("business_clothes_shop", 0));
		// Three shops earn 10$ each, so 30$. After selling two, one shop gives 10$.
		assertEquals("30$", income());

		dialog = trade(BusinessMain.class, "Clothes shop");
		assertEquals("3", text(dialog, R.id.i_have_value_TV));
		turn = AppResources.calculatePassTurnMoney();
		long money = AppResources.money;
		enter(dialog, R.id.amount, "2", R.id.sell);
		assertEquals("sold successfully", toast());
		assertEquals(money + 2 * 500 + turn, AppResources.money);
		assertEquals(40, AppResources.actions);
		assertEquals(1, stored().getInt("business_clothes_shop", 0));
		assertEquals("10$", income());
	}

	@Test
	public void tradeRejectsBadAmountsAndShortPurse() {
		AppResources.setValueToShredPrefrences("is_have_commerce_concession", true);
		AppResources.setValueToShredPrefrences("business_clothes_shop", 2);
		purse(100000L, 50);
		Dialog dialog = trade(BusinessMain.class, "Clothes shop");
		// Each bad input is refused with its own toast. A 19-digit amount is not a valid number,
		// 3000000000 is over the 2,000,000,000 sell cap, 201·500 = 100500 is more than the 100000
		// held, 3 is more than the 2 owned, 1001·500 = 500500 is over the 500,000 deal cap, and 4
		// actions are fewer than a trade needs.
		enter(dialog, R.id.amount, "", R.id.buy);
		assertEquals("Please enter amount", toast());
		enter(dialog, R.id.amount, "1234567890123456789", R.id.buy);
		assertEquals("Please enter a valid number", toast());
		enter(dialog, R.id.amount, "3000000000", R.id.sell);
		assertEquals("Max sell amount allowed is 2,000,000,000", toast());
		enter(dialog, R.id.amount, "201", R.id.buy);
		assertEquals("Not enough money!", toast());
		enter(dialog, R.id.amount, "3", R.id.sell);
		assertEquals("can sell up to 2", toast());
		purse(1000000L, 50);
		enter(dialog, R.id.amount, "1001", R.id.buy);
		assertTrue(toast(), toast().startsWith("Max deal size exceeded! Current max deal is: 500,000"));
		purse(1000000L, 4);
		enter(dialog, R.id.amount, "1", R.id.buy);
		assertEquals("Not enough actions!", toast());
		enter(dialog, R.id.amount, "1", R.id.sell);
		assertEquals("Not enough actions!", toast());
		// None of the refused trades changed the money or the count held.
		assertEquals(1000000L, AppResources.money);
		assertEquals(2, AppResources.business_clothes_shop);
	}

	@Test
	public void businessTrendsShowEachType() {
		AppResources.setValueToShredPrefrences("commerce_t", 10);
		AppResources.setValueToShredPrefrences("leisure_t", -5);
		AppResources.setValueToShredPrefrences("is_have_commerce_concession", true);
		AppResources.setValueToShredPrefrences("is_have_lesure_concession", true);
		AppResources.setValueToShredPrefrences("business_wall", 10);
		AppResources.setValueToShredPrefrences("business_pub", 10);
		// The trends are read when AppResources is built, so it is built again after they are
		// stored.
		new AppResources(ctx); // the trends are read when the game starts
		screen = Robolectric.buildActivity(BusinessMain.class).setup().get();
		click(view(screen), R.id.trendBT);
		Dialog dialog = dialog();
		// The effects come from the game's own calculation. The dialog is checked only for how it
		// shows them: a percent, money followed by $, 0$ for war, and a + sign on the total.
		long commerce = AppResources.calculateBusinessTrendsbyType(BusinessMain.BUSINESS_TYPE_COMMERCE);
		long leisure = AppResources.calculateBusinessTrendsbyType(BusinessMain.BUSINESS_TYPE_LEISURE);
		assertTrue(commerce > 0 && leisure < 0);
		assertEquals("10%", text(dialog, R.id.CommercechangeValueTV));
		assertEquals(AppResources.formatAsMoney(commerce) + "$", text(dialog, R.id.CommerceeffectValueTV));
		assertEquals("-5%", text(dialog, R.id.leisurechangeValueTV));
		assertEquals(AppResources.formatAsMoney(leisure) + "$", text(dialog, R.id.leisureeffectValueTV));
		assertEquals("0$", text(dialog, R.id.wareffectValueTV));
		assertEquals("+" + AppResources.formatAsMoney(commerce + leisure) + "$", text(dialog, R.id.overaaeffectIncome));
		// the trend raises a row's income once (348 + 10%), however often the list is rebuilt
		screen = Robolectric.buildActivity(BusinessMain.class).setup().get();
		// 348 plus 10% is 382.8, which shows as 382.
		assertEquals("382$", text(trade(list(screen), "Mall"), R.id.income));
		// The stored base income is unchanged, so rebuilding the list cannot apply the trend
		// twice.
		assertEquals(348, AppResources.business_wall_income);
	}

	@Test
	public void buyAndSellTransportation() {
		AppResources.setValueToShredPrefrences("is_have_ground_lines_concession", true);
		purse(10000L, 20);
		Dialog dialog = trade(TransportaionMain.class, "Bus");
		long turn = AppResources.calculatePassTurnMoney();
		enter(dialog, R.id.amount, "2", R.id.buy);
		assertEquals("Bought successfully", toast());
		// 10000 − 2·500 + turn. Two buses earn 20$.
		assertEquals(10000L - 2 * 500 + turn, AppResources.money);
		assertEquals(15, AppResources.actions);
		assertEquals(2, stored().getInt("transportaion_bus", 0));
		assertEquals("20$", income());

		dialog = trade(TransportaionMain.class, "Bus");
		enter(dialog, R.id.amount, "3", R.id.sell);
		// Selling 3 of the 2 held is refused before the valid sale of 1.
		assertEquals("can sell up to 2", toast());
		turn = AppResources.calculatePassTurnMoney();
		long money = AppResources.money;
		enter(dialog, R.id.amount, "1", R.id.sell);
		assertEquals("sold successfully", toast());
		assertEquals(money + 500 + turn, AppResources.money);
		assertEquals(10, AppResources.actions);
		assertEquals(1, stored().getInt("transportaion_bus", 0));
		assertEquals("10$", income());
	}

	@Test
	public void transportationTrendsAndVideo() {
		AppResources.setValueToShredPrefrences("air_transportation_t", 10);
		AppResources.setValueToShredPrefrences("sea_transportation_t", -10);
		AppResources.setValueToShredPrefrences("is_have_air_transportaion_concession", true);
		AppResources.setValueToShredPrefrences("is_have_sea_concession", true);
		AppResources.setValueToShredPrefrences("transportaion_cargo_airolane", 10);
		AppResources.setValueToShredPrefrences("transportaion_cargo_ship", 1);
		new AppResources(ctx);
		screen = Robolectric.buildActivity(TransportaionMain.class).setup().get();

		// The transportation screen starts playing raw/transportation_video from the app's
		// resources.
		assertEquals("raw/transportation_video", playing((VideoView) screen.findViewById(R.id.VideoView)));

		click(view(screen), R.id.trendBT);
		Dialog dialog = dialog();
		long air = AppResources.calculateTransportationsTrendsbyType(TransportaionMain.TRANSPORTATION_TYPE_AIR);
		long sea = AppResources.calculateTransportationsTrendsbyType(TransportaionMain.TRANSPORTATION_TYPE_SEA);
		assertTrue(air > 0 && sea < 0);
		assertEquals("10%", text(dialog, R.id.changeValueTV));
		assertEquals(AppResources.formatAsMoney(air) + "$", text(dialog, R.id.effectValueTV));
		assertEquals("-10%", text(dialog, R.id.seachangeValueTV));
		assertEquals(AppResources.formatAsMoney(sea) + "$", text(dialog, R.id.SeaeffectValueTV));
		assertEquals("+" + AppResources.formatAsMoney(air + sea) + "$", text(dialog, R.id.overaaeffectIncome));
		// Tapping confirm closes the trend dialog.
		click(view(dialog), R.id.confirmBT);
		assertFalse(dialog.isShowing());
		screen = Robolectric.buildActivity(TransportaionMain.class).setup().get();
		// 195 plus 10% is 214.5, which shows as 214. The stored base of 195 stays unchanged.
		assertEquals("214$", text(trade(list(screen), "Cargo plane"), R.id.income)); // 195 + 10%
		assertEquals(195, AppResources.transportaion_cargo_airolane_income);
	}
}
