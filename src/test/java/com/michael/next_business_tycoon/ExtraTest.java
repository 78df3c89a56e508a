/*
 * Robolectric tests of the home screen's Extra page: each test builds HomeActivity through
 * openExtra, which moves the pager to item 7, then drives the Get Coins, Upgrades and Community
 * sub-tabs by clicks and checks the resulting AppResources values and toasts. Purchases go through
 * TestStore, placed in IInAppBillingService.Stub.instance before the activity is built and cleared
 * after each test; the paid path ends by handing onActivityResult the purchase data the billing
 * API returns. Referrals register real companies on the game server through call. openExtra sets
 * the home field, so subTab, row, refer and buyUpgrade need it to run first.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.android.vending.billing.IInAppBillingService;
import com.eclipsesource.json.JsonObject;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Issue 11: the Extra tab (Get Coins, Upgrades, Community) and in-app purchases. */
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.FragmentHost.class})
public class ExtraTest extends GameTest {
	/** A store for the tests only: answers as the unpaid stand-in, or, when paid, as a store that sold the item. */
	static class TestStore extends IInAppBillingService.Stub {
		/**
		 * Picks between answering as a store that sold the item and deferring to the inherited
		 * Stub methods.
		 */
		final boolean paid;
		/**
		 * SKUs asked for, in call order; a copy-on-write list lets the test thread poll it in
		 * waitFor without locking against adds from whatever thread the app calls on.
		 */
		final List<String> asked = new CopyOnWriteArrayList<String>();
		/**
		 * Purchase tokens the app asked to consume, in call order.
		 */
		final List<String> consumed = new CopyOnWriteArrayList<String>();

		TestStore(boolean paid) {
			this.paid = paid;
		}

		@Override
		public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) throws RemoteException {
			// Recorded before the paid check, so the unpaid test can also wait for the request.
			asked.add(sku);
			if (!paid)
				return super.getBuyIntent(apiVersion, packageName, sku, type, payload);
			Bundle answer = new Bundle();
			// RESPONSE_CODE 0 with a BUY_INTENT PendingIntent is the in-app billing answer for a
			// purchase that may go ahead.
			answer.putInt("RESPONSE_CODE", 0);
			// The intent's action carries the SKU, e.g. "buy five_dollar_package", so each item
			// gets its own PendingIntent.
			answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("buy " + sku),
					PendingIntent.FLAG_IMMUTABLE));
			return answer;
		}

		@Override
		public int consumePurchase(int apiVersion, String packageName, String token) throws RemoteException {
			// Every token is recorded, whether or not the store is paid.
			consumed.add(token);
			// A paid store reports 0, success, so the app can go on to credit the gold.
			return paid ? 0 : super.consumePurchase(apiVersion, packageName, token);
		}
	}

	// Set by openExtra; every helper below reads it.
	HomeActivity home;

	// Skips the first-run prompts and starts each test with 100 actions and no ads seen today.
	@Before
	public void returningPlayer() {
		AppResources.setValueToShredPrefrences("is_first_time", false);
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
		AppResources.setValueToShredPrefrences("is_refferal_help_shown", true);
		AppResources.setValueToShredPrefrences("number_of_ads_seen_daily", 0);
		AppResources.setValueToShredPrefrences("actions", 100);
	}

	@After
	public void unpaidStore() {
		// Later tests start without this test's store.
		IInAppBillingService.Stub.instance = null;
	}

	void openExtra() {
		// setup() runs the activity through create, start and resume; idle() then drains what
		// those posted to the main looper.
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		idle();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(7);
		idle();
	}

	void subTab(int index) {
		((TabHost) home.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
		idle();
	}

	/** The list's row at the index, scrolled to as the player does. */
	View row(int id, int index) {
		ListView list = (ListView) home.findViewById(id);
		// Scrolls half a list height at a time, at most 10 times, until the wanted row is at or
		// above the last visible position.
		for (int i = 0; i < 10 && index > list.getLastVisiblePosition(); i++)
			list.scrollListBy(list.getHeight() / 2);
		// Children are numbered from the first visible row: with rows 2 to 5 on screen, index 4 is
		// child 2.
		return list.getChildAt(index - list.getFirstVisiblePosition());
	}

	/** Registers a company on the game server as the app does, and gives its answer. */
	static JsonObject register(String name) throws Exception {
		// The answer carries the new company's compnay_id and referral_code, which the referral
		// tests read.
		return call("RegisterUser", "company_name", name);
	}

	/** Buys the Entrepreneur package (5$, 30 gold) from the Get Coins list. */
	void buyEntrepreneurPackage(TestStore store) {
		// Installed before the activity is built so the purchase reaches this store.
		IInAppBillingService.Stub.instance = store;
		// Starting from 4 gold lets the tests tell no change (4) from a credited package (4 + 30 =
		// 34).
		AppResources.setValueToShredPrefrences("gold_coins", 4);
		openExtra();
		// Row 1 is the second of the three packages, the Entrepreneur one.
		row(R.id.packages_ListView, 1).findViewById(R.id.buy).performClick();
		// Returns once the app has asked the store for the Entrepreneur SKU.
		waitFor(() -> store.asked.contains("five_dollar_package"));
	}

	@Test
	public void getCoinsListsThePackagesAndUnpaidBuyGivesNoGold() {
		TestStore store = new TestStore(false);
		buyEntrepreneurPackage(store);
		// Each package row gives its name, gold amount and price, in list order.
		assertEquals("[StartUp package, 5 GOLD COINS, 1$, Entrepreneur package , 30 GOLD COINS, 5$, Business package , 60 GOLD COINS, 10$]",
				texts(home.findViewById(R.id.packages_ListView)).toString());
		idle();
		// The unpaid store returned no buy intent, so nothing was launched for the player to pay
		// with.
		assertNull(shadowOf(home).getLastIntentSenderRequest());
		assertEquals(4, AppResources.gold_coins);
	}

	@Test
	public void paidPurchaseIsConsumedAndAddsThePackageGold() {
		TestStore store = new TestStore(true);
		buyEntrepreneurPackage(store);
		// The paid store's PendingIntent makes the activity start an intent sender, which may
		// happen only after the looper runs.
		waitFor(() -> shadowOf(home).getLastIntentSenderRequest() != null);
		IntentSenderRequest request = shadowOf(home).getLastIntentSenderRequest();
		// The same RESPONSE_CODE and INAPP_PURCHASE_DATA extras the billing API returns, naming
		// the product and the token to consume.
		Intent result = new Intent().putExtra("RESPONSE_CODE", 0)
				.putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"five_dollar_package\",\"purchaseToken\":\"token-5\"}");
		// Uses the request code the activity itself chose, so the result reaches its purchase
		// handling.
		home.onActivityResult(request.requestCode, Activity.RESULT_OK, result);
		waitFor(() -> AppResources.gold_coins == 34);
		// The token from the purchase data is consumed exactly once.
		assertEquals("[token-5]", store.consumed.toString());
	}

	void refer(String id, String code) {
		// Opens the referral dialog, whose two fields take the friend's company id and referral
		// code.
		home.findViewById(R.id.button_referral).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.id)).setText(id);
		((EditText) dialog.findViewById(R.id.refferal)).setText(code);
		dialog.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void referralAddsFiveGold() throws Exception {
		// Both companies are real registrations, so the friend's id and code match on the server.
		JsonObject me = register("Me");
		JsonObject friend = register("Friend");
		// The server spells the id key "compnay_id".
		AppResources.setValueToShredPrefrences("company_id", me.get("compnay_id").asInt());
		AppResources.setValueToShredPrefrences("gold_coins", 3);
		openExtra();
		refer(String.valueOf(friend.get("compnay_id").asInt()), friend.get("referral_code").asString());
		// 3 gold plus the 5 for a referral gives 8.
		waitFor(() -> AppResources.gold_coins == 8);
		assertEquals("Thank you for referring to our game!\n\n5 gold coins added to your account!", toast());
	}

	@Test
	public void referralRefusesEmptyFieldsAndOwnIdAndWrongCode() throws Exception {
		JsonObject me = register("Me");
		AppResources.setValueToShredPrefrences("company_id", me.get("compnay_id").asInt());
		AppResources.setValueToShredPrefrences("gold_coins", 3);
		openExtra();
		refer("", "123456");
		// Asserted without waiting, so empty fields are refused before any server call.
		assertEquals("Please fill all fields", toast());
		refer("12", "");
		assertEquals("Please fill all fields", toast());
		refer(String.valueOf(AppResources.company_id), "123456");
		// The player's own id is also refused without a server round trip.
		assertEquals("You cant refer yourself!", toast());
		// A known company with a wrong code does reach the server, hence the wait for the answer.
		refer(String.valueOf(register("Other").get("compnay_id").asInt()), "wrong");
		waitFor(() -> "Sorry, the details you entered are incorrect".equals(toast()));
		// No refused referral changed the gold.
		assertEquals(3, AppResources.gold_coins);
	}

	@Test
	public void watchingAdsAddsFiveActionsAndCountsThem() {
		openExtra();
		AppResources.setValueToShredPrefrences("actions", 100);
		Button ad = (Button) home.findViewById(R.id.ad_button);
		// Here a click counts as a completed ad, paying 5 actions and bumping the daily count.
		ad.performClick();
		idle();
		assertEquals("awarded 5 actions!", toast());
		assertEquals(105, AppResources.actions);
		assertEquals(1, AppResources.number_of_ads_seen_daily);
		// Time of the first payment, from which the 5-second gap is measured.
		long paid = System.currentTimeMillis();
		ad.performClick(); // a second completion within 5 seconds pays nothing
		idle();
		assertEquals(105, AppResources.actions);
		waitFor(() -> System.currentTimeMillis() - paid >= 6000); // the app's clock is the real one
		ad.performClick();
		idle();
		// 105 + 5 = 110 once the gap has passed, and the daily count reaches 2.
		assertEquals(110, AppResources.actions);
		assertEquals(2, AppResources.number_of_ads_seen_daily);
		// At 110 actions and 2 ads neither limit is reached, so the button stays usable.
		assertTrue(ad.isEnabled());
	}

	@Test
	public void adButtonIsDisabledAtMaxActionsOrFifteenAds() {
		openExtra();
		// 146 + 5 = 151, which leaves the button disabled and labelled "Max actions".
		AppResources.setValueToShredPrefrences("actions", 146);
		Button ad = (Button) home.findViewById(R.id.ad_button);
		ad.performClick();
		idle();
		assertEquals(151, AppResources.actions);
		assertFalse(ad.isEnabled());
		assertEquals("Max actions", ad.getText().toString());
		AppResources.setValueToShredPrefrences("actions", 100);
		// 15 ads already seen today; a newly built activity reads this count when it lays out the
		// button.
		AppResources.setValueToShredPrefrences("number_of_ads_seen_daily", 15);
		// Builds a fresh activity and replaces home, so the button is looked up again.
		openExtra();
		ad = (Button) home.findViewById(R.id.ad_button);
		assertFalse(ad.isEnabled());
		assertEquals("Max daily ads shown", ad.getText().toString());
	}

	void buyUpgrade(int index) {
		// The buy button asks first in an AlertDialog whose message starts with "Buy "; the
		// positive button confirms.
		row(R.id.upgrades_ListView, index).findViewById(R.id.trade_btn).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(ask).getMessage().toString().startsWith("Buy "));
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void upgradesTakeGoldAndGiveTheirEffect() {
		// Set before the activity is built so the remove-ads upgrade has an effect to switch off.
		AppResources.setValueToShredPrefrences("show_adds", true);
		openExtra();
		subTab(1);
		// Set after the page is open; the upgrades read these values when confirmed.
		AppResources.setValueToShredPrefrences("gold_coins", 100);
		AppResources.setValueToShredPrefrences("actions", 40);
		AppResources.setValueToShredPrefrences("money", 1000L);
		buyUpgrade(0);
		assertEquals("Actions bar is now full!", toast());
		// Row 0 fills the actions bar: 40 becomes 150.
		assertEquals(150, AppResources.actions);
		buyUpgrade(1);
		// Row 1 switches ads off.
		assertFalse(AppResources.show_adds);
		buyUpgrade(2);
		buyUpgrade(3);
		buyUpgrade(4);
		// Rows 2, 3 and 4 add 500,000, 1,500,000 and 3,000,000 to the 1,000 start.
		assertEquals(1000 + 500000 + 1500000 + 3000000, AppResources.money);
		// The five costs are 20, 15, 7, 15 and 25, so 100 - 82 = 18 gold remains.
		assertEquals(100 - 20 - 15 - 7 - 15 - 25, AppResources.gold_coins);
		assertEquals("3,000,000$ have been added to your account", toast());
	}

	@Test
	public void upgradeWithoutEnoughGoldOnlyToasts() {
		openExtra();
		subTab(1);
		// Row 4 costs 25, so 24 falls one short.
		AppResources.setValueToShredPrefrences("gold_coins", 24);
		AppResources.setValueToShredPrefrences("money", 1000L);
		buyUpgrade(4);
		assertEquals("Not enough gold coins! currently have 24", toast());
		assertEquals(1000, AppResources.money);
		assertEquals(24, AppResources.gold_coins);
	}

	@Test
	public void communityTabShowsMarketResearch() {
		openExtra();
		subTab(2);
		assertEquals(View.VISIBLE, home.findViewById(R.id.radioGroup1).getVisibility());
		assertTrue(home.findViewById(R.id.search).isShown());
		// The Get Coins list is no longer in the view tree once the Community sub-tab is shown.
		assertNull(home.findViewById(R.id.packages_ListView));
	}
}
