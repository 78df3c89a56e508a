/*
 * Tests the world map's site markers and the WorldSite screen, where a stake is invested. site
 * opens the map in mode 1 only once. It then taps the marker titled with the site name plus "
 * (Site)" and returns the dialog this opens. On WorldSite, Go takes the stake and 5 actions at
 * once and starts a clip. The clip chosen tells a win from a loss. The outcome and the turn money
 * are applied only when the clip's completion listener runs, which round triggers by hand. round
 * keeps before and turn in fields so tests can check money after a win. Outcomes are random, so
 * tests repeat rounds up to 300 times.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.VideoView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.Marker;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.GoogleMaps;
import com.michael.next_business_tycoon.screens.WorldSite;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowVideoView;

public class WorldSitesTest extends ActionsBase {

	Activity map;
	GoogleMap google;

	/** Taps the site's marker on the world map the Actions tab opens (mode 1). */
	Dialog site(String name) {
		if (map == null) {
			map = Robolectric.buildActivity(GoogleMaps.class, new Intent().putExtra("mode", 1)).setup().get();
			// The map object is taken from the map fragment so its markers can be listed and
			// clicked.
			google = ((MapFragment) map.getFragmentManager().findFragmentById(R.id.map)).getMap();
		}
		for (Marker marker : google.getMarkers())
			if (marker.getTitle().equals(name + " (Site)")) {
				google.clickMarker(marker);
				return dialog();
			}
		// Fails the test when no marker has the expected title.
		throw new AssertionError(name + " not on the map");
	}

	static Activity enter(String site) {
		return Robolectric.buildActivity(WorldSite.class, new Intent().putExtra("site_name", site)).setup().get();
	}

	/** Types the stake and taps Go; the toast it shows. */
	static String go(Activity site, String stake) {
		enter(view(site), R.id.editText, stake, R.id.go);
		return toast();
	}

	long before, turn;

	/** One round: Go takes the stake and 5 actions, the outcome shows when the clip ends; true on a win. */
	boolean round(Activity site, long stake) {
		before = AppResources.money;
		int actions = AppResources.actions;
		go(site, String.valueOf(stake));
		assertEquals(before - stake, AppResources.money);
		assertEquals(actions - 5, AppResources.actions);
		assertFalse(site.findViewById(R.id.go).isEnabled());
		ShadowVideoView video = shadowOf((VideoView) site.findViewById(R.id.video));
		String clip = video.getVideoURIString();
		// The cartoon clip plays on a win and the error clip on a loss; any other clip fails the
		// check below.
		boolean won = clip.endsWith("/" + R.raw.cartoon);
		assertTrue(clip, won || clip.endsWith("/" + R.raw.error));
		// Read before the clip ends, because the turn passes with the outcome. A loss leaves
		// before minus stake plus this.
		turn = AppResources.calculatePassTurnMoney();
		video.getOnCompletionListener().onCompletion(null);
		idle();
		// Go is disabled while the clip plays and enabled again afterwards, so no second stake can
		// be paid mid-round.
		assertTrue(site.findViewById(R.id.go).isEnabled());
		if (!won) {
			assertEquals("Failure! You lost the money", result(site));
			assertEquals(before - stake + turn, AppResources.money);
		}
		return won;
	}

	static String result(Activity site) {
		return text(view(site), R.id.result);
	}

	@Test
	public void mapShowsSitesWithLevelAndSuccessRate() {
		AppResources.setValueToShredPrefrences("is_logeed_in", true);
		AppResources.setValueToShredPrefrences("level", 1);
		Dialog dialog = site("London Eye");
		// The map carries 22 site markers.
		assertEquals(22, google.getMarkers().size());
		assertEquals("London Eye", text(dialog, R.id.name_TV));
		assertEquals("Level 2", text(dialog, R.id.level));
		assertEquals("20% Success rate", text(dialog, R.id.success_rate));
		assertEquals("Requires level 2", text(dialog, R.id.enter_BT));
		assertFalse(dialog.findViewById(R.id.enter_BT).isEnabled());

		AppResources.setValueToShredPrefrences("level", 2);
		dialog = site("London Eye");
		// At level 2 the site still needs the traveling company investment. Once that flag is
		// stored, the enter button is enabled.
		assertEquals("Requires Travelling company!", text(dialog, R.id.enter_BT));
		assertFalse(dialog.findViewById(R.id.enter_BT).isEnabled());
		AppResources.setValueToShredPrefrences("investments_travlling_company", true);
		assertTrue(site("London Eye").findViewById(R.id.enter_BT).isEnabled());

		dialog = site("Las Vegas");
		assertEquals("33% Success rate", text(dialog, R.id.success_rate));
		click(view(dialog), R.id.enter_BT);
		Intent started = startedBy(map);
		assertEquals(WorldSite.class.getName(), started.getComponent().getClassName());
		assertEquals("Las Vegas", started.getStringExtra("site_name"));
	}

	@Test
	public void betShowsWinningsOrFailure() {
		purse(100000000L, 5000);
		Activity vegas = enter("Las Vegas");
		assertEquals("Bet!", text(view(vegas), R.id.go));
		boolean won = false, lost = false;
		for (int i = 0; i < 300 && !(won && lost); i++)
			if (round(vegas, 10000)) {
				won = true;
				String result = result(vegas);
				// A 10,000 bet wins 20,000 to 60,000 in steps of 10,000. The winnings come on top
				// of the turn money.
				assertTrue(result, result.matches("Winnings: [2-6]0,000\\$"));
				long winnings = Long.parseLong(result.replaceAll("[^0-9]", ""));
				assertEquals(before - 10000 + turn + winnings, AppResources.money);
			} else
				lost = true;
		assertTrue(won && lost);
		// the field cleared while the clip plays: the outcome is the paid stake's
		go(vegas, "10000");
		((EditText) vegas.findViewById(R.id.editText)).setText("");
		shadowOf((VideoView) vegas.findViewById(R.id.video)).getOnCompletionListener().onCompletion(null);
		assertTrue(result(vegas), result(vegas).matches("Winnings: [2-6]0,000\\$|Failure! You lost the money"));
	}

	@Test
	public void searchFindsResourcesAndPrestigeSitesGivePoints() {
		pricesArrived();
		// Accountants level 6 raises the max deal above the 250,000,000 stake used later at
		// Kennedy space center.
		AppResources.setValueToShredPrefrences("expet_accountents_level", 6);
		purse(100000000000L, 5000);
		Activity deadSea = enter("Dead Sea");
		for (int i = 0; i < 300 && !round(deadSea, 10000); i++)
			;
		// A find is a whole number of units, each worth the stake divided by the salt price, and
		// the test allows 1 to 5 units. For example, at a price of 100, a 10,000 stake finds 100
		// to 500 salt.
		int salt = AppResources.resource_salt, unit = 10000 / AppResources.resource_salt_price;
		assertEquals("Found " + salt + " Salt!!!", result(deadSea));
		assertTrue(salt + " of " + unit, salt % unit == 0 && salt / unit >= 1 && salt / unit <= 5);
		assertEquals(salt, stored().getInt("resource_salt", 0));
		assertEquals(before - 10000 + turn, AppResources.money);

		Activity kennedy = enter("Kennedy space center");
		// The first visit to a prestige site shows its help dialog and stores the shown flag.
		Dialog help = dialog();
		assertEquals("Prestige site!", text(help, R.id.title));
		assertTrue(stored().getBoolean("is_prestige_site_help_shown", false));
		for (int i = 0; i < 300 && !round(kennedy, 250000000L); i++)
			;
		assertEquals("Launch successful!!! 2 Prestige points won!", result(kennedy));
		assertEquals(2L, stored().getLong("prestige_points", 0));
		assertEquals(before - 250000000L + turn, AppResources.money);
	}

	@Test
	public void goChecksStakeActionsMoneyDealStorageAndMinimum() {
		purse(100000L, 4);
		Activity vegas = enter("Las Vegas");
		// The refusals are tried in order: empty field, 4 actions, stake above the money, an
		// unparsable number, a stake over the 500,000 max deal, full salt storage, and the site
		// minimum. The final checks show money, actions and Go untouched.
		assertEquals("Please enter invest amount!", go(vegas, ""));
		assertEquals("Not enouge turns!", go(vegas, "1000"));
		purse(100000L, 30);
		assertEquals("Not enouge money!", go(vegas, "100001"));
		assertEquals("Please enter a valid number", go(vegas, "100000000000000000000")); // past the long range
		purse(1000000L, 30);
		assertTrue(toast(), go(vegas, "500001").startsWith("Max deal size exceeded! Current max deal is: 500000"));
		AppResources.setValueToShredPrefrences("resource_salt", Integer.MAX_VALUE);
		// With salt at Integer.MAX_VALUE, Dead Sea refuses the stake.
		assertEquals("Sorry our salt warehouses are full!", go(enter("Dead Sea"), "1000"));
		AppResources.setValueToShredPrefrences("is_prestige_site_help_shown", true);
		AppResources.setValueToShredPrefrences("expet_accountents_level", 6);
		purse(1000000000L, 30);
		Activity kennedy = enter("Kennedy space center");
		// The prestige help flag is stored, so no dialog opens.
		assertEquals(null, dialog());
		assertEquals("Minimum invest money for this site is 200,000,000$!", go(kennedy, "199999999"));
		assertEquals(1000000000L, AppResources.money);
		assertEquals(30, AppResources.actions);
		assertTrue(kennedy.findViewById(R.id.go).isEnabled());
	}
}
