package com.michael.next_business_tycoon.classes;
import android.os.Handler;
import com.michael.next_business_tycoon.R;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * Holds the game state as static fields shared by every caller, together with helpers that value,
 * rank and change that state.
 */
public class AppResources {
	//money & levels
	public static long money;
	public static int level;
	public static int offensive_rank;
	public static int SECURITY_ATTACK_DOGS;
	//concessions
	public static boolean is_have_commerce_concession;
	public static boolean is_have_lesure_concession;
	public static boolean is_have_real_estate_concession;
	public static boolean is_have_air_transportaion_concession;
	public static boolean is_have_sea_concession;
	public static boolean is_have_war_concession;
	public static boolean is_have_space_concession;
	public static boolean is_have_robotics_concession;
	public static boolean is_have_nuclear_concession;
	//resources
	public static int resource_salt;
	public static int resource_iron;
	public static int resource_aluminum;
	public static int resource_copper;
	public static int resource_silver;
	public static int resource_oil;// barrels
	public static int resource_gold;
	public static int resource_diamonds;
	public static int resource_gems;
	//businesses
	//commerce
	public static int business_clothes_shop;
	public static int business_wall;
	public static int business_supermarket;
	public static int business_fast_food;
	//lesure
	public static int business_danceclub;
	public static int business_pub;
	public static int business_coffehouse;
	public static int business_restaurant;
	public static int business_movie_theatre;
	//real estate
	public static int business_living_building;
	public static int business_office_building;
	//war
	public static int business_tank;
	public static int business_fighter_jet;
	//space age
	public static int business_espinoage_satellite;
	public static int business_communication_satellite;
	//robotics
	public static int business_robot_war;
	public static int business_industry_robots;
	//nuclear power
	public static int business_smart_bombs;
	public static int business_balistic_missiles;
	//protein electronics
	public static int business_KTZ9000;
	public static int business_ZTZ9600;
	//transportaion
	public static int transportaion_taxi;
	public static int transportaion_bus;
	public static int transportaion_train;
	public static int transportaion_passangers_airplane;
	public static int transportaion_cargo_airolane;
	public static int transportaion_passangers_ship;
	public static int transportaion_cargo_ship;
	public static int transportaion_directories_airplane;
	public static int transportaion_ferris_ship;
	public static int transportaion_melee_robot;
	public static int transportaion_submarine;
	public static int transportaion_super_tank;
	//business prices
	//commerce
	public static int business_clothes_shop_price;
	public static int business_wall_price;
	public static int business_supermarket_price;
	public static int business_fast_food_price;
	//lesure
	public static int business_danceclub_price;
	public static int business_coffehouse_price;
	public static int business_pub_price;
	public static int business_restaurant_price;
	public static int business_movie_theatre_price;
	//real estate
	public static int business_living_building_price;
	public static int business_office_building_price;
	//war
	public static int business_tank_price;
	public static int business_fighter_jet_price;
	//space age
	public static int business_espinoage_satellite_price;
	public static int business_communication_satellite_price;
	//robotics
	public static int business_robot_war_price;
	public static int business_industry_robots_price;
	//nuclear power
	public static int business_smart_bombs_price;
	public static int business_balistic_missiles_price;
	//protein electronics
	public static int business_KTZ9000_price;
	public static int business_ZTZ9600_price;
	//Resource prices
	public static int resource_salt_price;
	public static int resource_iron_price;
	public static int resource_aluminum_price;
	public static int resource_copper_price;
	public static int resource_silver_price;
	public static int resource_oil_price;
	public static int resource_gold_price;
	public static int resource_diamonds_price;
	public static int resource_gems_price;
	//investments
	public static boolean is_bought_super_tank;
	public static boolean is_bought_submarine;
	public static boolean is_bought_space_travelling_shuttle;
	public static boolean is_bought_melee_robot;
	public static boolean is_bought_ferris_ship;
	public static boolean is_bought_directories_airplane;
	//security
	public static int SECURITY_BUSINESS_GUARD;
	public static int SECURITY_BUSINESS_CAMERA;
	public static int SECURITY_RESOURCES_GUARD;
	public static int SECURITY_RESOURCES_CAMERA;
	public static int SECURITY_TRANSPORTAION_GUARD;
	public static int SECURITY_TRANSPORTAION_CAMERA;
	
	
	
	/**
	 * Value of owned businesses, counted only for categories whose concession flag is set. Each
	 * term is count times unit price. Example: 3 clothes shops at 40,000 add 120,000.
	 */
	public static long calculateBusinessnValue()
	{
		long sum = 0;
		if(is_have_commerce_concession)
		{
			// Casting the count to long first makes the whole product long. Without the cast, int
			// * int wraps before the sum, as in 50,000 * 100,000 = 5,000,000,000, which is past
			// the int range.
			sum +=  (long) business_clothes_shop * business_clothes_shop_price
					+ (long) business_wall * business_wall_price
					+ (long) business_supermarket * business_supermarket_price
					+ (long) business_fast_food * business_fast_food_price;
					
		}
		if(is_have_lesure_concession)
		{
			sum +=  (long) business_danceclub * business_danceclub_price
					+ (long) business_coffehouse * business_coffehouse_price 
					+ (long) business_pub * business_pub_price
					+ (long) business_restaurant * business_restaurant_price 
					+ (long) business_movie_theatre * business_movie_theatre_price;
					
		}
		if(is_have_real_estate_concession)
		{
			sum +=  (long) business_living_building * business_living_building_price
					+ (long) business_office_building * business_office_building_price;
					
		}
		if(is_have_war_concession)
		{
			sum +=  (long) business_tank * business_tank_price 
					+ (long) business_fighter_jet * business_fighter_jet_price;
					
		}
		if(is_have_space_concession)
		{
			sum +=  (long) business_espinoage_satellite * business_espinoage_satellite_price
					+ (long) business_communication_satellite * business_communication_satellite_price;
					
		}
		if(is_have_robotics_concession)
		{
			sum +=  (long) business_robot_war * business_robot_war_price
					+ (long) business_industry_robots * business_industry_robots_price;
					
		}
		if(is_have_nuclear_concession)
		{
			sum +=  (long) business_smart_bombs * business_smart_bombs_price
					+ (long) business_balistic_missiles * business_balistic_missiles_price;
					
		}
		if(is_have_nuclear_concession)
		{
			sum +=  (long) business_KTZ9000 * business_KTZ9000_price
					+ (long) business_ZTZ9600 * business_ZTZ9600_price;
					
		}
		return sum;
	}
	
	
	
	/**
	 * Net worth maps to economy_rank 1..10. Each lower bound is inclusive and each upper bound
	 * exclusive, so 500,000 is rank 3 and 499,999 is rank 2. A negative net worth falls into rank
	 * 1.
	 */
	public static void calculateEconomicRank()
	{
		long net_worth = calculateNetWorth();
		if(net_worth < 200000)
		{
			setValueToShredPrefrences("economy_rank", 1);
		} else if(net_worth >= 200000 && net_worth < 500000){
			setValueToShredPrefrences("economy_rank", 2);
		}else if(net_worth >= 500000 && net_worth < 5000000){
			setValueToShredPrefrences("economy_rank", 3);
		}else if(net_worth >= 5000000 && net_worth < 20000000){
			setValueToShredPrefrences("economy_rank", 4);
		}else if(net_worth >= 20000000 && net_worth < 100000000){
			setValueToShredPrefrences("economy_rank", 5);
		}else if(net_worth >= 100000000 && net_worth < 500000000){
			setValueToShredPrefrences("economy_rank", 6);
		}else if(net_worth >= 500000000 && net_worth < 5000000000L){
			setValueToShredPrefrences("economy_rank", 7);
		}else if(net_worth >= 5000000000L && net_worth < 10000000000L){
			setValueToShredPrefrences("economy_rank", 8);
		}else if(net_worth >= 10000000000L && net_worth < 1000000000000L){
			setValueToShredPrefrences("economy_rank", 9);
		}else if(net_worth >= 1000000000000L){
			setValueToShredPrefrences("economy_rank", 10);
		}
	}
	/**
	 * Adds cash to the value of every holding. The sum is long and has no overflow check.
	 */
	public static long calculateNetWorth()
	{
		long sum = 0;
		sum += money + calculateResourcesValue() + calculateBusinessnValue() + calculateTransportationValue() + calcualteSharesvalue();
		return sum;
	}
	
	
	public static long calculateResourcesValue()
	{
		long sum = 0;
		sum += (long) resource_salt * resource_salt_price + (long) resource_iron * resource_iron_price
				+ (long) resource_aluminum * resource_aluminum_price + (long) resource_copper * resource_copper_price
				+ (long) resource_silver * resource_silver_price + (long) resource_oil * resource_oil_price
				+ (long) resource_gold * resource_gold_price + (long) resource_diamonds * resource_diamonds_price
				+ (long) resource_gems * resource_gems_price;
		
		return sum;
	}
	
	
	

	/**
	 * Returns protection divided by exposure for type 0 (transportation), 1 (resources) or 2
	 * (businesses). Any other type returns 0, and a type with nothing to protect returns 1. Attack
	 * dogs count toward every type and the ratio has no upper cap. Example: 2 dogs, 3 cameras and
	 * 1 guard give 8 against 4 clothes shops and 1 wall, which weigh 7, so the result is about
	 * 1.14.
	 */
	public static float getSecurityLevel(int type)
	{
		float sum_security = 0;
		float max_security = 0;
		float curr_security = 0;
		curr_security += SECURITY_ATTACK_DOGS *2L; // each attack dog adds 2 to the security level
		// based on security type and investment level
		if(type == 2)// businesses
		{
			if(is_have_commerce_concession)
			{
				max_security += business_clothes_shop* 1 + business_wall* 3 + business_supermarket* 1 + business_fast_food*1;
						
			}
			if(is_have_lesure_concession)
			{
				max_security += business_danceclub* 3 + business_coffehouse * 1 + business_pub* 2 + business_restaurant * 2 + business_movie_theatre*1;
						
			}
			if(is_have_real_estate_concession)
			{
				max_security += business_living_building * 2 + business_office_building * 2;
						
			}
			if(is_have_war_concession)
			{
				max_security += business_tank* 3 + business_fighter_jet *4 ;
						
			}
			if(is_have_space_concession)
			{
				max_security +=  business_espinoage_satellite* 5 + business_communication_satellite *5;
						
			}
			if(is_have_robotics_concession)
			{
				max_security +=  business_robot_war * 8 + business_industry_robots * 10;
						
			}
			if(is_have_nuclear_concession)
			{
				max_security += business_smart_bombs * 12 + business_balistic_missiles * 13;
						
			}
			if(is_have_nuclear_concession)
			{
				max_security +=  business_KTZ9000*15 + business_ZTZ9600 * 15;
						
			}
			curr_security += SECURITY_BUSINESS_CAMERA * 1 + SECURITY_BUSINESS_GUARD * 1;
			if(curr_security < 0) // integer max size guard
			{
				curr_security = Integer.MAX_VALUE;
			}
			if(max_security == 0) // in case no businesses to prevent divide by zero
			{
				return 1;
			}
			sum_security =  ((float)curr_security/(float)max_security);
			
		}else if(type == 0) //transportaion
		{
			max_security +=   transportaion_taxi * 1
					+ transportaion_bus * 1
					+ transportaion_train *2;
			if(is_have_air_transportaion_concession)
			{
				max_security += transportaion_passangers_airplane * 5
					+ transportaion_cargo_airolane *11;
						
			}
			if(is_have_sea_concession)
			{
				max_security += transportaion_passangers_ship * 10
					+ transportaion_cargo_ship *11;
						
			}
			if(is_bought_directories_airplane)
			{
				max_security += transportaion_directories_airplane * 3;
			}
			if(is_bought_ferris_ship)
			{
				max_security += transportaion_ferris_ship * 5;
			}
			if(is_bought_melee_robot)
			{
				max_security += transportaion_melee_robot * 18;
			}
			if(is_bought_space_travelling_shuttle)
			{
				max_security += transportaion_melee_robot * 18;
			}
			if(is_bought_submarine)
			{
				max_security += transportaion_submarine * 10;
			}
			if(is_bought_super_tank)
			{
				max_security += transportaion_super_tank * 15;
			}
			curr_security += SECURITY_TRANSPORTAION_CAMERA * 1 + SECURITY_TRANSPORTAION_GUARD * 1;
			if(curr_security < 0) // integer max size guard
			{
				curr_security = Integer.MAX_VALUE;
			}
			if(max_security == 0) // in case no trasportation to prevent divide by zero
			{
				return 1;
			}
			sum_security =  ((float)curr_security/(float)max_security);
			
		}else if(type == 1) // resources
		{
			max_security += resource_salt * 1 + resource_iron * 1
					+ resource_aluminum * 2 + resource_copper * 2
					+ resource_silver * 2 + resource_oil * 3
					+ resource_gold * 4 + resource_diamonds * 4
					+ resource_gems * 4;
			// resources come in the hundreds, so each camera and guard counts 100 times
			curr_security += SECURITY_RESOURCES_CAMERA * 1 * 100 + SECURITY_RESOURCES_GUARD * 1 * 100;
			if(curr_security < 0) // integer max size guard
			{
				curr_security = Integer.MAX_VALUE;
			}
			if(max_security == 0) // in case no resources to prevent divide by zero
			{
				return 1;
			}
			sum_security = ((float)curr_security/(float)max_security);
		}		
		return sum_security;
	}
	
	

	/**
	 * Below 1,000,000,000 the value is printed as whole digits grouped by three with the locale's
	 * separator, for example 1234567 becomes "1,234,567" in an English locale. Larger values go to
	 * Utills.coolFormat, while negative values always take the first branch.
	 */
	public static String formatAsMoney(long num)
	{
		String money;
		if(num < 1000000000)
		{
			String pattern = "#";
			DecimalFormat formatter = new DecimalFormat(pattern);
			formatter.setGroupingUsed(true);
			formatter.setGroupingSize(3);
			money = formatter.format(num);
		}else{
			money = Utills.coolFormat(num, 0);
		}
		return money;
	}
	
	
	/**
	 * Pattern "#" has no fraction digits, so DecimalFormat rounds half-even: 2.5 prints "2" and
	 * 3.5 prints "4".
	 */
	public static String formatAsMoney(double num)
	{
		String money;
		if(num < 1000000000)
		{
			String pattern = "#";
			DecimalFormat formatter = new DecimalFormat(pattern);
			formatter.setGroupingUsed(true);
			formatter.setGroupingSize(3);
			money = formatter.format(num);
		}else{
			money = Utills.coolFormat(num, 0);
		}
		return money;
	}
	/**
	 * Always grouped, with no short form even at the largest int values.
	 */
	public static String formatAsMoney(int num)
	{
		String money;
		String pattern = "#";
		DecimalFormat formatter = new DecimalFormat(pattern);
		formatter.setGroupingUsed(true);
		formatter.setGroupingSize(3);
		money = formatter.format(num);
		return money;
	}
	

	/**
	 * Levels 1..10 map to their own drawables. Any other value, including 0 and negatives, falls
	 * back to level_1.
	 */
	public static int getLevelImage(int _level)
	{
		int levelImage = R.drawable.level_1;
		if(_level == 1)
		{
			levelImage = R.drawable.level_1;
		}else if(_level == 2)
		{
			levelImage = R.drawable. level_2;
		}else if(_level == 3)
		{
			levelImage = R.drawable.level_3;
		}else if(_level == 4)
		{
			levelImage = R.drawable.level_4;
		}else if(_level == 5)
		{
			levelImage = R.drawable.level_5;
		}else if(_level == 6)
		{
			levelImage = R.drawable.level_6;
		}else if(_level == 7)
		{
			levelImage = R.drawable.level_7;
		}else if(_level == 8)
		{
			levelImage = R.drawable.level_8;
		}else if(_level == 9)
		{
			levelImage = R.drawable.level_9;
		}else if(_level == 10)
		{
			levelImage = R.drawable.level_10;
		}
		
		return levelImage;
	}
	
	/**
	 * Site names must match exactly, including case. An unknown name changes nothing and returns
	 * an empty string. Each known site rolls a multiplier of 1..5 and caps every resource at
	 * Integer.MAX_VALUE.
	 */
	public static String performResourcesSearch(String site_name, long invest_money)
	{
		String message = "";
		if(site_name.equals("Dead Sea"))
		{
			int invest_multiplyer = randInt(1, 5);// 1-5 times the amount you could get normaly
			// A salt price of zero makes this long division throw ArithmeticException. The same
			// holds for every price or average price used as a divisor below.
			long amount_to_find = invest_money/resource_salt_price;
			if(amount_to_find > 1) // found more then 1 resource
			{
				long resources_found = amount_to_find *invest_multiplyer;
				if((resources_found + resource_salt) > Integer.MAX_VALUE) // found all resources we want to integer size limit
				{
					setValueToShredPrefrences("resource_salt",Integer.MAX_VALUE);
					int resources_rest = (int) (Integer.MAX_VALUE - resource_salt); 
					message = "Found " + resources_rest + " salt! our warehouses are full please sell some if you wish to perform more searches!";
				}else{
					
					setValueToShredPrefrences("resource_salt",(int) (resource_salt + resources_found));
					message = "Found " + resources_found + " Salt!!!";
				}
			}else{ //invest money was at it's minmal gurantee 1 resource
				// When amount_to_find is 0 or 1 exactly one salt is added and the multiplier is
				// ignored, so the smallest search still yields something.
				setValueToShredPrefrences("resource_salt", resource_salt +1);
				message = "Found " + 1 + " Salt!!!";
			}
		}else if(site_name.equals("Grasberg mine"))
		{
			int invest_multiplyer = randInt(1, 5);// 1-5 times the amount you could get normaly
			// Integer division averages the two prices, then amount_to_find is one tenth of what
			// the money buys, because it is later multiplied by shares that sum to 10. Example:
			// invest 100,000 with prices 100 and 300 gives an average of 200 and 100,000 / 200 /
			// 10 = 50. A multiplier of 2 makes 100 per part, so a silver share of 3 gives 300
			// silver and 700 gold. An investment below ten times the average finds nothing here,
			// because this site has no one-unit minimum.
			long average_price = (resource_silver_price + resource_gold_price)/2;
			long amount_to_find = invest_money/average_price/10;
			amount_to_find *= invest_multiplyer;
			// randomly chooses an amount of silver and gold
			long silver_relative_found = randInt(0, 10); // share of silver out of 10 parts
			long gold_found = amount_to_find * (10 - silver_relative_found);
			long silver_found = amount_to_find * silver_relative_found;
			long new_gold = gold_found + resource_gold;
			long new_silver = silver_found + resource_silver;
			if((new_silver) > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_silver",Integer.MAX_VALUE);
			}else{
				// Only reached when the long total fits in an int, so this int sum cannot wrap.
				setValueToShredPrefrences("resource_silver",(int) silver_found + resource_silver);
			}
			// Gold is set to the cap when either total passes it, and in that case the message
			// reports full warehouses.
			if(new_gold > Integer.MAX_VALUE || new_silver > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_gold",Integer.MAX_VALUE);
				message = "Found " + silver_found + " Silver and " + gold_found + " Gold! our warehouses are full please sell some if you wish to perform more searches!";
			}else{
				setValueToShredPrefrences("resource_gold",(int) gold_found + resource_gold);
				message = "Found " + silver_found + " Silver and " + gold_found + " Gold!!!";
			}
		}else if(site_name.equals("Orinoco Belt"))// oil
		{
			int invest_multiplyer = randInt(1, 5);// 1-5 times the amount you could get normaly
			long amount_to_find = invest_money/resource_oil_price;
			if(amount_to_find > 1) // found more then 1 resource
			{
				long resources_found = amount_to_find *invest_multiplyer;
				if((resources_found + resource_oil) > Integer.MAX_VALUE) // found all resources we want to integer size limit
				{

					int resources_rest = (int) (Integer.MAX_VALUE - resource_oil); 
					setValueToShredPrefrences("resource_oil",Integer.MAX_VALUE);
					message = "Found " + 1 + " Oil Barrel! our warehouses are full please sell some if you wish to perform more searches!";
				}else{
					setValueToShredPrefrences("resource_oil", (int)(resources_found + resource_oil));
					message = "Found " + resources_found + " Oil Barrels!!!";
				}
			}else{ //invest money was at it's minmal gurantee 1 resource
				setValueToShredPrefrences("resource_oil", resource_oil + 1);
				message = "Found " + 1 + " Oil Barrel!!!";
			}
		}else if(site_name.equals("Orapa"))//diamonds and gems
		{
			int invest_multiplyer = randInt(1, 5);// 1-5 times the amount you could get normaly
			long average_price = (resource_diamonds_price + resource_gems_price)/2;
			long amount_to_find = invest_money/average_price/10;
			amount_to_find *= invest_multiplyer;
			// randomly chooses an amount of diamonds and gems
			long diamonds_relative_found = randInt(0, 10); // share of diamonds out of 10 parts
			long gems_relative_found = 10 - diamonds_relative_found;
			long diamonds_found = amount_to_find * diamonds_relative_found;
			long gems_found = amount_to_find * gems_relative_found;
			long new_diamonds = diamonds_found + resource_diamonds;
			long new_gems = gems_found + resource_gems;
			if((new_gems) > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_gems",Integer.MAX_VALUE);
			}else{
				setValueToShredPrefrences("resource_gems", (int) gems_found + resource_gems);
			}
			if(new_diamonds > Integer.MAX_VALUE || new_gems > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_diamonds",Integer.MAX_VALUE);
				message = "Found " + diamonds_found + " Diamonds and " + gems_found + " Gems! our warehouses are full please sell some if you wish to perform more searches!";
			}else{
				setValueToShredPrefrences("resource_diamonds", (int) diamonds_found + resource_diamonds);
				message = "Found " + diamonds_found + " Diamonds and " + gems_found + " Gems!!!";
			}
		}else if(site_name.equals("Escondida Mine")) //Aluminum, Iron and Copper
		{
			int invest_multiplyer = randInt(1, 5);// 1-5 times the amount you could get normaly
			long average_price = (resource_aluminum_price + resource_iron_price + resource_copper_price)/3;
			long amount_to_find = invest_money/average_price/10;
			amount_to_find *= invest_multiplyer;
			// randomly chooses an amount of aluminum, iron and copper
			long aluminum_relative_found = randInt(0, 10); // share of aluminum out of 10 parts
			// Iron draws only from the parts aluminum left over and copper takes the rest, so the
			// three shares always sum to 10. Example: aluminum 4, iron randInt(0, 6) = 2, copper
			// 4. The split favours aluminum, since it is drawn first from the full range.
			long iron_relative_found = randInt(0,10-(int)aluminum_relative_found);
			long copper_relative_found = 10 - aluminum_relative_found - iron_relative_found;
			long aluminum_found = amount_to_find * aluminum_relative_found;
			long iron_found = amount_to_find * iron_relative_found;
			long copper_found = amount_to_find * copper_relative_found;
			long new_aluminum = aluminum_found + resource_aluminum;
			long new_iron = iron_found + resource_iron;
			long new_copper = copper_found + resource_copper;
			if((new_aluminum) > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_aluminum", Integer.MAX_VALUE);
			}else{
				setValueToShredPrefrences("resource_aluminum", (int)aluminum_found + resource_aluminum);
			}
			if((new_iron) > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_iron", Integer.MAX_VALUE);
			}else{
				setValueToShredPrefrences("resource_iron", (int) iron_found + resource_iron);
			}
			// Copper is set to the cap when any of the three totals passes it, and only then does
			// the message report full warehouses.
			if(new_copper > Integer.MAX_VALUE || new_iron > Integer.MAX_VALUE || new_aluminum > Integer.MAX_VALUE) // found all resources we want to integer size limit
			{
				setValueToShredPrefrences("resource_copper", Integer.MAX_VALUE);
				message = "Found " + aluminum_found + " Aluminum, " + iron_found + " Iron and " + copper_found + " Copper! our warehouses are full please sell some if you wish to perform more searches!";
			}else{
				setValueToShredPrefrences("resource_copper", (int) copper_found + resource_copper);
				message = "Found " + aluminum_found + " Aluminum, " + iron_found + " Iron and " + copper_found + " Copper!";
			}
		}
		return message;
	}
	/**
	 * The type picks the multiplier range: 0 and 2 give 2..6, 3 gives 2..4, 4 gives 2..5 and 5
	 * gives 2..7. Any other type returns 0. Example: investing 1,000 with type 5 and a roll of 7
	 * returns 7,000.
	 */
	public static long calculateWinnings(long invest_money, int type, String site_name)
	{
		int invest_multiplyer = 0;
		long winnings = 0;
		if(type == 0)
		{
			invest_multiplyer = randInt(2, 6);// 2-6 times the amount you invested
			winnings = invest_money * invest_multiplyer;	
		}else if(type ==3)
		{
			invest_multiplyer = randInt(2, 4);// 2-4 times the amount you invested
			winnings = invest_money * invest_multiplyer;
		}else if(type == 4)
		{
			invest_multiplyer = randInt(2, 5);// 2-5 times the amount you invested
			winnings = invest_money * invest_multiplyer;
		}else if(type == 2)
		{
			invest_multiplyer = randInt(2, 6);// 2-6 times the amount you invested
			winnings = invest_money * invest_multiplyer;
		}else if(type == 5)
		{
			invest_multiplyer = randInt(2, 7);// 2-7 times the amount you invested
			winnings = invest_money * invest_multiplyer;
		}
		return winnings;
	}
    // num is the chance of success in percent
	public static boolean IsSuccess(int num) {
		// randInt(0, 100) gives 101 equally likely rolls and success means roll <= num. So num =
		// 50 succeeds 51 times in 101, num = 0 still succeeds 1 time in 101, num >= 100 always
		// succeeds and a negative num never does.
		int temp = randInt(0,100);
		return (temp <= num) ? true : false;

	}
	/**
	 * Both bounds are inclusive and max must be at least min, otherwise nextInt gets a bound of
	 * zero or less and throws IllegalArgumentException. Example: randInt(2, 6) calls nextInt(5),
	 * which gives 0..4, and adding 2 gives 2..6.
	 */
	public static int randInt(int min, int max) {

	    // Usually this should be a field rather than a method variable so
	    // that it is not re-seeded every call.
	    Random rand = new Random();

	    // nextInt is normally exclusive of the top value,
	    // so add 1 to make it inclusive
	    int randomNum = rand.nextInt((max - min) + 1) + min;

	    return randomNum;
	}
	/**
	 * The no-argument Handler binds to the calling thread's Looper, so calling this from a thread
	 * without one throws. The call returns at once and the posted Runnable has an empty body, so
	 * the caller is not paused.
	 */
	public static void delay(int milliseconds)
	{
		final Handler handler = new Handler();
		handler.postDelayed(new Runnable() { 
		     @Override 
		     public void run() { 
		     } 
		}, milliseconds);
	}
	
	
	
	/**
	 * Each tier is tested on its own and a later passing tier overwrites an earlier one, so the
	 * result is the highest tier whose conditions all hold. Example: net worth 400,000, money
	 * 40,000, no investments and offensive rank 0 give level 3.
	 */
	public static int calculateCurrentLevel()
	{
		int temp_level =1;
        long net_value = calculateNetWorth();
        if((net_value > 17000) && (money > 750))
        {
        	temp_level = 2;
        }
        if((net_value > 350000) && (money > 35000) && getNumberOfInvestments() >= 0 && offensive_rank >= 0)
        {
        	temp_level = 3;
        }
        if((net_value > 1000000) && (money > 100000)&&  getNumberOfInvestments() >= 2 && offensive_rank >= 2)
        {
        	temp_level = 4;
        }
        if((net_value > 20000000) && (money > 2000000) && getNumberOfInvestments() >= 3 && offensive_rank >= 4)
        {
        	temp_level = 5;
        }
        if((net_value > 100000000) && (money > 10000000) && getNumberOfInvestments() >= 3 && offensive_rank >= 7)
        {
        	temp_level = 6;
        }
        if((net_value > 5000000000L) && (money > 500000000) && getNumberOfInvestments() >= 4 && offensive_rank >= 9)
        {
        	temp_level = 7;
        }
        if((net_value > 50000000000L) && (money > 5000000000L) && getNumberOfInvestments() >= 4 && offensive_rank >= 11)
        {
        	temp_level = 8;
        }
        if(net_value > 1000000000000L && (money > 100000000000L) && getNumberOfInvestments() >= 5 && offensive_rank >= 12)
        {
        	temp_level = 9;
        }
        if(net_value > 10000000000000L && (money > 1000000000000L) && getNumberOfInvestments() >= 5 && offensive_rank >= 17)
        {
        	temp_level = 10;
        }
        	// never go below the stored level
        	if(temp_level < level)
        	{
        		temp_level = level;
        	}else{
        		// The level is stored only when it is not lower than the current one. If storing
        		// throws, the stored level is returned when it is positive, otherwise the computed
        		// one.
        		try {
        			setValueToShredPrefrences("level",temp_level);	
        		} catch (Exception e) {
        			if(level > 0)
        			{
        				temp_level = level;
        			}
        			
        		}
        		
        	}
		return temp_level;
	}

}
