/*
 * Tests the Stocks page of HomeActivity and the BuySellStock screen it starts. Each test seeds
 * preferences, opens HomeActivity at pager page 6, and reads results from AppResources' statics,
 * the page's views, toasts and dialogs. Entering the market costs 10 gold. A BuySellStock buy
 * charges price times amount plus 10% tax and five actions, and a sell pays the amount less 10%.
 * Issuing more shares costs 10 gold and five actions and stops at level 10. The RealTabs shadows
 * are needed because showing this page builds a FragmentTabHost.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.BuySellStock;
import com.michael.next_business_tycoon.screens.HomeActivity;
import com.michael.next_business_tycoon.screens.MyStock;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 10: the Stocks tab (MyStock) and BuySellStock. */
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.FragmentHost.class})
public class StocksTest extends GameTest {
	// Set by openStocks and kept so a test can pause and resume the same activity; home is that
	// activity, used by text(), click() and trade().
	ActivityController<HomeActivity> controller;
	HomeActivity home;

	/** A returning player: no first-time start money or dialogs. */
	@Before
	public void returningPlayer() {
		// Runs before each test, so every test starts as a returning player and adds its own
		// values before openStocks builds the activity.
		AppResources.setValueToShredPrefrences("is_first_time", false);
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
	}

	HomeActivity openStocks() {
		// Each call builds a new HomeActivity and replaces controller and home. Page 6 is Stocks,
		// and idling after each step lets the page and its tab host finish setting up before the
		// views are read.
		controller = Robolectric.buildActivity(HomeActivity.class).setup();
		home = controller.get();
		idle();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(6);
		idle();
		return home;
	}

	/** A company already in the market, with the given price, shares and issue level. */
	static void inMarket(long price, long owned, long outstanding, int issueLevel) {
		// Both market flags are set, so the page skips the requirements and proceed step and shows
		// the market data.
		AppResources.setValueToShredPrefrences("is_eligible_to_stocks_market", true);
		AppResources.setValueToShredPrefrences("can_enter_stock_market", true);
		AppResources.setValueToShredPrefrences("stock_price", price);
		AppResources.setValueToShredPrefrences("shares_amount", owned);
		AppResources.setValueToShredPrefrences("shares_amount_outstanding", outstanding);
		AppResources.setValueToShredPrefrences("stock_market_issue_level", issueLevel);
		AppResources.setValueToShredPrefrences("is_issue_stocks_explenation_shown", true);
	}

	String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	void click(int id) {
		// performClick returns false when no listener is attached, so the assert fails on a button
		// that does nothing; idling after it lets the click's results settle.
		assertTrue(home.findViewById(id).performClick());
		idle();
	}

	/** Opens BuySellStock as the tab's buy (0) or sell (1) button does. */
	BuySellStock trade(int button) {
		// Robolectric records a started activity instead of launching it. The recorded intent is
		// checked to target BuySellStock and then used to build that screen directly.
		click(button);
		Intent intent = startedBy(home);
		assertEquals(BuySellStock.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(BuySellStock.class, intent).setup().get();
	}

	static void type(BuySellStock screen, String amount) {
		((EditText) screen.findViewById(R.id.amount)).setText(amount);
	}

	static String text(BuySellStock screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void requirementsShowWhenNotEligible() {
		AppResources.setValueToShredPrefrences("level", 4);
		AppResources.setValueToShredPrefrences("money", 40000000L);
		AppResources.setValueToShredPrefrences("shares_amount", 0L);
		openStocks();
		// Level 4 fails the level rule even with 40,000,000 in money, so the page shows the
		// requirements and hides proceed and the market data.
		assertEquals("STOCK MARKET REQUIREMENTS:\n\n- Company level 5 or higer\n- Net worth of at least 30,000,000$", text(R.id.text));
		assertEquals(View.GONE, home.findViewById(R.id.proceed_BT).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.data).getVisibility());
		assertFalse(AppResources.is_eligible_to_stocks_market);
	}

	@Test
	public void proceedTakesTenGoldAndIssuesTheStock() {
		AppResources.setValueToShredPrefrences("level", 5);
		AppResources.setValueToShredPrefrences("money", 40000000L);
		AppResources.setValueToShredPrefrences("shares_amount", 0L);
		// Twelve coins less the 10 to enter leaves 2. The new stock has 1,000,000 shares
		// outstanding, 200,000 of them the player's.
		AppResources.setValueToShredPrefrences("gold_coins", 12);
		AppResources.setValueToShredPrefrences("company_name", "Acme");
		openStocks();
		assertEquals("ELIGIBLE FOR STOCK MARKET!!", text(R.id.text));
		click(R.id.proceed_BT);
		assertEquals(2, AppResources.gold_coins);
		assertEquals(200000, AppResources.shares_amount);
		assertEquals(1000000, AppResources.shares_amount_outstanding);
		assertTrue(AppResources.can_enter_stock_market && AppResources.stock_price > 0);
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(texts(first.getWindow().getDecorView()).containsAll(Arrays.asList(
				"Acme", AppResources.stock_price + "$", "1,000,000", "200,000")));
		assertEquals(View.VISIBLE, home.findViewById(R.id.data).getVisibility());
		assertEquals("200,000", text(R.id.Stock_amount));
	}

	@Test
	public void proceedWithoutTenGoldOnlyToasts() {
		AppResources.setValueToShredPrefrences("level", 5);
		AppResources.setValueToShredPrefrences("money", 40000000L);
		AppResources.setValueToShredPrefrences("shares_amount", 0L);
		// Nine coins is one short of ten, so the click only toasts, and neither the coins nor
		// market entry change.
		AppResources.setValueToShredPrefrences("gold_coins", 9);
		openStocks();
		click(R.id.proceed_BT);
		assertEquals("Not enough gold coins! currently have 9", toast());
		assertEquals(9, AppResources.gold_coins);
		assertFalse(AppResources.can_enter_stock_market);
	}

	@Test
	public void marketShowsChartPriceSharesAndChange() {
		// At price 40 with 250,000 owned of 1,000,000, the value is 40 × 250,000 = 10,000,000 and
		// the ownership is 25%.
		inMarket(40, 250000, 1000000, 1);
		AppResources.setValueToShredPrefrences("three_days_before_share_price", 31L);
		AppResources.setValueToShredPrefrences("two_days_before_share_price", 35L);
		AppResources.setValueToShredPrefrences("one_days_before_share_price", 38L);
		AppResources.setValueToShredPrefrences("today_share_price", 40L);
		AppResources.setValueToShredPrefrences("daily_change_in_percent", 5L);
		openStocks();
		LinearLayout graphs = (LinearLayout) home.findViewById(R.id.graph1);
		assertEquals(View.VISIBLE, graphs.getVisibility());
		assertEquals(1, graphs.getChildCount());
		GraphView chart = (GraphView) graphs.getChildAt(0);
		// The chart's four points are the stored prices from three days back through today, in
		// that order.
		GraphViewData[] points = chart.getSeries().get(0).getValues();
		double[] prices = new double[points.length];
		for (int i = 0; i < points.length; i++)
			prices[i] = points[i].valueY;
		assertArrayEquals(new double[] {31, 35, 38, 40}, prices, 0);
		assertArrayEquals(new String[] {"-3 days", "-2 days ago", "Yesterday", "today"}, chart.getHorizontalLabels());
		assertEquals("40$", text(R.id.Stock_Price));
		assertEquals("250,000", text(R.id.Stock_amount));
		assertEquals("10,000,000", text(R.id.Stock_value));
		assertEquals("1,000,000", text(R.id.Stock_shares_outstanding_val));
		assertEquals("25%", text(R.id.Stock_shares_ownership_val));
		assertEquals("5%", text(R.id.Stock_change));
		// After today's price changes, a resume must redraw the chart in place, still one child,
		// with 42 as the last point.
		AppResources.setValueToShredPrefrences("today_share_price", 42L);
		controller.pause().resume();
		assertEquals(1, graphs.getChildCount());
		assertEquals(42, ((GraphView) graphs.getChildAt(0)).getSeries().get(0).getValues()[3].valueY, 0);
	}

	@Test
	public void buySharesTakesCostTaxAndActions() {
		inMarket(40, 200000, 1000000, 1);
		openStocks();
		AppResources.setValueToShredPrefrences("money", 100000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		BuySellStock buy = trade(R.id.buy_btn);
		assertEquals("Buy stocks", text(buy, R.id.title_TV));
		type(buy, "1000");
		// At 40 each, 1,000 shares cost 40,000 and the 10% tax is 4,000, so money falls by 44,000
		// and actions by five.
		assertEquals("40,000$", text(buy, R.id.cost_value));
		assertEquals("4,000$", text(buy, R.id.tax_value));
		buy.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("Bought successfully", toast());
		assertEquals(100000 - 44000, AppResources.money);
		assertEquals(15, AppResources.actions);
		assertEquals(201000, AppResources.shares_amount);
		assertTrue(buy.isFinishing());
	}

	@Test
	public void buyRefusesEmptyAmountMissingMoneyOrActionsAndMoreThanOutstanding() {
		// With 999,000 of 1,000,000 owned, there is room for only 1,000 more. Against 100,000 in
		// money, 3,000 and 2,400 fail on cost. 1,001 shares costs 44,044 with tax, so it is
		// refused on the share cap alone.
		inMarket(40, 999000, 1000000, 1);
		openStocks();
		AppResources.setValueToShredPrefrences("money", 100000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		BuySellStock buy = trade(R.id.buy_btn);
		buy.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("Please enter amount to buy", toast());
		assertFalse(buy.isFinishing());
		// 2,400 shares cost 96,000, and 105,600 with the tax
		String[][] cases = {{"3000", "Not enough money!"}, {"2400", "Not enough money!"}, {"1001", "Current max shares amount is 1000000"}};
		for (String[] c : cases) {
			// Each amount is typed into a freshly opened screen from the tab.
			buy = trade(R.id.buy_btn);
			type(buy, c[0]);
			buy.findViewById(R.id.buy_sell_btn).performClick();
			assertEquals(c[1], toast());
		}
		// Four actions is short of the five a trade needs, even for 10 shares costing 440 with
		// tax, and no refusal changed money or holdings.
		AppResources.setValueToShredPrefrences("actions", 4);
		buy = trade(R.id.buy_btn);
		type(buy, "10");
		buy.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("Not enough actions!", toast());
		assertEquals(100000, AppResources.money);
		assertEquals(999000, AppResources.shares_amount);
	}

	@Test
	public void sellSharesAddsIncomeAfterTax() {
		inMarket(40, 200000, 1000000, 1);
		openStocks();
		AppResources.setValueToShredPrefrences("money", 1000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		BuySellStock sell = trade(R.id.sell_btn);
		assertEquals("Sell stocks", text(sell, R.id.title_TV));
		// The sell screen shows the shares owned as the amount available.
		assertEquals("200,000", text(sell, R.id.available_value));
		type(sell, "100");
		// At 40 each, 100 shares gross 4,000; after the 10% tax, 3,600 is added to money.
		assertEquals("4,000$", text(sell, R.id.cost_value));
		sell.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("Sold successfully", toast());
		assertEquals(1000 + 3600, AppResources.money);
		assertEquals(199900, AppResources.shares_amount);
	}

	@Test
	public void sellRefusesEmptyAmountOrMoreThanOwnedAndCancelCloses() {
		// Only 50 shares are owned, so 51 is refused; cancel on a fresh screen finishes it without
		// trading.
		inMarket(40, 50, 1000000, 1);
		openStocks();
		AppResources.setValueToShredPrefrences("money", 1000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		BuySellStock sell = trade(R.id.sell_btn);
		sell.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("Please enter amount for sell", toast());
		type(sell, "51");
		sell.findViewById(R.id.buy_sell_btn).performClick();
		assertEquals("can sell up to 50", toast());
		assertEquals(1000, AppResources.money);
		assertEquals(50, AppResources.shares_amount);
		sell = trade(R.id.sell_btn);
		sell.findViewById(R.id.cancel_btn).performClick();
		assertTrue(sell.isFinishing());
	}

	@Test
	public void theStockDialogSellsInSellMode() {
		inMarket(40, 200, 1000000, 1);
		openStocks();
		AppResources.setValueToShredPrefrences("money", 1000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		// Passing false opens the page's own dialog in sell mode; here 100 shares at 40 add the
		// full 4,000 to money.
		MyStock.openBuyDialog(home, false);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.amount)).setText("100");
		dialog.findViewById(R.id.buy_btn).performClick();
		assertEquals("Sold successfully", toast());
		assertEquals(1000 + 4000, AppResources.money);
		assertEquals(100, AppResources.shares_amount);
	}

	@Test
	public void issueStocksAddsSharesAndRaisesTheLevel() {
		inMarket(40, 200000, 1000000, 3);
		openStocks();
		AppResources.setValueToShredPrefrences("gold_coins", 15);
		AppResources.setValueToShredPrefrences("actions", 20);
		// At level 3, the confirm dialog shows the current and next levels. Issuing takes 10 gold
		// and five actions and raises the level to 4.
		click(R.id.issue_btn);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertEquals("Level: 3", ((TextView) ask.findViewById(R.id.current_level_val)).getText().toString());
		assertEquals("Level: 4", ((TextView) ask.findViewById(R.id.next_level_val)).getText().toString());
		ask.findViewById(R.id.issue).performClick();
		idle();
		// The issued amounts vary from run to run, so only ranges are checked: 500,000 to
		// 1,500,000 new shares outstanding, of which the player receives between an eighteenth and
		// an eighth.
		long issued = AppResources.shares_amount_outstanding - 1000000;
		long added = AppResources.shares_amount - 200000;
		assertTrue(issued >= 500000 && issued <= 1500000);
		assertTrue(added >= issued / 18 && added <= issued / 8);
		assertEquals(5, AppResources.gold_coins);
		assertEquals(15, AppResources.actions);
		assertEquals(4, AppResources.getStockMarketIssueLevel());
		Dialog result = ShadowDialog.getLatestDialog();
		// The result dialog and the page's share count both use formatAsMoney on the same figures.
		assertEquals(AppResources.formatAsMoney(added), ((TextView) result.findViewById(R.id.stocks_added_val)).getText().toString());
		assertEquals(AppResources.formatAsMoney(AppResources.shares_amount), text(R.id.Stock_amount));
	}

	@Test
	public void issueNeedsTenGoldAndStopsAtLevelTen() {
		// At level 9 with nine coins, the issue is refused and nothing changes. After level 10 is
		// stored and the page is rebuilt, the button reads Max! and is disabled.
		inMarket(40, 200000, 1000000, 9);
		openStocks();
		AppResources.setValueToShredPrefrences("gold_coins", 9);
		AppResources.setValueToShredPrefrences("actions", 20);
		click(R.id.issue_btn);
		ShadowDialog.getLatestDialog().findViewById(R.id.issue).performClick();
		assertEquals("Not enough gold coins! currently have 9", toast());
		assertEquals(1000000, AppResources.shares_amount_outstanding);
		assertEquals(9, AppResources.getStockMarketIssueLevel());
		AppResources.setValueToShredPrefrences("stock_market_issue_level", 10);
		openStocks();
		Button issue = (Button) home.findViewById(R.id.issue_btn);
		assertEquals("Max!", issue.getText().toString());
		assertFalse(issue.isEnabled());
	}
}
