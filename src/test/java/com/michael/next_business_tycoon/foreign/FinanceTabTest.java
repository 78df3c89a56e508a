/*
 * Checks the Finance tab (tab 1) against one company built before each test: 5,000$ of cash,
 * taxis, buses, clothes shops with a commerce trend, guards and shares, with the per-unit figures
 * in the setup comments. home(1) builds HomeActivity after that setup, so every figure follows
 * from those stored values.
 */
package com.michael.next_business_tycoon.foreign;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.HomeActivity;

import org.junit.Before;
import org.junit.Test;

public class FinanceTabTest extends ForeignGame {
	@Before
	public void company() {
		// As a returning player, the My Company tab neither adds start money nor registers, so the
		// cash stays at 5,000$.
		returningPlayer();
		AppResources.setValueToShredPrefrences("money", 5000L);
		AppResources.setValueToShredPrefrences("transportaion_taxi", 10); // 4$ income, no tax, 200$ each
		AppResources.setValueToShredPrefrences("transportaion_bus", 2); // 11$ income, 1$ tax, 500$ each
		AppResources.setValueToShredPrefrences("is_have_commerce_concession", true);
		AppResources.setValueToShredPrefrences("business_clothes_shop", 20); // 11$ income, 1$ tax, 500$ each
		AppResources.setConcessionsTrends(10, 0, 0, 0, 0, 0, 0, 0, 0, 0); // commerce +10%: 1$ a shop
		AppResources.setValueToShredPrefrences("SECURITY_BUSINESS_GUARD", 3); // 2$ each
		AppResources.setValueToShredPrefrences("shares_amount", 100L);
		AppResources.setValueToShredPrefrences("stock_price", 7L);
	}

	@Test
	public void financeTabSumsTheCompany() {
		HomeActivity home = home(1);
		// 20 shops at 11$ give 220$ of income and 20 x 1$ = 20$ of tax.
		assertEquals("220$", text(home, R.id.business_income));
		assertEquals("-20$", text(home, R.id.business_expenses));
		// Transport income is 10 x 4$ + 2 x 11$ = 62$; only the buses are taxed, 2 x 1$ = 2$. The
		// guards cost 3 x 2$ = 6$.
		assertEquals("62$", text(home, R.id.transportaiont_income));
		assertEquals("-2$", text(home, R.id.transportaiont_expenses));
		assertEquals("-6$", text(home, R.id.security_expenses));
		assertEquals("-0$", text(home, R.id.investment_maintaince_value));
		// The trend gives 20 shops x 1$ = 20$. It is left out of overall income (220 + 62 = 282)
		// but counted in action income: 282 + 20 - 28 = 274.
		assertEquals("20$", text(home, R.id.economyTrendsTV));
		assertEquals("282$", text(home, R.id.overall_income));
		assertEquals("-28$", text(home, R.id.overall_expenses_value));
		assertEquals("274$", text(home, R.id.action_income));
		assertEquals("5,000$", text(home, R.id.current_money_value));
		// 100 shares at 7$ give 700$. Net worth is 5,000 + 700 + taxis 2,000 + buses 1,000 + shops
		// 10,000 = 18,700$; the guards add nothing to it.
		assertEquals("700$", text(home, R.id.stocks_value));
		assertEquals("18,700$", text(home, R.id.net_worth));
		assertEquals(View.GONE, home.findViewById(R.id.prestige_income).getVisibility());
	}

	@Test
	public void prestigeAddsIncomeAboveLevelFive() {
		AppResources.setValueToShredPrefrences("level", 6);
		AppResources.setValueToShredPrefrences("prestige_points", 5000L); // half the income again
		HomeActivity home = home(1);
		assertEquals(View.VISIBLE, home.findViewById(R.id.prestige_income).getVisibility());
		// 141$ is half of the 282$ income, and overall income becomes 282 + 141 = 423$.
		assertEquals("141$", text(home, R.id.prestige_income));
		assertEquals("423$", text(home, R.id.overall_income));
	}
}
