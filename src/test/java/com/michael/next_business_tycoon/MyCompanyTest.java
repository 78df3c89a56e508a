/*
 * Exercises the My Company tab of HomeActivity for a returning player: passing a turn, the timed
 * refill of actions, the daily gold coin, level-up rewards, server news in the updates drawer,
 * interstitial timing, and the rate and referral prompts. Each test seeds preferences through
 * AppResources and builds the activity. It then reads results from AppResources' static fields and
 * from the tab's views. again() pauses and resumes the same activity so its start-time checks run
 * a second time, which is how the tests show that a reward or prompt is given only once.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SlidingDrawer;

import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class MyCompanyTest extends CompanyTest {
	/**
	 * Used to back-date stored timestamps relative to the current clock.
	 */
	private static final long MINUTE = 60 * 1000L, HOUR = 60 * MINUTE;

	/**
	 * Replays the resume-time checks on the same activity instance, then idles so any work the
	 * resume posts has run before the caller asserts.
	 */
	private static void again(ActivityController<HomeActivity> home) {
		home.pause().resume();
		idle();
	}

	@Test
	public void passTimeTakesFiveActionsAndAddsTheTurnsMoney() throws Exception {
		returningPlayer("Turns");
		AppResources.setValueToShredPrefrences("money", 6000L);
		AppResources.setValueToShredPrefrences("transportaion_taxi", 10); // income 4, tax 0
		AppResources.setValueToShredPrefrences("transportaion_bus", 2); // income 11, tax 1
		AppResources.setValueToShredPrefrences("is_have_lesure_concession", true);
		AppResources.setValueToShredPrefrences("business_pub", 2); // income 35, tax 3
		AppResources.setConcessionsTrends(0, 20, 0, 0, 0, 0, 0, 0, 0, 0); // pubs +20%: 7 each
		View tab = myCompany(home().get());

		tab.findViewById(R.id.pass_time_BT).performClick();
		// From the per-unit figures above: taxis 10×4=40, buses 2×11=22 and pubs 2×35=70, less bus
		// tax 2×1=2 and pub tax 2×3=6, plus the 20% pub trend at 7 per pub, 14. The turn is 138,
		// so money goes from 6,000 to 6,138 and actions drop by five.
		long turn = 40 + 22 + 70 - 2 - 6 + 14;
		assertEquals(6000 + turn, AppResources.money);
		assertEquals(145, AppResources.actions);
		assertEquals(turn + "$", text(ShadowToast.getLatestToast().getView(), R.id.money_TV));
		assertEquals("6,138$", text(tab, R.id.current_money_TV));
		assertEquals("145/150", text(tab, R.id.progress_bar_value));

		// Four actions is one short of a turn's five, so the button must refuse and leave both
		// money and actions unchanged.
		AppResources.setValueToShredPrefrences("actions", 4);
		tab.findViewById(R.id.pass_time_BT).performClick();
		assertEquals("Not enough actions", toast());
		assertEquals(6000 + turn, AppResources.money);
		assertEquals(4, AppResources.actions);
	}

	@Test
	public void actionsRefillTenEveryHalfHourUpTo150() throws Exception {
		returningPlayer("Refill");
		AppResources.setValueToShredPrefrences("actions", 100);
		// With the raise time 31 minutes past, one step of ten is added, 100 to 110, and the
		// countdown restarts near half an hour; the pattern accepts 28 or 29 minutes to allow for
		// time passing during the test.
		AppResources.setValueToShredPrefrences("next_time_for_action_raise", System.currentTimeMillis() - 31 * MINUTE);
		View tab = myCompany(home().get());
		assertEquals(110, AppResources.actions);
		assertEquals("110/150", text(tab, R.id.progress_bar_value));
		assertTrue(text(tab, R.id.actionsCountDown), text(tab, R.id.actionsCountDown).matches("2[89] min, \\d+ sec"));
		assertEquals(View.VISIBLE, tab.findViewById(R.id.actionsCountDown).getVisibility());

		AppResources.setValueToShredPrefrences("actions", 145);
		// Sixty-one minutes past would allow two steps, 145 to 165, so this case shows the cap at
		// 150 and that the countdown is hidden once actions are full.
		AppResources.setValueToShredPrefrences("next_time_for_action_raise", System.currentTimeMillis() - 61 * MINUTE);
		tab = myCompany(home().get());
		assertEquals(150, AppResources.actions);
		assertEquals("150/150", text(tab, R.id.progress_bar_value));
		assertEquals(View.GONE, tab.findViewById(R.id.actionsCountDown).getVisibility());
	}

	@Test
	public void aGoldCoinForComingBackAfterTwentyHours() throws Exception {
		returningPlayer("Daily");
		AppResources.setValueToShredPrefrences("app_entrance_counter", 3);
		// Nineteen hours since the last entrance gives no coin on the first start; moving the
		// stored time to 21 hours back and resuming gives exactly one and refreshes the entrance
		// time to now.
		AppResources.setValueToShredPrefrences("last_app_entrance_time", System.currentTimeMillis() - 19 * HOUR);
		ActivityController<HomeActivity> home = home();
		assertEquals(0, AppResources.gold_coins);

		AppResources.setValueToShredPrefrences("last_app_entrance_time", System.currentTimeMillis() - 21 * HOUR);
		again(home);
		assertEquals(1, AppResources.gold_coins);
		assertEquals("1", text(myCompany(home.get()), R.id.gold_coins_TV));
		assertTrue(latestDialog().findViewById(R.id.continue_BT) != null);
		assertTrue(System.currentTimeMillis() - AppResources.last_app_entrance_time < MINUTE);
	}

	@Test
	public void levelUpRewardsGoldOnceAndShowsTheNewLevel() throws Exception {
		returningPlayer("Grow");
		// Reaching level 2 pays 3 gold coins and opens the level-up dialog. The resume below must
		// neither pay again nor open another dialog, which assertSame checks by identity.
		AppResources.setValueToShredPrefrences("money", 20000L); // level 2: net worth over 17,000, money over 750
		ActivityController<HomeActivity> home = home();
		assertEquals(2, AppResources.level);
		assertEquals(3, AppResources.gold_coins);
		assertEquals("LEVEL 2", text(myCompany(home.get()), R.id.level_value));
		assertEquals("LEVEL 2", text(view(latestDialog()), R.id.level_number));
		assertTrue(dialogText(dialogWith(R.id.gold_coins_reward)).contains("3 gold coins rewarded!"));

		Dialog levelUp = latestDialog();
		again(home);
		assertEquals(3, AppResources.gold_coins);
		assertSame(levelUp, latestDialog());
	}

	@Test
	public void serverNewsOpenFromTheUpdatesDrawer() throws Exception {
		int me = returningPlayer("Newsy");
		// A second company is registered so it can enter this player's referral code and send a
		// message, which gives the server a referral reward and a message to report.
		int rival = register("Rival", "Spain", 40.4, -3.7, 5000).get("compnay_id").asInt();
		call("InsertRefferal", "company_id", String.valueOf(rival), "refferingCompanyID", String.valueOf(me),
				"referral_code", AppResources.referral_code);
		call("InsertToMessagesTable", "company_id", String.valueOf(me), "sending_company_id", String.valueOf(rival),
				"sending_company_name", "Rival", "message_text", "Hello", "date_time", "2024/01/01, 10:00:00");
		AppResources.setValueToShredPrefrences("app_entrance_counter", 6); // server news show from the sixth entrance
		// Constructing AppResources acts as an app start and asks for updates; answersIn() comes
		// before the tab is built so the news is already in place.
		new AppResources(ctx); // a start: getUpdates
		answersIn();

		View tab = myCompany(home().get());
		assertEquals("You have new messages!", text(view(latestDialog()), R.id.greetingTextView));
		SlidingDrawer drawer = (SlidingDrawer) tab.findViewById(R.id.SlidingDrawer);
		// The drawer handle counts whatever news AppResources holds, so the expected label is
		// built from getNews() rather than a fixed number.
		assertEquals("UPDATES (" + AppResources.getNews().size() + ")", text(tab, R.id.slideButton));
		drawer.open();
		ListView news = (ListView) tab.findViewById(R.id.news_list_LV);
		// The first row is the referral reward; its go-to button opens a dialog naming the rival
		// by id and name.
		View row = news.getChildAt(0);
		assertEquals("Referral reward", text(row, R.id.desc));
		row.findViewById(R.id.go_to).performClick();
		Dialog shown = latestDialog();
		assertEquals("Company " + rival + " (Rival) entered your referral code", text(view(shown), R.id.assistant_text));
		assertEquals("Collect them with the gold coins reward check", text(view(shown), R.id.effect));
	}

	@Test
	public void interstitialAfterTheFifthEntranceAtMostOnceAMinute() throws Exception {
		returningPlayer("Ads");
		// Entrance 5 shows no interstitial and entrance 6 does. A display stored half a minute ago
		// then blocks another, so the stored time must stay exactly as set.
		AppResources.setValueToShredPrefrences("app_entrance_counter", 5);
		ActivityController<HomeActivity> home = home();
		assertEquals(0, AppResources.last_interstatial_display);

		AppResources.setValueToShredPrefrences("app_entrance_counter", 6);
		again(home);
		assertTrue(System.currentTimeMillis() - AppResources.last_interstatial_display < MINUTE);

		long halfAMinuteAgo = System.currentTimeMillis() - MINUTE / 2;
		AppResources.setValueToShredPrefrences("last_interstatial_display", halfAMinuteAgo);
		again(home);
		assertEquals(halfAMinuteAgo, AppResources.last_interstatial_display);
	}

	@Test
	public void rateThenReferralPromptsOnLaterEntrances() throws Exception {
		returningPlayer("Prompts");
		// Entrance 31 brings the rate prompt, and accepting it starts a store intent for this
		// package. The next resume brings the referral prompt, and a further resume must not
		// replace it.
		AppResources.setValueToShredPrefrences("app_entrance_counter", 31);
		ActivityController<HomeActivity> home = home();
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Rate Next Business Tycoon", shadowOf(rate).getTitle().toString());
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(AppResources.is_rate_me_prompted);
		assertEquals("market://details?id=com.michael.next_business_tycoon", startedBy(home.get()).getData().toString());

		again(home);
		Dialog referral = latestDialog();
		assertEquals("Get free gold coins!", shadowOf(referral).getTitle().toString());
		assertTrue(AppResources.is_referral_prompted);
		again(home);
		assertSame(referral, latestDialog());
	}
}
