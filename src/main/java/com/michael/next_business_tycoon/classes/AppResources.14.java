package com.michael.next_business_tycoon.classes;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.michael.next_business_tycoon.R;
import java.util.Date;

/*
 * Static game state and helpers for resources, ranks, sounds, in-app billing, stock market and concessions.
 */
public class AppResources 
{	
	public static int attack_points;
	public static int gold_coins;
	public static int level;
	public static int prestige_special_team_level;
	public static int resource_aluminum;
	public static int resource_copper;
	public static int resource_diamonds;
	public static int resource_gems;
	public static int resource_gold;
	public static int resource_iron;
	public static int resource_oil;
	public static int resource_salt;
	public static int resource_silver;
	/**
	 * Every preference helper here dereferences this, so it must be assigned before any of them
	 * runs.
	 */
	static SharedPreferences sharedPreferences;
	
	/**
	 * The below function gets the attack result type and returns the attack result string
	 */
	public static String getResultStrByType(int attack_results)
	{
		// Types outside 0 to 4 return an empty string.
		String attack_results_string = "";
		
		 switch(attack_results)
		 {
		 case 0: attack_results_string = "Attack failed"; break;
		 case 1: attack_results_string = "Minor success"; break;
		 case 2: attack_results_string = "Medium success"; break;
		 case 3: attack_results_string = "Major success"; break;
		 case 4: attack_results_string = "Attack blocked by gold armour"; break;
		 }
		 
		 return attack_results_string;
			 
	}
	
	
	
	/** The below function gets the player level and returns the gold coins rewared*/
	public static int getGoldCoinsReward(int player_level) 
	{
		// Level 1 and any level outside 2 to 10 earn 0 coins.
		int gold_coins_reward = 0;
		
		switch(player_level)
		{
		 case 2: gold_coins_reward = 3; break;
		 case 3:  gold_coins_reward = 5; break;
		 case 4: gold_coins_reward = 7; break;
		 case 5: gold_coins_reward = 10; break;
		 case 6: gold_coins_reward = 12; break;
		 case 7: gold_coins_reward = 17; break;
		 case 8: gold_coins_reward = 22; break;
		 case 9: gold_coins_reward = 30; break;
		 case 10: gold_coins_reward = 40; break;
		}
		
		return gold_coins_reward;
	}
	
		
	/**
	 * The below function gets the player level and the ranking and returns string
	 */
	public static String getCompanyLevelAndRankWtr(int player_level,int player_rank,String player_country,long player_net_worth) 
	{
		// The marker tokens "!!", "@@", "##" and "$$" delimit the fields. Keep them and their
		// order as they are.
		String to_retuen = "Country!!" + player_country +   " level@@" + String.valueOf(player_level)  + " Rank##" + String.valueOf(player_rank) +  " net_worth$$" + String.valueOf(player_net_worth);
		
		return to_retuen;
	}
	
	public static int getCompanyMapIconByLevel(int player_level) 
	{
		// Any level outside 2 to 10 falls back to the level 1 icon.
		int map_icon = R.drawable.level_1_world_icon;
		
		switch (player_level)
		{
		case 2: map_icon = R.drawable.level_2_world_icon; break;
		case 3: map_icon = R.drawable.level_3_world_icon; break;
		case 4: map_icon = R.drawable.level_4_world_icon; break;
		case 5: map_icon = R.drawable.level_5_world_icon; break;
		case 6: map_icon = R.drawable.level_6_world_icon; break;
		case 7: map_icon = R.drawable.level_7_world_icon; break;
		case 8: map_icon = R.drawable.level_8_world_icon; break;
		case 9: map_icon = R.drawable.level_9_world_icon; break;
		case 10: map_icon = R.drawable.level_10_world_icon; break;
		
		}
		
		return map_icon;
	}

	
	/**
	 * Calculates and sets the offensive rank based on the attack points
	 */
	 public static void calculateOffensiveRank() 
	 {   
		 if(attack_points<=0)
		 {
			setValueToShredPrefrences("offensive_rank", 1);
		 }
		
		 else if(attack_points>0 && attack_points<=10)
		 {
			setValueToShredPrefrences("offensive_rank", 2);
		 }
		 
		 else if(attack_points>10 && attack_points<=20)
		 {
			setValueToShredPrefrences("offensive_rank", 3);
		 }
		 
		 else if(attack_points>20 && attack_points<=35)
		 {
			setValueToShredPrefrences("offensive_rank", 4);
		 }
		 
		 else if(attack_points>35 && attack_points<=50)
		 {
			setValueToShredPrefrences("offensive_rank", 5);
		 }
		 
		 else if(attack_points>50 && attack_points<=75)
		 {
			setValueToShredPrefrences("offensive_rank", 6);
		 }
		 
		 else if(attack_points>75 && attack_points<=100)
		 {
			setValueToShredPrefrences("offensive_rank", 7);
		 }
		 
		 else if(attack_points>100 && attack_points<=140)
		 {
			setValueToShredPrefrences("offensive_rank", 8);
		 }
		 
		 else if(attack_points>140 && attack_points<=200)
		 {
			setValueToShredPrefrences("offensive_rank", 9);
		 }
		 
		 else if(attack_points>200 && attack_points<=270)
		 {
			setValueToShredPrefrences("offensive_rank", 10);
		 }
		 
		 else if(attack_points>270 && attack_points<=325)
		 {
			 setValueToShredPrefrences("offensive_rank", 11);
		 }
		 
		 else if(attack_points>325 && attack_points<=370)
		 {
			 setValueToShredPrefrences("offensive_rank", 12);
		 }

		 else if(attack_points>370 && attack_points<=450)
		 {
			 setValueToShredPrefrences("offensive_rank", 13);
		 }
		 
		 else if(attack_points>450 && attack_points<=550)
		 {
			 setValueToShredPrefrences("offensive_rank", 14);
		 }
		 
		 else if(attack_points>550 && attack_points<=650)
		 {
			 setValueToShredPrefrences("offensive_rank", 15);
		 }
		 
		 else if(attack_points>650 && attack_points<=800)		 
		 {
			 setValueToShredPrefrences("offensive_rank", 16);
		 }
		 			
		 else if(attack_points>1500) 
		 {
 			setValueToShredPrefrences("offensive_rank",17);
		 } 
	 }
	
	 
	 
	 
	public static int getAttackPointsRequirement(int next_level) 
	{
		int return_points = 0;
		
		switch(next_level)
		 {
		     case 2: return_points = 1; break;
		     case 3: return_points = 11; break;
		     case 4: return_points = 21; break;
		     case 5: return_points = 36; break;
		     case 6: return_points = 51; break;
		     case 7: return_points = 76; break;
		     case 8: return_points = 101; break;
		     case 9: return_points = 141; break;
		     case 10: return_points = 201; break;
		     case 11: return_points = 271; break;
		     case 12: return_points = 326; break;
		     case 13: return_points = 371; break;
		     case 14: return_points = 451; break;
		     case 15: return_points = 551; break;
		     case 16: return_points = 651; break;
		     case 17: return_points = 1501; break;
		     case 18: return_points = 99999; break;
		 }
		
		return return_points;
	}




	/**
	 * The below function clears
	 * preferences
	 */
	
	public static void resetSharedPrefrences()
	{
		 // commit() writes synchronously and removes every key, not only the game's resource keys.
		 sharedPreferences.edit().clear().commit();
	}
	
	
	
	public static String getSecurityLevelDesc(int security_level) 
	{
		// Levels outside 0 to 4 fall back to "No security!".
		String desc = "No security!";
		
		switch (security_level)
		{

			 case 0: desc = "No security!"; break;
			 case 1: desc = "Low"; break;
			 case 2:  desc = "Medium"; break;
			 case 3: desc = "Good"; break;
			 case 4: desc = "Excellent"; break;
		}
		
		return desc;
	}



	public static int getAppIcon() 
	{
		return R.drawable.nbt_3_144_144;
	}
	
	
public static IInAppBillingService mService;
	
	public static ServiceConnection mServiceConn;
	
	public static void setUpInAppBillingConn(Context m_context) 
	{
     // This only builds the connection object and does not bind the service. mService stays null
     // until onServiceConnected runs, and it returns to null after a disconnect.
     mServiceConn = new ServiceConnection() 
    {
        @Override
        public void onServiceDisconnected(ComponentName name) 
        {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name,IBinder service) 
        {
            mService = IInAppBillingService.Stub.asInterface(service);
        }
    };
		
	}
	
	
	public static void unbinInAppBilling(Context m_context)
	   {
		   // mServiceConn must already be built and bound with this context. Android throws
		   // IllegalArgumentException when unbinding a connection that is not registered.
		   m_context.unbindService(mServiceConn);
	   }
	
	
public static double inAppMultiplyer = 1.0;
	
	public static void updateUserDataAfterPurchase(Context m_context, int purchase_type) 
	{
		if(purchase_type == Package.STARTUP_PACKAGE)
		{
			// The reward is scaled by inAppMultiplyer and truncated toward zero. For example, a
			// reward of 100 at 1.5 gives 150. The new total is based on the in-memory gold_coins,
			// so that field must match the stored value. An unknown purchase_type changes nothing.
			int gold_coin_reward = (int)((double)(Package.STARTUP_PACKAGE_GOLD_COINS_REWARD)*inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins", AppResources.gold_coins + gold_coin_reward);
		}
		
		else if(purchase_type == Package.ENTREPRENEUR_PACKAGE)
		{
			int gold_coin_reward = (int)((double)(Package.ENTREPRENEUR_PACKAGE_GOLD_COINS_REWARD)*inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins", AppResources.gold_coins + gold_coin_reward);
		}
		
		else if(purchase_type == Package.BUSINESS_PACKAGE)
		{
			int gold_coin_reward = (int)((double)(Package.BUSINESS_PACKAGE_GOLD_COINS_REWARD)*inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins", AppResources.gold_coins + gold_coin_reward);
		}
	}
	
	

	public static boolean is_play_sound;
	static MediaPlayer mp;
	public static String current_played_sound = "";
	
	public static void playSound(Context m_context,String sound_type) 
	{
		
		 // Any failure inside, including a null player from MediaPlayer.create, is caught and only
		 // printed.
		 AudioManager am = (AudioManager) m_context.getSystemService(Context.AUDIO_SERVICE);
		try
		{
			if(am.getRingerMode()!= AudioManager.RINGER_MODE_SILENT)//skip when the ringer is silent
    		{
				 if(is_play_sound)
				 {
				 
						if(sound_type.equals("buy"))
						{
							mp = MediaPlayer.create(m_context, R.raw.buy);
							current_played_sound = "buy";
							
						}
						
						else if(sound_type.equals("sell"))
						{
							mp = MediaPlayer.create(m_context, R.raw.sell);
							current_played_sound = "sell";
						}
						
						
						else if(sound_type.equals("screen_slide"))
						{
							mp = MediaPlayer.create(m_context, R.raw.tab_swipe);
							current_played_sound = "screen_slide";
						}	
						
						else if(sound_type.equals("attack_button"))
						{
							mp = MediaPlayer.create(m_context, R.raw.attack_button);
							current_played_sound = "attack_button";
						}	
						
						
						else if(sound_type.equals("pass_time"))
						{
							mp = MediaPlayer.create(m_context, R.raw.pass_time);
							current_played_sound = "pass_time";
						}
						
						else if(sound_type.equals("update_panel"))
						{
							mp = MediaPlayer.create(m_context, R.raw.update);
							current_played_sound = "update_panel";
						}
						
						
						else if(sound_type.equals("negetive"))
						{
							mp = MediaPlayer.create(m_context, R.raw.negetive_alert);
							current_played_sound = "negetive";
						}
						
						else if(sound_type.equals("buy_sell_panel"))
						{
							mp = MediaPlayer.create(m_context, R.raw.buy_sell_panel);
							current_played_sound = "buy_sell_panel";
						}
						
						else if(sound_type.equals("business"))
						{
							mp = MediaPlayer.create(m_context, R.raw.buisness_button);
							current_played_sound = "business";
						}
						
						else if(sound_type.equals("transportation"))
						{
							mp = MediaPlayer.create(m_context, R.raw.transportation);
							current_played_sound = "transportation";
						}
						
						else if(sound_type.equals("concessions"))
						{
							mp = MediaPlayer.create(m_context, R.raw.concessions_button);
							current_played_sound = "concessions";
						}
						
						else if(sound_type.equals("resources"))
						{
							mp = MediaPlayer.create(m_context, R.raw.resources_button);
							current_played_sound = "resources";
						}
						
						else if(sound_type.equals("communication"))
						{
							mp = MediaPlayer.create(m_context, R.raw.communication_button);
							current_played_sound = "communication";
						}
						
						else if(sound_type.equals("investments"))
						{
							mp = MediaPlayer.create(m_context, R.raw.investments_sound);
							current_played_sound = "investments";
						}
						
						else if(sound_type.equals("research"))
						{
							mp = MediaPlayer.create(m_context, R.raw.research_button);
							current_played_sound = "research";
						}
						
						
						else if(sound_type.equals("general_button_click"))
						{
							mp = MediaPlayer.create(m_context, R.raw.general_button_click);
							current_played_sound = "general_button_click";
						}
						
						else if(sound_type.equals("world_map_music"))
						{
							mp = MediaPlayer.create(m_context, R.raw.world_map_music);
							current_played_sound = "world_map_music";
						}
						
						else if(sound_type.equals("security"))
						{
							mp = MediaPlayer.create(m_context, R.raw.security_sound);
							current_played_sound = "security";
						}
						
						else if(sound_type.equals("social"))
						{
							mp = MediaPlayer.create(m_context, R.raw.social);
							current_played_sound = "social";
						}
						
						else if(sound_type.equals("start_page"))
						{
							mp = MediaPlayer.create(m_context, R.raw.start_page);
							current_played_sound = "start_page";
						}
						
						else if(sound_type.equals("level_up"))
						{
							mp = MediaPlayer.create(m_context, R.raw.level_up);
							current_played_sound = "level_up";
						}
						
						else if(sound_type.equals("splash"))
						{	
							mp = MediaPlayer.create(m_context, R.raw.splash_sound);
							current_played_sound = "splash";
						}
						
						else if(sound_type.equals("splash_2"))
						{	
							mp = MediaPlayer.create(m_context, R.raw.splash_2);
							current_played_sound = "splash_2";
						}
						
						else if(sound_type.equals("stock_issue_first_time"))
						{	
							mp = MediaPlayer.create(m_context, R.raw.wall_street_opening_adjusted);
							current_played_sound = "stock_issue_first_time";
						}
						
						
							// Each call assigns a new player to mp. stopSound can only reach the
							// most recent one.
							mp.start();
					 
				 }
    		}
		}
		 catch(Exception e)
			 {
		 		e.printStackTrace();
			 }
	}





	public static void stopSound(Context m_context) 
	{
		 // The splash sounds are left to finish. A null mp means nothing has played yet.
		 if (!current_played_sound.equals("splash") && !current_played_sound.equals("splash_2") && mp!=null)
				 mp.stop();
	}
	
	
public static String player_country;
	

	public static String getCountry() 
	{
		// A null country is reported as "UNDEFINED", so callers never receive null.
		if(player_country!=null)
			return player_country;
		else
		    return "UNDEFINED";
	}
	
	
	public static boolean IsIntegeOverflow(String value)
	{
		// parseLong throws NumberFormatException for null, non-numeric or out-of-long-range input.
		// Only values above Integer.MAX_VALUE count, so negative values return false.
		Long new_value = Long.parseLong(value);
		if(new_value > Integer.MAX_VALUE)
			return true;
		else
			return false;
		
	}
		
	public static boolean IsIntegeOverflow(long total_resources_excavating)
	{
		if(total_resources_excavating > Integer.MAX_VALUE)
			return true;
		else
			return false;
		
	}


/**
 * The base price is net worth divided by 10,000,000. It is moved up or down by a random amount of
 * up to a third of itself, then cut by 40%. For example, a net worth of 60,000,000 gives a base of
 * 6 and a max_summable of 2. A random add of 1 makes 7, and 7*0.40 = 2.8 truncates to 2, so the
 * price is 5. Any net worth under 10,000,000 gives 0.
 */
public static long calculateSharePrice() 
{
	long new_stock_price = 0;
	long current_net_worth = AppResources.calculateNetWorth();
	
	try
	{
		
		new_stock_price = current_net_worth/10000000;
		
		// The int cast of a third of the price sets the upper bound for the random move.
		int max_summable = (int) (new_stock_price/3);
		
		int summable = AppResources.randInt(0, max_summable);
		int add_substract = AppResources.randInt(0, 1);
		
		if(add_substract == 0)
			new_stock_price = new_stock_price + summable;
		
		else
			new_stock_price = new_stock_price - summable;
			
		
		double temp = (new_stock_price*0.40);
		new_stock_price -= (long)temp;
		
		// stock_price here is the static field, which still holds the price from before this
		// calculation.
		long daily_change_in_percent = Utills.calculatePrecentage(new_stock_price, stock_price);
		setValueToShredPrefrences("daily_change_in_percent", daily_change_in_percent);
		
	}

	
	catch(Exception e)
	{
		// On any exception, the unrandomised base price is returned without the 40% cut. In that
		// case daily_change_in_percent may not have been written.
		new_stock_price=  current_net_worth/10000000;
	}
	

	
	return  new_stock_price;
}








/**
 * At exactly this net worth, the base share price would be 3 before the random move and the 40%
 * cut.
 */
public static int stock_market_min_net_worth_requirement = 30000000;


public static boolean chcekIfReachedResourceLimit(String site_name)
{
	boolean is_reached_resource_limit = false;
	
	if(site_name.equals("Dead Sea"))
	{
		// An int can never exceed Integer.MAX_VALUE, so each check is true only when the resource
		// sits exactly at that value. Unknown site names return false.
		if(AppResources.resource_salt>=Integer.MAX_VALUE)
			is_reached_resource_limit=true;
	}
	
	else if(site_name.equals("Orinoco Belt"))
	{
		if(AppResources.resource_oil>=Integer.MAX_VALUE)
			is_reached_resource_limit=true;
	}
	
	
	else if(site_name.equals("Escondida Mine"))
	{
		if(AppResources.resource_aluminum>=Integer.MAX_VALUE ||AppResources.resource_iron>=Integer.MAX_VALUE ||AppResources.resource_copper>=Integer.MAX_VALUE  )
			is_reached_resource_limit=true;
	}
	
	else if(site_name.equals("Grasberg mine"))
	{
		if(AppResources.resource_gold>=Integer.MAX_VALUE ||AppResources.resource_silver>=Integer.MAX_VALUE  )
			is_reached_resource_limit=true;
	}
	
	
	else if(site_name.equals("Orapa"))
	{
		if(AppResources.resource_diamonds>=Integer.MAX_VALUE ||AppResources.resource_gems>=Integer.MAX_VALUE  )
			is_reached_resource_limit=true;
	}
	
	return is_reached_resource_limit;

}





public static String getResourceNameBySerachSite(String site_name) 
{
	String to_return = "";

	if(site_name.equals("Dead Sea"))
	{
		to_return="salt";
	}
	
	else if(site_name.equals("Orinoco Belt"))
	{
		to_return="oil";
	}
	
	else if(site_name.equals("Escondida Mine"))
	{
		to_return="iron aluminum and copper";
	}
	
	else if(site_name.equals("Grasberg mine"))
	{
		to_return="silver and gold";
	}
	
	else if(site_name.equals("Orapa"))
	{
		to_return="diamonds and gems";
	}

	
	return to_return;
}




/**
 * When value_1 equals value_2, value_2 is taken. The result is the same either way.
 */
public static long getMinimum(long value_1, long value_2, long value_3)
{
	long min_val =0;
	
	if(value_1<value_2)
	{
		min_val=value_1;
		
		if(value_3<value_1)
		{
			min_val=value_3;
		}
	}
	
	else
	{
		min_val=value_2;
		
		if(value_3<value_2)
		{
			min_val=value_3;
		}
	}
	
	return min_val;
}



public static void ChcekStockMarketElgible()
{
	long current_net_worth = calculateNetWorth();
	
	// Net worth must be strictly above 30,000,000 and level at least 5. This only ever sets the
	// flag to true and never clears it.
	if(current_net_worth > stock_market_min_net_worth_requirement  && level >=5)
	{
		setValueToShredPrefrences("is_eligible_to_stocks_market", true);
	}
}




public static long stock_price;
public static long shares_amount;
public static int stock_market_issue_level ;

/**
 * The local stock_price shadows the static field, so the static stock_price keeps its previous
 * value. calculateSharePrice measures the daily change against that previous value.
 */
public static void performStockIsuue()
{
	long stock_price = calculateSharePrice();
	
	setValueToShredPrefrences("stock_price", stock_price);
	// The price history starts at zero, so the first daily updates shift zeros out of the older
	// slots.
	setValueToShredPrefrences("shares_amount", 200000L);
	setValueToShredPrefrences("shares_amount_outstanding", 1000000L);
	setValueToShredPrefrences("sum_shares_buy", 0L);
	setValueToShredPrefrences("sum_shares_sold", 0L);
	setValueToShredPrefrences("three_days_before_share_price", 0L);
	setValueToShredPrefrences("two_days_before_share_price", 0L);
	setValueToShredPrefrences("one_days_before_share_price", 0L);
	setValueToShredPrefrences("today_share_price", stock_price);
	setValueToShredPrefrences("can_enter_stock_market", true);

}




/**
 * The three reads must come before the writes. The history shifts one day: today moves to one day
 * ago, one to two, and two to three. The old three-days value is dropped.
 */
public static void setNewStockPriceSP(long new_share_price) 
{
	long temp_today = sharedPreferences.getLong("today_share_price", 0);
	long temp_one_day_ago = sharedPreferences.getLong("one_days_before_share_price", 0);
	long temp_two_days_ago = sharedPreferences.getLong("two_days_before_share_price", 0);
	
	AppResources.setValueToShredPrefrences("stock_price", new_share_price);
	AppResources.setValueToShredPrefrences("today_share_price", new_share_price);
	AppResources.setValueToShredPrefrences("one_days_before_share_price", temp_today);
	AppResources.setValueToShredPrefrences("two_days_before_share_price", temp_one_day_ago);
	AppResources.setValueToShredPrefrences("three_days_before_share_price", temp_two_days_ago);
	
	AppResources.setValueToShredPrefrences("LAST_TIME_STOCKS_UPDATED", System.currentTimeMillis());

}




public static long getSharePrice() 
{
	return stock_price;
}

public static long calcualteSharesvalue() 
{
	return shares_amount*stock_price;
}




public static int getStockMarketIssueLevel() 
{
	return stock_market_issue_level;
}




/**
 * Integer division drops any remainder. For example, 250,000,000 at the space center gives 2
 * points, and 60,000,000 at the hospital gives 2. Other site names give 0.
 */
public static long getPrestigePoints(long investment_money, String prestige_site_name) 
{
	long prestige_points = 0;
	
	if(prestige_site_name.equals("Kennedy space center"))
	{
		prestige_points = 	investment_money/100000000;	
	}
	
	else if(prestige_site_name.equals("Shouldice hospital"))
	{
		prestige_points = 	investment_money/25000000;	
	}
	
	return prestige_points;
}

/**
 * Both minimums equal exactly 2 prestige points: 200,000,000/100,000,000 and
 * 50,000,000/25,000,000. Other site names return 0.
 */
public static long getMinInvestMoney(String prestige_site_name) 
{
	long min_invest_money = 0 ;
	
	if(prestige_site_name.equals("Kennedy space center"))
	{
		min_invest_money = 200000000;	
	}
	
	else if(prestige_site_name.equals("Shouldice hospital"))
	{
		min_invest_money = 50000000;	
	}
	

	return min_invest_money;
}




public static int getPrestigeSiteSuccessChance() 
{
	int to_return = 0;
	
	// Team levels outside 1 to 5 return 0.
	switch (prestige_special_team_level)
	{
		case 1:
			to_return = 15;
			break;
			
		case 2:
			to_return = 20;
			break;
			
		case 3:
			to_return = 27;
			break;
			
		case 4:
			to_return = 32;
			break;
			
		case 5:
			to_return = 40;
			break;

	}
	
	return to_return;
	
}





public static void setConcessionsTrends(int comerce_to_set,
										int leisure_to_set,
										int air_transportation_to_set,
										int sea_transportation_to_set,
										int real_estate_to_set,
										int war_to_set,
										int space_con_to_set,
										int robotics_to_set,
										int nuclear_to_set,
										int advanced_war_to_set) 
{
	// apply() writes to disk asynchronously, but the in-memory preferences are updated at once.
	// concessionsTrend must be non-null before this call. Otherwise the preferences are already
	// saved when the mirror update throws.
	SharedPreferences.Editor sp_edit = sharedPreferences.edit();
	
	sp_edit.putInt("commerce_t", comerce_to_set);
	sp_edit.putInt("leisure_t", leisure_to_set);
	sp_edit.putInt("air_transportation_t", air_transportation_to_set);
	sp_edit.putInt("sea_transportation_t", sea_transportation_to_set);
	sp_edit.putInt("real_estate_t", real_estate_to_set);
	sp_edit.putInt("war_t", war_to_set);
	sp_edit.putInt("space_con_t", space_con_to_set);	
	sp_edit.putInt("robotics_t", robotics_to_set);
	sp_edit.putInt("nuclear_t", nuclear_to_set);
	sp_edit.putInt("advanced_war_t", advanced_war_to_set);
	
	sp_edit.apply();
	
	concessionsTrend.setCommerce(comerce_to_set);
	concessionsTrend.setLeisure(leisure_to_set);
	concessionsTrend.setAir_transportation(air_transportation_to_set);
	concessionsTrend.setSea_transportation(sea_transportation_to_set);
	concessionsTrend.setReal_estate(real_estate_to_set);
	concessionsTrend.setWar(war_to_set);
	concessionsTrend.setSpace_con(space_con_to_set);	
	concessionsTrend.setRobotics(robotics_to_set);
	concessionsTrend.setNuclear(nuclear_to_set);	
	concessionsTrend.setAdvanced_war(advanced_war_to_set);
}


public static ConcessionsTrend concessionsTrend ;



public static long getNextActionsRefillTime() 
{
	
	long now = (new Date(System.currentTimeMillis())).getTime();
	
	long last_update_time = AppResources.sharedPreferences.getLong("next_time_for_action_raise",-99);
	
	// actions refill 30 minutes after the last raise
	long timeUntilActionsFill = last_update_time + 1800000L - now;
	
	Log.i("NBT", "timeUntilActionsFill: " + timeUntilActionsFill+ " last_update_time: " + last_update_time+ " now: " + now);
	
	return timeUntilActionsFill;
}


	
	public static int getAssetDrawableByName(String asset_name) 
	{
		// Unknown asset names fall back to the airplane image.
		int drawable_to_return = R.drawable.directors_air_plane_200_100;
		
		if(asset_name.equals("Luxury Airplane"))
		{
			drawable_to_return = R.drawable.directors_air_plane_200_100;
		}
		
		else if(asset_name.equals("Ferris Ship"))
		{
			drawable_to_return = R.drawable.genesisship_140_70;
		}
		
		else if(asset_name.equals("Melee Robot"))
		{
			drawable_to_return = R.drawable.melee_combat_robot_200_100;
		}
		
		else if(asset_name.equals("Nuclear Bomb"))
		{
			drawable_to_return = R.drawable.nuclear_bomb_140_70;
		}
		
		else if(asset_name.equals("Travelling Shuttle"))
		{
			drawable_to_return = R.drawable.space_shuttle_200_100;
		}
		
		else if(asset_name.equals("Submarine"))
		{
			drawable_to_return = R.drawable.submarine_140_70;
		}
		
		else if(asset_name.equals("Super Tank"))
		{
			drawable_to_return = R.drawable.super_tank_140_70;
		}

		return drawable_to_return;
	}
	
}
