/*
 * Tests the Communication screen end to end against the game server. open registers two companies,
 * stores a message from the rival to the player, logs the app in as the player and waits for the
 * start-up fetch before it builds the screen. Both tests then fill the recipient and text fields
 * and send, and they confirm delivery by asking the server for the recipient's updates through
 * received. open sets the fields player, rival, screen and root, and the other helpers share them,
 * so open must run first.
 */
package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.eclipsesource.json.JsonValue;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.WorldCompany;
import com.michael.next_business_tycoon.screens.Communication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommunicationTest extends ActionsBase {

	static int register(String name) throws Exception {
		// Registers a level 1 company and returns the id the server sends back. Each call makes a
		// new company, so player and rival differ.
		return call("RegisterUser", "company_name", name, "country", "Spain", "level", 1, "net_worth", 0).get("compnay_id").asInt();
	}

	int player, rival;
	Activity screen;
	View root;

	/** A rival has written to the player; the game starts (getUpdates) and the player opens Communication. */
	void open() throws Exception {
		player = register("Player");
		rival = register("Rival");
		call("InsertToMessagesTable", "company_id", player, "company_name", "Player", "sending_company_id", rival,
				"sending_company_name", "Rival", "message_text", "Hello", "date_time", "2026/01/02, 10:00:00");
		AppResources.setValueToShredPrefrences("company_id", player);
		AppResources.setValueToShredPrefrences("company_name", "Player");
		AppResources.setValueToShredPrefrences("level", 1);
		AppResources.setValueToShredPrefrences("is_first_time", false);
		// Building AppResources starts the fetch of updates for the stored company. The wait below
		// holds until the rival's message has arrived, so the inbox list is already filled when
		// the screen opens.
		new AppResources(ctx);
		waitFor(() -> !AppResources.messages.isEmpty());
		screen = Robolectric.buildActivity(Communication.class).setup().get();
		root = view(screen);
	}

	/** Sends and waits for the server's answer to close the progress dialog. */
	void send() {
		click(root, R.id.send);
		Dialog progress = dialog();
		// The progress dialog closes when the server answers, so checks made after send see the
		// result and its toast.
		waitFor(() -> !progress.isShowing());
	}

	boolean received(int company, String text) throws Exception {
		// Reads the recipient's updates from the server and returns true only for a message with
		// this text whose sender id, compared as a string, is the player.
		for (JsonValue m : call("getUpdates", "company_id", company).get("messages").asArray())
			if (m.asObject().get("message_text").asString().equals(text)
					&& m.asObject().get("Sending_company_id").asString().equals(String.valueOf(player)))
				return true;
		return false;
	}

	void type(int field, String text) {
		((EditText) root.findViewById(field)).setText(text);
	}

	@Test
	public void inboxRandomAndSend() throws Exception {
		open();
		View message = row((ListView) screen.findViewById(R.id.messgesListView), "Hello");
		assertEquals("Rival", text(message, R.id.nameTV));
		assertEquals("(#" + rival + ")", text(message, R.id.idTV));

		click(root, R.id.random);
		String picked = text(root, R.id.company_name_ET);
		WorldCompany chosen = null;
		// Random writes its pick as "id (name)". Matching that form against the same-level list
		// recovers the company, which must be level 1 and must not be the player.
		for (WorldCompany c : AppResources.same_level_companies)
			if (picked.equals(c.id + " (" + c.name + ")"))
				chosen = c;
		assertTrue(picked, chosen != null && chosen.level == 1 && chosen.id != player);
		type(R.id.message_text, "Hi there");
		send();
		assertEquals("Message sent successfully", toast());
		assertTrue(received(chosen.id, "Hi there"));
	}

	@Test
	public void sendChecksTheRecipient() throws Exception {
		open();
		click(root, R.id.send);
		assertEquals("Please enter company id", toast());
		type(R.id.company_name_ET, String.valueOf(player));
		click(root, R.id.send);
		assertEquals("Do you really need to send yourself a message?", toast());
		AppResources.same_level_companies.clear();
		click(root, R.id.random); // no company of this level: the field says so
		click(root, R.id.send);
		assertEquals("Please enter company id", toast());

		int toasts = ShadowToast.shownToastCount();
		type(R.id.company_name_ET, "999999");
		type(R.id.message_text, "Anyone?");
		send();
		// With an unknown recipient the send still finishes, but no new toast appears, so the
		// count taken before is unchanged.
		assertEquals(toasts, ShadowToast.shownToastCount()); // the server has no such company: nothing is said

		type(R.id.company_name_ET, String.valueOf(rival));
		send();
		assertEquals("Message sent successfully", toast());
		assertTrue(received(rival, "Anyone?"));
	}
}
