/*
 * Drives the attack screen against the server: each test stores the player's state with player(),
 * registers rival companies with register(), then opens an attack row's dialog, names a target and
 * presses Attack. The screen is opened lazily by attackDialog on first use and reused after that,
 * so rivals must be registered before it opens, because it loads the same-level companies once.
 * send presses Attack and waits until the latest dialog has an effect view, which marks the
 * report. It then confirms and returns that report, so the assertions read the report text and the
 * AppResources values the attack changed.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.attack;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AttackTest extends ForeignGame {
	// rows of the attack list
	static final int DESTROY_TRANSPORT = 0, STEAL_MONEY = 5, STEAL_RESOURCES = 6, STEAL_TRANSPORT = 7, GOLD_ARMOUR = 9;

	private attack screen;

	/** The player: registered at this level, with actions and gold coins to spend. */
	private int player(int level) throws Exception {
		// The level goes to the server too, so the player and the rivals registered at the same
		// level count as same-level companies.
		int id = register("My Corp", "Israel", "level", level);
		// The stored company_id is what the screen compares a typed target against when it refuses
		// a self-attack, as the test of warnings checks.
		AppResources.setValueToShredPrefrences("company_id", id);
		AppResources.setValueToShredPrefrences("company_name", "My Corp");
		AppResources.setValueToShredPrefrences("level", level);
		// 20 actions and 5 gold coins set the budget the tests count down: a transport attack
		// takes 20 to 15 actions, and a steal takes 5 to 3 gold coins.
		AppResources.setValueToShredPrefrences("actions", 20);
		AppResources.setValueToShredPrefrences("gold_coins", 5);
		return id;
	}

	/** The attack screen; it asks the server for the same-level companies (tests register one first). */
	private void openScreen() {
		// setup() runs create, start and resume, so the screen's request for same-level companies
		// is sent here.
		screen = Robolectric.buildActivity(attack.class).setup().get();
		waitFor(() -> !AppResources.world_companies.isEmpty());
	}

	private Dialog attackDialog(int row) {
		// The screen opens only once per test, so several attacks in one test share it and its
		// loaded list.
		if (screen == null)
			openScreen();
		// row() builds the row view through the list's own adapter, so clicking its trade_btn runs
		// the same handler as a tap on the screen; the dialog it opens is then the latest one.
		row((ListView) screen.findViewById(R.id.LV), row).findViewById(R.id.trade_btn).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** Attacks the company typed in from the given row, and waits for the report. */
	private Dialog attack(int row, String company) {
		Dialog dialog = attackDialog(row);
		((EditText) dialog.findViewById(R.id.company_id_ET)).setText(company);
		return send(dialog);
	}

	private Dialog send(Dialog dialog) {
		dialog.findViewById(R.id.attack).performClick();
		// The report is told apart from the attack dialog by its effect view; waiting for it lets
		// the server's answer arrive and be applied first.
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.effect) != null);
		Dialog report = ShadowDialog.getLatestDialog();
		report.findViewById(R.id.confirm_BT).performClick();
		return report;
	}

	@Test
	public void randomSameLevelTargetIsRobbed() throws Exception {
		player(7);
		int rival = register("Rival", "Israel", "level", 7, "money", 100000);
		Dialog dialog = attackDialog(STEAL_MONEY);
		// The player and Rival are the only level-7 companies, and the field shows Rival as "id
		// (name)", so the random pick skips the player's own company.
		dialog.findViewById(R.id.random).performClick();
		assertEquals(rival + " (Rival)", ((EditText) dialog.findViewById(R.id.company_id_ET)).getText().toString());

		Dialog report = send(dialog);
		assertEquals("Minor success", text(report, R.id.title));
		assertEquals("Money stolen from enemy: 2,000$", text(report, R.id.effect));
		// Stealing money costs 2 gold coins (5 to 3) and no actions, and it adds 20 attack points,
		// which put the player at offensive rank 3.
		assertEquals(2000, AppResources.money); // 2% of the rival's money
		assertEquals(3, AppResources.gold_coins);
		assertEquals(20, AppResources.actions);
		assertEquals(20, AppResources.attack_points);
		assertEquals(3, AppResources.offensive_rank);
	}

	@Test
	public void eachAttackKindReportsAndAppliesItsEffect() throws Exception {
		player(2);
		AppResources.setValueToShredPrefrences("transportaion_taxi", 10); // 40$ a turn
		String rival = String.valueOf(register("Rival", "Israel", "level", 2, "taxi", 100, "salt", 1000));

		// Destroying transport takes 5 actions (20 to 15), and 6 of the rival's 100 taxis are
		// destroyed.
		Dialog report = attack(DESTROY_TRANSPORT, rival);
		assertEquals("Medium success", text(report, R.id.title));
		assertEquals("\nTaxi destroyed: 6", text(report, R.id.effect));
		assertEquals(15, AppResources.actions);
		assertEquals(40, AppResources.money); // the attack takes a turn
		assertEquals(3, AppResources.attack_points);

		// Salt stolen: 20 is 2% of the rival's 1000 salt, paid with 2 gold coins (5 to 3).
		report = attack(STEAL_RESOURCES, rival);
		assertEquals("\nSalt stolen: 20", text(report, R.id.effect));
		assertEquals(20, AppResources.resource_salt);
		assertEquals(3, AppResources.gold_coins);

		// The 2 stolen taxis raise the player's 10 to 12 and cost 2 more gold coins (3 to 1). The
		// 15 + 15 in the points check are the two steals, added to the 3 points from the destroy.
		report = attack(STEAL_TRANSPORT, rival);
		assertEquals("\nTaxi stolen: 2", text(report, R.id.effect));
		assertEquals(12, AppResources.transportaion_taxi);
		assertEquals(1, AppResources.gold_coins);
		assertEquals(3 + 15 + 15, AppResources.attack_points);
	}

	@Test
	public void attacksThatCannotBeSentOnlyWarn() throws Exception {
		int me = player(1);
		register("Rival", "Israel", "level", 1);
		Dialog dialog = attackDialog(DESTROY_TRANSPORT);
		// At level 1 the Attack button is disabled and its label names the level the attack needs.
		assertFalse(dialog.findViewById(R.id.attack).isEnabled());
		assertEquals("Attack require company level 2", text(dialog, R.id.attack));

		// Only the stored level changes; the dialog opened next reads it and enables Attack.
		AppResources.setValueToShredPrefrences("level", 2);
		assertEquals("Please enter company id", tryAttack(DESTROY_TRANSPORT, ""));
		// The " id (name)" form, with a leading space, still resolves to the player's own id and
		// is refused.
		assertEquals("I wont allow attack on our company!", tryAttack(DESTROY_TRANSPORT, " " + me + " (My Corp)"));
		assertEquals("Error occurred please check the detailed you enterd", tryAttack(DESTROY_TRANSPORT, "abc"));
		AppResources.setValueToShredPrefrences("actions", 4);
		// "12" needs no registered company: the action check (5 needed, 4 held) warns before any
		// request.
		assertEquals("Not enough actions!", tryAttack(DESTROY_TRANSPORT, "12"));
		AppResources.setValueToShredPrefrences("gold_coins", 1);
		// Stealing money needs 2 gold coins, and the toast gives the 1 held.
		assertEquals("Not enough gold coins! currently have 1", tryAttack(STEAL_MONEY, "12"));
		// None of the warnings charged actions or gold coins.
		assertEquals(4, AppResources.actions);
		assertEquals(1, AppResources.gold_coins);
	}

	/** Types a company into the attack dialog and presses Attack; gives the toast shown. */
	private String tryAttack(int row, String company) {
		// No report is waited for, so this fits only attacks the screen refuses before it sends
		// anything; toast() gives that refusal.
		Dialog dialog = attackDialog(row);
		((EditText) dialog.findViewById(R.id.company_id_ET)).setText(company);
		dialog.findViewById(R.id.attack).performClick();
		return toast();
	}

	@Test
	public void serverAnswersThatStopTheAttack() throws Exception {
		player(2);
		String guarded = String.valueOf(register("Guarded", "Israel", "level", 2, "taxi", 100, "security_level_transportaion", 3));
		// Id 99999 was never registered, so the server answers that there is no such company.
		Dialog report = attack(DESTROY_TRANSPORT, "99999");
		assertEquals("No such company", text(report, R.id.title));
		// A level-3 target against a level-2 player is refused as a different level.
		report = attack(DESTROY_TRANSPORT, String.valueOf(register("Big", "Israel", "level", 3)));
		assertEquals("Diffrent level company", text(report, R.id.title));
		assertEquals(20, AppResources.actions); // nothing charged
		assertEquals(0, AppResources.attack_points);

		// Transport security level 3 on the target makes a transport attack fail.
		report = attack(DESTROY_TRANSPORT, guarded);
		assertEquals("Faliure!", text(report, R.id.title));
		assertEquals("Destroy transport Failed!", text(report, R.id.effect));
		assertEquals(15, AppResources.actions); // a failed attack still costs its actions
		assertEquals(0, AppResources.attack_points);
	}

	@Test
	public void goldArmourIsRaisedAndBlocksAttacks() throws Exception {
		int me = player(2);
		int raider = register("Raider", "Israel", "level", 2);
		openScreen();
		// This row asks with an AlertDialog rather than the attack dialog, so the dialog is
		// fetched with ShadowAlertDialog.
		row((ListView) screen.findViewById(R.id.LV), GOLD_ARMOUR).findViewById(R.id.trade_btn).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Buy Gold armour for 0 gold coins?", shadowOf(ask).getMessage().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The toast arrives only after the server's answer, so the test waits for it before it
		// attacks.
		waitFor(() -> "Gold armour is now on!".equals(toast()));

		// The attack is sent straight to the server with the raider as attacker and the player as
		// target, so no second app identity is needed.
		assertEquals(4, call("AttackCompany", "company_id", raider, "attacked_company_id", me, "attack_type", 0,
				"attack_strength", 4, "level", 2).get("result").asInt()); // blocked by the armour
	}
}
