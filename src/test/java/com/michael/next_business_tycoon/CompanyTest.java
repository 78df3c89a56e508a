package com.michael.next_business_tycoon;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.loopj.android.http.AsyncHttpClient;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClient;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;
import com.michael.next_business_tycoon.screens.MyCompanyFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the first-run, My Company and menu tests. */
@Config(shadows = CompanyTest.AnsweringGeocoder.class)
public abstract class CompanyTest extends GameTest {

	/**
	 * GoogleMaps makes a new Geocoder for every tap, and Robolectric's own shadow keeps its answer
	 * per instance: this one answers every instance with `answer`, or fails when it is null.
	 */
	@Implements(Geocoder.class)
	public static class AnsweringGeocoder {
		static List<Address> answer = new ArrayList<Address>();

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) throws java.io.IOException {
			if (answer == null)
				throw new java.io.IOException("service not available");
			return answer;
		}
	}

	/**
	 * Lets every request already sent be answered and handled, so that no answer of one test
	 * lands in another (GameTest's start-up requests before, this test's own after). loopj sends
	 * on its thread pool, and its JSON handlers parse each answer on a thread of their own, started
	 * from the main looper, before they post the result back to it.
	 */
	@Before
	@After
	public void answersIn() throws Exception {
		Field field = RestHttpClient.class.getDeclaredField("client");
		field.setAccessible(true);
		AsyncHttpClient client = (AsyncHttpClient) field.get(null);
		ExecutorService sent = client.getThreadPool();
		client.setThreadPool(Executors.newCachedThreadPool()); // for the requests still to come
		sent.shutdown();
		assertTrue(sent.awaitTermination(30, TimeUnit.SECONDS));
		waitFor(() -> !parsing() && shadowOf(Looper.getMainLooper()).isIdle());
	}

	/** Whether a thread the main looper started is parsing an answer (or has just started). */
	private static boolean parsing() {
		Thread[] threads = new Thread[Thread.currentThread().getThreadGroup().activeCount() + 10];
		int count = Thread.currentThread().getThreadGroup().enumerate(threads);
		for (int i = 0; i < count; i++) {
			StackTraceElement[] stack = threads[i].getStackTrace();
			if (stack.length == 0 && threads[i].isAlive())
				return true;
			for (StackTraceElement frame : stack)
				if (frame.getClassName().startsWith("com.loopj."))
					return true;
		}
		return false;
	}

	/** What a server sync leaves in memory, which a new AppResources does not clear. */
	@After
	public void forgetTheSync() {
		AppResources.my_alliance = null;
		AppResources.is_attacked = false;
		AppResources.is_have_new_messages = false;
		AppResources.marqueeText = "";
	}

	/** The geocoder from now on finds this address . */
	protected static void geocoderFinds(String street, String country) {
		Address address = new Address(Locale.ENGLISH);
		address.setAddressLine(0, street);
		address.setCountryName(country);
		AnsweringGeocoder.answer = new ArrayList<Address>();
		AnsweringGeocoder.answer.add(address);
	}

	/** A field of the company the stand-in server holds under this id (getUserData). */
	protected static String known(int id, String field) {
		try {
			JsonValue value = call("getUserData", "company_id", String.valueOf(id)).get(field);
			return value.isString() ? value.asString() : value.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Registers another company at the server; its answer (compnay_id, referral_code). */
	protected static JsonObject register(String name, String country, double latitude, double longitude, long netWorth) throws Exception {
		return call("RegisterUser", "company_name", name, "country", country, "latitude", String.valueOf(latitude),
				"longtitude", String.valueOf(longitude), "net_worth", String.valueOf(netWorth), "level", "1");
	}

	/** A player who founded and named the company on an earlier run; registered as `name`. */
	protected static int returningPlayer(String name) throws Exception {
		JsonObject registered = register(name, "France", 48.85, 2.35, 10000);
		int id = registered.get("compnay_id").asInt();
		AppResources.setValueToShredPrefrences("is_first_time", false);
		AppResources.setValueToShredPrefrences("is_logeed_in", true);
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
		AppResources.setValueToShredPrefrences("is_registered", true);
		AppResources.setValueToShredPrefrences("company_id", id);
		AppResources.setValueToShredPrefrences("referral_code", registered.get("referral_code").asString());
		AppResources.setValueToShredPrefrences("company_name", name);
		AppResources.setValueToShredPrefrences("player_country", "France");
		AppResources.setValueToShredPrefrences("money", 10000L);
		AppResources.is_have_new_messages = false;
		AppResources.is_attacked = false;
		AppResources.is_in_choose_location_process = false;
		AppResources.marqueeText = "";
		return id;
	}

	protected static ActivityController<HomeActivity> home() {
		ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
		idle();
		return home;
	}

	/** The My Company tab's view in a HomeActivity. */
	protected static View myCompany(HomeActivity home) {
		for (Object fragment : home.getSupportFragmentManager().getFragments())
			if (fragment instanceof MyCompanyFragment)
				return ((MyCompanyFragment) fragment).getView();
		throw new AssertionError("no My Company tab");
	}

	protected static View view(Dialog dialog) {
		return dialog.getWindow().getDecorView();
	}

	/** Every visible text of a dialog. */
	protected static String dialogText(Dialog dialog) {
		return texts(view(dialog)).toString();
	}

	protected static Dialog latestDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** The dialog shown last whose content has a view with this id. */
	protected static Dialog dialogWith(int id) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--)
			if (shown.get(i).findViewById(id) != null)
				return shown.get(i);
		throw new AssertionError("no dialog with that view");
	}

}
