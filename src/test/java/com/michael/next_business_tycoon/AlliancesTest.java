package com.michael.next_business_tycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.screens.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Alliances tab of HomeActivity (page 2): requirement page, MY ALLIANCE, WALL and SEARCH. */
public class AlliancesTest extends GameTest {
	HomeActivity home;

	@Before
	public void player() throws Exception {
		AppResources.setValueToShredPrefrences("is_first_time", false);
		AppResources.setValueToShredPrefrences("is_company_chosen", true);
		AppResources.setValueToShredPrefrences("is_registered", true);
		AppResources.setValueToShredPrefrences("level", 4);
		AppResources.setValueToShredPrefrences("actions", 150);
		AppResources.setValueToShredPrefrences("gold_coins", 20);
		AppResources.setValueToShredPrefrences("company_name", "Player Co");
		AppResources.setValueToShredPrefrences("player_country", "Israel");
		AppResources.setValueToShredPrefrences("company_id", register("Player Co", "Israel"));
		AppResources.my_alliance = null;
		AppResources.alliance_messages = null;
		AppResources.search_alliances = null;
		AppResources.time_since_alliance_messages_update = 0;
		AppResources.time_since_alliance_search_update = 0;
	}

	// ---- jobs

	@Test
	public void requirementPageBelowLevelFourSubTabsFromFour() throws Exception {
		AppResources.setValueToShredPrefrences("level", 3);
		openAlliances();
		assertTrue(texts(page()).contains("Alliances open at level 4"));
		assertNull(home.findViewById(android.R.id.tabhost));

		AppResources.setValueToShredPrefrences("level", 4);
		openAlliances();
		TabHost tabs = (TabHost) home.findViewById(android.R.id.tabhost);
		List<String> labels = new ArrayList<String>();
		for (String tag : new String[] { "Tab1", "Tab3", "Tab2" })
			labels.add(shadowOf(shadowOf(tabs).getSpecByTag(tag)).getIndicatorLabel());
		assertEquals("[MY ALLIANCE, WALL, SEARCH]", labels.toString());
		assertEquals(0, tabs.getCurrentTab());
		assertTrue(texts(page()).contains("You are not a member of any alliance"));
		tab(1);
		assertFalse(home.findViewById(R.id.postBT).isEnabled());

		joinOwnAllianceOnServer();
		openAlliances();
		tabs = (TabHost) home.findViewById(android.R.id.tabhost);
		assertEquals(1, tabs.getCurrentTab());
		assertTrue(home.findViewById(R.id.postBT).isShown());
	}

	@Test
	public void createAlliance() {
		openAlliances();
		click(R.id.leaveCreateAllianceBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog, R.id.nameET, "Red Lions");
		type(dialog, R.id.sloganET, "Roar");
		type(dialog, R.id.countryET, "Brazil");
		dialog.findViewById(R.id.createBT).performClick();
		waitFor(() -> text(R.id.allianceNameTV).startsWith("Red Lions #"));
		assertFalse(dialog.isShowing());
		assertEquals("Red Lions #" + AppResources.my_alliance.getId(), text(R.id.allianceNameTV));
		assertEquals("Roar", text(R.id.allianceSloganTV));
		assertEquals(R.drawable.brazil, flag((ImageView) home.findViewById(R.id.allianceFlagIV)));
		assertEquals("1", text(R.id.allianceMembersNumTV));
		assertTrue(texts(row((ListView) home.findViewById(R.id.membersLV), 0)).contains("Player Co"));
		assertEquals("LEAVE", text(R.id.leaveCreateAllianceBT));
		assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(Help.new_alliance));
		assertEquals(145, AppResources.actions);
		assertEquals(10, AppResources.gold_coins);
	}

	@Test
	public void editAllianceAsCreator() throws Exception {
		joinOwnAllianceOnServer();
		openAlliances();
		tab(0);
		assertTrue(home.findViewById(R.id.editAllianceBT).isShown());
		click(R.id.editAllianceBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Update", ((Button) dialog.findViewById(R.id.createBT)).getText().toString());
		type(dialog, R.id.nameET, "Blue Sharks");
		type(dialog, R.id.sloganET, "Bite");
		type(dialog, R.id.countryET, "Canada");
		dialog.findViewById(R.id.createBT).performClick();
		int id = AppResources.my_alliance.getId();
		waitFor(() -> text(R.id.allianceNameTV).equals("Blue Sharks #" + id));
		assertEquals("Bite", text(R.id.allianceSloganTV));
		assertEquals(R.drawable.canada, flag((ImageView) home.findViewById(R.id.allianceFlagIV)));
		assertEquals("Blue Sharks", call("getAllianceDetails", "alliance_id", id).get("alliance_name").asString());
	}

	@Test
	public void inviteCompanyById() throws Exception {
		int friend = register("Friend Co", "Israel");
		joinOwnAllianceOnServer();
		openAlliances();
		tab(0);
		click(R.id.inviteFriendsBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.inviteBT).performClick();
		assertEquals("Please enter company id", toast());
		assertTrue(dialog.isShowing());
		type(dialog, R.id.idET, String.valueOf(friend));
		dialog.findViewById(R.id.inviteBT).performClick();
		waitFor(() -> "Invited successfully".equals(toast()));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void leaveAlliance() throws Exception {
		joinOwnAllianceOnServer();
		openAlliances();
		tab(0);
		click(R.id.leaveCreateAllianceBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(texts(dialog.getWindow().getDecorView()).contains("Leave alliance?"));
		dialog.findViewById(R.id.proceed_BT).performClick();
		waitFor(() -> "You successfully left the alliance".equals(toast()));
		assertNull(AppResources.my_alliance);
		assertTrue(home.findViewById(R.id.noAllianceTV).isShown());
		assertFalse(home.findViewById(R.id.myAllianceRL).isShown());
		assertEquals("CREATE ALLIANCE", text(R.id.leaveCreateAllianceBT));
		assertEquals("no", call("getUpdates", "company_id", AppResources.company_id).get("is_in_alliance").asString());
	}

	@Test
	public void wallLoadsPostsAndPostsOnTop() throws Exception {
		int id = joinOwnAllianceOnServer();
		call("sendMessageToAlliance", "alliance_id", id, "message_sender_id", 7, "message_sender_name", "Ally", "message_text", "Hello");
		openAlliances();
		ListView posts = (ListView) home.findViewById(R.id.postsLV);
		waitFor(() -> posts.getAdapter() != null && posts.getAdapter().getCount() == 1);
		assertTrue(texts(row(posts, 0)).contains("Hello"));

		click(R.id.postBT);
		assertEquals("Please enter message", toast());
		((EditText) home.findViewById(R.id.messageET)).setText("Attack at dawn");
		click(R.id.postBT);
		waitFor(() -> text(R.id.messageET).isEmpty());
		assertEquals(2, posts.getAdapter().getCount());
		assertTrue(texts(row(posts, 0)).contains("Attack at dawn"));
		assertTrue(texts(row(posts, 0)).contains("Player Co"));
	}

	@Test
	public void searchByCountryAndById() throws Exception {
		String found = createOnServer(register("Other Co", "Israel"), "Desert Foxes", "Israel");
		createOnServer(register("Far Co", "Canada"), "Maple Leaves", "Canada");
		openAlliances();
		tab(2);
		ListView list = (ListView) home.findViewById(R.id.allianceListLV);
		waitFor(() -> list.getAdapter() != null);
		assertEquals("[Desert Foxes(#" + found + "), Desert slogan, Join]", texts(rowWith(list, "Desert Foxes(#" + found + ")")).toString());
		assertFalse(rows(list).contains("Maple Leaves"));

		search("");
		assertEquals("Please insert id to search", toast());
		search("12a");
		assertEquals("Please enter an id number", toast());
		search("99999");
		waitFor(() -> "no alliance found".equals(toast()));
		ListAdapter countryList = list.getAdapter();
		search(found);
		waitFor(() -> list.getAdapter() != countryList);
		assertEquals("[Desert Foxes(#" + found + "), Desert slogan, Join]", rows(list));
	}

	@Test
	public void joinFromSearchRowUnlessFull() throws Exception {
		String id = createOnServer(register("Host Co", "Israel"), "Open Door", "Israel");
		openAlliances();
		tab(2);
		ListView list = (ListView) home.findViewById(R.id.allianceListLV);
		waitFor(() -> list.getAdapter() != null);
		View row = rowWith(list, "Open Door(#" + id + ")");
		server.max_alliance_members = 1;
		try {
			row.findViewById(R.id.joinBT).performClick();
			waitFor(() -> "Alliance already at max members allowed".equals(toast()));
			assertNull(AppResources.my_alliance);
		} finally {
			server.max_alliance_members = 10;
		}
		row.findViewById(R.id.joinBT).performClick();
		waitFor(() -> AppResources.my_alliance != null);
		assertEquals("Joined alliance successfully!", toast());
		assertEquals(id, String.valueOf(AppResources.my_alliance.getId()));
		assertFalse(rowWith(list, "Open Door(#" + id + ")").findViewById(R.id.joinBT).isEnabled());
		tab(0);
		assertEquals("Open Door #" + id, text(R.id.allianceNameTV));
		assertEquals("2", text(R.id.allianceMembersNumTV));
		assertFalse(home.findViewById(R.id.editAllianceBT).isShown());
	}

	// ---- the rules these jobs rest on

	@Test
	public void createNeedsNameSloganActionsAndGold() {
		openAlliances();
		click(R.id.leaveCreateAllianceBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		View create = dialog.findViewById(R.id.createBT);
		create.performClick();
		assertEquals("Please enter alliance name", toast());
		type(dialog, R.id.nameET, "Red Lions");
		create.performClick();
		assertEquals("Please enter alliance slogan", toast());
		type(dialog, R.id.sloganET, "Roar");
		AppResources.setValueToShredPrefrences("actions", 4);
		create.performClick();
		assertEquals("Not enough actions!", toast());
		AppResources.setValueToShredPrefrences("actions", 5);
		AppResources.setValueToShredPrefrences("gold_coins", 9);
		create.performClick();
		assertEquals("Not enough gold coins! currently have 9", toast());
		idle();
		assertTrue(dialog.isShowing());
		assertNull(AppResources.my_alliance);
	}

	@Test
	public void aCreateTheServerRefusesChargesNothing() throws Exception {
		openAlliances();
		createOnServer(AppResources.company_id, "Home Guard", "Peru"); // from another device
		click(R.id.leaveCreateAllianceBT);
		Dialog dialog = ShadowDialog.getLatestDialog();
		type(dialog, R.id.nameET, "Red Lions");
		type(dialog, R.id.sloganET, "Roar");
		dialog.findViewById(R.id.createBT).performClick();
		waitFor(() -> "Already in alliance cant create new one".equals(toast()));
		assertEquals(150, AppResources.actions);
		assertEquals(20, AppResources.gold_coins);
	}

	// ---- helpers

	private void openAlliances() {
		home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(2);
		idle();
	}

	/** The pages the pager holds. */
	private View page() {
		return home.findViewById(R.id.pager);
	}

	/** Taps a sub-tab as its indicator does. */
	private void tab(int index) {
		((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTab(index);
		idle();
	}

	private void click(int id) {
		home.findViewById(id).performClick();
		idle();
	}

	private String text(int id) {
		return ((TextView) home.findViewById(id)).getText().toString();
	}

	private void search(String id) {
		((EditText) home.findViewById(R.id.allianceSearchET)).setText(id);
		click(R.id.searchAlliancesBT);
	}

	private static void type(Dialog dialog, int id, String text) {
		((EditText) dialog.findViewById(id)).setText(text);
	}

	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/** The texts of every row of a list. */
	private static String rows(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			out.addAll(texts(row(list, i)));
		return out.toString();
	}

	private static View rowWith(ListView list, String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (texts(row(list, i)).contains(text))
				return row(list, i);
		throw new AssertionError("no row " + text);
	}

	private static int flag(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** The player creates an alliance on the server; the game loads it as it does at start. */
	private int joinOwnAllianceOnServer() throws Exception {
		String id = createOnServer(AppResources.company_id, "Home Guard", "Israel");
		RestHttpClientUsage.getUpdates();
		waitFor(() -> AppResources.my_alliance != null);
		return Integer.parseInt(id);
	}

	private static String createOnServer(int creator, String name, String country) throws Exception {
		return call("createAlliance", "alliance_creator_id", creator, "alliance_name", name,
				"alliance_slogan", name.split(" ")[0] + " slogan", "country", country).get("new_alliance_id").asString();
	}

	private static int register(String name, String country) throws Exception {
		return call("RegisterUser", "company_name", name, "country", country).get("compnay_id").asInt();
	}
}
