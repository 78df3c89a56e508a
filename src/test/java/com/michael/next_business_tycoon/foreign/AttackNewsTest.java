/*
 * Tests how attacks made by another company through the server reach the player. playerAndRaider
 * registers the player with units and money, stores the same values locally and prepares a
 * returning-player start, then registers a raider of the same level. The attacks are sent straight
 * to the server. restartApp runs the start-up, which fetches them, applies their losses to the
 * stored counts and lists them in the attack news.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AttackNewsTest extends ForeignGame {
	/** The player, registered with 100 taxis, and a raider of the same level. */
	private int[] playerAndRaider() throws Exception {
		int me = register("My Corp", "Israel", "level", 2, "taxi", 100, "money", 50000);
		AppResources.setValueToShredPrefrences("company_id", me);
		AppResources.setValueToShredPrefrences("company_name", "My Corp");
		AppResources.setValueToShredPrefrences("level", 2);
		AppResources.setValueToShredPrefrences("money", 50000L);
		AppResources.setValueToShredPrefrences("transportaion_taxi", 100);
		AppResources.setValueToShredPrefrences("is_have_ground_lines_concession", true);
		returningPlayer(); // its next starts fetch updates
		return new int[] {me, register("Raider", "Israel", "level", 2)};
	}

	private static void attacked(int me, int raider, int type) throws Exception {
		// Each attack is sent with attack strength 0 and the raider's level 2; the type chooses
		// the attack.
		call("AttackCompany", "company_id", raider, "company_name", "Raider", "attacked_company_id", me, "attack_type", type,
				"attack_strength", 0, "level", 2, "date_time", "2026/08/01, 10:00:00");
	}

	@Test
	public void attackReceivedLowersCountsAndShowsInForeignNews() throws Exception {
		int[] ids = playerAndRaider();
		attacked(ids[0], ids[1], 0); // destroy transport: 6 of 100 taxis
		restartApp();
		assertEquals(1, AppResources.getAttackNews().size());
		// 100 taxis less the 6 destroyed leaves 94.
		assertEquals(94, AppResources.transportaion_taxi);

		HomeActivity home = home(5);
		View row = row((ListView) home.findViewById(R.id.attack_LV), 0);
		assertEquals("2026/08/01, 10:00:00", text(row, R.id.date));
		assertEquals("Company " + ids[1] + " (Raider) have performed Destroy transport attack on us!", text(row, R.id.desc));
		row.findViewById(R.id.main_RL).performClick();
		Dialog news = ShadowDialog.getLatestDialog();
		assertEquals("Destroy transport have been performed on us!", text(news, R.id.title));
		assertEquals("6 Taxi destroyed\n", text(news, R.id.effect));

		// A second start still reads 94, so the loss was saved and the attack was not applied
		// twice.
		restartApp(); // the loss is stored
		assertEquals(94, AppResources.transportaion_taxi);
	}

	@Test
	public void stolenMoneyAndBlockedAttacksAsReceived() throws Exception {
		int[] ids = playerAndRaider();
		attacked(ids[0], ids[1], 6); // steal money: 2% of 50,000
		// After the iron curtain update, the next attack is blocked, so the taxis stay at 100.
		call("UpdateIronCurtain", "company_id", ids[0]);
		attacked(ids[0], ids[1], 0);
		restartApp();
		assertEquals(2, AppResources.getAttackNews().size());
		// 2% of 50,000 is 1,000, leaving 49,000.
		assertEquals(49000, AppResources.money);
		assertEquals("1000 stolen from our account!!!", AppResources.getAttackNews().get(0).effect);
		assertEquals("Attack blocked by gold armour", AppResources.getAttackNews().get(1).result);
		assertEquals(100, AppResources.transportaion_taxi);
	}

	@Test
	public void receivedAttackHitsOnlyUnitsThePlayerReported() throws Exception {
		int[] ids = playerAndRaider();
		AppResources.setValueToShredPrefrences("is_have_real_estate_concession", true);
		AppResources.setValueToShredPrefrences("is_have_war_concession", true);
		AppResources.setValueToShredPrefrences("business_office_building", 100); // and no tanks
		RestHttpClientUsage.UpdateUserData(ctx);
		long worth = AppResources.calculateNetWorth();
		// Waits until the server's net worth equals the local one, so the server holds the
		// reported office buildings before the attack.
		waitFor(() -> worth == serverNetWorth(ids[0]));
		attacked(ids[0], ids[1], 1); // destroy business
		restartApp();
		assertEquals("6 Office building Destroyed\n", AppResources.getAttackNews().get(0).effect);
		// 6 of the 100 office buildings are destroyed; with no tanks reported, the effect lists
		// only office buildings.
		assertEquals(94, AppResources.business_office_building);
	}

	private static long serverNetWorth(int id) {
		// Wraps the checked exception so the call can be used inside the waitFor lambda.
		try {
			return call("getUserData", "company_id", id).get("net_worth").asLong();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
