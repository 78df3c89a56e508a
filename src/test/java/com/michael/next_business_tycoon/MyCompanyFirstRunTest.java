/*
 * Walks a first start of HomeActivity with only the logged-in flag and a country stored. The
 * company gets its opening money, actions and gold, and three intro dialogs and then the tutorial
 * prompt appear in turn. The company is registered with the test server and given a six-digit
 * referral code. The naming dialog refuses an empty name before it accepts one and shows it in the
 * action bar.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Test;

public class MyCompanyFirstRunTest extends CompanyTest {
	@Test
	public void firstRunStartsTheCompanyShowsTheIntroAndNamesAndRegistersIt() throws Exception {
		// as Build left it
		AppResources.setValueToShredPrefrences("is_logeed_in", true);
		AppResources.setValueToShredPrefrences("player_country", "France");
		HomeActivity home = home().get();
		View tab = myCompany(home);
		assertEquals(10000, AppResources.money);
		assertEquals(150, AppResources.actions);
		assertEquals(5, AppResources.gold_coins);
		assertEquals("10,000$", text(tab, R.id.current_money_TV));
		assertEquals("5", text(tab, R.id.gold_coins_TV));
		assertEquals("150/150", text(tab, R.id.progress_bar_value));
		assertFalse(AppResources.is_first_time);

		// the three intro screens, one after another
		for (String says : new String[] { "\"Lead the way!\"", "\"Outperform your rivals to become the worlds strongest company\"",
				"\"Start small think big!\"" }) {
			Dialog intro = latestDialog();
			assertEquals(says, text(view(intro), R.id.text));
			// Each right arrow must close its own screen before the next intro is taken as the
			// latest dialog, or the loop would test one dialog three times.
			intro.findViewById(R.id.right_arrow).performClick();
			assertFalse(intro.isShowing());
		}
		Dialog tutorial = dialogWith(R.id.not_now_BT);
		tutorial.findViewById(R.id.not_now_BT).performClick();
		assertTrue(AppResources.is_video_tutorials_prompted);

		// the company registers at the stand-in server
		waitFor(() -> AppResources.is_registered);
		assertEquals("France", known(AppResources.company_id, "country"));
		assertTrue(AppResources.referral_code, AppResources.referral_code.matches("\\d{6}"));
		assertEquals(AppResources.ranking + "/" + AppResources.total_companies, text(tab, R.id.world_ranking_TV));

		Dialog naming = dialogWith(R.id.choose_company_name);
		naming.findViewById(R.id.proceed).performClick();
		assertEquals("Please enter company name", toast());
		assertTrue(naming.isShowing());
		assertFalse(AppResources.is_company_chosen);

		((EditText) naming.findViewById(R.id.choose_company_name)).setText("Acme");
		naming.findViewById(R.id.proceed).performClick();
		assertFalse(naming.isShowing());
		assertEquals("Acme", AppResources.company_name);
		assertTrue(AppResources.is_company_chosen);
		assertEquals("Acme", text(home.getActionBar().getCustomView(), R.id.action_title_TV));
		// The dialog's whole text is given as the assertion message, so a failure shows what the
		// final dialog actually said.
		assertTrue(dialogText(latestDialog()), dialogText(latestDialog()).contains("Start making money!"));
	}
}
