package com.michael.next_business_tycoon.actions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.GameTest;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ObscuredSharedPreferences;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

/** Helpers of the Actions tab tests: the player's purse, list rows, dialogs and the game's toasts. */
abstract class ActionsBase extends GameTest {

	/** The player's money and actions, stored as the game stores them. */
	static void purse(long money, int actions) {
		AppResources.setValueToShredPrefrences("money", money);
		AppResources.setValueToShredPrefrences("actions", actions);
	}

	/** Waits for the resource prices the game asked the server for when it started. */
	static void pricesArrived() {
		AppResources.is_resources_prices_updated = false;
		waitFor(() -> AppResources.is_resources_prices_updated);
	}

	/** The game's preferences as stored. */
	SharedPreferences stored() {
		return ObscuredSharedPreferences.getPrefs(ctx, "com.michael.next_business_tycoon_preferences", Context.MODE_PRIVATE);
	}

	/** The row (as its adapter gives it to the list) that shows the name. */
	static View row(ListView list, String name) {
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if (texts(row).contains(name))
				return row;
		}
		throw new AssertionError(name + " not listed");
	}

	/** Taps the trade button of the named row; the dialog it opens. */
	static Dialog trade(ListView list, String name) {
		click(row(list, name), R.id.trade_btn);
		return dialog();
	}

	static ListView list(Activity screen) {
		return (ListView) screen.findViewById(R.id.LV);
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id) {
		return text(view(dialog), id);
	}

	static View view(Dialog dialog) {
		return dialog.getWindow().getDecorView();
	}

	static View view(Activity screen) {
		return screen.getWindow().getDecorView();
	}

	/** Types the amount into the dialog's field and clicks the button. */
	static void enter(Dialog dialog, int field, String amount, int button) {
		enter(view(dialog), field, amount, button);
	}

	static void enter(View root, int field, String amount, int button) {
		((EditText) root.findViewById(field)).setText(amount);
		click(root, button);
	}

	static void click(View root, int id) {
		root.findViewById(id).performClick();
		idle();
	}

	/** The raw resource ("raw/name") a started video view plays from its android.resource URI. */
	String playing(VideoView view) {
		ShadowVideoView video = shadowOf(view);
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		String uri = video.getVideoURIString();
		assertEquals("android.resource://" + ctx.getPackageName() + "/", uri.substring(0, uri.lastIndexOf('/') + 1));
		int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
		return ctx.getResources().getResourceTypeName(id) + "/" + ctx.getResources().getResourceEntryName(id);
	}

}
