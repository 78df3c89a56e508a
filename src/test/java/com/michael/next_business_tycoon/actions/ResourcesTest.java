/*
 * Tests the natural resources market, the stock view and the search screen. The server sends
 * market prices at start-up. pricesArrived waits for them, then trade builds the market once and
 * opens a resource's dialog. Amounts go into the dialog's field before tapping buy or sell. The
 * tests check the toast, money, actions and stored stock, and a refused trade must leave all of
 * these unchanged.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.NaturalResourcesMarket;
import com.michael.next_business_tycoon.screens.ResourcesMain;
import com.michael.next_business_tycoon.screens.SerachResources;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ResourcesTest extends ActionsBase {

	Activity market;

	/** The market once the prices the game asked for at start have arrived. */
	Dialog trade(String name) {
		if (market == null) {
			pricesArrived();
			market = Robolectric.buildActivity(NaturalResourcesMarket.class).setup().get();
		}
		return trade(list(market), name);
	}

	@Test
	public void buyAndSellAtServerPrices() throws Exception {
		purse(100000L, 30);
		Dialog dialog = trade("Iron");
		// Trades are charged at the server's iron price, which the game stored as
		// resource_iron_price.
		int price = call("GetResourcesPrices").get("iron").asInt();
		assertEquals(price, stored().getInt("resource_iron_price", -1));
		assertEquals(price + "$", text(row(list(market), "Iron"), R.id.ResourcePrice_TV));
		long turn = AppResources.calculatePassTurnMoney();
		enter(dialog, R.id.amount, "10", R.id.buy);
		assertEquals("Bought successfully", toast());
		// Ten units cost 10 times the price plus 5 actions, and the turn money read before the
		// click is added.
		assertEquals(100000L - 10 * price + turn, AppResources.money);
		assertEquals(25, AppResources.actions);
		assertEquals(10, stored().getInt("resource_iron", 0));
		View iron = row(list(market), "Iron");
		// The stock column shows the count and its value at the current price; for example, 10
		// units at a price of 300 read "10 (3,000$)".
		assertEquals("10 (" + AppResources.formatAsMoney(10L * price) + "$)", text(iron, R.id.i_have));

		dialog = trade("Iron");
		long money = AppResources.money;
		enter(dialog, R.id.amount, "4", R.id.sell);
		assertEquals("sold successfully", toast());
		assertEquals(money + 4 * price + AppResources.calculatePassTurnMoney(), AppResources.money);
		assertEquals(20, AppResources.actions);
		assertEquals(6, stored().getInt("resource_iron", 0));
	}

	@Test
	public void marketRejectsBadAmountsAndShortPurse() {
		// With salt one below Integer.MAX_VALUE, any buy of 2 or more would pass the int limit.
		AppResources.setValueToShredPrefrences("resource_salt", Integer.MAX_VALUE - 1);
		AppResources.setValueToShredPrefrences("resource_oil", 3);
		purse(1000L, 30);
		Dialog dialog = trade("Oil");
		enter(dialog, R.id.amount, "", R.id.buy);
		assertEquals("Please enter amount", toast());
		enter(dialog, R.id.amount, "", R.id.sell);
		assertEquals("Please enter amount", toast());
		// 4,000,000,000 is past the int range, so it is refused before the money check.
		enter(dialog, R.id.amount, "4000000000", R.id.buy);
		assertEquals("Max resource amount allowed is 2147483647", toast());
		enter(dialog, R.id.amount, "1000", R.id.buy);
		assertEquals("Not enough money!", toast());
		enter(dialog, R.id.amount, "4", R.id.sell);
		assertEquals("can sell up to 3", toast());
		enter(trade("Salt"), R.id.amount, "2", R.id.buy);
		assertEquals("Max resource amount allowed is 2147483647", toast());
		purse(1000L, 4);
		enter(trade("Oil"), R.id.amount, "1", R.id.buy);
		assertEquals("Not enough actions!", toast());
		// The oil dialog stays open after the refused buy, so dialog() returns it for the sell
		// attempt.
		enter(dialog(), R.id.amount, "1", R.id.sell);
		assertEquals("Not enough actions!", toast());
		assertEquals(1000L, AppResources.money);
		assertEquals(3, AppResources.resource_oil);
		assertEquals(Integer.MAX_VALUE - 1, AppResources.resource_salt);
	}

	@Test
	public void stockViewOpensMarketplace() {
		pricesArrived();
		AppResources.setValueToShredPrefrences("resource_gold", 7);
		AppResources.setValueToShredPrefrences("resource_gold_price", 210);
		Activity stock = Robolectric.buildActivity(ResourcesMain.class).setup().get();
		View gold = row((ListView) stock.findViewById(R.id.resources_ListView), "Gold");
		assertEquals("Current stock: 7", text(gold, R.id.i_have_TV));
		// 7 units at 210 each give a value of 1,470.
		assertEquals("1,470$", text(gold, R.id.resource_value_TV));
		assertEquals("210$", text(gold, R.id.ResourcePrice_TV));
		click(view(stock), R.id.button_marketplace);
		assertEquals(NaturalResourcesMarket.class.getName(), startedBy(stock).getComponent().getClassName());
	}

	@Test
	public void searchPlaysItsVideo() {
		Activity search = Robolectric.buildActivity(SerachResources.class).setup().get();
		Spinner resources = (Spinner) search.findViewById(R.id.spinner_resource_tv);
		// The spinner offers 9 resources, with Salt selected first.
		assertEquals(9, resources.getCount());
		assertEquals("Salt", resources.getSelectedItem().toString());
		click(view(search), R.id.search_btn);
		assertEquals("raw/search_resources_video", playing((VideoView) search.findViewById(R.id.VideoView)));
	}
}
