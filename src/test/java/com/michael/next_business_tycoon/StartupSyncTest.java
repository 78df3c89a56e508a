/*
 * Checks what an app start exchanges with the game server. A SplashScreen start uploads renamed
 * user data and pulls the ranking, world companies, messages, attacks, referral news, alliance,
 * concession trends and resource prices into AppResources' statics. Other tests read the
 * UpdateUserData request body through a capturing server, the timestamps that space out the
 * resource and configuration syncs, and how a configuration change sends later requests to another
 * port. The tests share one server, so state a test changes there, such as a price-moving holding
 * or an alliance, is put back before the test ends.
 */
package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.eclipsesource.json.JsonObject;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClient;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Message;
import com.michael.next_business_tycoon.classes.ObscuredSharedPreferences;
import com.michael.next_business_tycoon.classes.WorldCompany;
import com.michael.next_business_tycoon.screens.SplashScreen;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

import standins.GameServer;

public class StartupSyncTest extends CompanyTest {
	private static final long HOUR = 60 * 60 * 1000L;

	/**
	 * Reads preferences through the same obscured wrapper and file name the app uses, so stored
	 * timestamps can be checked apart from AppResources' cached fields.
	 */
	private SharedPreferences stored() {
		return ObscuredSharedPreferences.getPrefs(ctx, "com.michael.next_business_tycoon_preferences", Context.MODE_PRIVATE);
	}

	@Test
	public void aStartSyncsPricesUpdatesTrendsAndTheUserData() throws Exception {
		int me = returningPlayer("Syncer");
		String id = String.valueOf(me);
		int rival = register("Rival", "Spain", 40.4, -3.7, 5000000).get("compnay_id").asInt();
		String rivalId = String.valueOf(rival);
		call("updateUserData", "company_id", rivalId, "salt", "100000"); // salt gets cheaper, the rest dearer
		call("InsertToMessagesTable", "company_id", id, "sending_company_id", rivalId, "sending_company_name", "Rival",
				"message_text", "Hello", "date_time", "2024/01/01, 10:00:00");
		call("InsertRefferal", "company_id", rivalId, "refferingCompanyID", id, "referral_code", AppResources.referral_code);
		call("AttackCompany", "attacked_company_id", id, "company_id", rivalId, "company_name", "Rival", "level", "1",
				"attack_type", "3", "attack_strength", "0", "date_time", "2024/01/01, 11:00:00");
		String alliance = call("createAlliance", "alliance_creator_id", id, "alliance_name", "Traders", "alliance_slogan",
				"Buy low", "country", "France").get("new_alliance_id").asString();
		AppResources.setValueToShredPrefrences("company_name", "Syncer Ltd"); // renamed since the last start
		// A stored rank of 9 lets ranking_change be checked as 9 minus the rank the server
		// returns; LAST_RESOURCES_UPDATE at 0 makes the price sync due on this start.
		AppResources.setValueToShredPrefrences("ranking", 9);
		AppResources.setValueToShredPrefrences("LAST_RESOURCES_UPDATE", 0L);

		Robolectric.buildActivity(SplashScreen.class).setup();
		answersIn();
		assertEquals("Syncer Ltd", known(me, "company_name")); // updateUserData
		assertEquals(known(me, "world_rank"), String.valueOf(AppResources.ranking));
		assertEquals(9 - AppResources.ranking, AppResources.ranking_change);
		WorldCompany known = null;
		for (WorldCompany company : AppResources.world_companies)
			if (company.id == rival)
				known = company;
		assertEquals("Rival", known.name);
		assertEquals("Spain", known.country);
		assertEquals(40.4, known.latitude, 0);
		assertEquals(-3.7, known.longtitude, 0);
		Message message = AppResources.messages.get(0);
		assertEquals("Hello", message.message_text);
		assertEquals("Rival", message.Sending_company_name);
		assertTrue(AppResources.is_have_new_messages);
		assertEquals("Hacking have been performed on us!", AppResources.attack_news.get(0).title);
		assertTrue(AppResources.is_attacked);
		assertEquals("Referral reward", AppResources.news_from_server.get(0).title);
		assertEquals("Traders", AppResources.my_alliance.getName());

		JsonObject trends = call("getConcessionsTrends");
		assertEquals(trends.get("leisure").asInt(), AppResources.concessionsTrend.getLeisure());
		assertEquals(trends.get("advanced_war").asInt(), AppResources.concessionsTrend.getAdvanced_war());
		JsonObject prices = call("GetResourcesPrices");
		assertEquals(prices.get("salt").asInt(), AppResources.resource_salt_price);
		// The change is a rounded percentage against a base price, 25 for salt and 500 for gems; a
		// salt price of 20 would give (20−25)×100/25 = −20.
		assertEquals(Math.round((prices.get("salt").asInt() - 25) * 100 / 25.0), AppResources.resource_salt_price_change);
		assertEquals(prices.get("gems").asInt(), AppResources.resource_gems_price);
		assertEquals(Math.round((prices.get("gems").asInt() - 500) * 100 / 500.0), AppResources.resource_gems_price_change);
		assertTrue(AppResources.resource_salt_price_change < 0);
		// prices and alliances back as the other tests expect them
		call("updateUserData", "company_id", rivalId, "salt", "0");
		call("leaveAlliance", "company_id", id, "alliance_id", alliance);
	}

	@Test
	public void theUserDataReportsTheTanksItHolds() throws Exception {
		int me = returningPlayer("Armoured");
		// Four tanks are stored and sent with UpdateUserData. The attack below can report a tank
		// lost only if the server recorded them.
		AppResources.setValueToShredPrefrences("business_tank", 4);
		RestHttpClientUsage.UpdateUserData(ctx);
		answersIn();
		// a destroy-business attack at full strength always succeeds and takes at least one of each
		// unit the server knows of
		JsonObject hit = call("AttackCompany", "attacked_company_id", String.valueOf(me), "level", "1", "attack_type", "1",
				"attack_strength", "4");
		assertEquals(1, hit.get("tank").asLong());
	}

	@Test
	public void theUserDataSendsTheLatitudeOnceAndTheRankingByItsName() throws Exception {
		returningPlayer("Located");
		AppResources.setValueToShredPrefrences("company_latitude", 31.5);
		AppResources.setValueToShredPrefrences("ranking", 7);
		List<String> sent = new CopyOnWriteArrayList<String>();
		// A local server that answers success and records each request body; the
		// CopyOnWriteArrayList lets the server thread add while the test thread reads.
		HttpServer own = answering("{\"result\":\"success\"}", sent);
		RestHttpClientUsage.UpdateUserData(ctx);
		answersIn();
		own.stop(0);
		List<String> latitudes = new ArrayList<String>();
		// The body is form-encoded, so it is split on &. Collecting every company_latitude field
		// shows the key appears exactly once, and the ranking is sent under the key ranking.
		for (String field : sent.get(0).split("&"))
			if (field.startsWith("company_latitude="))
				latitudes.add(field);
		assertEquals("[company_latitude=31.5]", latitudes.toString());
		assertTrue(Arrays.asList(sent.get(0).split("&")).contains("ranking=7"));
	}

	@Test
	public void eachSyncWaitsItsTime() throws Exception {
		long now = System.currentTimeMillis();
		// One hour and 23 hours back are not yet due, so the first start leaves both timestamps
		// alone and fetches no updates. Two hours and 24 hours back are due, and the second start
		// stamps both at or after now.
		AppResources.setValueToShredPrefrences("LAST_RESOURCES_UPDATE", now - HOUR);
		AppResources.setValueToShredPrefrences("LAST_CONFIGURATION_CHANGE_CHECK", now - 23 * HOUR);
		new AppResources(ctx); // a first run: no updates yet
		assertEquals(now - HOUR, stored().getLong("LAST_RESOURCES_UPDATE", -1));
		assertEquals(now - 23 * HOUR, stored().getLong("LAST_CONFIGURATION_CHANGE_CHECK", -1));
		assertEquals(0, stored().getLong("LAST_UPDATES_FROM_SERVER", 0));

		AppResources.setValueToShredPrefrences("LAST_RESOURCES_UPDATE", now - 2 * HOUR);
		AppResources.setValueToShredPrefrences("LAST_CONFIGURATION_CHANGE_CHECK", now - 24 * HOUR);
		new AppResources(ctx);
		assertTrue(stored().getLong("LAST_RESOURCES_UPDATE", -1) >= now);
		assertTrue(stored().getLong("LAST_CONFIGURATION_CHANGE_CHECK", -1) >= now);
	}

	@Test
	public void aChangedServerAddressTakesTheNextRequests() throws Exception {
		// Port 0 lets the system pick a free port. setConfiguration makes the main server report
		// this one, and resetting LAST_CONFIGURATION_CHANGE_CHECK makes the next start fetch that
		// setting.
		GameServer moved = new GameServer(0);
		moved.start();
		try {
			server.setConfiguration("127.0.0.1", String.valueOf(moved.getPort()));
			AppResources.setValueToShredPrefrences("LAST_CONFIGURATION_CHANGE_CHECK", 0L);
			new AppResources(ctx);
			answersIn();
			assertEquals(String.valueOf(moved.getPort()), RestHttpClient.server_port);

			AppResources.setValueToShredPrefrences("company_name", "Moved");
			RestHttpClientUsage.registerUser(ctx);
			answersIn();
			// A new GameServer gives id 1 to the first company it registers, so id 1 and the
			// stored name show the registration reached the moved server.
			assertEquals(1, AppResources.company_id); // the first company the new server knows
			assertEquals("Moved", call(moved, "getUserData", "company_id", "1").get("company_name").asString());
		} finally {
			// Runs even when an assertion fails, restoring the main server's configuration and
			// stopping the second server so later tests reach the usual address.
			server.setConfiguration(null, null);
			moved.stop();
		}
	}
}
