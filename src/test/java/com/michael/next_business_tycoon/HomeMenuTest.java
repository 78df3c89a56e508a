/*
 * Robolectric tests of the home screen's options menu. Each test registers a returning player,
 * builds HomeActivity and clicks one menu item through choose, then follows the activity or dialog
 * that item opens and checks AppResources and, through known, the record the game server holds.
 * The items covered are world map, settings, company name, company details and next level
 * requirements, company location, start over, gold reward, contact and privacy.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.WorldCompany;
import com.michael.next_business_tycoon.screens.GoogleMaps;
import com.michael.next_business_tycoon.screens.HomeActivity;
import com.michael.next_business_tycoon.screens.Settings;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeMenuTest extends CompanyTest {
	/**
	 * Returns the activity so a test can read what the click started or which dialog it opened.
	 */
	private static HomeActivity choose(int item) {
		HomeActivity home = home().get();
		shadowOf(home).clickMenuItem(item);
		return home;
	}

	/**
	 * The map lives in the fragment with id R.id.map.
	 */
	private static GoogleMap mapOf(GoogleMaps maps) {
		return ((MapFragment) maps.getFragmentManager().findFragmentById(R.id.map)).getMap();
	}

	@Test
	public void worldMapShowsTheCompaniesAndACompanyDialogLeadsToMessageAndAttack() throws Exception {
		int me = returningPlayer("Mapper");
		// The rival is registered in Spain with a net worth of 5,000,000, the figures its dialog
		// must show.
		int rival = register("Rival", "Spain", 40.4, -3.7, 5000000).get("compnay_id").asInt();
		// Loads AppResources.world_companies, which must hold the rival before its ranking can be
		// checked.
		RestHttpClientUsage.getUpdates();
		answersIn();
		WorldCompany known = null;
		for (WorldCompany company : AppResources.world_companies)
			if (company.id == rival)
				known = company;

		Intent intent = startedBy(choose(R.id.world_map));
		// Mode 0 is plain viewing: the prompt to choose a location stays hidden.
		assertEquals(0, intent.getIntExtra("mode", -1));
		GoogleMaps maps = Robolectric.buildActivity(GoogleMaps.class, intent).setup().get();
		assertEquals(View.GONE, maps.findViewById(R.id.choose_company_TV).getVisibility());
		GoogleMap map = mapOf(maps);
		// The player's own marker comes first, titled "name# id" with a space; others are
		// "name#id" without one.
		assertEquals("Mapper# " + me, map.getMarkers().get(0).getTitle());
		Marker theirs = null;
		for (Marker marker : map.getMarkers())
			if (marker.getTitle().equals("Rival#" + rival))
				theirs = marker;

		map.clickMarker(theirs);
		View dialog = view(latestDialog());
		assertEquals("Spain", text(dialog, R.id.country_TV));
		assertEquals("Rank: " + known.ranking, text(dialog, R.id.ranking_TV));
		assertEquals("Level: 1", text(dialog, R.id.level_TV));
		assertEquals("Networth: 5,000,000$", text(dialog, R.id.net_Worth_TV));
		// Messaging starts the Communication screen with the rival's id as a string extra.
		dialog.findViewById(R.id.message_BT).performClick();
		intent = startedBy(maps);
		assertEquals("com.michael.next_business_tycoon.screens.Communication", intent.getComponent().getClassName());
		assertEquals(String.valueOf(rival), intent.getStringExtra("company_id_str"));

		// The marker is clicked again to get a fresh company dialog for the attack button.
		map.clickMarker(theirs);
		latestDialog().findViewById(R.id.attack_BT).performClick();
		intent = startedBy(maps);
		assertEquals("com.michael.next_business_tycoon.screens.attack", intent.getComponent().getClassName());
		assertEquals(String.valueOf(rival), intent.getStringExtra("company_id_str"));
	}

	@Test
	public void settingsTogglesTheSoundAndGoesBack() throws Exception {
		returningPlayer("Quiet");
		Intent intent = startedBy(choose(R.id.settings));
		Settings settings = Robolectric.buildActivity(Settings.class, intent).setup().get();
		ToggleButton sound = (ToggleButton) settings.findViewById(R.id.togglebutton);
		// Sound is on after the reset, so one click turns it off.
		assertTrue(sound.isChecked());
		sound.performClick();
		assertFalse(AppResources.is_play_sound);
		settings.findViewById(R.id.back_BT).performClick();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void setCompanyNameRenamesAtTheServerButNotWithoutNameOrKnownCompany() throws Exception {
		int me = returningPlayer("Initech");
		HomeActivity home = choose(R.id.set_company_name);
		Dialog naming = latestDialog();
		// With an empty name the dialog stays open and only a toast is shown.
		naming.findViewById(R.id.proceed).performClick();
		assertEquals("Please enter company name", toast());
		assertTrue(naming.isShowing());

		AppResources.setValueToShredPrefrences("company_id", -99); // a company the server does not know
		((EditText) naming.findViewById(R.id.choose_company_name)).setText("Nobody");
		naming.findViewById(R.id.proceed).performClick();
		// The server refuses an id it does not know and the app reports the failure.
		waitFor(() -> toast().equals("Updating failed please try again later"));

		AppResources.setValueToShredPrefrences("company_id", me);
		// A second menu click opens a new naming dialog.
		shadowOf(home).clickMenuItem(R.id.set_company_name);
		naming = latestDialog();
		((EditText) naming.findViewById(R.id.choose_company_name)).setText("Globex");
		naming.findViewById(R.id.proceed).performClick();
		// The dialog closes and the name changes on the device and in the action bar before the
		// server answers.
		assertFalse(naming.isShowing());
		assertEquals("Globex", AppResources.company_name);
		assertEquals("Globex", text(home.getActionBar().getCustomView(), R.id.action_title_TV));
		waitFor(() -> toast().equals("Company name updated successfully"));
		// The server's record holds the new name too.
		assertEquals("Globex", known(me, "company_name"));
	}

	@Test
	public void companyDetailsAndNextLevelRequirementsDialogs() throws Exception {
		int me = returningPlayer("Details");
		HomeActivity home = choose(R.id.company_detailes);
		View details = view(latestDialog());
		// The details dialog shows the company id, referral code and country.
		assertEquals(String.valueOf(me), text(details, R.id.company_id_value));
		assertEquals(AppResources.referral_code, text(details, R.id.referral_code_value));
		assertEquals("France", text(details, R.id.Address_value));
		details.findViewById(R.id.back).performClick();
		assertFalse(latestDialog().isShowing());

		shadowOf(home).clickMenuItem(R.id.next_level_requirements);
		// The requirements for level 2 as the dialog renders them.
		assertEquals("LEVEL 2 - AMBITIOUS ENTREPRENEUR\n\nRequirements:\n\nNetWorth: 17,000$\nMoney: 750$",
				text(view(latestDialog()), R.id.effect));
	}

	@Test
	public void chooseCompanyLocationMovesTheCompany() throws Exception {
		int me = returningPlayer("Mover");
		geocoderFinds("Gran Via 1, Madrid", "Spain");
		Intent intent = startedBy(choose(R.id.Choose_company_location));
		// The flag is set before the map opens.
		assertTrue(AppResources.is_in_choose_location_process);
		GoogleMaps maps = Robolectric.buildActivity(GoogleMaps.class, intent).setup().get();
		// the player pans Madrid under the centre and taps
		mapOf(maps).animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(40.42, -3.7), 6)));
		mapOf(maps).clickMap(new LatLng(1, 1));

		assertEquals("Spain", AppResources.player_country);
		// The stored location is the camera centre, not the tapped point.
		assertEquals(40.42, AppResources.company_latitude, 1e-9);
		assertEquals(-3.7, AppResources.company_longtitude, 1e-9);
		assertEquals("Location updated successfully", toast());
		// The flag is cleared and the map closes.
		assertFalse(AppResources.is_in_choose_location_process);
		assertTrue(maps.isFinishing());
		waitFor(() -> known(me, "country").equals("Spain")); // UpdateUserLocation
	}

	@Test
	public void startOverResetsProgressButKeepsTheRegistration() throws Exception {
		int me = returningPlayer("Again");
		String code = AppResources.referral_code;
		HomeActivity home = choose(R.id.start_over);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Confirming the dialog starts the reset.
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Progress is reset, but the registration, company id and referral code stay.
		assertTrue(AppResources.is_first_time);
		assertFalse(AppResources.is_company_chosen);
		assertEquals(0, AppResources.money);
		assertTrue(AppResources.is_registered);
		assertEquals(me, AppResources.company_id);
		assertEquals(code, AppResources.referral_code);
		// Starting over goes back to the map to choose a location again, closing the home screen.
		assertEquals(GoogleMaps.class.getName(), startedBy(home).getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void checkGoldRewardCollectsTheGiftOnce() throws Exception {
		int me = returningPlayer("Lucky");
		// The server holds a gift of 7 gold with the money reset to 50000.
		server.gift(me, 7, 50000);
		HomeActivity home = choose(R.id.check_gold_reward);
		waitFor(() -> AppResources.gold_coins == 7);
		assertEquals(50000, AppResources.money);
		assertEquals("You have received 7 Gold coins! Money reset to 50000", toast());
		// The My Company page shows the new gold and money.
		assertEquals("7", text(myCompany(home), R.id.gold_coins_TV));
		assertEquals("50000", text(myCompany(home), R.id.current_money_TV));

		// A second check finds no gift, so the gift is collected only once and the gold stays at
		// 7.
		shadowOf(home).clickMenuItem(R.id.check_gold_reward);
		waitFor(() -> toast().equals("No gold coins reward found"));
		assertEquals(7, AppResources.gold_coins);
	}

	@Test
	public void contactAndPrivacyOpenMailAndThePage() throws Exception {
		returningPlayer("Mail");
		// Contact starts a mail intent aimed at a mail app, with the recipient and the game's name
		// as subject.
		HomeActivity home = choose(R.id.contact_me);
		Intent mail = startedBy(home);
		assertEquals("com.google.android.gm", mail.getComponent().getPackageName());
		assertEquals("contact@game-studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Next Business Tycoon", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// Privacy opens its page with ACTION_VIEW.
		shadowOf(home).clickMenuItem(R.id.privacy);
		Intent page = startedBy(home);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.game-studio.example/privacy/privacy.html", page.getDataString());
	}
}
