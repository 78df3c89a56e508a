/*
 * Robolectric tests of founding a company: the welcome screen's submit button opens the map, the
 * player dismisses the assistant's introduction and taps, and the geocoder answer set up
 * beforehand decides what follows. With an address, a build dialog shows it, and building stores
 * the country, logs in, keeps the camera centre as the company location and moves to the home
 * screen. With no address nothing happens; a geocoder failure toasts and goes home.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.GoogleMaps;
import com.michael.next_business_tycoon.screens.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FoundCompanyTest extends CompanyTest {
	/**
	 * Compared by class name as a string.
	 */
	private static final String HOME = "com.michael.next_business_tycoon.screens.HomeActivity";

	/**
	 * Checks that the submit button starts the map screen, then builds that screen from the very
	 * intent it was started with.
	 */
	private static GoogleMaps mapOpenedBy(WelcomeActivity welcome) {
		welcome.findViewById(R.id.submit_company_BT).performClick();
		Intent intent = startedBy(welcome);
		assertEquals(GoogleMaps.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(GoogleMaps.class, intent).setup().get();
	}

	/**
	 * The tapped point does not matter: the location stored is the camera centre.
	 */
	private static void tapMap(GoogleMaps map) {
		((MapFragment) map.getFragmentManager().findFragmentById(R.id.map)).getMap().clickMap(new LatLng(10, 10));
	}

	@Test
	public void welcomeMapTapAndBuildFoundTheCompany() {
		// The geocoder answer for the tap: an address line and a country.
		geocoderFinds("1 Rue de Rivoli, Paris", "France");
		GoogleMaps map = mapOpenedBy(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
		// picking mode: the prompt shows, the assistant introduces herself, the camera is on the default spot
		assertEquals(View.VISIBLE, map.findViewById(R.id.choose_company_TV).getVisibility());
		assertTrue(dialogText(latestDialog()).contains("My name is Jane"));
		latestDialog().findViewById(R.id.proceed_BT).performClick();

		tapMap(map);
		Dialog build = latestDialog();
		// The dialog shows the address line and then the country on its own line.
		assertEquals("Address:\n1 Rue de Rivoli, Paris\nFrance", text(view(build), R.id.address));
		build.findViewById(R.id.build_BT).performClick();

		// The country comes from the geocoder answer.
		assertEquals("France", AppResources.player_country);
		assertTrue(AppResources.is_logeed_in);
		// the camera centre, not the tapped point, is stored
		assertEquals(AppResources.defaultLocationLatitude, AppResources.company_latitude, 1e-9);
		assertEquals(AppResources.defaultLocationLongitude, AppResources.company_longtitude, 1e-9);
		// Building starts the home screen and closes the map.
		assertEquals(HOME, startedBy(map).getComponent().getClassName());
		assertTrue(map.isFinishing());
	}

	@Test
	public void aTapWithoutAnAddressBuildsNothingAndAGeocoderErrorGoesHome() {
		// An empty answer: no address for the tap.
		AnsweringGeocoder.answer.clear();
		GoogleMaps map = mapOpenedBy(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
		Dialog intro = latestDialog();
		tapMap(map);
		// No build dialog opens; the latest dialog is still the introduction.
		assertSame(intro, latestDialog());
		assertFalse(AppResources.is_logeed_in);
		assertFalse(map.isFinishing());

		// A null answer takes the geocoder-error path.
		AnsweringGeocoder.answer = null;
		tapMap(map);
		assertSame(intro, latestDialog());
		assertEquals("Problem getting your position - continuing to company headquarters", ShadowToast.getTextOfLatestToast());
		assertEquals(HOME, startedBy(map).getComponent().getClassName());
		assertTrue(map.isFinishing());
	}
}
