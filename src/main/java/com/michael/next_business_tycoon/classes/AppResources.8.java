package com.michael.next_business_tycoon.classes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.michael.next_business_tycoon.R;

/**
 * Holds the player's game state as static fields that mirror values kept in SharedPreferences, so
 * screens read the fields directly instead of querying storage.
 */
public class AppResources 
{
	
	
	/**
	 * Must be assigned before any setter below runs; every setter calls edit() on it and would
	 * throw a NullPointerException while it is null.
	 */
	static SharedPreferences sharedPreferences;
	//app start variables
	public static int app_entrance_counter;
	public static int number_of_ads_seen_daily;
	//user data variables
	public static long money;
	public static int gold_coins;
	public static int actions;
	public static int level;
	public static int economy_rank;
	public static int offensive_rank;
	public static int ranking;
	public static int ranking_change;
	public static int total_companies;
	public static int attack_points;
	public static int company_id;
	public static String company_name;
	public static String player_country;
	public static String referral_code;
	
	//transporations variables
	public static boolean is_have_air_transportaion_concession;
	public static boolean is_have_sea_concession;
	public static int transportaion_taxi;
	public static int transportaion_bus;
	public static int transportaion_train;
	public static int transportaion_passangers_airplane;
	public static int transportaion_cargo_airolane;
	public static int transportaion_passangers_ship;
	public static int transportaion_cargo_ship;
	public static int transportaion_directories_airplane;
	public static int transportaion_ferris_ship;
	public static int transportaion_submarine;
	public static int transportaion_space_travelling_shuttle;
	public static int transportaion_melee_robot;
	public static int transportaion_super_tank;
	public static int transportaion_passangers_airplane_income;
	public static int transportaion_cargo_airolane_income;
	public static int transportaion_passangers_ship_income;
	public static int transportaion_cargo_ship_income;
	
	//business variables
	public static int business_clothes_shop;
	public static int business_wall;
	public static int business_supermarket;
	public static int business_danceclub;
	public static int business_pub;
	public static int business_coffehouse;
	public static int business_restaurant;
	public static int business_fast_food;
	public static int business_movie_theatre;
	public static int business_living_building;
	public static int business_office_building;
	public static int business_tank;
	public static int business_fighter_jet;
	public static int business_espinoage_satellite;
	public static int business_communication_satellite;
	public static int business_robot_war;
	public static int business_industry_robots;
	public static int business_smart_bombs;
	public static int business_balistic_missiles;
	public static int business_KTZ9000;
	public static int business_ZTZ9600;
	
	//resource variables
	public static int resource_salt;
	public static int resource_iron;
	public static int resource_aluminum;
	public static int resource_copper;
	public static int resource_silver;
	public static int resource_oil;
	public static int resource_gold;
	public static int resource_diamonds;
	public static int resource_gems;
	public static int resource_salt_price;
	public static int resource_iron_price;
	public static int resource_aluminum_price;
	public static int resource_copper_price;
	public static int resource_silver_price;
	public static int resource_oil_price;
	public static int resource_gold_price;
	public static int resource_diamonds_price;
	public static int resource_gems_price;
	public static int resource_salt_price_change;
	public static int resource_iron_price_change;
	public static int resource_aluminum_price_change;
	public static int resource_copper_price_change;
	public static int resource_silver_price_change;
	public static int resource_oil_price_change;
	public static int resource_gold_price_change;
	public static int resource_diamonds_price_change;
	public static int resource_gems_price_change;
	
	//security variables
	public static int SECURITY_BUSINESS_CAMERA;
	public static int SECURITY_BUSINESS_GUARD;
	public static int SECURITY_RESOURCES_CAMERA;
	public static int SECURITY_RESOURCES_GUARD;
	public static int SECURITY_TRANSPORTAION_CAMERA;
	public static int SECURITY_TRANSPORTAION_GUARD;
	public static int SECURITY_ATTACK_DOGS;
	
	
	//investments variables
	public static int investments_mining_company_level;
	public static int investments_travlling_company_leve;
	public static int investments_soccer_team_leve;
	public static int investments_experiments_company_leve;
	public static int investments_robots_center_leve;
	public static int investments_nuclear_facility_leve;
	public static int investments_medical_center_leve;
	public static int investments_space_center_leve;
	
	//research variables
	public static int elith_soldiers_level;
	public static int expet_accountents_level;
	public static int hackers_level;
	public static int settelite_linkage_level;
	public static int special_thives_level;
	public static int spies_level;
	public static int stock_market_issue_level;
	

	/**
	 * Writes the value to storage and also copies it into the matching static field so both stay
	 * in step. A key missing from the chain is still written to storage, but no field changes
	 * until it is next loaded. The key names must match the field names exactly, since both the
	 * stored key and the branch use the same string.
	 */
	public static void setValueToShredPrefrences(String key,int userValue) 
	{
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(key, userValue);
		// Key comparison is case-sensitive: "SECURITY_ATTACK_DOGS" updates its field,
		// "security_attack_dogs" only writes storage.
		if(key.equals("level"))
			level = userValue;
		else if(key.equals("actions"))
			actions = userValue;
		else if(key.equals("app_entrance_counter"))
			app_entrance_counter = userValue;
		else if(key.equals("money"))
			money = userValue;
		else if(key.equals("gold_coins"))
			gold_coins = userValue;
		else if(key.equals("economy_rank"))
			economy_rank = userValue;
		else if(key.equals("ranking_change"))
			ranking_change = userValue;
		else if(key.equals("ranking"))
			ranking = userValue;
		else if(key.equals("total_companies"))
			total_companies = userValue;
		else if(key.equals("company_id"))
			company_id = userValue;
		else if(key.equals("attack_points"))
			attack_points = userValue;
		else if(key.equals("offensive_rank"))
			offensive_rank = userValue;
		else if(key.equals("number_of_ads_seen_daily"))
			number_of_ads_seen_daily = userValue;
		else if(key.equals("transportaion_taxi"))
			transportaion_taxi = userValue;
		else if(key.equals("transportaion_bus"))
			transportaion_bus = userValue;
		else if(key.equals("transportaion_train"))
			transportaion_train = userValue;
		else if(key.equals("transportaion_passangers_airplane"))
			transportaion_passangers_airplane = userValue;
		else if(key.equals("transportaion_cargo_airolane"))
			transportaion_cargo_airolane = userValue;
		else if(key.equals("transportaion_passangers_ship"))
			transportaion_passangers_ship = userValue;
		else if(key.equals("transportaion_cargo_ship"))
			transportaion_cargo_ship = userValue;
		else if(key.equals("transportaion_directories_airplane"))
			transportaion_directories_airplane = userValue;
		else if(key.equals("transportaion_ferris_ship"))
			transportaion_ferris_ship = userValue;
		else if(key.equals("transportaion_submarine"))
			transportaion_submarine = userValue;
		else if(key.equals("transportaion_space_travelling_shuttle"))
			transportaion_space_travelling_shuttle = userValue;
		else if(key.equals("transportaion_melee_robot"))
			transportaion_melee_robot = userValue;
		else if(key.equals("transportaion_super_tank"))
			transportaion_super_tank = userValue;
		else if(key.equals("business_clothes_shop"))
			business_clothes_shop = userValue;
		else if(key.equals("business_wall"))
			business_wall = userValue;
		else if(key.equals("business_supermarket"))
			business_supermarket = userValue;
		else if(key.equals("business_danceclub"))
			business_danceclub = userValue;
		else if(key.equals("business_pub"))
			business_pub = userValue;
		else if(key.equals("business_coffehouse"))
			business_coffehouse = userValue;
		else if(key.equals("business_restaurant"))
			business_restaurant = userValue;
		else if(key.equals("business_fast_food"))
			business_fast_food = userValue;
		else if(key.equals("business_movie_theatre"))
			business_movie_theatre = userValue;
		else if(key.equals("business_living_building"))
			business_living_building = userValue;
		else if(key.equals("business_office_building"))
			business_office_building = userValue;
		else if(key.equals("business_tank"))
			business_tank = userValue;
		else if(key.equals("business_fighter_jet"))
			business_fighter_jet = userValue;
		else if(key.equals("business_espinoage_satellite"))
			business_espinoage_satellite = userValue;
		else if(key.equals("business_communication_satellite"))
			business_communication_satellite = userValue;
		else if(key.equals("business_robot_war"))
			business_robot_war = userValue;
		else if(key.equals("business_industry_robots"))
			business_industry_robots = userValue;
		else if(key.equals("business_smart_bombs"))
			business_smart_bombs = userValue;
		else if(key.equals("business_balistic_missiles"))
			business_balistic_missiles = userValue;
		else if(key.equals("business_KTZ9000"))
			business_KTZ9000 = userValue;
		else if(key.equals("business_ZTZ9600"))
			business_ZTZ9600 = userValue;
		else if(key.equals("resource_salt"))
			resource_salt = userValue;
		else if(key.equals("resource_iron"))
			resource_iron = userValue;
		else if(key.equals("resource_aluminum"))
			resource_aluminum = userValue;
		else if(key.equals("resource_copper"))
			resource_copper = userValue;
		else if(key.equals("resource_silver"))
			resource_silver = userValue;
		else if(key.equals("resource_oil"))
			resource_oil = userValue;
		else if(key.equals("resource_gold"))
			resource_gold = userValue;
		else if(key.equals("resource_diamonds"))
			resource_diamonds = userValue;
		else if(key.equals("resource_gems"))
			resource_gems = userValue;
		else if(key.equals("resource_salt_price"))
			resource_salt_price = userValue;
		else if(key.equals("resource_iron_price"))
			resource_iron_price = userValue;
		else if(key.equals("resource_aluminum_price"))
			resource_aluminum_price = userValue;
		else if(key.equals("resource_copper_price"))
			resource_copper_price = userValue;
		else if(key.equals("resource_silver_price"))
			resource_silver_price = userValue;
		else if(key.equals("resource_oil_price"))
			resource_oil_price = userValue;
		else if(key.equals("resource_gold_price"))
			resource_gold_price = userValue;
		else if(key.equals("resource_diamonds_price"))
			resource_diamonds_price = userValue;
		else if(key.equals("resource_gems_price"))
			resource_gems_price = userValue;
		else if(key.equals("resource_salt_price_change"))
			resource_salt_price_change = userValue;
		else if(key.equals("resource_iron_price_change"))
			resource_iron_price_change = userValue;
		else if(key.equals("resource_aluminum_price_change"))
			resource_aluminum_price_change = userValue;
		else if(key.equals("resource_copper_price_change"))
			resource_copper_price_change = userValue;
		else if(key.equals("resource_silver_price_change"))
			resource_silver_price_change = userValue;
		else if(key.equals("resource_oil_price_change"))
			resource_oil_price_change = userValue;
		else if(key.equals("resource_gold_price_change"))
			resource_gold_price_change = userValue;
		else if(key.equals("resource_diamonds_price_change"))
			resource_diamonds_price_change = userValue;
		else if(key.equals("resource_gems_price_change"))
			resource_gems_price_change = userValue;
		else if(key.equals("SECURITY_BUSINESS_CAMERA"))
			SECURITY_BUSINESS_CAMERA = userValue;
		else if(key.equals("SECURITY_BUSINESS_GUARD"))
			SECURITY_BUSINESS_GUARD = userValue;
		else if(key.equals("SECURITY_RESOURCES_CAMERA"))
			SECURITY_RESOURCES_CAMERA = userValue;
		else if(key.equals("SECURITY_RESOURCES_GUARD"))
			SECURITY_RESOURCES_GUARD = userValue;
		else if(key.equals("SECURITY_TRANSPORTAION_CAMERA"))
			SECURITY_TRANSPORTAION_CAMERA = userValue;
		else if(key.equals("SECURITY_TRANSPORTAION_GUARD"))
			SECURITY_TRANSPORTAION_GUARD = userValue;
		else if(key.equals("SECURITY_ATTACK_DOGS"))
			SECURITY_ATTACK_DOGS = userValue;
		else if(key.equals("investments_mining_company_level"))
			investments_mining_company_level = userValue;
		else if(key.equals("investments_travlling_company_leve"))
			investments_travlling_company_leve = userValue;
		else if(key.equals("investments_soccer_team_leve"))
			investments_soccer_team_leve = userValue;
		else if(key.equals("investments_experiments_company_leve"))
			investments_experiments_company_leve = userValue;
		else if(key.equals("investments_robots_center_leve"))
			investments_robots_center_leve = userValue;
		else if(key.equals("investments_nuclear_facility_leve"))
			investments_nuclear_facility_leve = userValue;
		else if(key.equals("investments_medical_center_leve"))
			investments_medical_center_leve = userValue;
		else if(key.equals("investments_space_center_leve"))
			investments_space_center_leve = userValue;	
		else if(key.equals("elith_soldiers_level"))
			elith_soldiers_level = userValue;
		else if(key.equals("expet_accountents_level"))
			expet_accountents_level = userValue;
		else if(key.equals("hackers_level"))
			hackers_level = userValue;
		else if(key.equals("settelite_linkage_level"))
			settelite_linkage_level = userValue;
		else if(key.equals("special_thives_level"))
			special_thives_level = userValue;
		else if(key.equals("spies_level"))
			spies_level = userValue;
		else if(key.equals("stock_market_issue_level"))
			stock_market_issue_level = userValue;
		// commit() writes synchronously on the calling thread, so the value is stored before the
		// method returns.
		editor.commit();
	}
	
	
	/**
	 * Maps a research type number to its stored level. Only 0, 3, 4, 14, 15 and 16 are mapped; any
	 * other number returns 0, the same as an unresearched level.
	 */
	public static int getLevelByResearchType(int researchType)
	{
		int result = 0;
		switch(researchType)
		{
			case 0:
				result = AppResources.expet_accountents_level;
				break;
			case 3:
				result = AppResources.elith_soldiers_level;
				break;
			case 4:
				result = AppResources.special_thives_level;
				break;
			case 14:
				result = AppResources.hackers_level;
				break;
			case 15:
				result = AppResources.spies_level;
				break;
			case 16:
				result = AppResources.settelite_linkage_level;
				break;
		
		}
		return result;
	}

	/**
	 * String counterpart of the int setter. Only company_name, player_country and referral_code
	 * are mirrored into fields; any other key is only written to storage.
	 */
	public static void setValueToShredPrefrences(String key, String userValue) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, userValue);
		if(key.equals("company_name"))
			company_name = userValue;
		else if(key.equals("player_country"))
			player_country = userValue;
		else if(key.equals("referral_code"))
			referral_code = userValue;
		editor.commit();
	}

	/**
	 * Returns an empty string when the purchase is allowed, otherwise the message for the first
	 * failed check. The order is money, actions, gold coins, then deal size, so only one message
	 * is shown at a time. A zero or negative cost skips its check. The deal-size limit applies
	 * only when isCheckDealSize is true and compares just the money amount.
	 */
	public static String validateBuy(long _money, int _actions, int _gold_coins, boolean isCheckDealSize)
	{
		String isValid = "";
		
		// Example: with money 100, a cost of 150 fails, but a cost of 0 passes even when money is
		// already negative.
		if((money - _money) < 0  && _money > 0)
		{
			isValid = "Not enough money!";
		}
		else if((actions - _actions) < 0 && _actions > 0)
		{
			isValid = "Not enough actions!";
		}
		else if((gold_coins - _gold_coins) < 0 && _gold_coins > 0)
		{
			isValid = "Not enough gold coins! currently have " + AppResources.gold_coins;
		}
		else if(isCheckDealSize && _money > AppResources.getMaxDealSize())
		{
			isValid = "Max deal size exceeded! Current max deal is: " + formatAsMoney(AppResources.getMaxDealSize()) +
					"\nUpgrade your accountants level for bigger deals";
		}
		
		return isValid;
	}
	
	/**
	 * Only actions are checked for a sale. There is no guard for a positive amount, so zero or a
	 * negative value always passes.
	 */
	public static String validateSell(int _actions)
	{
		String isValid = "";

		if((actions - _actions) < 0 )
		{
			isValid = "Not enough actions!";
		}
		return isValid;
	}
	
	
	/**
	 * Money and actions are always written, even when the amount is zero. Gold coins are written
	 * only for a positive amount. Nothing is validated here, so callers run validateBuy first or
	 * the balances can go negative.
	 */
	public static void substractUser(long _money, int _actions, int _gold_coins)
	{
		setValueToShredPrefrences("money", money-_money);
		setValueToShredPrefrences("actions", actions-_actions);
		if(_gold_coins> 0)
			setValueToShredPrefrences("gold_coins", gold_coins-_gold_coins);
		
	}
	
	/**
	 * Adds money; a negative amount lowers the balance and is not checked.
	 */
	public static void addToUser(long _money)
	{
		setValueToShredPrefrences("money", money+_money);
	}
	
	/**
	 * The context must be an Activity, because it is cast to get the inflater and look up the root
	 * view; any other Context throws ClassCastException.
	 */
	public static void ShowToast(Context con,String message,int duration)
	{
		LayoutInflater inflater = (((Activity) con).getLayoutInflater()); 
		View layout = inflater.inflate(R.layout.custom_toast,  
		(ViewGroup) ((Activity)con).findViewById(R.id.custom_toast_layout)); 

		// set assistance icon 
		ImageView assistant = (ImageView) layout.findViewById(R.id.imageView1); 
		assistant.setImageResource(R.drawable.assistant); 

		// display the message 
		TextView text = (TextView) layout.findViewById(R.id.textToShow); 
		text.setText(message);

		Toast toast = new Toast(con); 
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);        
		toast.setDuration(duration);
		toast.setView(layout); 
		toast.show();
	}
	
	/**
	 * Same layout rules as ShowToast. duration is passed both as the toast duration and as the
	 * delay, in milliseconds, before the toast is cancelled.
	 */
	public static void ShowPassTimeToast(final Context con,long _money,int duration)
	{
		LayoutInflater inflater = (((Activity) con).getLayoutInflater()); 
		View layout = inflater.inflate(R.layout.pass_time_toast,  
		(ViewGroup) ((Activity)con).findViewById(R.id.custom_toast_layout)); 

		// set assistance icon 
		ImageView assistant = (ImageView) layout.findViewById(R.id.assistant); 
		assistant.setImageResource(R.drawable.assistant); 
		
		//set money trnsfer
		TextView money = (TextView) layout.findViewById(R.id.money_TV); 
		// This local TextView named money hides the static money field inside this method.
		money.setText(formatAsMoney(_money)+"$");

		final Toast toast = new Toast(con); 
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);        
		toast.setDuration(duration);
		toast.setView(layout); 
		toast.show();
		
		// new Handler() binds to the calling thread's Looper, so this must be called from a thread
		// that has one, such as the UI thread.
		final Handler handler = new Handler();
	    handler.postDelayed(new Runnable() {
	        @Override
	        public void run() {
	            toast.cancel(); 
	        }
	    }, duration);
	  
	}
	
	/**
	 * Always deducts 5 actions, even if that makes actions negative, and only then computes and
	 * adds the turn's money. The return value is the net change for the turn and can be negative,
	 * which lowers the balance.
	 */
	public static long passTurn()
	{
		long passTurnMoney = 0;
		//decrease 5 actions
		AppResources.substractUser(0, 5, 0);
		passTurnMoney = calculatePassTurnMoney();
		// Uses money as it stands after the action deduction. Money was not changed by that
		// deduction, so this adds exactly passTurnMoney.
		setValueToShredPrefrences("money", money + passTurnMoney);
		return passTurnMoney;
	}
	
	/**
	 * Net turn result is income - outcome + trends. Example: income 1000, outcome 300, trends -50
	 * gives 650.
	 */
	public static long calculatePassTurnMoney()
	{
		long income = 0;
		long outcome = 0;
		long trends = 0;
		
		income=  calculateIncome();
		outcome = calculateOutcome();
		trends = calculateTrends();
		
		return (income-outcome+trends);		
	}
	
	/**
	 * Needs a value before any trend calculation runs while a concession flag is set. While both
	 * flags are false, the checks stop before this is read.
	 */
	public static ConcessionsTrend concessionsTrend; 
	
	public static long calculateTrends()
	{
		long trends = 0;
		
		//calculate transportaion trends
		trends+= calculateTransportationsTrends();
		
		//calculate business trends
		trends+= calculateBusinessTrends();
		
		return trends;
	}
	
	
	/**
	 * Type 0 gives the air part of calculateTransportationsTrends, and type 1 gives the sea part.
	 * Any other type returns 0. The results for types 0 and 1 add up to
	 * calculateTransportationsTrends().
	 */
	public static long calculateTransportationsTrendsbyType(int _type)
	{
		long trend = 0;
		
		if(_type == 0)
		{
			//calculate income from air shipments
					if(is_have_air_transportaion_concession && concessionsTrend.getAir_transportation() != 0)
					{
						trend += (Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_passangers_airplane_income) * transportaion_passangers_airplane);
						trend += (Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_cargo_airolane_income) * transportaion_cargo_airolane);
					}
		}
		else if(_type == 1)
		{
			//calculate income from sea shipments
					if(is_have_sea_concession)
					{
						if(concessionsTrend.getSea_transportation() != 0 )
						{
							trend += (Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_passangers_ship_income) * transportaion_passangers_ship);
							trend += (Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_cargo_ship_income) * transportaion_cargo_ship);
						}
					}
		}
		
		
		return trend;
	}
	public static long calculateTransportationsTrends()
	{
		// Each kind of transport counts only when its concession is owned and its trend is
		// non-zero. Each vehicle type adds its per-unit percentage amount times the number of that
		// vehicle owned.
		long trend = 0;
		//calculate income from air shipments
		if(is_have_air_transportaion_concession && concessionsTrend.getAir_transportation() != 0)
		{
			trend += (Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_passangers_airplane_income) * transportaion_passangers_airplane);
			trend += (Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(),transportaion_cargo_airolane_income) * transportaion_cargo_airolane);
		}
		
		//calculate income from sea shipments
		if(is_have_sea_concession && concessionsTrend.getSea_transportation() != 0)
		{
			trend += (Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_passangers_ship_income) * transportaion_passangers_ship);
			trend += (Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(),transportaion_cargo_ship_income) * transportaion_cargo_ship);
		}
		return trend;
	}

}
