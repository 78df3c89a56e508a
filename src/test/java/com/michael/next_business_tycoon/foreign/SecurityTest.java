/*
 * Trades transport guards on the Security screen. trade() opens a row's dialog through its
 * trade_btn, and enter() types an amount and presses buy or sell. Each trade takes 5 actions and
 * shows a toast. Failed tries give only a warning toast and leave money and guard counts as they
 * were.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.Security;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SecurityTest extends ForeignGame {
	private Security screen;

	/** Opens the trade dialog of row i (0 is the transport guard, 15$ each). */
	private Dialog trade(int i) {
		row((ListView) screen.findViewById(R.id.LV), i).findViewById(R.id.trade_btn).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private void enter(Dialog dialog, String amount, int button) {
		((EditText) dialog.findViewById(R.id.amount)).setText(amount);
		dialog.findViewById(button).performClick();
	}

	@Test
	public void buyAndSellTransportGuards() {
		AppResources.setValueToShredPrefrences("money", 1000L);
		AppResources.setValueToShredPrefrences("actions", 20);
		screen = Robolectric.buildActivity(Security.class).setup().get();

		// Four guards at 15$ cost 60$, and actions go from 20 to 15.
		enter(trade(0), "4", R.id.buy);
		assertEquals("Bought successfully", toast());
		assertEquals(1000 - 4 * 15, AppResources.money);
		assertEquals(15, AppResources.actions);
		assertEquals(4, AppResources.SECURITY_TRANSPORTAION_GUARD);
		// A newly built row shows the new count held.
		assertEquals("4", text(row((ListView) screen.findViewById(R.id.LV), 0), R.id.i_have));

		enter(trade(0), "1", R.id.sell);
		assertEquals("sold successfully", toast());
		// sold back at cost, and a turn passes: 4 guards cost 2$ each in upkeep
		assertEquals(1000 - 4 * 15 + 15 - 4 * 2, AppResources.money);
		// A sale takes 5 actions too, from 15 to 10.
		assertEquals(10, AppResources.actions);
		assertEquals(3, AppResources.SECURITY_TRANSPORTAION_GUARD);
		new AppResources(ctx); // the count is stored
		assertEquals(3, AppResources.SECURITY_TRANSPORTAION_GUARD);
	}

	@Test
	public void badAmountsAndShortagesOnlyWarn() {
		AppResources.setValueToShredPrefrences("money", 100L);
		AppResources.setValueToShredPrefrences("actions", 20);
		AppResources.setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", 2);
		screen = Robolectric.buildActivity(Security.class).setup().get();

		Dialog dialog = trade(0);
		enter(dialog, "", R.id.buy);
		assertEquals("Please enter amount", toast());
		// "3000000000" is above the int maximum and gets the max-amount warning, while this
		// 19-digit value gets a different warning.
		enter(dialog, "1234567890123456789", R.id.buy);
		assertEquals("Please enter a valid number", toast());
		enter(dialog, "3000000000", R.id.buy);
		assertEquals("Max amount allowed is 2147483647", toast());
		// 7 guards would cost 7 x 15 = 105$, more than the 100$ held.
		enter(dialog, "7", R.id.buy);
		assertEquals("Not enough money!", toast());
		// With 2 guards held, selling 3 is refused.
		enter(dialog, "3", R.id.sell);
		assertEquals("can sell up to 2", toast());
		// With 4 actions, fewer than the 5 a trade takes, a freshly opened dialog refuses both
		// buying and selling.
		AppResources.setValueToShredPrefrences("actions", 4);
		enter(trade(0), "1", R.id.buy);
		assertEquals("Not enough actions!", toast());
		enter(trade(0), "1", R.id.sell);
		assertEquals("Not enough actions!", toast());
		assertEquals(100, AppResources.money);
		assertEquals(2, AppResources.SECURITY_TRANSPORTAION_GUARD);

		// Row 1 is the transport camera, and its sell button is disabled while none are held.
		assertFalse(trade(1).findViewById(R.id.sell).isEnabled()); // no transport camera to sell
	}
}
