package com.michael.next_business_tycoon.foreign;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.michael.next_business_tycoon.GameTest;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.RealTabs;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * Helpers of issue 8's tests: other companies on the stand-in server, tabs, rows and toasts. The
 * real TabHost runs (RealTabs), for the Extra tab's FragmentTabHost.
 */
@Config(shadows = {RealTabs.Host.class, RealTabs.Spec.class, RealTabs.FragmentHost.class})
abstract class ForeignGame extends GameTest {
	/** Registers another company (RegisterUser with these fields) and returns its id. */
	static int register(String name, String country, Object... fields) throws Exception {
		Object[] all = new Object[fields.length + 4];
		all[0] = "company_name";
		all[1] = name;
		all[2] = "country";
		all[3] = country;
		System.arraycopy(fields, 0, all, 4, fields.length);
		return call("RegisterUser", all).get("compnay_id").asInt();
	}

	/** A player past the first start: registered, so the My Company tab neither gives the start money nor registers. */
	static void returningPlayer() {
		AppResources.setValueToShredPrefrences("is_first_time", false);
		AppResources.setValueToShredPrefrences("is_registered", true);
	}

	/**
	 * The app starts again from the stored state (a new AppResources): a returning player's start
	 * asks the server for updates and trends; this waits for both answers, so none arrives later.
	 */
	void restartApp() {
		SharedPreferences stored = ctx.getSharedPreferences("com.michael.next_business_tycoon_preferences", 0);
		stored.edit().remove("commerce_t").remove("total_companies").commit();
		new AppResources(ctx);
		waitFor(() -> AppResources.total_companies > 0 && stored.contains("commerce_t"));
	}

	/** HomeActivity on the given tab (0 Rankings, 1 Finance, 5 Foreign, 7 Extra). */
	static HomeActivity home(int tab) {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		((ViewPager) home.findViewById(R.id.pager)).setCurrentItem(tab);
		idle();
		return home;
	}

	/** Row i of a list, as the list's own adapter builds it for the screen. */
	static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static String text(Dialog dialog, int id) {
		return text(dialog.getWindow().getDecorView(), id);
	}
}
