package com.michael.next_business_tycoon.classes;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.android.vending.billing.IInAppBillingService;
import com.eclipsesource.json.JsonObject;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClient;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import im.play.veedi.veedisdk.InvalidLevelException;
import im.play.veedi.veedisdk.NoNetworkException;
import im.play.veedi.veedisdk.VeediBridge;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import org.json.JSONObject;

/**
 * Shared constants and static state that the game uses for its levels, tabs, resources,
 * businesses, transport, investments, security, ads and billing.
 */
public class AppResources {

    public static final int MAX_ACTIONS = 150;
    public static final String app_url = "https://play.google.com/store/apps/details?id=com.example.next_business_tycoon";
    public static final int STOCK_MARKET_MAX_ISSUE_LEVEL = 10;
    /**
     * Each LEVEL_n_DESC is "LEVEL n - " followed by the matching LEVEL_n_DESC_ONLY. The two
     * strings are separate literals, so a rename must change both.
     */
    public static final String LEVEL_1_DESC = "LEVEL 1 - STARTING ENTREPRENEUR";
    public static final String LEVEL_1_DESC_ONLY = "STARTING ENTREPRENEUR";
    public static final String LEVEL_2_DESC = "LEVEL 2 - AMBITIOUS ENTREPRENEUR";
    public static final String LEVEL_2_DESC_ONLY = "AMBITIOUS ENTREPRENEUR";
    /**
     * The level thresholds are declared out of order. Sorted by level, they rise at every step.
     * Money: 750, 35,000, 100,000, 2,000,000, 10,000,000, 500,000,000, 5e9, 1e11, 1e12. Net worth:
     * 17,000, 350,000, 1,000,000, 20,000,000, 100,000,000, 5e9, 5e10, 1e12, 1e13. Keep that order
     * when tuning one value.
     */
    public static final long LEVEL_3_NET_WORTH_REQUIREMENT = 350000L;
    public static final long LEVEL_2_NET_WORTH_REQUIREMENT = 17000;
    public static final long LEVEL_4_MONEY_REQUIREMENT = 100000L;
    public static final long LEVEL_5_MONEY_REQUIREMENT = 2000000L;
    /**
     * The money and net worth values below are longs. A literal above 2,147,483,647 needs the L
     * suffix or it does not compile as an int literal. 10,000,000, 100,000,000 and 500,000,000 fit
     * in an int, so they compile without it.
     */
    public static final long LEVEL_6_MONEY_REQUIREMENT = 10000000;
    public static final long LEVEL_6_NET_WORTH_REQUIREMENT = 100000000;
    public static final long LEVEL_7_MONEY_REQUIREMENT = 500000000;
    public static final long LEVEL_8_NET_WORTH_REQUIREMENT = 50000000000L;
    public static final long LEVEL_9_NET_WORTH_REQUIREMENT = 1000000000000L;
    public static final String LEVEL_4_DESC = "LEVEL 4 - NATIONAL ENTREPRENEUR";
    public static final String LEVEL_4_DESC_ONLY = "NATIONAL ENTREPRENEUR";
    public static final int LEVEL_4_INVESTMENTS_NUMBER_REQUIREMENT = 2;
    public static final int LEVEL_4_OFFENSIVE_REQUIREMENT = 2;
    public static final String LEVEL_10_DESC = "LEVEL 10 - BUSINESS TYCOON!";
    public static final String LEVEL_10_DESC_ONLY = "BUSINESS TYCOON!";
    public static final long LEVEL_10_NET_WORTH_REQUIREMENT = 10000000000000L;
    public static final long LEVEL_10_MONEY_REQUIREMENT = 1000000000000L;
    public static final String LEVEL_9_DESC = "LEVEL 9 - BUSINESS SHARK!";
    public static final String LEVEL_9_DESC_ONLY = "BUSINESS SHARK!";
    public static final int LEVEL_3_GOLD_COINS_REWARD = 5;
    public static final String LEVEL_7_DESC = "LEVEL 7 - BUSINESS EXPERT";
    public static final String LEVEL_7_DESC_ONLY = "BUSINESS EXPERT";
    public static final String LEVEL_8_DESC = "LEVEL 8 - TOP BUSINESSMAN";
    public static final String LEVEL_8_DESC_ONLY = "TOP BUSINESSMAN";
    public static final String LEVEL_3_DESC = "LEVEL 3 - CITY WIDE ENTREPRENEUR";
    public static final String LEVEL_3_DESC_ONLY = "CITY WIDE ENTREPRENEUR";
    public static final int PRIZE_FOR_REFFERAL = 5;
    /**
     * Both this and cost_for_entering_stock_market are 10. They are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final int COST_FOR_STOCK_MARKET_ISSUE_IN_COINS = 10;
    public static final int HOURES_FOR_DAILY_SHARE_PRICE_UPDATE = 4;
    public static final int VEEDI_ID_GETTING_STARTED = 1;
    /**
     * This text states the regeneration period and amount as literal words ("half hour", "10 more
     * actions"). It does not follow TIME_FOR_ACTION_REGENERATION_IN_MINUTES (30) or
     * ACTION_REGENERATION_UNIT (10), so edit it by hand whenever either of those changes.
     */
    public static final String TEXT_FOR_NO_ACTIONS = "Every half hour you will gain 10 more actions, alternatively you can gain actions on the \"Extra\" tab (most right screen)";
    public static final int BUY_CONCESSIONS_ACTIONS_COST = 10;
    public static final int PASS_TIME_ACTIONS_COST = 5;
    public static final int BUT_SECURITY_ACTIONS_COST = 5;
    public static final int RESEARCH_ACTIONS_COST = 5;
    /**
     * CREATE_ALLIANCE_ACTIONS_COST (5) and CREATE_ALLIANCE_COST (10) are distinct constants with
     * different values. Pick the one matching the unit being charged.
     */
    public static final int CREATE_ALLIANCE_ACTIONS_COST = 5;
    public static final int VEEDI_ID_ATTAKCS_SECURITY = 2;
    public static final int VEEDI_ID_WORLD_SITES = 3;
    public static final int TAB_FOREIGN_ID = 5;
    public static final int TAB_STOCKS_ID = 7;
    public static final int BUY_RESEARCH_ACTIONS_COST = 5;
    public static final int TRADE_SHARES_ACTIONS_COST = 5;
    public static final int TRADE_RESOURCES_ACTIONS_COST = 5;
    public static final int CREATE_ALLIANCE_COST = 10;
    public static final int LEVEL_9_OFFENSIVE_REQUIREMENT = 12;
    public static final int LEVEL_8_OFFENSIVE_REQUIREMENT = 11;
    public static final int LEVEL_7_INVESTMENTS_NUMBER_REQUIREMENT = 4;
    public static final int LEVEL_6_OFFENSIVE_REQUIREMENT = 7;
    public static final int LEVEL_6_INVESTMENTS_NUMBER_REQUIREMENT = 3;
    public static final int LEVEL_5_INVESTMENTS_NUMBER_REQUIREMENT = 3;
    /**
     * Offensive requirements by level 2 to 10 are 0, 0, 2, 4, 7, 9, 11, 12, 17. Investment counts
     * are 0, 0, 2, 3, 3, 4, 4, 5, 5. Neither sequence ever drops, and the highest investment
     * count, 5, is below the eight investments_* flags declared further down.
     */
    public static final int LEVEL_10_OFFENSIVE_REQUIREMENT = 17;
    public static final int BUT_INVESTMENTS_ACTIONS_COST = 5;
    public static final int BUY_BUSINESS_ACTIuONS_COST = 5;
    public static final int LEVEL_8_INVESTMENTS_NUMBER_REQUIREMENT = 4;
    public static final int ATTACK_POINTS_FOR_MAX_LEVEL = 99999;
    /**
     * Alliances open at level 4, the level whose description is "NATIONAL ENTREPRENEUR".
     */
    public static final int MIN_LEVEL_FOR_ALLIANCE = 4;
    public static final int LEVEL_2_GOLD_COINS_REWARD = 3;
    public static final int WORLD_SITE_ACTIONS_COST = 5;
    public static final int LEVEL_7_OFFENSIVE_REQUIREMENT = 9;
    /**
     * The tab IDs TAB_MARKET_RESEARCH, TAB_FINANCE_ID, TAB_ALLIANCES, TAB_ACTIONS_ID,
     * TAB_MY_COMPANY_ID, TAB_FOREIGN_ID, TAB_EXTRA_ID and TAB_STOCKS_ID take the values 0 to 7,
     * each used once with no gaps. A new tab would take 8. Reusing a value makes two tabs
     * indistinguishable.
     */
    public static final int TAB_MARKET_RESEARCH = 0;
    public static final int LEVEL_9_INVESTMENTS_NUMBER_REQUIREMENT = 5;
    public static final int APP_ENTRANCE_FOR_ADD_DISPLAY_VEEDI = 3;
    public static final int APP_ENTRANCE_FOR_ADD_DISPLAY = 5;
    public static final String LEVEL_6_DESC = "LEVEL 6 - INTERNATIONAL BUSINESSMAN";
    public static final String LEVEL_6_DESC_ONLY = "INTERNATIONAL BUSINESSMAN";
    public static final String LEVEL_5_DESC = "LEVEL 5 - ESTABLISHED BUSINESSMAN";
    public static final String LEVEL_5_DESC_ONLY = "ESTABLISHED BUSINESSMAN";
    public static final long TIME_FOR_ACTION_REGENERATION_IN_MINUTES = 30;
    /**
     * The minutes value is a long, so this product is computed in long arithmetic: 30 * 60000 =
     * 1,800,000 milliseconds. Change only the minutes constant and this follows it.
     */
    public static final long TIME_FOR_ACTION_REGENERATION = TIME_FOR_ACTION_REGENERATION_IN_MINUTES * 60000;
    /**
     * Every non-final field from here on is a plain static. There is one copy per process, and it
     * returns to its initializer whenever the process is restarted. None of them is volatile or
     * guarded by a lock.
     */
	//last time data updated from server
	public static long last_app_entrance_time;
    public static final long LEVEL_8_MONEY_REQUIREMENT = 5000000000L;
    public static final long LEVEL_9_MONEY_REQUIREMENT = 100000000000L;
    public static final long LEVEL_7_NET_WORTH_REQUIREMENT = 5000000000L;
    public static final long LEVEL_5_NET_WORTH_REQUIREMENT = 20000000;
    public static final long LEVEL_2_MONEY_REQUIREMENT = 750;
    public static final long LEVEL_3_MONEY_REQUIREMENT = 35000L;
    public static final long LEVEL_4_NET_WORTH_REQUIREMENT = 1000000L;
    /**
     * Daily ad limit. It is paired with number_of_ads_seen_daily, which starts at 0.
     */
    public static final int MAX_DAILY_ADS = 15;
    public static final int TAB_ALLIANCES = 2;
    /**
     * Number of actions granted per regeneration period. At 10 per 30 minutes, going from 0 to
     * MAX_ACTIONS (150) takes 15 periods, which is 7.5 hours.
     */
    public static final long ACTION_REGENERATION_UNIT = 10;
    public static final int LEVEL_2_INVESTMENTS_NUMBER_REQUIREMENT = 0;
    public static final int LEVEL_2_OFFENSIVE_REQUIREMENT = 0;
    public static final int LEVEL_3_INVESTMENTS_NUMBER_REQUIREMENT = 0;
    public static final int LEVEL_3_OFFENSIVE_REQUIREMENT = 0;
    public static final int LEVEL_4_GOLD_COINS_REWARD = 7;
    public static final int LEVEL_5_GOLD_COINS_REWARD = 10;
    public static final int LEVEL_5_OFFENSIVE_REQUIREMENT = 4;
    public static final int LEVEL_6_GOLD_COINS_REWARD = 12;
    public static final int LEVEL_7_GOLD_COINS_REWARD = 17;
    public static final int LEVEL_8_GOLD_COINS_REWARD = 22;
    /**
     * Gold coin rewards rise with every level: 3, 5, 7, 10, 12, 17, 22, 30, 40. Reaching level 10
     * from level 1 yields 146 coins in total.
     */
    public static final int LEVEL_9_GOLD_COINS_REWARD = 30;
    public static final int LEVEL_10_GOLD_COINS_REWARD = 40;
    public static final int LEVEL_10_INVESTMENTS_NUMBER_REQUIREMENT = 5;
    public static long APP_FIRST_ENTRENCE_TIME;
	/*
     * Selects which secretary tips fill_news shows. Each tip has its own window of values.
     */
	//app start variables
	public static int app_entrance_counter;
    /**
     * Money, prestige, share counts and stock price are long, so they can hold the level 10 net
     * worth requirement of 10,000,000,000,000. Counters such as actions, level and gold_coins are
     * int.
     */
	/*
     * Only counts toward income in calculateIncome once the level is above 5. Each 10000 points
     * adds one more full copy of the base income.
     */
	public static long prestige_points = 0;
	//user data variables
	//money & levels
	//User basic resources and details
	/*
	 * This is a long, unlike the other counts. It is clamped at zero when money is stolen.
	 */
	public static long money = 0;
    public static long shares_amount = 0;
    public static long stock_price = 0;
    public static long shares_amount_outstanding = 0;
    public static int economy_rank = 0;
	/*
     * Player level. fillR_D compares it with 2, 3, 4 and 5 to decide which one-time research
     * entries to list.
     */
	/*
     * Must be above 5 for prestige_points to raise income.
     */
	public static int level = 0;
    public static int actions = 0;
    public static int attack_points = 0;
    public static String company_name;
    public static String email;
    public static long sum_shares_buy = 0;
    public static long sum_shares_sold = 0;
    public static int stock_market_issue_level = 0;
	/*
	 * The fields with no initializer (is_first_time, show_adds, is_play_sound, offensive_rank)
	 * start as false or 0, following Java defaults, until something sets them.
	 */
	public static boolean is_first_time;
    public static boolean is_registered = false;
	//Flags
	public static boolean is_logeed_in = false;
    public static boolean is_play_sound;
    public static ArrayList<NewsItem> news_from_server;
    public static int number_of_ads_seen_daily = 0;
    public static int total_companies = 0;
    /**
     * Resource amounts, prices and price changes are ints with a ceiling of 2,147,483,647. A
     * product of two of them, such as amount times price, can exceed that, so widen to long before
     * multiplying. The money fields above are already long.
     */
	// barrels
	public static int resource_gold = 0;
    public static int resource_gold_price = 0;
    public static int resource_silver_price = 0;
    public static int resource_iron = 0;
    public static int resource_iron_price = 0;
    public static int resource_aluminum = 0;
    public static int resource_copper = 0;
    public static int resource_aluminum_price = 0;
    public static int resource_copper_price = 0;
    public static int resource_diamonds = 0;
    public static int resource_diamonds_price = 0;
    public static int resource_gems = 0;
    public static int resource_gems_price = 0;
    public static int resource_oil = 0;
    public static int resource_oil_price = 0;
	/*
     * Resource amounts, read by name through getAmountByResourceName.
     */
	//resource variables
	//resources
	// resources
	public static int resource_salt = 0;
    public static int resource_silver = 0;
	/*
    * Each resource has a price and a price change, passed together into its ResourceItem by
    * fillResources.
    */
	//Resource prices
	public static int resource_salt_price = 0;
    public static int resource_aluminum_price_change;
    public static int resource_copper_price_change;
    public static int resource_diamonds_price_change;
    public static int resource_gems_price_change;
    public static int resource_gold_price_change;
    public static int resource_iron_price_change;
    public static int resource_oil_price_change;
    public static int resource_salt_price_change;
    public static int resource_silver_price_change;
    /**
     * Each business and transport entry uses the same four-field pattern: count, _income, _price,
     * _tax. Some transport entries keep their tax in a separately named field further down
     * (directories_airplane_tax, ferris_ship_tax, melee_robot_tax, space_travelling_shuttle_tax,
     * submarine_tax, super_tank_tax). transportaion_submarinep_price is the submarine's price
     * field as spelled.
     */
	/*
	 * Each business uses four fields. The bare name is the owned amount, as returned by
	 * getAmountByBusinessName. The _price, _tax and _income fields are passed unchanged into the
	 * matching BusinessItem, except that fillBusiness passes _income raised by the concession
	 * trend.
	 */
	//protein electronics
	/*
	 * Lowered by business attacks only when is_have_advances_war_concession is set.
	 */
	public static int business_KTZ9000;
    public static int business_KTZ9000_income;
	//protein electronics
	public static int business_KTZ9000_price;
    public static int business_KTZ9000_tax;
    public static int business_ZTZ9600;
    public static int business_ZTZ9600_income;
    public static int business_ZTZ9600_price;
    public static int business_ZTZ9600_tax;
	/*
	 * Lowered by business attacks only when is_have_nuclear_concession is set.
	 */
	public static int business_balistic_missiles;
    public static int business_balistic_missiles_income;
    public static int business_balistic_missiles_price;
    public static int business_balistic_missiles_tax;
	//business variables
	//businesses
	//commerce
	public static int business_clothes_shop;
    public static int business_clothes_shop_income;
	//business prices
	//commerce
	public static int business_clothes_shop_price;
    public static int business_clothes_shop_tax;
    public static int business_coffehouse;
    public static int business_coffehouse_income;
    public static int business_coffehouse_price;
    public static int business_coffehouse_tax;
    public static int business_communication_satellite;
    public static int business_communication_satellite_income;
    public static int business_communication_satellite_price;
    public static int business_communication_satellite_tax;
	//lesure
	public static int business_danceclub;
    public static int business_danceclub_income;
	//lesure
	public static int business_danceclub_price;
    public static int business_danceclub_tax;
	//space age
	/*
	 * Lowered by business attacks only when is_have_space_concession is set.
	 */
	public static int business_espinoage_satellite;
    public static int business_espinoage_satellite_income;
	//space age
	public static int business_espinoage_satellite_price;
    public static int business_espinoage_satellite_tax;
    public static int business_fast_food;
    public static int business_fast_food_income;
    public static int business_fast_food_price;
    public static int business_fast_food_tax;
    public static int business_fighter_jet;
    public static int business_fighter_jet_income;
    public static int business_fighter_jet_price;
    public static int business_fighter_jet_tax;
    public static int business_industry_robots;
    public static int business_industry_robots_income;
    public static int business_industry_robots_price;
    public static int business_industry_robots_tax;
	//real estate
	/*
	 * Lowered by business attacks only when is_have_real_estate_concession is set.
	 */
	public static int business_living_building;
    public static int business_living_building_income;
	//real estate
	public static int business_living_building_price;
    public static int business_living_building_tax;
    public static int business_movie_theatre;
    public static int business_movie_theatre_income;
    public static int business_movie_theatre_price;
    public static int business_movie_theatre_tax;
    public static int business_office_building;
    public static int business_office_building_income;
    public static int business_office_building_price;
    public static int business_office_building_tax;
    public static int business_pub;
    public static int business_pub_income;
    public static int business_pub_price;
    public static int business_pub_tax;
    public static int business_restaurant;
    public static int business_restaurant_income;
    public static int business_restaurant_price;
    public static int business_restaurant_tax;
	//robotics
	/*
	 * Lowered by business attacks only when is_have_robotics_concession is set.
	 */
	public static int business_robot_war;
    public static int business_robot_war_income;
	//robotics
	public static int business_robot_war_price;
    public static int business_robot_war_tax;
	//nuclear power
	public static int business_smart_bombs;
    public static int business_smart_bombs_income;
	//nuclear power
	public static int business_smart_bombs_price;
    public static int business_smart_bombs_tax;
    public static int business_supermarket;
    public static int business_supermarket_income;
    public static int business_supermarket_price;
    public static int business_supermarket_tax;
	//war
	/*
	 * Lowered by business attacks only when is_have_war_concession is set.
	 */
	public static int business_tank;
    public static int business_tank_income;
	//war
	public static int business_tank_price;
    public static int business_tank_tax;
	//Business Trends
	// number of owned businesses of each type
	public static int business_wall;
    public static int business_wall_income;
    public static int business_wall_price;
    public static int business_wall_tax;
    public static int transportaion_bus;
    public static int transportaion_bus_income;
    public static int transportaion_bus_price;
    public static int transportaion_bus_tax;
    public static int transportaion_cargo_airolane;
    public static int transportaion_cargo_airolane_income;
    public static int transportaion_cargo_airolane_price;
    public static int transportaion_cargo_airolane_tax;
    public static int transportaion_cargo_ship;
    public static int transportaion_cargo_ship_income;
    public static int transportaion_cargo_ship_price;
    public static int transportaion_cargo_ship_tax;
    public static int transportaion_directories_airplane;
    public static int transportaion_directories_airplane_income;
    public static int transportaion_directories_airplane_price;
    public static int transportaion_ferris_ship;
    public static int transportaion_ferris_ship_income;
    public static int transportaion_ferris_ship_price;
    public static int transportaion_melee_robot;
    public static int transportaion_melee_robot_income;
    public static int transportaion_melee_robot_price;
    public static int transportaion_passangers_airplane;
    public static int transportaion_passangers_airplane_income;
    public static int transportaion_passangers_airplane_price;
    public static int transportaion_passangers_airplane_tax;
    public static int transportaion_passangers_ship;
    public static int transportaion_passangers_ship_income;
    public static int transportaion_passangers_ship_price;
    public static int transportaion_passangers_ship_tax;
    public static int transportaion_space_travelling_shuttle;
    public static int transportaion_space_travelling_shuttle_income;
    public static int transportaion_space_travelling_shuttle_price;
    public static int transportaion_submarine;
    public static int transportaion_submarine_income;
    public static int transportaion_submarinep_price;
    public static int transportaion_super_tank;
    public static int transportaion_super_tank_income;
    public static int transportaion_super_tank_price;
	/*
     * Taxi, bus and train counts are always counted in transportation income and outcome. The air
     * and sea counts only count with their concession.
     */
	//transportaion
	/*
	 * Vehicle counts are ints; theft results are capped at Integer.MAX_VALUE like the resources.
	 */
	public static int transportaion_taxi;
    public static int transportaion_taxi_income;
    public static int transportaion_taxi_price;
	//Taxes and incomes
	public static int transportaion_taxi_tax;
	// number of all type owning (psc)
	public static int transportaion_train;
    public static int transportaion_train_income;
    public static int transportaion_train_price;
    public static int transportaion_train_tax;
    public static int directories_airplane_tax;
    public static int ferris_ship_tax;
    public static int melee_robot_tax;
    public static int space_travelling_shuttle_tax;
    public static int submarine_tax;
    public static int super_tank_tax;
    public static int SECURITY_ATTACK_DOGS;
	//security variables
	public static int SECURITY_BUSINESS_CAMERA;
	/*
     * Each SECURITY_ count is multiplied by a fixed cost weight in calculateSecurityExpenses.
     */
	//security
	public static int SECURITY_BUSINESS_GUARD;
    public static int SECURITY_RESOURCES_CAMERA;
    public static int SECURITY_RESOURCES_GUARD;
	// number of cameras of some object(type)
	public static int SECURITY_TRANSPORTAION_CAMERA;
	/*
     * Security unit counts, read by fillSecurity and getAmountBySecurityType. The names must match
     * the strings in getKeyBySecurityType.
     */
	// number of guards of some security objext(type)
	public static int SECURITY_TRANSPORTAION_GUARD;
    public static int company_id;
    public static String player_country;
    public static boolean investments_nuclear_facility = false;
	/*
	 * These flags are read by index in isHaveInvestmentByType. Adding an investment means adding a
	 * field, a setter branch and an index in both index methods.
	 */
	public static boolean investments_travlling_company = false;
    public static boolean investments_experiments_company = false;
	// Investments
	public static boolean investments_soccer_team = false;
    public static boolean investments_medical_center = false;
    public static boolean investments_robots_center = false;
	//Investments
	public static boolean investments_mining_company = false;
    public static boolean investments_space_center = false;
    public static int investments_nuclear_facility_leve;
    public static int investments_travlling_company_leve;
    public static int investments_experiments_company_leve;
    public static int investments_soccer_team_leve;
    public static int investments_medical_center_leve;
    public static int investments_robots_center_leve;
	//investments variables
	public static int investments_mining_company_level;
    public static int investments_space_center_leve;
	//concessions trends
	/*
	 * Needs a value before any trend calculation runs while a concession flag is set. While both
	 * flags are false, the checks stop before this is read.
	 */
	/*
     * Only read when the matching is_have_*_concession flag is true. It must be set before any
     * concession flag is turned on, or calling its getters throws a NullPointerException.
     */
	public static ConcessionsTrend concessionsTrend = null;
	/*
	 * Read by getOffnsiveRankImage, which only has images for 1 to 17. The boolean setter never
	 * writes it.
	 */
	public static int offensive_rank = 0;
    public static String referral_code;
    static final int TIME_FOR_SERVER_UPDATES = 2;
    static final int TIME_FOR_RESOURCES_UPDATE = 2;
    static final int TIME_FOR_CONFIGURATION_CHANGE_CHECK = 24;
    /**
     * Share counts at issue: 200,000 owned out of 1,000,000 outstanding is 20%. The maximum of
     * 10,000,000 is ten times the initial outstanding amount. All three fit comfortably in an int.
     */
    public static final int max_share_amount = 10000000;
    public static final int init_share_amount_outstanding = 1000000;
    public static final int init_share_amount_own = 200000;
    public static final int cost_for_entering_stock_market = 10;
    public static boolean is_concession_help_shown = false;
    public static boolean is_referral_prompted = false;
    public static boolean is_rate_me_prompted = false;
    public static boolean is_video_tutorials_prompted = false;
    public static boolean is_refferal_help_shown = false;
    public static boolean is_issue_stocks_explenation_shown = false;
    public static boolean is_investments_help_shown = false;
    public static boolean is_world_map_clicked = false;
	/*
	 * All fields in this class are public and static, so any caller can change them directly. A
	 * direct assignment is not saved, unlike a write through the setters.
	 */
	public static boolean is_company_chosen;
    public static boolean is_out_of_actions_dialog_shown;
    public static boolean is_pass_time_dialog_shown;
    /**
     * Share price history covers today plus the three previous days. Each starts at 0 until
     * filled.
     */
    public static long one_days_before_share_price = 0;
    public static long two_days_before_share_price = 0;
    public static long three_days_before_share_price = 0;
    public static long today_share_price = 0;
    public static int ranking = 0;
    public static int ranking_change = 0;
    public static long daily_change_in_percent = 0;
    public static int prestige_special_team_level = 0;
	/*
	 * Saved through the boolean setter under the field name, like the flags above.
	 */
	public static boolean can_enter_stock_market = false;
    public static boolean is_daily_bounus_given_first_time;
    public static boolean is_prestige_main_screen_help_shown = false;
    public static boolean is_prestige_site_help_shown = false;
    public static boolean is_in_registration_process = false;
	/*
     * These three flags are read only by fill_news. While a flag stays true, its item is added
     * again on every refill.
     */
	public static boolean is_resources_prices_updated = false;
    public static boolean is_in_choose_location_process = false;
    /**
     * Decimal degrees. Latitude must stay within -90 to 90 and longitude within -180 to 180. A
     * negative longitude lies west of the prime meridian.
     */
    public static double defaultLocationLatitude = 40.7141667;
    public static double defaultLocationLongitude = -74.0063889;
    public static double myLocationLatitude;
    public static double myLocationLongitude;
    public static double company_longtitude;
    public static double company_latitude;
    /**
     * These ArrayList fields have no initializer, so they are null until assigned. Code that
     * iterates them must assign them first or check for null.
     */
    public static ArrayList<Upgrade> upgrades;
    public static ArrayList<WorldCompany> same_level_companies;
    public static ArrayList<WorldCompany> world_companies;
    public static ArrayList<Package> packeges;
    public static ArrayList<Message> alliance_messages;
    public static ArrayList<Alliance> search_alliances;
    static ArrayList<NewsItem> news;
    public static Alliance my_alliance;
    /**
     * This value is mutable, unlike the level constants. At 30,000,000 it lies between the level 5
     * net worth requirement (20,000,000) and the level 6 one (100,000,000).
     */
	/*
 * At exactly this net worth, the base share price would be 3 before the random move and the 40%
 * cut.
 */
	public static int stock_market_min_net_worth_requirement = 30000000;
    public static ArrayList<Message> messages;
    public static ArrayList<NewsItem> attack_news;
    public static long LAST_TIME_STOCKS_UPDATED = 0;
    public static int gold_coins = 0;
	/*
	 * Returned as attack strength for type 6 only.
	 */
	public static int special_thives_level;
	//research variables
	/*
	 * Returned as attack strength for types 0, 1, 2, 7, 8, 9 and 10.
	 */
	public static int elith_soldiers_level;
	/*
     * The fields from here down are one-time research flags. Each flag matches a type code in
     * isReserchedByKey and a key in getKeyByResearchType.
     */
	/*
	 * Returned as attack strength for type 3 only.
	 */
	public static int hackers_level;
    public static int spies_level;
    public static int settelite_linkage_level;
	/*
     * Level counters for level-based research. expet_accountents_level picks both the research
     * price and the deal size limits; the lookups only cover levels 0 to 6.
     */
	public static int expet_accountents_level;
    public static boolean is_have_real_estate_concession = false;
    public static boolean is_have_robotics_concession = false;
    public static boolean is_have_lesure_concession = false;
    public static boolean is_have_sea_concession = false;
	//transporations variables
	/*
	 * These flags decide which transport and business categories updateAttackResults may lower. A
	 * false flag leaves those counts untouched even when the JSON reports losses.
	 */
	public static boolean is_have_air_transportaion_concession = false;
    public static boolean is_have_war_concession = false;
	//concessions
	/*
	 * Each concession flag is saved under its own field name by the boolean setter.
	 */
	// true if want to use this trend, false otherwise
	//concessions
	public static boolean is_have_commerce_concession = false;
    public static boolean is_have_advances_war_concession = false;
	/*
            * Ground lines is the only concession with no trend value in ConcessionsTrend, so its
            * items are built with a trend of 0 and never get an income bonus.
            */
	//Concessions
	// owned concessions
	public static boolean is_have_ground_lines_concession = false;
    public static boolean is_have_space_concession = false;
    public static boolean is_have_nuclear_concession = false;
    public static boolean show_adds;
    static long LAST_UPDATES_FROM_SERVER = 0;
    public static boolean is_have_new_messages = false;
    /**
     * The billing service and its connection are null until the service is bound and assigned.
     */
    public static ServiceConnection mServiceConn;
    public static IInAppBillingService mService;
    public static boolean is_attacked = false;
    public static long last_interstatial_display = 0;
	/*
	 * Shared across all instances; the latest constructor call sets it.
	 */
	private static InterstitialAd interstitial;
    public static String INTERSTATIAL_ADD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String ATTACK_INTERSTATIAL_ADD_ID = "YOUR_ATTACK_INTERSTITIAL_AD_UNIT_ID";
    public static boolean is_alliance_messages_fetched = false;
    public static long time_since_alliance_messages_update = 0;
    public static long time_since_alliance_search_update = 0L;
    public static String marqueeText = "";
    public static double inAppMultiplyer = 1;
	//Stocks
	public static boolean is_eligible_to_stocks_market = false;
	/*
	 * These three timestamps are milliseconds from System.currentTimeMillis. A stored 0 means the
	 * matching step has never finished.
	 */
	static long LAST_CONFIGURATION_CHANGE_CHECK = 0;
	//investments
	public static boolean is_bought_super_tank = false;
    public static boolean is_bought_elite_soldiers = false;
    public static boolean is_bought_special_thives = false;
    public static boolean is_bought_submarine = false;
    public static boolean is_bought_space_travelling_shuttle = false;
    public static boolean is_bought_nuclear_bomb = false;
	//extra business
	/*
     * These flags gate the special vehicles in calculateTransportationOutcome and
     * calculateTransportationIncome. The unit counts below are ignored while a flag is false.
     */
	public static boolean is_bought_directories_airplane = false;
	/*
     * When false, fillSecurity leaves out the attack dogs unit.
     */
	//Offensive
	public static boolean is_bought_attack_dogs = false;
    public static boolean is_bought_concept_hotel = false;
    public static boolean is_bought_melee_robot = false;
    public static boolean is_bought_ferris_ship = false;
    public static String ONE_SIGNAL_USER_ID = "";
    public static boolean is_one_signal_id_set = false;
    public static String specialAssetGranted = "";
    public static String specailGoldCoinsSale = "";
    public static String TAG = "NBT";
    public static final int TAB_EXTRA_ID = 6;
    public static final int TAB_MY_COMPANY_ID = 4;
    public static final int TAB_FINANCE_ID = 1;
    public static final int TAB_ACTIONS_ID = 3;
	/*
     * These lists start null. The fill methods only clear and refill a list that already exists,
     * and never create one.
     */
	/*
     * Static lists shared across the app. They stay null until something assigns them, and fillR_D
     * only fills research when it is not null.
     */
	static ArrayList<BusinessItem> businesse;
    static ArrayList<BusinessItem> transportaion;
    static ArrayList<ResourceItem> resources;
    static ArrayList<ResearchItem> research;
    static ArrayList<InvestmentItem> Investments;
    static ArrayList<ConcessionItem> Concessions;
    static ArrayList<AttackUnit> attack_list;
    static ArrayList<SecurityUnit> security_list;
    static ArrayList<WorldSiteItem> world_sites;
    /**
     * Null until assigned, like the other static references without an initializer.
     */
	/*
	 * Must be assigned before either setter runs. Both setters call edit() on it, so calling them
	 * while it is null throws a NullPointerException.
	 */
	/*
     * Must be assigned before setValueToShredPrefrences is called. While it is null, every write
     * is dropped.
     */
	/*
	 * Must be assigned before any setter below runs; every setter calls edit() on it and would
	 * throw a NullPointerException while it is null.
	 */
	/*
	 * Every preference helper here dereferences this, so it must be assigned before any of them
	 * runs.
	 */
	static SharedPreferences sharedPreferences;
    static long LAST_RESOURCES_UPDATE = 0;
    public static long next_time_for_action_raise = 0;
    static MediaPlayer mp;
    public static String current_played_sound = "";
	/*
	 * Number of confirmed attacks without an ad before an interstitial is tried.
	 */
	private static int times_for_attacks_per_add = 4;
    private static int current_attacks_with_no_add = 0;
    String last_update_date;

	/*
	 * Game state lives in static fields loaded from preferences by this constructor. Every
	 * construction reloads all of them, so values changed in memory but not stored are lost then. Each
	 * preference key matches its field name; renaming a key loses the saved value for existing
	 * players.
	 */

	/**
	 * Order matters here. Preferences must be opened before any read, lists must exist before
	 * server calls or news items add to them, and counters are read before they are used in the
	 * checks at the end.
	 */
	public AppResources(Context context) {

		// The new client is not kept in a variable; only its construction happens here.
		new RestHttpClient();

		// The static interstitial is replaced on every construction. The listener below only acts
		// on this newest instance.
		interstitial = new InterstitialAd(context);
		interstitial.setAdUnitId(ATTACK_INTERSTATIAL_ADD_ID);

		// Begin loading your interstitial.
		AdRequest adRequest = new AdRequest.Builder().build();

		interstitial.loadAd(adRequest);

		// After each close a new request is loaded, so an ad is already loading for the next show.
		// Only the first load happens in the constructor.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				AdRequest adRequest = new AdRequest.Builder().build();

				interstitial.loadAd(adRequest);

			}
		});
		// Every key below is read from the store opened under this name. If the name changes, each
		// read falls back to its default and saved progress stops loading.
		sharedPreferences = ObscuredSharedPreferences.getPrefs(context,
				"com.michael.next_business_tycoon_preferences",
				Context.MODE_PRIVATE);

		// All these static lists are rebuilt on each construction. Anything a caller had put in
		// them before is dropped, including items from an earlier AppResources.
		resources = new ArrayList<>();
		businesse = new ArrayList<BusinessItem>();
		research = new ArrayList<>();
		transportaion = new ArrayList<>();
		news = new ArrayList<>();
		news_from_server = new ArrayList<NewsItem>();
		Concessions = new ArrayList<ConcessionItem>();
		attack_news = new ArrayList<NewsItem>();
		security_list = new ArrayList<>();
		attack_list = new ArrayList<AttackUnit>();
		world_sites = new ArrayList<>();
		Investments = new ArrayList<InvestmentItem>();
		world_companies = new ArrayList<>();
		same_level_companies = new ArrayList<>();
		messages = new ArrayList<>();
		packeges = new ArrayList<>();
		upgrades = new ArrayList<>();

		// A missing key gives 0, so a fresh install starts with no ads counted for the day.
		number_of_ads_seen_daily = sharedPreferences.getInt(
				"number_of_ads_seen_daily", 0);

		// Runs after number_of_ads_seen_daily is loaded but before the stored actions count is
		// read below. That read then assigns actions regardless of what this call set.
		UpdateActions(0L);

		app_entrance_counter = sharedPreferences.getInt(
				"app_entrance_counter", 0);
		// Ads and sound default to on until a stored false turns them off.
		show_adds = sharedPreferences.getBoolean("show_adds", true);
		is_play_sound = sharedPreferences.getBoolean("is_play_sound", true);
		company_name = sharedPreferences.getString("company_name",
				"My Company");
		player_country = sharedPreferences.getString("player_country",
				"UNDEFINED");
		is_logeed_in = sharedPreferences.getBoolean("is_logeed_in", false);
		is_company_chosen = sharedPreferences.getBoolean(
				"is_company_chosen", false);
		is_video_tutorials_prompted = sharedPreferences.getBoolean(
				"is_video_tutorials_prompted", false);
		is_first_time = sharedPreferences.getBoolean("is_first_time", true);
		is_daily_bounus_given_first_time = sharedPreferences.getBoolean(
				"is_daily_bounus_given_first_time", false);

		money = sharedPreferences.getLong("money", 0);
		prestige_points = sharedPreferences.getLong("prestige_points", 0);
		// With no stored value this falls back to the moment of the read, so a first start behaves
		// as if the last entrance were now.
		last_app_entrance_time = sharedPreferences.getLong(
				"last_app_entrance_time", System.currentTimeMillis());
		gold_coins = sharedPreferences.getInt("gold_coins", 0);
		actions = sharedPreferences.getInt("actions", 0);
		offensive_rank = sharedPreferences.getInt("offensive_rank", 1);
		economy_rank = sharedPreferences.getInt("economy_rank", 1);
		level = sharedPreferences.getInt("level", 1);
		// -99 is what a fresh install gets for ranking, total_companies and company_id. That keeps
		// them apart from real small values such as 0 or 1.
		ranking = sharedPreferences.getInt("ranking", -99);
		ranking_change = sharedPreferences.getInt("ranking_change", 0);
		total_companies = sharedPreferences.getInt(
				"total_companies", -99);
		// Also -99 when nothing is stored. The stored value replaces any id held in the static
		// field.
		company_id = sharedPreferences.getInt("company_id", -99);

		is_registered = sharedPreferences.getBoolean("is_registered",
				false);

		is_one_signal_id_set = sharedPreferences.getBoolean(
				"is_one_signal_id_set", false);

		referral_code = sharedPreferences.getString("referral_code",
				"not_set");
		attack_points = sharedPreferences.getInt("attack_points", 0);
		
		// SharedPreferences has no double getter, so the coordinate is stored as the raw bits of a
		// double in a long. A missing key gives bits 0, which decode to 0.0. Writers must store
		// Double.doubleToRawLongBits or doubleToLongBits, not a rounded long.
		company_latitude = Double.longBitsToDouble(sharedPreferences.getLong("company_latitude", 0));
		company_longtitude = Double.longBitsToDouble(sharedPreferences.getLong("company_longtitude", 0));

		is_rate_me_prompted = sharedPreferences.getBoolean(
				"is_rate_me_prompted", false);
		is_world_map_clicked = sharedPreferences.getBoolean(
				"is_world_map_clicked", false);
		is_prestige_site_help_shown = sharedPreferences
				.getBoolean("is_prestige_site_help_shown", false);
		is_prestige_main_screen_help_shown = sharedPreferences
				.getBoolean("is_prestige_main_screen_help_shown", false);
		is_referral_prompted = sharedPreferences.getBoolean(
				"is_referral_prompted", false);
		is_pass_time_dialog_shown = sharedPreferences.getBoolean(
				"is_pass_time_dialog_shown", false);
		is_out_of_actions_dialog_shown = sharedPreferences.getBoolean(
				"is_out_of_actions_dialog_shown", false);
		is_concession_help_shown = sharedPreferences.getBoolean(
				"is_concession_help_shown", false);
		is_investments_help_shown = sharedPreferences.getBoolean(
				"is_investments_help_shown", false);
		is_refferal_help_shown = sharedPreferences.getBoolean(
				"is_refferal_help_shown", false);

		LAST_RESOURCES_UPDATE = sharedPreferences.getLong(
				"LAST_RESOURCES_UPDATE", 0);
		LAST_UPDATES_FROM_SERVER = sharedPreferences.getLong(
				"LAST_UPDATES_FROM_SERVER", 0);
		// Same fallback as last_app_entrance_time. Until a value is saved, each start treats its
		// own read time as the first entrance.
		APP_FIRST_ENTRENCE_TIME = sharedPreferences.getLong(
				"APP_FIRST_ENTRENCE_TIME", System.currentTimeMillis());
		LAST_CONFIGURATION_CHANGE_CHECK = sharedPreferences.getLong(
				"LAST_CONFIGURATION_CHANGE_CHECK", 0);

		last_interstatial_display = sharedPreferences.getLong(
				"last_interstatial_display", 0);

		// check if need to get resources from server
		if (getTimesDiffrence(System.currentTimeMillis(),
				LAST_RESOURCES_UPDATE, 2) >= TIME_FOR_RESOURCES_UPDATE) {
			// The timestamp is saved only if getResources returns without throwing. After an
			// exception it stays old, so the check passes again on the next start.
			try {
				// get resources to fill from the server
				RestHttpClientUsage.getResources();
				// set the last updates to now
				setValueToShredPrefrences("LAST_RESOURCES_UPDATE",
						System.currentTimeMillis());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		is_have_ground_lines_concession = sharedPreferences.getBoolean(
				"is_have_ground_lines_concession", false);
		is_have_commerce_concession = sharedPreferences.getBoolean(
				"is_have_commerce_concession", false);
		is_have_lesure_concession = sharedPreferences.getBoolean(
				"is_have_lesure_concession", false);
		is_have_air_transportaion_concession = sharedPreferences.getBoolean(
				"is_have_air_transportaion_concession", false);
		is_have_sea_concession = sharedPreferences.getBoolean(
				"is_have_sea_concession", false);
		is_have_real_estate_concession = sharedPreferences.getBoolean(
				"is_have_real_estate_concession", false);
		is_have_war_concession = sharedPreferences.getBoolean(
				"is_have_war_concession", false);
		is_have_space_concession = sharedPreferences.getBoolean(
				"is_have_space_concession", false);
		is_have_robotics_concession = sharedPreferences.getBoolean(
				"is_have_robotics_concession", false);
		is_have_nuclear_concession = sharedPreferences.getBoolean(
				"is_have_nuclear_concession", false);
		is_have_advances_war_concession = sharedPreferences.getBoolean(
				"is_have_advances_war_concession", false);

		// Default resource prices rise from 25 for salt to 500 for gems. These apply only when
		// nothing is stored, such as on a fresh install before the server sends prices.
		resource_salt_price = sharedPreferences.getInt(
				"resource_salt_price", 25);
		resource_iron_price = sharedPreferences.getInt(
				"resource_iron_price", 40);
		resource_aluminum_price = sharedPreferences.getInt(
				"resource_aluminum_price", 55);
		resource_copper_price = sharedPreferences.getInt(
				"resource_copper_price", 70);
		resource_silver_price = sharedPreferences.getInt(
				"resource_silver_price", 100);
		resource_oil_price = sharedPreferences.getInt(
				"resource_oil_price", 150);
		resource_gold_price = sharedPreferences.getInt(
				"resource_gold_price", 200);
		resource_diamonds_price = sharedPreferences.getInt(
				"resource_diamonds_price", 300);
		resource_gems_price = sharedPreferences.getInt(
				"resource_gems_price", 500);

		resource_salt = sharedPreferences.getInt("resource_salt", 0);
		resource_iron = sharedPreferences.getInt("resource_iron", 0);
		resource_aluminum = sharedPreferences.getInt(
				"resource_aluminum", 0);
		resource_copper = sharedPreferences.getInt("resource_copper", 0);
		resource_silver = sharedPreferences
				.getInt("resource_silver", 0);
		resource_oil = sharedPreferences.getInt("resource_oil", 0);
		resource_gold = sharedPreferences.getInt("resource_gold", 0);
		resource_diamonds = sharedPreferences.getInt(
				"resource_diamonds", 0);
		resource_gems = sharedPreferences.getInt("resource_gems", 0);

		// Price changes default to 0, so a fresh install shows no movement.
		resource_salt_price_change = sharedPreferences.getInt(
				"resource_salt_price_change", 0);
		resource_iron_price_change = sharedPreferences.getInt(
				"resource_iron_price_change", 0);
		resource_aluminum_price_change = sharedPreferences.getInt(
				"resource_aluminum_price_change", 0);
		resource_copper_price_change = sharedPreferences.getInt(
				"resource_copper_price_change", 0);
		resource_silver_price_change = sharedPreferences.getInt(
				"resource_silver_price_change", 0);
		resource_oil_price_change = sharedPreferences.getInt(
				"resource_oil_price_change", 0);
		resource_gold_price_change = sharedPreferences.getInt(
				"resource_gold_price_change", 0);
		resource_diamonds_price_change = sharedPreferences.getInt(
				"resource_diamonds_price_change", 0);
		resource_gems_price_change = sharedPreferences.getInt(
				"resource_gems_price_change", 0);

		transportaion_taxi = sharedPreferences.getInt(
				"transportaion_taxi", 0);
		transportaion_bus = sharedPreferences.getInt(
				"transportaion_bus", 0);
		transportaion_train = sharedPreferences.getInt(
				"transportaion_train", 0);
		transportaion_passangers_airplane = sharedPreferences.getInt(
				"transportaion_passangers_airplane", 0);
		transportaion_cargo_airolane = sharedPreferences.getInt(
				"transportaion_cargo_airolane", 0);
		transportaion_passangers_ship = sharedPreferences.getInt(
				"transportaion_passangers_ship", 0);
		transportaion_cargo_ship = sharedPreferences.getInt(
				"transportaion_cargo_ship", 0);

		transportaion_directories_airplane = sharedPreferences.getInt(
				"transportaion_directories_airplane", 0);
		transportaion_ferris_ship = sharedPreferences.getInt(
				"transportaion_ferris_ship", 0);
		transportaion_submarine = sharedPreferences.getInt(
				"transportaion_submarine", 0);
		transportaion_space_travelling_shuttle = sharedPreferences
				.getInt("transportaion_space_travelling_shuttle", 0);
		transportaion_melee_robot = sharedPreferences.getInt(
				"transportaion_melee_robot", 0);
		transportaion_super_tank = sharedPreferences.getInt(
				"transportaion_super_tank", 0);

		// Defaults for prices, incomes and taxes below are used only while the key is absent. A
		// value stored by a server update or purchase wins on later starts.
		transportaion_taxi_price = sharedPreferences.getInt(
				"transportaion_taxi_price", 200);
		transportaion_bus_price = sharedPreferences.getInt(
				"transportaion_bus_price", 500);
		transportaion_train_price = sharedPreferences.getInt(
				"transportaion_train_price", 1000);
		transportaion_passangers_airplane_price = sharedPreferences
				.getInt("transportaion_passangers_airplane_price", 5000);
		transportaion_cargo_airolane_price = sharedPreferences
				.getInt("transportaion_cargo_airolane_price", 8000);
		transportaion_passangers_ship_price = sharedPreferences.getInt(
				"transportaion_passangers_ship_price", 10000);
		transportaion_cargo_ship_price = sharedPreferences.getInt(
				"transportaion_cargo_ship_price", 12000);

		transportaion_directories_airplane_price = sharedPreferences
				.getInt("transportaion_directories_airplane_price", 100000);
		transportaion_ferris_ship_price = sharedPreferences.getInt(
				"transportaion_ferris_ship_price", 500000);
		transportaion_submarinep_price = sharedPreferences.getInt(
				"transportaion_submarinep_price", 750000);
		transportaion_space_travelling_shuttle_price = sharedPreferences
				.getInt("transportaion_space_travelling_shuttle_price",
						1500000);
		transportaion_melee_robot_price = sharedPreferences.getInt(
				"transportaion_melee_robot_price", 2000000);
		transportaion_super_tank_price = sharedPreferences.getInt(
				"transportaion_super_tank_price", 1800000);

		// init the trends arrays
		fillConcessionsTrends();

		// Default income per unit rises with price. For example, a taxi costs 200 and yields 4,
		// and a bus costs 500 and yields 11.
		transportaion_taxi_income = sharedPreferences.getInt(
				"transportaion_taxi_income", 4);
		transportaion_bus_income = sharedPreferences.getInt(
				"transportaion_bus_income", 11);
		transportaion_train_income = sharedPreferences.getInt(
				"transportaion_train_income", 23);
		transportaion_passangers_airplane_income = sharedPreferences
				.getInt("transportaion_passangers_airplane_income", 121);
		transportaion_cargo_airolane_income = sharedPreferences.getInt(
				"transportaion_cargo_airolane_income", 195);
		transportaion_passangers_ship_income = sharedPreferences.getInt(
				"transportaion_passangers_ship_income", 243);
		transportaion_cargo_ship_income = sharedPreferences.getInt(
				"transportaion_cargo_ship_income", 292);

		transportaion_directories_airplane_income = sharedPreferences
				.getInt("transportaion_directories_airplane_income", 3030);
		transportaion_ferris_ship_income = sharedPreferences.getInt(
				"transportaion_ferris_ship_income", 15151);

		// Writes 22727 under this key on every start, right before it is read. So the value read
		// back here is whatever that write left, not an older stored value.
		setValueToShredPrefrences("transportaion_submarine_income", 22727);
		transportaion_submarine_income = sharedPreferences.getInt(
				"transportaion_submarine_income", 22727);
		transportaion_space_travelling_shuttle_income = sharedPreferences
				.getInt("transportaion_space_travelling_shuttle_income",
						46875);
		transportaion_melee_robot_income = sharedPreferences.getInt(
				"transportaion_melee_robot_income", 62500);
		transportaion_super_tank_income = sharedPreferences.getInt(
				"transportaion_super_tank_income", 56250);

		// tax
		transportaion_taxi_tax = sharedPreferences.getInt(
				"transportaion_taxi_tax", 0);
		transportaion_bus_tax = sharedPreferences.getInt(
				"transportaion_bus_tax", 1);
		transportaion_train_tax = sharedPreferences.getInt(
				"transportaion_train_tax", 2);
		transportaion_passangers_airplane_tax = sharedPreferences.getInt(
				"transportaion_passangers_airplane_tax", 15);
		transportaion_cargo_airolane_tax = sharedPreferences.getInt(
				"transportaion_cargo_airolane_tax", 24);
		transportaion_passangers_ship_tax = sharedPreferences.getInt(
				"transportaion_passangers_ship_tax", 30);
		transportaion_cargo_ship_tax = sharedPreferences.getInt(
				"transportaion_cargo_ship_tax", 36);

		// These four taxes and the two after them use keys without the transportaion_ prefix.
		// Writers must use the same short keys.
		directories_airplane_tax = sharedPreferences.getInt(
				"directories_airplane_tax", 40);
		ferris_ship_tax = sharedPreferences.getInt("ferris_ship_tax",
				70);
		submarine_tax = sharedPreferences
				.getInt("submarine_tax", 90);
		space_travelling_shuttle_tax = sharedPreferences.getInt(
				"space_travelling_shuttle_tax", 150);
		melee_robot_tax = sharedPreferences.getInt("melee_robot_tax",
				150);
		super_tank_tax = sharedPreferences.getInt("super_tank_tax", 150);

		business_clothes_shop = sharedPreferences.getInt(
				"business_clothes_shop", 0);
		business_wall = sharedPreferences.getInt("business_wall", 0);
		business_supermarket = sharedPreferences.getInt(
				"business_supermarket", 0);
		business_danceclub = sharedPreferences.getInt(
				"business_danceclub", 0);
		business_pub = sharedPreferences.getInt("business_pub", 0);
		business_coffehouse = sharedPreferences.getInt(
				"business_coffehouse", 0);
		business_restaurant = sharedPreferences.getInt(
				"business_restaurant", 0);
		business_fast_food = sharedPreferences.getInt(
				"business_fast_food", 0);
		business_movie_theatre = sharedPreferences.getInt(
				"business_movie_theatre", 0);
		business_living_building = sharedPreferences.getInt(
				"business_living_building", 0);
		business_office_building = sharedPreferences.getInt(
				"business_office_building", 0);
		business_tank = sharedPreferences.getInt("business_tank", 0);
		business_fighter_jet = sharedPreferences.getInt(
				"business_fighter_jet", 0);
		business_espinoage_satellite = sharedPreferences.getInt(
				"business_espinoage_satellite", 0);
		business_communication_satellite = sharedPreferences.getInt(
				"business_communication_satellite", 0);
		business_robot_war = sharedPreferences.getInt(
				"business_robot_war", 0);
		business_industry_robots = sharedPreferences.getInt(
				"business_industry_robots", 0);
		business_smart_bombs = sharedPreferences.getInt(
				"business_smart_bombs", 0);
		business_balistic_missiles = sharedPreferences.getInt(
				"business_balistic_missiles", 0);
		business_KTZ9000 = sharedPreferences.getInt("business_KTZ9000",
				0);
		business_ZTZ9600 = sharedPreferences.getInt("business_ZTZ9600",
				0);

		// Business prices are not ordered by list position. Supermarket (2500) costs more than
		// dance club (2000), and the espionage satellite (50000) costs less than the tank
		// (100000).
		business_clothes_shop_price = sharedPreferences.getInt(
				"business_clothes_shop_price", 500);
		business_wall_price = sharedPreferences.getInt(
				"business_wall_price", 15000);
		business_supermarket_price = sharedPreferences.getInt(
				"business_supermarket_price", 2500);
		business_danceclub_price = sharedPreferences.getInt(
				"business_danceclub_price", 2000);
		business_pub_price = sharedPreferences.getInt(
				"business_pub_price", 1500);
		business_coffehouse_price = sharedPreferences.getInt(
				"business_coffehouse_price", 700);
		business_restaurant_price = sharedPreferences.getInt(
				"business_restaurant_price", 1200);
		business_fast_food_price = sharedPreferences.getInt(
				"business_fast_food_price", 700);
		business_movie_theatre_price = sharedPreferences.getInt(
				"business_movie_theatre_price", 1500);
		business_living_building_price = sharedPreferences.getInt(
				"business_living_building_price", 25000);
		business_office_building_price = sharedPreferences.getInt(
				"business_office_building_price", 27000);
		business_tank_price = sharedPreferences.getInt(
				"business_tank_price", 100000);
		business_fighter_jet_price = sharedPreferences.getInt(
				"business_fighter_jet_price", 200000);
		business_espinoage_satellite_price = sharedPreferences.getInt(
				"business_espinoage_satellite_price", 50000);
		business_communication_satellite_price = sharedPreferences
				.getInt("business_communication_satellite_price", 60000);
		business_robot_war_price = sharedPreferences.getInt(
				"business_robot_war_price", 500000);
		business_industry_robots_price = sharedPreferences.getInt(
				"business_industry_robots_price", 1000000);
		business_smart_bombs_price = sharedPreferences.getInt(
				"business_smart_bombs_price", 5000000);
		business_balistic_missiles_price = sharedPreferences.getInt(
				"business_balistic_missiles_price", 10000000);
		business_KTZ9000_price = sharedPreferences.getInt(
				"business_KTZ9000_price", 15000000);
		business_ZTZ9600_price = sharedPreferences.getInt(
				"business_ZTZ9600_price", 17000000);

		business_clothes_shop_income = sharedPreferences.getInt(
				"business_clothes_shop_income", 11);
		business_wall_income = sharedPreferences.getInt(
				"business_wall_income", 348);
		business_supermarket_income = sharedPreferences.getInt(
				"business_supermarket_income", 58);
		business_danceclub_income = sharedPreferences.getInt(
				"business_danceclub_income", 46);
		business_pub_income = sharedPreferences.getInt(
				"business_pub_income", 35);
		business_coffehouse_income = sharedPreferences.getInt(
				"business_coffehouse_income", 16);
		business_restaurant_income = sharedPreferences.getInt(
				"business_restaurant_income", 27);
		business_fast_food_income = sharedPreferences.getInt(
				"business_fast_food_income", 16);
		business_movie_theatre_income = sharedPreferences.getInt(
				"business_movie_theatre_income", 35);
		business_living_building_income = sharedPreferences.getInt(
				"business_living_building_income", 595);
		business_office_building_income = sharedPreferences.getInt(
				"business_office_building_income", 642);
		business_tank_income = sharedPreferences.getInt(
				"business_tank_income", 2439);
		business_fighter_jet_income = sharedPreferences.getInt(
				"business_fighter_jet_income", 4878);
		business_espinoage_satellite_income = sharedPreferences.getInt(
				"business_espinoage_satellite_income", 1250);
		business_communication_satellite_income = sharedPreferences
				.getInt("business_communication_satellite_income", 1500);
		business_robot_war_income = sharedPreferences.getInt(
				"business_robot_war_income", 12500);
		business_industry_robots_income = sharedPreferences.getInt(
				"business_industry_robots_income", 25641);
		business_smart_bombs_income = sharedPreferences.getInt(
				"business_smart_bombs_income", 128205);
		business_balistic_missiles_income = sharedPreferences.getInt(
				"business_balistic_missiles_income", 256410);
		business_KTZ9000_income = sharedPreferences.getInt(
				"business_KTZ9000_income", 394736);
		business_ZTZ9600_income = sharedPreferences.getInt(
				"business_ZTZ9600_income", 447368);

		// Each business tax is stored separately from its income and is not derived from it here,
		// so changing an income leaves the tax as stored.
		business_clothes_shop_tax = sharedPreferences.getInt(
				"business_clothes_shop_tax", 1);
		business_wall_tax = sharedPreferences
				.getInt("business_wall_tax", 43);
		business_supermarket_tax = sharedPreferences.getInt(
				"business_supermarket_tax", 6);
		business_danceclub_tax = sharedPreferences.getInt(
				"business_danceclub_tax", 5);
		business_pub_tax = sharedPreferences.getInt("business_pub_tax",
				3);
		business_coffehouse_tax = sharedPreferences.getInt(
				"business_coffehouse_tax", 1);
		business_restaurant_tax = sharedPreferences.getInt(
				"business_restaurant_tax", 3);
		business_fast_food_tax = sharedPreferences.getInt(
				"business_fast_food_tax", 1);
		business_movie_theatre_tax = sharedPreferences.getInt(
				"business_movie_theatre_tax", 3);
		business_living_building_tax = sharedPreferences.getInt(
				"business_living_building_tax", 74);
		business_office_building_tax = sharedPreferences.getInt(
				"business_office_building_tax", 80);
		business_tank_tax = sharedPreferences.getInt("business_tank_tax",
				304);
		business_fighter_jet_tax = sharedPreferences.getInt(
				"business_fighter_jet_tax", 609);
		business_espinoage_satellite_tax = sharedPreferences.getInt(
				"business_espinoage_satellite_tax", 156);
		business_communication_satellite_tax = sharedPreferences.getInt(
				"business_communication_satellite_tax", 187);
		business_robot_war_tax = sharedPreferences.getInt(
				"business_robot_war_tax", 1562);
		business_industry_robots_tax = sharedPreferences.getInt(
				"business_industry_robots_tax", 3205);
		business_smart_bombs_tax = sharedPreferences.getInt(
				"business_smart_bombs_tax", 16025);
		business_balistic_missiles_tax = sharedPreferences.getInt(
				"business_balistic_missiles_tax", 32051);
		business_KTZ9000_tax = sharedPreferences.getInt(
				"business_KTZ9000_tax", 49342);
		business_ZTZ9600_tax = sharedPreferences.getInt(
				"business_ZTZ9600_tax", 55921);

		is_eligible_to_stocks_market = sharedPreferences.getBoolean(
				"is_eligible_to_stocks_market", false);
		can_enter_stock_market = sharedPreferences.getBoolean( "can_enter_stock_market", false);

		investments_mining_company = sharedPreferences.getBoolean(
				"investments_mining_company", false);
		investments_travlling_company = sharedPreferences.getBoolean(
				"investments_travlling_company", false);
		investments_soccer_team = sharedPreferences.getBoolean(
				"investments_soccer_team", false);
		investments_experiments_company = sharedPreferences.getBoolean(
				"investments_experiments_company", false);
		investments_robots_center = sharedPreferences.getBoolean(
				"investments_robots_center", false);
		investments_nuclear_facility = sharedPreferences.getBoolean(
				"investments_nuclear_facility", false);
		investments_medical_center = sharedPreferences.getBoolean(
				"investments_medical_center", false);
		investments_space_center = sharedPreferences.getBoolean(
				"investments_space_center", false);

		// Mining and travelling levels default to 1, while the other investment levels default to
		// 0. Code showing levels should allow for both starting points.
		investments_mining_company_level = sharedPreferences.getInt(
				"investments_mining_company_level", 1);
		investments_travlling_company_leve = sharedPreferences.getInt(
				"investments_travlling_company_leve", 1);
		investments_soccer_team_leve = sharedPreferences.getInt(
				"investments_soccer_team_leve", 0);
		investments_experiments_company_leve = sharedPreferences.getInt(
				"investments_experiments_company_leve", 0);
		investments_robots_center_leve = sharedPreferences.getInt(
				"investments_robots_center_leve", 0);
		investments_nuclear_facility_leve = sharedPreferences.getInt(
				"investments_nuclear_facility_leve", 0);
		investments_medical_center_leve = sharedPreferences.getInt(
				"investments_medical_center_leve", 0);
		investments_space_center_leve = sharedPreferences.getInt(
				"investments_space_center_leve", 0);

		// Defaults to 1, unlike the other team levels below, which default to 0.
		prestige_special_team_level = sharedPreferences.getInt("prestige_special_team_level", 1);
		
		// Security counts all default to 0 for a fresh install.
		SECURITY_TRANSPORTAION_GUARD = sharedPreferences.getInt("SECURITY_TRANSPORTAION_GUARD", 0);
		SECURITY_BUSINESS_GUARD = sharedPreferences.getInt("SECURITY_BUSINESS_GUARD", 0);
		SECURITY_RESOURCES_GUARD = sharedPreferences.getInt("SECURITY_RESOURCES_GUARD", 0);
		SECURITY_TRANSPORTAION_CAMERA = sharedPreferences.getInt("SECURITY_TRANSPORTAION_CAMERA", 0);
		SECURITY_BUSINESS_CAMERA = sharedPreferences.getInt("SECURITY_BUSINESS_CAMERA", 0);
		SECURITY_RESOURCES_CAMERA = sharedPreferences.getInt("SECURITY_RESOURCES_CAMERA", 0);
		SECURITY_ATTACK_DOGS = sharedPreferences.getInt("SECURITY_ATTACK_DOGS", 0);
		
		is_bought_attack_dogs = sharedPreferences
				.getBoolean("is_bought_attack_dogs", false);
		is_bought_concept_hotel = sharedPreferences
				.getBoolean("is_bought_concept_hotel", false);
		is_bought_special_thives = sharedPreferences
				.getBoolean("is_bought_special_thives", false);

		is_bought_directories_airplane = sharedPreferences
				.getBoolean("is_bought_directories_airplane", false);
		is_bought_ferris_ship = sharedPreferences.getBoolean(
				"is_bought_ferris_ship", false);
		is_bought_concept_hotel = sharedPreferences
				.getBoolean("is_bought_concept_hotel", false);
		is_bought_submarine = sharedPreferences.getBoolean(
				"is_bought_submarine", false);
		is_bought_directories_airplane = sharedPreferences
				.getBoolean("is_bought_directories_airplane", false);
		is_bought_space_travelling_shuttle = sharedPreferences
				.getBoolean("is_bought_space_travelling_shuttle", false);
		is_bought_melee_robot = sharedPreferences.getBoolean(
				"is_bought_melee_robot", false);
		is_bought_nuclear_bomb = sharedPreferences.getBoolean(
				"is_bought_nuclear_bomb", false);
		is_bought_super_tank = sharedPreferences.getBoolean(
				"is_bought_super_tank", false);

		// Research levels default to 0 until an upgrade is stored.
		expet_accountents_level = sharedPreferences.getInt(
				"expet_accountents_level", 0);
		hackers_level = sharedPreferences.getInt("hackers_level", 0);
		spies_level = sharedPreferences.getInt("spies_level", 0);
		settelite_linkage_level = sharedPreferences.getInt(
				"settelite_linkage_level", 0);
		special_thives_level = sharedPreferences.getInt(
				"special_thives_level", 0);
		elith_soldiers_level = sharedPreferences.getInt(
				"elith_soldiers_level", 0);

		// Stock fields are loaded only when both flags are true. Otherwise they keep whatever
		// values the static fields already had, which is 0 or false on a first load of the class.
		if (is_eligible_to_stocks_market && can_enter_stock_market) {

			is_issue_stocks_explenation_shown = sharedPreferences
					.getBoolean("is_issue_stocks_explenation_shown", false);
			// The issue level defaults to 1, while the other stock values default to 0 when
			// nothing is stored.
			stock_market_issue_level = sharedPreferences.getInt(
					"stock_market_issue_level", 1);
			stock_price = sharedPreferences.getLong("stock_price", 0);
			shares_amount = sharedPreferences.getLong("shares_amount", 0);
			shares_amount_outstanding = sharedPreferences.getLong(
					"shares_amount_outstanding", 0);
			daily_change_in_percent = sharedPreferences.getLong(
					"daily_change_in_percent", 0);
			three_days_before_share_price = sharedPreferences.getLong(
					"three_days_before_share_price", 0);
			two_days_before_share_price = sharedPreferences.getLong(
					"two_days_before_share_price", 0);
			one_days_before_share_price = sharedPreferences.getLong(
					"one_days_before_share_price", 0);
			today_share_price = sharedPreferences.getLong(
					"today_share_price", 0);
			LAST_TIME_STOCKS_UPDATED = sharedPreferences.getLong(
					"LAST_TIME_STOCKS_UPDATED", 0);

			
			//check if it is time for a new stock price
			if (getTimesDiffrence(System.currentTimeMillis(), LAST_TIME_STOCKS_UPDATED, 2) >= HOURES_FOR_DAILY_SHARE_PRICE_UPDATE) {
				setNewStockPriceSP(calculateSharePrice());
				news_from_server
						.add(new NewsItem(
								"Economy news",
								"Daily stocks trade",
								"Stock Market",
								"",
								"Daily stocks trade is finished check out our share price at the stocks tab!",
								Utills.getTimeDate(System.currentTimeMillis(),
										"date time")));

				// Appends to marqueeText rather than replacing it. For counts up to 3 the
				// welcome-text assignment below discards this line again.
				marqueeText += "\tDaily stocks trade finished check out how your stock performed at the \"Stocks\" tab";
			}

		}

		// Server sync is skipped while is_first_time is true, which is its default. Nothing in
		// this constructor clears that flag.
		if (!is_first_time) {

			// The timestamp is saved after getUpdates but before getConcessionsTrends. An
			// exception in the trends call still leaves LAST_UPDATES_FROM_SERVER at now. An
			// exception in UpdateUserData skips all three calls and the timestamp.
			try {
				//updates user data from server
				RestHttpClientUsage.UpdateUserData(context);

				//updates messages
				RestHttpClientUsage.getUpdates();
				// set the last updates to now
				setValueToShredPrefrences("LAST_UPDATES_FROM_SERVER",
						System.currentTimeMillis());
				//get concession trends
				RestHttpClientUsage.getConcessionsTrends(context);

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		// check if need to get configuration changes from server
		if (getTimesDiffrence(System.currentTimeMillis(),
				LAST_CONFIGURATION_CHANGE_CHECK, 2) >= TIME_FOR_CONFIGURATION_CHANGE_CHECK) {
			try {
				// get configuration changes from the server
				RestHttpClientUsage.chcekForConfigurationChange(context);
				// set the last updates to now
				setValueToShredPrefrences("LAST_CONFIGURATION_CHANGE_CHECK",
						System.currentTimeMillis());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// increase the counter of app entrances
		setValueToShredPrefrences("app_entrance_counter",
				app_entrance_counter + 1);
		
		// Called on every start, before the ad check below, so showAds acts on an initialized
		// bridge.
		VeediBridge.initVeedi(context, 30, 13);
		
		// Uses the pre-increment count, so Veedi ads stay off for counts 0, 1 and 2, the first
		// three starts. This call only ever turns ads off; nothing here turns them back on.
		if (show_adds == false || app_entrance_counter < APP_ENTRANCE_FOR_ADD_DISPLAY_VEEDI) { //disable veedi ads for the first 3 entrances and when ads are turned off
			VeediBridge.showAds(false);
		}
		
		// check what is information to show to user at start of app
		if (app_entrance_counter <= 3) {
			// Plain assignment, so for counts 0 to 3 this replaces anything already in
			// marqueeText, including the stock-market line appended above. The later blocks
			// append instead.
			marqueeText = "\tWelcome to Next Business Tycoon!"
					+ " Start making money by buying some Transportation or business (swipe left to \"Actions\" tab and click \"Business\" or \"Transportation\" and buy some assets like taxis or buses";
			marqueeText += "\t";
			marqueeText += "If you cant efford buying more assets click on the pass time button on \"My Company\" screen. that will cause business cycle to pass and generate you daily profits";
			marqueeText += "\t";
			marqueeText += "You can check your financial report at the \"Finance\" tab and see how much money you will generate each action you make";

		}
		// Counts 4 and 5 only; the welcome text above covers 0 to 3.
		if (app_entrance_counter > 3
				&& app_entrance_counter <= 5) {
			marqueeText += "\tClick on your company icon to switch to the world map";

		}
		// Counts 6 to 8 add the research hint to whatever text is already there.
		if (app_entrance_counter > 5
				&& app_entrance_counter <= 8) {
			marqueeText += "\tYou can buy upgrades and research for new technologies at the Research screen, for example upgrade your accountants level to perform larger deals";
		}

		// The ranges overlap at 8: that start appends both the research hint and the gold-coins
		// hint. Counts 4 and 5 add only the map hint, and counts above 10 add none of these.
		if (app_entrance_counter > 7
				&& app_entrance_counter <= 10) {
			marqueeText += "\tYou can use your gold coins to buy diffrent kinds of upgrades at the Extra tab like actions regeneration money boost and more";
		}
	}

	/*
	 * Holds all game state as static fields shared across the app: owned counts, prices, tax and
	 * income per business, resource prices, and concession and premium flags. The list builders below
	 * rebuild their lists from these fields, so a field changed elsewhere only shows up in a list
	 * after the matching fill method runs again.
	 */
   /**
    * Builds concessionsTrend from the stored preferences. sharedPreferences must be assigned
    * before this runs, or the first getInt throws. Any key that was never saved reads as 0, which
    * fillBusiness and fillTransportaion treat as "no bonus".
    */
   private void fillConcessionsTrends() {
      // The ten values are read in the same order as the getters used elsewhere: commerce,
      // leisure, air, sea, real estate, war, space, robotics, nuclear, advanced war. Reordering
      // the arguments would shift every trend to the wrong group.
      concessionsTrend = new ConcessionsTrend(sharedPreferences.getInt("commerce_t",0), sharedPreferences.getInt("leisure_t",0),sharedPreferences.getInt("air_transportation_t",0),sharedPreferences.getInt("sea_transportation_t",0),sharedPreferences.getInt("real_estate_t",0),sharedPreferences.getInt("war_t",0),
              sharedPreferences.getInt("space_con_t",0),sharedPreferences.getInt("robotics_t",0),sharedPreferences.getInt("nuclear_t",0),sharedPreferences.getInt("advanced_war_t",0));
   }

    /**
     * Rebuilds the resource list from the current static prices. It does nothing while resources
     * is null, so the list must be created before the first call.
     */
    public static void fillResources(){
        try{

            if(resources != null){
                resources.clear();
                // The display names here are the only identifiers of each resource in the list.
                // Keep them stable if other code looks resources up by name.
                resources.add(new ResourceItem("Salt", resource_salt_price, resource_salt_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Iron", resource_iron_price, resource_iron_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Aluminum", resource_aluminum_price, resource_aluminum_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Copper", resource_copper_price, resource_copper_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Silver", resource_silver_price, resource_silver_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Oil", resource_oil_price, resource_oil_price_change, 0, "natural_resources"));
                resources.add(new ResourceItem("Gold", resource_gold_price, resource_gold_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Diamonds", resource_diamonds_price, resource_diamonds_price_change, 50, "natural_resources"));
                resources.add(new ResourceItem("Gems", resource_gems_price, resource_gems_price_change, 0, "natural_resources"));
            }

        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list instance that fillResources clears and refills, so a caller holding it
     * sees every later rebuild.
     */
    public static ArrayList<ResourceItem> getResources(){return resources;}

    /**
     * Rebuilds the business list, adding each concession group only when its flag is set. Groups
     * are added in a fixed order (commerce, leisure, real estate, war, space, robotics, nuclear,
     * advanced war), so the list order depends on which flags are set.
     */
    public static void fillBusiness(){
           try{

               if(businesse != null){
                   // The list is cleared first, so an exception part-way leaves it holding only
                   // the items added before the failure.
                   businesse.clear();

                   // concessionsTrend is dereferenced inside every group, so it must be non-null
                   // whenever any concession flag is true. Otherwise the NullPointerException is
                   // caught below and the list stays partly built.
                   if(is_have_commerce_concession){
                       // Each BusinessItem receives its income raised by
                       // calculatePercentInUnits(trend, income); the static income field keeps the
                       // base value, so every rebuild starts from it. A trend of 0 adds nothing.
                       // The label string is what getAmountByBusinessName matches on. Renaming it
                       // here without renaming it there makes the amount lookup return 0. The item
                       // also carries the same trend value that was used for its bonus.
                       businesse.add(new BusinessItem("Mall", business_wall_price, 3, business_wall, business_wall_tax, business_wall_income + Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_wall_income), "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Clothes shop", business_clothes_shop_price, 0, business_clothes_shop, business_clothes_shop_tax, business_clothes_shop_income + Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_clothes_shop_income), "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Supermarket", business_supermarket_price, 5, business_supermarket, business_supermarket_tax, business_supermarket_income + Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_supermarket_income), "Commerce", concessionsTrend.getCommerce()));
                       businesse.add(new BusinessItem("Fast food", business_fast_food_price, 10, business_fast_food, business_fast_food_tax, business_fast_food_income + Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_fast_food_income), "Commerce", concessionsTrend.getCommerce()));

                   }

                   if(is_have_lesure_concession){
                       // The same rule as commerce applies here: one item per business, its income
                       // raised by the trend, all tagged "Leisure".
                       businesse.add(new BusinessItem("Pub", business_pub_price, 1, business_pub, business_pub_tax, business_pub_income + Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_pub_income), "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Dance club", business_danceclub_price, 3, business_danceclub, business_danceclub_tax, business_danceclub_income + Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_danceclub_income), "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Coffee shop", business_coffehouse_price, 1, business_coffehouse, business_coffehouse_tax, business_coffehouse_income + Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_coffehouse_income), "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Restaurant", business_restaurant_price, 6, business_restaurant, business_restaurant_tax, business_restaurant_income + Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_restaurant_income), "Leisure", concessionsTrend.getLeisure()));
                       businesse.add(new BusinessItem("Movie theater", business_movie_theatre_price, 6, business_movie_theatre, business_movie_theatre_tax, business_movie_theatre_income + Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_movie_theatre_income), "Leisure", concessionsTrend.getLeisure()));

                   }
                   if(is_have_real_estate_concession){
                       businesse.add(new BusinessItem("Living building", business_living_building_price, 1, business_living_building, business_living_building_tax, business_living_building_income + Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_living_building_income), "Real Estate", concessionsTrend.getReal_estate()));
                       businesse.add(new BusinessItem("Office building", business_office_building_price, 1, business_office_building, business_office_building_tax, business_office_building_income + Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_office_building_income), "Real Estate", concessionsTrend.getReal_estate()));

                   }
                   if(is_have_war_concession){
                       businesse.add(new BusinessItem("Tank", business_tank_price, 1, business_tank, business_tank_tax, business_tank_income + Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_tank_income), "War Industry", concessionsTrend.getWar()));
                       businesse.add(new BusinessItem("Fighter plane", business_fighter_jet_price, 1, business_fighter_jet, business_fighter_jet_tax, business_fighter_jet_income + Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_fighter_jet_income), "War Industry", concessionsTrend.getWar()));

                   }
                   if(is_have_space_concession){
                       businesse.add(new BusinessItem("Espionage Satellite", business_espinoage_satellite_price, 1, business_espinoage_satellite, business_espinoage_satellite_tax, business_espinoage_satellite_income + Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_espinoage_satellite_income), "Space", concessionsTrend.getSpace_con()));
                       businesse.add(new BusinessItem("Communication Satellite", business_communication_satellite_price, 1, business_communication_satellite, business_communication_satellite_tax, business_communication_satellite_income + Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_communication_satellite_income), "Space", concessionsTrend.getSpace_con()));

                   }
                   if(is_have_robotics_concession){
                       businesse.add(new BusinessItem("Defence Robot", business_robot_war_price, 1, business_robot_war, business_robot_war_tax, business_robot_war_income + Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_robot_war_income), "Robotics", concessionsTrend.getRobotics()));
                       businesse.add(new BusinessItem("Industrial Bots", business_industry_robots_price, 1, business_industry_robots, business_industry_robots_tax, business_industry_robots_income + Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_industry_robots_income), "Robotics", concessionsTrend.getRobotics()));

                   }
                   if(is_have_nuclear_concession){
                       businesse.add(new BusinessItem("Ballistic missiles", business_balistic_missiles_price, 1, business_balistic_missiles, business_balistic_missiles_tax, business_balistic_missiles_income + Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_balistic_missiles_income), "Nuclear", concessionsTrend.getNuclear()));
                       businesse.add(new BusinessItem("Smart bombs", business_smart_bombs_price, 1, business_smart_bombs, business_smart_bombs_tax, business_smart_bombs_income + Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_smart_bombs_income), "Nuclear", concessionsTrend.getNuclear()));

                   }
                   if(is_have_advances_war_concession){
                       businesse.add(new BusinessItem("KTZ9000", business_KTZ9000_price, 1, business_KTZ9000, business_KTZ9000_tax, business_KTZ9000_income + Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_KTZ9000_income), "Advanced war", concessionsTrend.getAdvanced_war()));
                       businesse.add(new BusinessItem("ZTZ9600", business_ZTZ9600_price, 1, business_ZTZ9600, business_ZTZ9600_tax, business_ZTZ9600_income + Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_ZTZ9600_income), "Advanced war", concessionsTrend.getAdvanced_war()));

                   }



               }

           }catch (Exception e){
               // Any exception ends the rebuild at the failing group. It is only printed, so
               // callers get the partly filled list with no other signal.
               e.printStackTrace();
           }
    }
    /**
     * Rebuilds the transport list in the same way fillBusiness does: ground lines, then air, then
     * sea, then one premium entry per bought flag. It does nothing while transportaion is null.
     */
    public static void fillTransportaion(){
        // An exception is only printed, so a failure leaves a partly filled list.
        try{
            if(transportaion != null){
                transportaion.clear();

                // Ground lines have no trend, so these items skip any income adjustment and are
                // built with a trend of 0.
                if(is_have_ground_lines_concession){
                    transportaion.add(new BusinessItem("Taxi", transportaion_taxi_price, 5, transportaion_taxi, transportaion_taxi_tax, transportaion_taxi_income, "Ground lines",0));
                    transportaion.add(new BusinessItem("Bus", transportaion_bus_price, 1, transportaion_bus, transportaion_bus_tax, transportaion_bus_income, "Ground lines", 0));
                    transportaion.add(new BusinessItem("Train", transportaion_train_price, 5, transportaion_train, transportaion_train_tax, transportaion_train_income, "Ground lines", 0));
                }

                // Air and sea follow the concession rule. concessionsTrend must be non-null when
                // either flag is set, and the trend raises the income each item is built with,
                // not the stored income.
                if(is_have_air_transportaion_concession){
                    transportaion.add(new BusinessItem("Passengers plane", transportaion_passangers_airplane_price, 3, transportaion_passangers_airplane, transportaion_passangers_airplane_tax, transportaion_passangers_airplane_income + Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(), transportaion_passangers_airplane_income), "Air lines",concessionsTrend.getAir_transportation()));
                    transportaion.add(new BusinessItem("Cargo plane", transportaion_cargo_airolane_price, 3, transportaion_cargo_airolane, transportaion_cargo_airolane_tax, transportaion_cargo_airolane_income + Utills.calculatePercentInUnits(concessionsTrend.getAir_transportation(), transportaion_cargo_airolane_income), "Air lines",concessionsTrend.getAir_transportation()));
                }
                if(is_have_sea_concession){
                    transportaion.add(new BusinessItem("Passengers ship", transportaion_passangers_ship_price, 4, transportaion_passangers_ship, transportaion_passangers_ship_tax, transportaion_passangers_ship_income + Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(), transportaion_passangers_ship_income), "Sea lines",concessionsTrend.getSea_transportation()));
                    transportaion.add(new BusinessItem("Cargo ship", transportaion_cargo_ship_price, 1, transportaion_cargo_ship, transportaion_cargo_ship_tax, transportaion_cargo_ship_income + Utills.calculatePercentInUnits(concessionsTrend.getSea_transportation(), transportaion_cargo_ship_income), "Sea lines",concessionsTrend.getSea_transportation()));
                }

                //extra business


                if(is_bought_directories_airplane){
                    // Premium entries take their tax from the fields declared above without the
                    // transportaion_ prefix, while price, amount and income use the prefixed
                    // fields. The trend is always 0, so no bonus is applied.
                    transportaion.add(new BusinessItem("Luxury airplane", transportaion_directories_airplane_price, 0, transportaion_directories_airplane, directories_airplane_tax, transportaion_directories_airplane_income, "Premium", 0));
                }
                if(is_bought_ferris_ship){
                    transportaion.add(new BusinessItem("Ferries ship", transportaion_ferris_ship_price, 0, transportaion_ferris_ship, ferris_ship_tax, transportaion_ferris_ship_income, "Premium", 0));
                }
                if(is_bought_melee_robot){
                    transportaion.add(new BusinessItem("Melee robot", transportaion_melee_robot_price, 0, transportaion_melee_robot, melee_robot_tax, transportaion_melee_robot_income, "Premium", 0));
                }
                if(is_bought_space_travelling_shuttle){
                    transportaion.add(new BusinessItem("Space travelling", transportaion_space_travelling_shuttle_price, 0, transportaion_space_travelling_shuttle, space_travelling_shuttle_tax, transportaion_space_travelling_shuttle_income, "Premium", 0));
                }
                if(is_bought_submarine){
                    transportaion.add(new BusinessItem("Submarine", transportaion_submarinep_price, 0, transportaion_submarine, submarine_tax, transportaion_submarine_income, "Premium", 0));
                }
                if(is_bought_super_tank){
                    transportaion.add(new BusinessItem("Super tank", transportaion_super_tank_price, 0, transportaion_super_tank, super_tank_tax, transportaion_super_tank_income, "Premium", 0));
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps a display label to the owned amount of that business. The labels must match the names
     * used in the BusinessItem constructors exactly.
     */
    public static int getAmountByBusinessName(String name){
        int i = 0;

        // Matching uses equals, so it is case-sensitive and exact. A null name throws
        // NullPointerException on this first comparison.
        if(name.equals("Taxi")){
            i = transportaion_taxi;
        }
        else if(name.equals("Bus")){
            i = transportaion_bus;
        }
        else if(name.equals("Train")){
            i = transportaion_train;
        }
        else if(name.equals("Passengers plane")){
            i = transportaion_passangers_airplane;
        }
        else if(name.equals("Cargo plane")){
            i = transportaion_cargo_airolane;
        }
        else if(name.equals("Passengers ship")){
            i = transportaion_passangers_ship;
        }
        else if(name.equals("Cargo ship")){
            i = transportaion_cargo_ship;
        }
        else if(name.equals("Luxury airplane")){
            i = transportaion_directories_airplane;
        }
        else if(name.equals("Ferries ship")){
            i = transportaion_ferris_ship;
        }
        else if(name.equals("Melee robot")){
            i = transportaion_melee_robot;
        }
        else if(name.equals("Space travelling")){
            i = transportaion_space_travelling_shuttle;
        }
        else if(name.equals("Submarine")){
            i = transportaion_submarine;
        }
        else if(name.equals("Super tank")){
            i = transportaion_super_tank;
        }
        else if(name.equals("Mall")){
            i = business_wall;
        }
        else if(name.equals("Clothes shop")){
            i = business_clothes_shop;
        }
        else if(name.equals("Supermarket")){
            i = business_supermarket;
        }
        else if(name.equals("Coffee shop")){
            i = business_coffehouse;
        }
        else if(name.equals("Pub")){
            i = business_pub;
        }
        else if(name.equals("Movie theater")){
            i = business_movie_theatre;
        }
        else if(name.equals("Fast food")){
            i = business_fast_food;
        }
        else if(name.equals("Dance club")){
            i = business_danceclub;
        }
        else if(name.equals("Restaurant")){
            i = business_restaurant;
        }
        else if(name.equals("Living building")){
            i = business_living_building;
        }
        else if(name.equals("Office building")){
            i = business_office_building;
        }
        else if(name.equals("Tank")){
            i = business_tank;
        }
        else if(name.equals("Fighter plane")){
            i = business_fighter_jet;
        }
        else if(name.equals("Espionage Satellite")){
            i = business_espinoage_satellite;
        }
        else if(name.equals("Communication Satellite")){
            i = business_communication_satellite;
        }
        else if(name.equals("Defence Robot")){
            i = business_robot_war;
        }
        else if(name.equals("Smart bombs")){
            i = business_smart_bombs;
        }
        else if(name.equals("Ballistic missiles")){
            i = business_balistic_missiles;
        }

        else if(name.equals("Industrial Bots")){
            i = business_industry_robots;
        }
        else if(name.equals("KTZ9000")){
            i = business_KTZ9000;
        }
        else if(name.equals("ZTZ9600")){
            i = business_ZTZ9600;
        }
        // Any label not listed above returns 0, which looks the same as owning none.
        return i;
    }

	/*
	 * Lookup helpers that map business, research, resource and news names to storage keys, drawable
	 * images, deal sizes and prices, plus the fill routine for the research list.
	 */

    /**
     * Image for a business or transportation display name, matched exactly and case-sensitively.
     * Names not listed fall back to the default game drawable. A null name throws
     * NullPointerException.
     */
    public static int getBusinessImage(String name) {
        int image = R.drawable.next_business_tycoon;

        if (name.equals("Taxi"))
            return R.drawable.taxi_140_70;
        if (name.equals("Bus"))
            return R.drawable.bus_140_70;
        if (name.equals("Train"))
            return R.drawable.train_140_70;
        if (name.equals("Passengers plane"))
            return R.drawable.air_plane_140_70;
        if (name.equals("Cargo plane"))
            return R.drawable.cargo_plane_140_70;
        if (name.equals("Passengers ship"))
            return R.drawable.passanger_ship_140_70;
        if (name.equals("Cargo ship"))
            return R.drawable.cargo_ship_140_70;
        if (name.equals("Luxury airplane"))
            return R.drawable.directors_air_plane_200_100;
        if (name.equals("Ferries ship"))
            return R.drawable.genesisship_140_70;
        if (name.equals("Melee robot"))
            return R.drawable.melee_combat_robot_200_100;
        if (name.equals("Space travelling"))
            return R.drawable.space_shuttle_200_100;
        if (name.equals("Submarine"))
            return R.drawable.submarine_140_70;
        if (name.equals("Super tank"))
            return R.drawable.super_tank_140_70;

        if (name.equals("Fast food"))
            return R.drawable.fast_food_restaurant_140_70;
        if (name.equals("Shoes store"))
            return R.drawable.shoes_store_140_70;
        if (name.equals("Supermarket"))
            return R.drawable.supermarket_140_70;
        if (name.equals("Pub"))
            return R.drawable.pub_140_70;
        if (name.equals("Coffee shop"))
            return R.drawable.coffe_shop_140_70;
        if (name.equals("Clothes shop"))
            return R.drawable.cloth_store_140_70;
        if (name.equals("Movie theater"))
            return R.drawable.movie_theater_140_70;
        if (name.equals("Mall"))
            return R.drawable.mall_140_70;
        if (name.equals("Dance club"))
            return R.drawable.dance_club_140_70;
        if (name.equals("Restaurant"))
            return R.drawable.restaurant_140_70;
        if (name.equals("Living building"))
            return R.drawable.living_building_140_70;
        if (name.equals("Office building"))
            return R.drawable.office_building_140_70;


        if (name.equals("Tank"))
            return R.drawable.tank_140_70;
        if (name.equals("Fighter plane"))
            return R.drawable.fighterplane_140_70;
        if (name.equals("Espionage Satellite"))
            return R.drawable.espinoage_settalite_140_70;
        if (name.equals("Communication Satellite"))
            return R.drawable.communication_settalite_140_70;
        if (name.equals("Defence Robot"))
            return R.drawable.defensive_robot_140_70;
        if (name.equals("Smart bombs"))
            return R.drawable.smart_bomb_140_70;
        if (name.equals("Ballistic missiles"))
            return R.drawable.balistic_missle_140_70;
        if (name.equals("Industrial Bots"))
            return R.drawable.industrial_robot_140_70;

        if (name.equals("ZTZ9600"))
            return R.drawable.advanced_war_bot_140_70;
        if (name.equals("KTZ9000"))
            return R.drawable.super_plane_140_70;


        return image;
    }

    /**
     * Maps a display name to its key string. The type must be exactly "transportation" or
     * "business", and names are only looked up within their own type. An unknown type, or a name
     * not listed for that type, returns an empty string. A null name or type throws
     * NullPointerException.
     */
    public static String getKeyByBusinessName(String name, String type) {

        if (type.equals("transportation")) {
            if (name.equals("Taxi"))
                return "transportaion_taxi";
            if (name.equals("Bus"))
                return "transportaion_bus";
            if (name.equals("Train"))
                return "transportaion_train";
            if (name.equals("Passengers plane"))
                return "transportaion_passangers_airplane";
            if (name.equals("Cargo plane"))
                return "transportaion_cargo_airolane";
            if (name.equals("Passengers ship"))
                return "transportaion_passangers_ship";
            if (name.equals("Cargo ship"))
                return "transportaion_cargo_ship";
            if (name.equals("Luxury airplane"))
                return "transportaion_directories_airplane";
            if (name.equals("Ferries ship"))
                return "transportaion_ferris_ship";
            if (name.equals("Melee robot"))
                return "transportaion_melee_robot";
            if (name.equals("Space travelling"))
                return "transportaion_space_travelling_shuttle";
            if (name.equals("Submarine"))
                return "transportaion_submarine";
            if (name.equals("Super tank"))
                return "transportaion_super_tank";
        } else if (type.equals("business")) {
            if (name.equals("Mall"))
                return "business_wall";
            if (name.equals("Clothes shop"))
                return "business_clothes_shop";
            if (name.equals("Supermarket"))
                return "business_supermarket";
            if (name.equals("Coffee shop"))
                return "business_coffehouse";
            if (name.equals("Pub"))
                return "business_pub";
            if (name.equals("Movie theater"))
                return "business_movie_theatre";
            if (name.equals("Fast food"))
                return "business_fast_food";
            if (name.equals("Dance club"))
                return "business_danceclub";
            if (name.equals("Restaurant"))
                return "business_restaurant";
            if (name.equals("Living building"))
                return "business_living_building";
            if (name.equals("Office building"))
                return "business_office_building";

            if (name.equals("Tank"))
                return "business_tank";
            if (name.equals("Fighter plane"))
                return "business_fighter_jet";
            if (name.equals("Espionage Satellite"))
                return "business_espinoage_satellite";
            if (name.equals("Communication Satellite"))
                return "business_communication_satellite";
            if (name.equals("Defence Robot"))
                return "business_robot_war";
            if (name.equals("Smart bombs"))
                return "business_smart_bombs";
            if (name.equals("Ballistic missiles"))
                return "business_balistic_missiles";
            if (name.equals("Industrial Bots"))
                return "business_industry_robots";

            if (name.equals("KTZ9000"))
                return "business_KTZ9000";
            if (name.equals("ZTZ9600"))
                return "business_ZTZ9600";

        }

        return "";
    }


    /**
     * Upper-case name for a one-time research type from 2 to 12. Any other type returns an empty
     * string.
     */
    public static String getResearchNameByType(int type) {

        String name = "";

        switch (type) {

            case 2:

                name = "ATTACK_DOGS";

                break;

            case 3:

                name = "ELITE_SOLDIRES";

                break;

            case 4:

                name = "SPECIAL_THIVES";

                break;

            case 5:

                name = "DIRECTORIES_AIRPLANE";

                break;

            case 6:

                name = "LEISURE_SHIP";

                break;

            case 7:

                name = "CONCEPT_HOTEl";

                break;

            case 8:

                name = "SUBMARINE";

                break;


            case 9:

                name = "SPACE_TRAVELLING_SHUTTLE";

                break;

            case 10:

                name = "MELEE_ROBOT";

                break;

            case 11:

                name = "NUCLEAR_BOMB";

                break;

            case 12:

                name = "SUPER_TANK";

                break;


        }

        return name;

    }

    /**
     * Key for the level counter of a level-based research type. Only types 0, 3, 4, 14, 15 and 16
     * have one; any other type returns an empty string.
     */
    public static String getKeyByResearchTypeLevelType(int type) {

        String key = "";

        switch (type) {

            case 0:

                key = "expet_accountents_level";

                break;

            case 3:

                key = "elith_soldiers_level";

                break;

            case 4:

                key = "special_thives_level";

                break;

            case 14:

                key = "hackers_level";

                break;

            case 15:

                key = "spies_level";

                break;

            case 16:

                key = "settelite_linkage_level";

                break;

        }

        return key;

    }


    /**
     * Key for the bought flag of a one-time research type, covering types 2 to 12 except 1. Any
     * other type returns an empty string.
     */
    public static String getKeyByResearchType(int type) {

        String key = "";

        switch (type) {

            case 2:

                key = "is_bought_attack_dogs";

                break;

            case 3:

                key = "is_bought_elite_soldiers";

                break;

            case 4:

                key = "is_bought_special_thives";

                break;

            case 5:

                key = "is_bought_directories_airplane";

                break;

            case 6:

                key = "is_bought_ferris_ship";

                break;

            case 7:

                key = "is_bought_concept_hotel";

                break;

            case 8:

                key = "is_bought_submarine";

                break;


            case 9:

                key = "is_bought_space_travelling_shuttle";

                break;

            case 10:

                key = "is_bought_melee_robot";

                break;

            case 11:

                key = "is_bought_nuclear_bomb";

                break;

            case 12:

                key = "is_bought_super_tank";

                break;


        }

        return key;

    }

    /**
     * Returns the price of the next level of the research type, since each inner switch looks up
     * the current level plus one. Type 0 at level 0 costs 20000 and at level 4 costs 100000000.
     * Type 16 at level 2 costs 250000. Types 3 and 14, and every type without a case, return 0. A
     * type already at its top listed level also returns 0: level 7 or more for type 0, level 6 or
     * more for type 16.
     */
    public static int getPriceByResearchType(int type) {

        int result = 0;

        switch (type) {

            case 0:

                switch (expet_accountents_level + 1) {

                    case 1:

                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_1_price;

                        break;

                    case 2:

                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_2_price;

                        break;

                    case 3:

                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_3_price;

                        break;

                    case 4:

                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_4_price;

                        break;

                    case 5:

                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_5_price;

                        break;

                    case 6:

                        // 2000000000 is still below the int limit of 2147483647, so it fits in the
                        // int result. Any larger price would overflow unless the return type
                        // changes.
                        result = ResearchItem.EXPERT_ACCOUNTANTS_Level_6_price;

                        break;

                    case 7:

                        result = 2000000000;

                        break;

                }

                break;

            case 3:

                break;


            case 16:

                switch (settelite_linkage_level + 1) {

                    case 1:

                        result = ResearchItem.SETTELITE_LINKAGE_Level_1_price;

                        break;

                    case 2:

                        result = ResearchItem.SETTELITE_LINKAGE_Level_2_price;

                        break;

                    case 3:

                        result = ResearchItem.SETTELITE_LINKAGE_Level_3_price;

                        break;

                    case 4:

                        result = ResearchItem.SETTELITE_LINKAGE_Level_4_price;

                        break;

                    case 5:

                        result = ResearchItem.SETTELITE_LINKAGE_Level_5_price;

                        break;

                    case 6:

                        result = 10000000;

                        break;

                }

                break;

            case 14:

                break;


        }

        return result;

    }


    /**
     * Returns the largest deal allowed at the current expet_accountents_level. Level 0 allows
     * 500000 and level 6 allows 100000000000. Any level outside 0 to 6 returns 0.
     */
    public static long getMaxDealSize() {

        long result = 0;


        switch (expet_accountents_level) {

            case 0:

                result = ResearchItem.level_0_deal_size;

                break;
            case 1:

                result = ResearchItem.level_1_deal_size;

                break;

            case 2:

                result = ResearchItem.level_2_deal_size;

                break;
            case 3:

                result = ResearchItem.level_3_deal_size;

                break;

            case 4:

                result = ResearchItem.level_4_deal_size;

                break;
            case 5:

                result = ResearchItem.level_5_deal_size;

                break;
            case 6:

                // This value is above the int range, so the long return type is needed.
                result = ResearchItem.level_6_deal_size;

                break;

        }

        return result;
    }

    /**
     * Returns the limit for the next accountant level, which is what getMaxDealSize would return
     * one level higher. Level 2 gives 50000000. At level 6 or above there is no next entry, so it
     * returns 0.
     */
    public static long getNextMaxDealSize() {

        long result = 0;


        switch (expet_accountents_level) {

            case 0:

                result = ResearchItem.level_1_deal_size;

                break;

            case 1:

                result = ResearchItem.level_2_deal_size;

                break;

            case 2:

                result = ResearchItem.level_3_deal_size;

                break;

            case 3:

                result = ResearchItem.level_4_deal_size;

                break;

            case 4:

                result = ResearchItem.level_5_deal_size;

                break;

            case 5:

                result = ResearchItem.level_6_deal_size;

                break;

        }

        return result;
    }


    /**
     * Reads the bought flag for a research type. Types without a case, including 0, 1 and 4,
     * always return false, even though getKeyByResearchType has a key for type 4.
     */
    public static boolean isReserchedByKey(int type) {

        boolean reseched = false;


        switch (type) {

            case 2:

                reseched = is_bought_attack_dogs;

                break;

            case 3:

                reseched = is_bought_elite_soldiers;

                break;


            case 5:

                reseched = is_bought_directories_airplane;

                break;

            case 6:

                reseched = is_bought_ferris_ship;

                break;

            case 7:

                reseched = is_bought_concept_hotel;

                break;

            case 8:

                reseched = is_bought_submarine;

                break;
            case 9:

                reseched = is_bought_space_travelling_shuttle;

                break;

            case 10:

                reseched = is_bought_melee_robot;

                break;

            case 11:

                reseched = is_bought_nuclear_bomb;

                break;

            case 12:

                reseched = is_bought_super_tank;

                break;


        }

        return reseched;

    }

    /**
     * Image for a research type code. Codes without a case, including 11, return -99 rather than a
     * drawable id.
     */
    public static int getResearchImage(int type) {
        int image = -99;

        switch (type) {
            case 0:
                image = R.drawable.expert_accountents_140_70;
                break;

            case 1:
                image = R.drawable.upgradetransportation_140_70;
                break;

            case 2:
                image = R.drawable.attack_dogs_140_70;
                break;

            case 3:
                image = R.drawable.elite_soldiers_140_70;
                break;

            case 4:
                image = R.drawable.proffesionatlhieves_140_70;
                break;

            case 5:
                image = R.drawable.directors_air_plane_140_70;
                break;

            case 6:
                image = R.drawable.genesisship_140_70;
                break;

            case 7:
                image = R.drawable.concept_hotel_140_70;
                break;

            case 8:
                image = R.drawable.submarine_140_70;
                break;

            case 9:
                image = R.drawable.space_shuttle_140_70;
                break;

            case 10:
                image = R.drawable.melee_combat_robot_140_70;
                break;

            case 12:
                image = R.drawable.super_tank_140_70;
                break;

            case 13:
                image = R.drawable.upgrade_business_140_70;
                break;

            case 14:
                image = R.drawable.hacking_140_70;
                break;

            case 15:
                image = R.drawable.spying_140_70;
                break;

            case 16:
                image = R.drawable.setelite_inteligence_280_140;
                break;

        }


        return image;
    }


    /**
     * Returns the shared list itself, so callers see later changes made by fillR_D.
     */
    public static ArrayList<ResearchItem> getR_D() {

        return research;
    }

    public static ArrayList<BusinessItem> getBusiness() {

        return businesse;
    }

    public static ArrayList<BusinessItem> getTransportaion() {

        return transportaion;
    }

    /**
     * Rebuilds the research list in place from the current static levels and flags. Level-based
     * prices come from getPriceByResearchType, so this must run again after a level changes for
     * the shown prices to follow.
     */
    public static void fillR_D() {

        try {

            // A null list is left alone: nothing is created and nothing is added.
            if (AppResources.research != null) {

                // Cleared first so that repeated calls do not pile up duplicate entries.
                AppResources.research.clear();


                // The seventh constructor argument is the same research type code that
                // getPriceByResearchType, getResearchImage, isReserchedByKey and the key lookups
                // take.
                AppResources.research.add(new ResearchItem("Expert Accountants", getPriceByResearchType(0), "Enables to perform larger deals", 0, expet_accountents_level, "Finance", 0, false, 1));
                AppResources.research.add(new ResearchItem("Attack Dogs", 0, "Enables the purchase of professional trained Dogs which will guard your business, transportaion and resources", 15, 1, "Security", 2, is_bought_attack_dogs, 0));
                AppResources.research.add(new ResearchItem("Elite soldiers", getPriceByResearchType(3), "Increase success rate of destroy business transportation and resources attacks", 10, elith_soldiers_level, "Attack", 3, false, 1));
                AppResources.research.add(new ResearchItem("Special thieves", getPriceByResearchType(4), "Increase success rate of steal money attack", 10, special_thives_level, "Attack", 4, false, 1));
                AppResources.research.add(new ResearchItem("Advanced hackers", getPriceByResearchType(14), "Increase success rate of hacking and steal money Attack", 3, hackers_level, "Attack", 14, false, 1));
                AppResources.research.add(new ResearchItem("Spies", getPriceByResearchType(15), "Increase success rate of spying attack", 3, spies_level, "Attack", 15, false, 1));


                // The level gates add up. A player at level 5 gets every entry from the level 2, 3
                // and 4 blocks as well as the level 5 one. Below level 2 only the six entries
                // above are listed.
                if (level >= 2) {

                    AppResources.research.add(new ResearchItem("Directories airplane", 0, "Enables the purchase of luxury airplanes", 10, 2, "Transport", 5, is_bought_directories_airplane, 0));
                    AppResources.research.add(new ResearchItem("Leisure ferries", 0, "Enables the purchase of leisure ferries", 10, 2, "Transport", 6, is_bought_ferris_ship, 0));

                }
                if (level >= 3) {

                    AppResources.research.add(new ResearchItem("Submarine", 0, "Enables the purchase of war submarines", 10, 3, "Transport", 8, is_bought_submarine, 0));
                }

                if (level >= 4) {

                    AppResources.research.add(new ResearchItem("Space traveling shuttle", 0, "Enables the purchase of space travelling shuttle", 10, 4, "Transport", 9, is_bought_space_travelling_shuttle, 0));
                    AppResources.research.add(new ResearchItem("Melee robot", 0, "Enables the purchase of Melee robot", 15, 4, "Transport", 10, is_bought_melee_robot, 0));


                }
                if (level >= 5) {

                    AppResources.research.add(new ResearchItem("Super tank", 0, "Enables the purchase of Super tanks", 15, 5, "Transport", 12, is_bought_super_tank, 0));

                }


            }

        } catch (Exception e) {
            // An exception is printed and swallowed. The list can be left holding only the entries
            // added before the failure, or left empty right after the clear.
            e.printStackTrace();
        }
    }

    /**
     * Gems and any unlisted name both return the gems image, which is the preset default.
     */
    public static int getResourceImage(String name) {

        int image = R.drawable.gems_200_100;

        if (name.equals("Salt")) {
            return R.drawable.salt_200_100;
        } else if (name.equals("Iron")) {
            return R.drawable.iron_200_100;
        } else if (name.equals("Aluminum")) {
            return R.drawable.aluminum_200_100;
        } else if (name.equals("Copper")) {
            return R.drawable.copper_200_100;
        } else if (name.equals("Silver")) {
            return R.drawable.silver_200_100;
        } else if (name.equals("Oil")) {
            return R.drawable.oil_200_100;
        } else if (name.equals("Gold")) {
            return R.drawable.gold_200_100;
        } else if (name.equals("Diamonds")) {
            return R.drawable.diamonds_200_100;
        } else if (name.equals("Gems")) {
        }

        return image;
    }

    /**
     * Key string for a resource name. Unknown names return an empty string.
     */
    public static String getKeyByResourceName(String name) {

        if (name.equals("Salt")) {
            return "resource_salt";
        } else if (name.equals("Iron")) {
            return "resource_iron";
        } else if (name.equals("Aluminum")) {
            return "resource_aluminum";
        } else if (name.equals("Copper")) {
            return "resource_copper";
        } else if (name.equals("Silver")) {
            return "resource_silver";
        } else if (name.equals("Oil")) {
            return "resource_oil";
        } else if (name.equals("Gold")) {
            return "resource_gold";
        } else if (name.equals("Diamonds")) {
            return "resource_diamonds";
        } else if (name.equals("Gems")) {
            return "resource_gems";
        }

        return "";
    }

    /**
     * Current stored amount for a resource name. An unknown name returns 0, which looks the same
     * as an empty stock.
     */
    public static int getAmountByResourceName(String name) {

        if (name.equals("Salt")) {
            return resource_salt;
        } else if (name.equals("Iron")) {
            return resource_iron;
        } else if (name.equals("Aluminum")) {
            return resource_aluminum;
        } else if (name.equals("Copper")) {
            return resource_copper;
        } else if (name.equals("Silver")) {
            return resource_silver;
        } else if (name.equals("Oil")) {
            return resource_oil;
        } else if (name.equals("Gold")) {
            return resource_gold;
        } else if (name.equals("Diamonds")) {
            return resource_diamonds;
        } else if (name.equals("Gems")) {
            return resource_gems;
        }

        return 0;
    }

    /**
     * "Secretery" and any unlisted name both get the default app icon.
     */
    public static int getNewsIcon(String name) {

        int image = R.drawable.icon_nbt;

        if (name.equals("Economy news")) {
            return R.drawable.economynews;
        } else if (name.equals("Attack news")) {
            return R.drawable.attacknews;
        } else if (name.equals("Internal effeirs")) {
            return R.drawable.internal_effairs;
        } else if (name.equals("Secretery")) {
        }

        return image;
    }

    /**
     * The four listed news names all map to the assistant image; every other name gets the economy
     * image.
     */
    public static int getNewsAssistant(String name) {

        int image = R.drawable.economy;

        if (name.equals("Economy news") || name.equals("Attack news")
                || name.equals("Internal effeirs")
                || name.equals("Secretery")) {
            return R.drawable.assistant;
        }
        return image;
    }

	/*
	 * Holds the game's shared lists and counters as static state. Each fill method rebuilds its list
	 * from these fields, so a list reflects the fields only as of its last fill.
	 */


    /**
     * Rebuilds news in this order: server news, then secretary tips, then flag alerts. At counter
     * 6, for example, the list holds the server news, then the security, world sites and
     * communication tips, then any flag alerts. The tip windows run 1-3 for the three welcome
     * tips, 2-4, 3-5, 4-7, 5-8 and 6-9.
     */
    public static void fill_news()
    {
        try
        {
            // Does nothing while news is null, so the list must be created before this is called.
            if(news != null) {
                news.clear();

                // Server news appears only after the fifth entrance, and before any tip.
                if (app_entrance_counter > 5 && news_from_server != null && news_from_server.size() > 0) {
                    for (int j = 0; j < news_from_server.size(); j++) {
                        news.add(news_from_server.get(j));
                    }
                }
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Welcome boss!", "Welcome boss!", "", "As a young entrepreneur your overall assets includes 10 taxis, travelling company, mining company and one brilliant secretary :)", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Start making money!", "Start making money!", "", "Start making money by buying some transportation or business: go to \"Actions\" tab -> \"Transportaion\" or \"Business\".\n Pass time when your liquid cash turns low to generate revenues", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 0 && app_entrance_counter < 4)
                    news.add(new NewsItem("Secretery", "Business Tycoon world map!", "Business Tycoon world map!", "", "Click on your company building to switch to Business Tycoon world map!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 1 && app_entrance_counter < 5)
                    news.add(new NewsItem("Secretery", "Company details", "Comapny details", "", "You can watch your company detailes using the device options button -> \"My company detailes\". Notice that \"company id\" is your unique company identifyer and \"referral code\" is used in case someone referred you to the game", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 2 && app_entrance_counter < 6)
                    news.add(new NewsItem("Secretery", "Levelling up!", "Levelling up!", "", "You should always inspire to level up, as new concessions, investments world sites and more will be revealed to you. You can check next level requirements by pressing the device options button -> \"Next level requirements\".", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 3 && app_entrance_counter < 8)
                    news.add(new NewsItem("Secretery", "Security and attacks!", "Security and attacks!", "", "You can try to initiate attacks on other companies (Foreign tab) for example try to steal money or destroy assets. Successful Attacks can be extremely rewarding, but make sure your assets are secured by buying security or you risk of severe damages!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 4 && app_entrance_counter < 9)
                    news.add(new NewsItem("Secretery", "World sites", "World sites", "", "After making an investment you can perform diffrent operations on the world sites like mining for resources, making army experiments playing soccer matches and more. world sites are a very good way to make big money fast.", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                if (app_entrance_counter > 5 && app_entrance_counter < 10)
                    news.add(new NewsItem("Secretery", "Communication", "Communication", "", "Using the \"Communication\" screen you can communicate with other companies. send messages to  other companies by specifying their company id. this is the place to make connections.", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                // getNews returns this same list, so these adds land after the tips already added
                // above.
                if (is_attacked) {
                    getNews().add(new NewsItem("Attack news", "We have been attacked!", "We have been attacked!", "", "Check the foreign attack for details!", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
                if(is_resources_prices_updated)
                {
                    getNews().add(new NewsItem("Economy news", "Resources prices updated", "Resources prices updated", "", "Natural resources prices have changed, check the resources market for more details", Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
                if(is_have_new_messages)
                {
                    getNews().add(new NewsItem("Secretery","New message!","New message!","","You have received new message! check the \"Communication\" for details",Utills.getTimeDate(System.currentTimeMillis(), "date time")));
                }
            }

        }
        catch (Exception ex)
        {
            // Errors are printed and swallowed, so news can be left partly filled.
            ex.printStackTrace();
        }

    }
    public static void fillAttackNews()
    {

    }
    /**
     * Returns the shared list itself. Whatever a caller adds is cleared by the next fill_news.
     */
    public static ArrayList<NewsItem> getNews()
    {
        return news;
    }
    public static ArrayList<NewsItem> getAttackNews()
    {
        return attack_news;
    }
    /**
     * Clears the list and rebuilds it. Level gates add up, so level 3 gives the first seven items.
     * Errors are dropped silently.
     */
    public static void fillConcessions()
    {
        try {
            if (Concessions != null) {
                Concessions.clear();
                Concessions.add(new ConcessionItem("Ground Transport", 25000, "", 1, 1));
                Concessions.add(new ConcessionItem("Commerce", 50000, "", 1, 1));
                Concessions.add(new ConcessionItem("Leisure", 75000, "", 1, 1));
                // Levels below 2, including zero or negative ones, get only the three base
                // concessions.
                if (level >= 2) {
                    Concessions.add(new ConcessionItem("Air Lines", 150000, "", 1, 2));
                    Concessions.add(new ConcessionItem("Sea Lines", 400000, "", 3, 2));
                }
                if (level >= 3) {
                    Concessions.add(new ConcessionItem("Real Estate", 800000, "", 1, 3));
                    Concessions.add(new ConcessionItem("War Industry", 1000000, "", 1, 3));
                }
                if (level >= 4) {
                    Concessions.add(new ConcessionItem("Space", 2000000, "", 1, 4));
                    Concessions.add(new ConcessionItem("Robotics", 5000000, "", 1, 4));
                }
                if (level >= 5) {
                    Concessions.add(new ConcessionItem("Nuclear", 10000000, "", 1, 5));
                    Concessions.add(new ConcessionItem("Advanced war", 50000000, "", 1, 5));
                }
            }
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * The name must match the strings in fillConcessions exactly. Any other name gets the app
     * logo, and a null name throws.
     */
    public static int getConcessionImage(String contype)
    {
        return contype.equals("Ground Transport") ? R.drawable.transportation_200_100 :
                contype.equals("Commerce") ? R.drawable.commerce_200_100 :
                        contype.equals("Leisure") ? R.drawable.leisure_200_100 :
                                contype.equals("Air Lines") ? R.drawable.air_lines_concession_200_100 :
                                        contype.equals("Sea Lines") ? R.drawable.sea_lines_200_100 :
                                                contype.equals("Real Estate") ? R.drawable.real_estate_200_100 :
                                                        contype.equals("War Industry") ? R.drawable.war_industry_200_100 :
                                                                contype.equals("Space") ? R.drawable.space_200_100 :
                                                                        contype.equals("Robotics") ? R.drawable.robotics_200_100 :
                                                                                contype.equals("Nuclear") ? R.drawable.nuclear_200_100 :
                                                                                        contype.equals("Advanced war") ? R.drawable.advanced_war_200_100 : R.drawable.next_business_tycoon;
    }
    public static ArrayList<ConcessionItem> getConcessions()
    {
        return Concessions;
    }

    /**
     * Maps a concession name to its flag key, or to "" for an unknown name. Changing a returned
     * string changes the key that callers use.
     */
    public static String getKeyByConcessionName(String concession_name)
    {
        return concession_name.equals("Ground Transport") ? "is_have_ground_lines_concession" : concession_name.equals("Commerce")?"is_have_commerce_concession":concession_name.equals("Leisure")?"is_have_lesure_concession":concession_name.equals("Air Lines")?"is_have_air_transportaion_concession":
                concession_name.equals("Sea Lines")?"is_have_sea_concession":concession_name.equals("Real Estate")?"is_have_real_estate_concession":concession_name.equals("War Industry")?"is_have_war_concession":concession_name.equals("Space")?"is_have_space_concession":
                        concession_name.equals("Robotics")?"is_have_robotics_concession":concession_name.equals("Nuclear")?"is_have_nuclear_concession":concession_name.equals("Advanced war")?"is_have_advances_war_concession":"";
    }

    /**
     * Clears the list and rebuilds it. The counts are ints copied when each unit is built, so the
     * list must be refilled after a SECURITY_* field changes.
     */
    public static void fillSecurity()
    {
        try
        {
            if(security_list != null) {
                security_list.clear();
                // The second number is the type id, 0 to 6. It must agree with getSecurityImage,
                // getAmountBySecurityType and getKeyBySecurityType.
                security_list.add(new SecurityUnit("Transport Guard", 0, 2, 15, 2, 1, SECURITY_TRANSPORTAION_GUARD, "Transportation"));
                security_list.add(new SecurityUnit("Transport Camera", 3, 1, 15, 3, 1, SECURITY_TRANSPORTAION_CAMERA, "Transportation"));
                security_list.add(new SecurityUnit("Business Guard", 1, 2, 10, 2, 1, SECURITY_BUSINESS_GUARD, "Business"));
                security_list.add(new SecurityUnit("Business Camera", 4, 1, 15, 3, 1, SECURITY_BUSINESS_CAMERA, "Business"));
                security_list.add(new SecurityUnit("Resources Guard", 2, 2, 20, 3, 1, SECURITY_RESOURCES_GUARD, "Resources"));
                security_list.add(new SecurityUnit("Resources Cameras", 5, 1, 10, 2, 1, SECURITY_RESOURCES_CAMERA, "Resources"));
                // Type 6 is only listed once the dogs are bought.
                if (is_bought_attack_dogs) {
                    security_list.add(new SecurityUnit("Attack dogs", 6, 2, 75, 5, 2, SECURITY_ATTACK_DOGS, "All"));
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public static ArrayList<SecurityUnit> GetSecurity()
    {
        return security_list;
    }
    /**
     * Type 2 has no test of its own. It falls through to the resources guard image, as does any
     * unknown type.
     */
    public static int getSecurityImage(int sectype)
    {
        return sectype == 0? R.drawable.guardstransport_140_70 : sectype == 1? R.drawable.guardsbusiness_140_70 : sectype == 3? R.drawable.camerastransport_140_70:
                sectype == 4? R.drawable.camerasbusiness_140_70 : sectype == 5? R.drawable.camerasresources_140_70 : sectype == 6? R.drawable.attack_dogs_200_100 :R.drawable.guardsresources_140_70;
    }
    /**
     * An unknown type gives 0.
     */
    public static int getAmountBySecurityType(int sectype)
    {
        return sectype == 4? SECURITY_BUSINESS_CAMERA : sectype == 1? SECURITY_BUSINESS_GUARD : sectype == 5? SECURITY_RESOURCES_CAMERA:
                sectype == 2? SECURITY_RESOURCES_GUARD : sectype == 3? SECURITY_TRANSPORTAION_CAMERA : sectype == 0? SECURITY_TRANSPORTAION_GUARD : sectype == 6? SECURITY_ATTACK_DOGS : 0;
    }
    /**
     * Returns the name of the matching count field as a string, or "" for an unknown type.
     */
    public static String getKeyBySecurityType(int sectype)
    {
        return sectype == 4? "SECURITY_BUSINESS_CAMERA" : sectype == 1? "SECURITY_BUSINESS_GUARD" : sectype == 5? "SECURITY_RESOURCES_CAMERA":
                sectype == 2? "SECURITY_RESOURCES_GUARD" : sectype == 3?"SECURITY_TRANSPORTAION_CAMERA" : sectype == 0? "SECURITY_TRANSPORTAION_GUARD" : sectype == 6? "SECURITY_ATTACK_DOGS" : "";
    }
    /**
     * The second number is the attack type id used by getAttackImage and getAttackDescription. Ids
     * 5, 9 and 12 have an image and a description but are not in this list.
     */
    public static void fillAttack()
    {
        try
        {
            if(attack_list != null) {
                attack_list.add(new AttackUnit("Destroy Transport", 0, 2, 150, 0, 0));
                attack_list.add(new AttackUnit("Destroy Business", 1, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Destroy Resources", 2, 2, 200, 0, 0));
                attack_list.add(new AttackUnit("Hacking", 3, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Spying", 4, 1, 100, 0, 0));
                attack_list.add(new AttackUnit("Steal Money", 6, 1, 0, 1, 2));
                attack_list.add(new AttackUnit("Steal Resources", 7, 0, 100, 1, 2));
                attack_list.add(new AttackUnit("Steal Transport", 8, 0, 100, 1, 2));
                attack_list.add(new AttackUnit("Combined security attack", 10, 1, 0, 1, 2));
                attack_list.add(new AttackUnit("Gold armour", 11, 1, 0, 1, CompnayAttack.GOLD_ARMOUR_GOLD_COINS_COST));
            }
        }
        catch (Exception ex)
        {

        }
    }
    public static ArrayList<AttackUnit> GetAttack()
    {
        return attack_list;
    }
    /**
     * Any id outside 0 to 12 gets the large destroy-transport image.
     */
    public static int getAttackImage(int attype)
    {
        return  (attype == 0 ? R.drawable.destroytransport_140_70:
                attype == 1 ? R.drawable.black_curtain_140_70:
                attype == 2 ? R.drawable.destroyresources_140_70:
                attype == 3 ? R.drawable.hacking_140_70:
                attype == 4 ? R.drawable.spying_140_70:
                attype == 5 ? R.drawable.setelite_inteligence_280_140:
                attype == 6 ? R.drawable.stealmoney_140_70:
                attype == 7 ? R.drawable.stealresources_140_70:
                attype == 8 ? R.drawable.stealtransport_140_70:
                attype == 9 ? R.drawable.massive_looting_280_140:
                attype == 10 ? R.drawable.combined_security_attack:
                attype == 11 ? R.drawable.gold_armour_280_140:
                attype == 12 ? R.drawable.electronic_warfare_280_140:
                                R.drawable.destroytransport_280_140);
    }
    /**
     * Any id outside 0 to 12 gives "". Ids 4 and 5 share one text.
     */
    public static String getAttackDescription(int attype)
    {
        return  (attype == 0 ? "Destroy transport units":
                attype == 1 ? "Destroy business units":
                attype == 2 ? "Destroy resources":
                attype == 3 ? "Reveal enemy liquid cash":
                attype == 4 ? "Reveal enemy security level":
                attype == 5 ? "Reveal enemy security level":
                attype == 6 ? "Steal money from enemy":
                attype == 7 ? "Steal resources from enemy":
                attype == 8 ? "Steal transport units from enemy":
                attype == 9 ? "Large scale attack: Destroy enemy assets and enemy resources and money":
                attype == 10 ? "Massive Attack on enemy security defences":
                attype == 11 ? "Total Immunity to enemy attacks for one day":
                attype == 12 ? "Advanced electronic attack which will take out enemy security fo 5 minutes!":
                "");
    }
    /**
     * Clears the list and rebuilds it. Does nothing while world_sites is null.
     */
    public static void FillWorldSites() {
        try
        {
            if(world_sites != null) {
                world_sites.clear();
                // Latitude and longitude come first, then the display name, then the icon type for
                // getSiteIconImageByType. Las Vegas uses 5, which has no case there and falls to
                // the Las Vegas default icon.
                world_sites.add(new WorldSiteItem(36.114647, -115.172813, "Las Vegas (Site)", 5, 1, 50000, 0, true, "Bet in Las Vegas",3));
                world_sites.add(new WorldSiteItem(51.503186, -0.119519, "London Eye (Site)", 7, 1, 100000, 0, true, "Provide London Eye ride services",3));
                world_sites.add(new WorldSiteItem(31.494456, 35.395733, "Dead Sea (Site)", 2, 1, 100000, 0, true, "Search resources in the dead sea",1));
                world_sites.add(new WorldSiteItem(27.175015, 78.042155, "Taj Mahal (Site)", 12, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(22.5658, 88.339382, "Eden Gardens (Site)", 15, 1, 100000, 0, true, "Bet on Cricket games",0));
                world_sites.add(new WorldSiteItem(40.759167, -73.976103, "NBA (Site)", 16, 1, 100000, 0, true, "Bet on NBA games",0));
                world_sites.add(new WorldSiteItem(-23.7054236, -70.41778959, "Escondida Mine (Site)", 1, 1, 100000, 0, true, "Search for mattles resources",1));
                world_sites.add(new WorldSiteItem(48.85837, 2.294481, "Eiffel tower (Site)", 8, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(30.063994, 31.338295, "Pyramids (Site)", 9, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(37.608277, 107.59407, "Chinese great wall (Site)", 11, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(-13.163587, -72.545861, "Machu picchu (Site)", 13, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(25.180223, 55.223159, "Burj al arab (Site)", 14, 1, 100000, 0, true, "Arrange tourists guides",3));
                world_sites.add(new WorldSiteItem(-4.052778, 137.115833, "Grasberg mine (Site)", 18, 2, 100000, 0, true, "Search for silver and gold",1));
                world_sites.add(new WorldSiteItem(5.101485, -67.63177, "Orinoco Belt (Site)", 4, 2, 100000, 0, true, "Mine for resources in the Orinoco Belt",1));
                world_sites.add(new WorldSiteItem(41.3804851, 2.1215902, "Camp Nou (Site)", 3, 2, 100000, 0, true, "Play soccer matches",4));
                world_sites.add(new WorldSiteItem(-22.912109, -43.230156, "Maracana (Site)", 20, 2, 100000, 0, true, "Play soccer matches",4));
                world_sites.add(new WorldSiteItem(-21.308333, 25.369444, "Orapa (Site)", 19, 3, 100000, 0, true, "Diamonds and gems search",1));
                world_sites.add(new WorldSiteItem(48.567222, 45.777778, "Kapustin yar (Site)", 10, 3, 100000, 0, true, "Perform top secred military experiments",5));
                world_sites.add(new WorldSiteItem(35.861729, 139.645482, "Robotics center (Site)", 21, 4, 100000, 0, true, "Perform advanced robotics experiments",2));
                world_sites.add(new WorldSiteItem(37.245265, -115.803418, "Area 51 (Site)", 0, 5, 100000, 0, true, "Perform top secred military experiments",5));
                world_sites.add(new WorldSiteItem(43.820920, -79.404623, "Shouldice hospital (Site)", 22, 6, 100000, 0, true, "Research of new cures",6));
                world_sites.add(new WorldSiteItem(28.590303, -80.659333, "Kennedy space center (Site)", 23, 7, 100000, 0, true, "space and new planets research",6));
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public static ArrayList<WorldSiteItem> getWorldSites()
    {
        return world_sites;
    }
    /**
     * Matches bare names without the " (Site)" suffix that FillWorldSites uses, so a full list
     * name gets "Go!". Names are case sensitive.
     */
    public static String getButtonTextBySite(String site_name)
    {
        return site_name.equals("Las Vegas")||site_name.equals("NBA")||site_name.equals("Eden Gardens")?"Bet!":site_name.equals("London Eye")||site_name.equals("Taj Mahal")||site_name.equals("Eiffel tower")||site_name.equals("Pyramids")||
                site_name.equals("Chinese great wall")||site_name.equals("Machu picchu")||site_name.equals("Burj al arab")||site_name.equals("Chinese great wall")||
                site_name.equals("Machu picchu")?"Arrange!":site_name.equals("Escondida Mine")||site_name.equals("Dead Sea")||site_name.equals("Grasberg mine")||site_name.equals("Orinoco Belt")||site_name.equals("Orapa")?"Search!":
                site_name.equals("Camp Nou")||site_name.equals("Maracana")?"Play!":site_name.equals("Kapustin yar")||site_name.equals("Robotics center")||site_name.equals("Area 51")?"Experiment!":site_name.equals("Kennedy space center")?"Launch!":
                site_name.equals("Shouldice hospital")?"Research!":"Go!";
    }
    /**
     * Types 3 and 20 (Camp Nou and Maracana) share the stadium icon. Types 5, 6, 17 and any
     * unknown value get the Las Vegas icon.
     */
    public static int getSiteIconImageByType(int site_type)
    {
        return site_type == 1?R.drawable.escondidat_mone_icon_44_44:site_type ==0?R.drawable.area_51_icon_44_44:site_type ==2?R.drawable.dead_sea_icon_44_44:site_type ==3?R.drawable.soccer_stadium_png_44_44:
                site_type ==4?R.drawable.orinoco_belt_icon_png_44_44:site_type ==7?R.drawable.london_eye_png_44_44:
                site_type ==8?R.drawable.eiffel_tower_png_44_44:site_type ==9?R.drawable.pyramids_icon_png_44_44:site_type ==10?R.drawable.kapustin_icon_png_44_44:
                site_type ==11?R.drawable.chinese_grea_wall_icon_44_44:site_type ==12?R.drawable.taj_mahal_icon_png_44_44:site_type ==13?R.drawable.machu_picchu_icon_png_44_44:
                site_type ==14?R.drawable.burj_al_arab_png_44_44:site_type ==15?R.drawable.cricket_44_44:site_type ==16?R.drawable.nba_icon_44_44:
                site_type == 18? R.drawable.grasberg_mine_icon_png_44_44: site_type == 19? R.drawable.orapa_mine_icon_png_44_44 : site_type == 20? R.drawable.soccer_stadium_png_44_44:
                site_type == 21? R.drawable.robots_44_44: site_type == 22? R.drawable.shouldice_hospital_icon_44_44:site_type == 23? R.drawable.space_program_44_44:R.drawable.las_vegas_icon_48_48;
    }

	/*
	 * Process-wide static state: flags, owned concessions, investments, offensive purchases and
	 * stock-market access. The fields live only as long as the process. They persist only when written
	 * through the setters below, which also keep them in step with preferences.
	 */
	
	
	//Methods
	public static String getSiteDescription(String site_name){
		// Names must match exactly, including case. An unknown name returns an empty string, and a
		// null name throws, because equals is called on it.
		String description = "";
		
		 if(site_name.equals("Las Vegas")){ 
			 description = "Bet in Las Vegas";
		 }else if(site_name.equals("London Eye")){ 
			 description = "Arrange tourists rides";
		 }else if(site_name.equals("Area 51")){ 
			 description = "Perform top secret army experiments";
		 }else if(site_name.equals("Dead Sea")){ 
			 description = "Search for salt";
		 }else if(site_name.equals("Orinoco Belt")){ 
			 description = "Search for Oil";
		 }else if(site_name.equals("Taj Mahal")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Eden Gardens")){
			 description = "Bet on Cricket matches";
		 }else if(site_name.equals("NBA")){
			 description = "Bet on NBA matches";
		 }else if(site_name.equals("Escondida Mine")){
			 description ="Search for Iron, Aluminum and copper";
		 }else if(site_name.equals("Eiffel tower")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Pyramids")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Chinese great wall")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Machu picchu")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Burj al arab")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Grasberg mine")){ 
			 description = "Search for silver and gold";
		 }else if(site_name.equals("Eiffel tower")){ 
			 description = "Arrange tourists guides";
		 }else if(site_name.equals("Camp Nou")){
			 description = "Play soccer matches";
		 }else if(site_name.equals("Maracana")){
			 description = "Play soccer matches";
		 }else if(site_name.equals("Orapa")){ 
			 description = "Search for diamonds and gems";
		 }else if(site_name.equals("Kapustin yar")){
			 description ="Perform top secret army experiments";
		 }else if(site_name.equals("Robotics center")){
			 description = "Perform advance robotics experiments";
		 }else if(site_name.equals("Kennedy space center")){
			 description = "Space and new planets research";
		 }else if(site_name.equals("Shouldice hospital")){ 
			 description = "Research new cures and medicine";
		 } 
		 return description;
	}
	
	//Get income type by site name
		public static int getSiteIncomeType(String name){
			// Returns hours between incomes. The value can be 0 (Las Vegas, Eden Gardens, NBA), so
			// a caller that uses it as a period or a divisor must handle that. Names not listed
			// get 1.
			int income_interval_hours = 1;
			
			 if(name.equals("Las Vegas")){ 
				 income_interval_hours = 0;
			 }else if(name.equals("London Eye")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Area 51")){ 
				 income_interval_hours = 5;
			 }
			 else if(name.equals("Dead Sea")){
				 income_interval_hours = 1;
			 }else if(name.equals("Orinoco Belt")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Taj Mahal")){ 
				 income_interval_hours = 3;
			 }
			 else if(name.equals("Eden Gardens") || name.equals("NBA")){
				 income_interval_hours = 0;
			 }
			 else if(name.equals("Escondida Mine")){
				 income_interval_hours = 1;
			 }else if(name.equals("Eiffel tower")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Pyramids")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Chinese great wall")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Machu picchu")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Burj al arab")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Grasberg mine")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Eiffel tower")){ 
				 income_interval_hours = 3;
			 }else if(name.equals("Camp Nou")){
				 income_interval_hours = 4;
			 }else if(name.equals("Maracana")){
				 income_interval_hours = 4;
			 }else if(name.equals("Orapa")){ 
				 income_interval_hours = 1;
			 }else if(name.equals("Kapustin yar")){
				 income_interval_hours = 5;
			 }else if(name.equals("Robotics center")){
				 income_interval_hours = 2;
			 }else if(name.equals("Kennedy space center")){
				 income_interval_hours = 6;
			 }else if(name.equals("Shouldice hospital")){ 
				 income_interval_hours = 6;
			 } 
			 
			 return income_interval_hours;
		}//End get income type
		
		//Get site image by site type
		public static int getSiteImageByType(int site_type){
			// The starting image is what cases 22 and 23 return, since they only break.
			int site_image = R.drawable.kennedy_space_center_600_250;
			
			switch(site_type){
				case 0:
					site_image = R.drawable.area_51_600_250;
					break;
				case 1:
					site_image = R.drawable.escondida_mettles_600_250;
					break;
				case 2:
					site_image = R.drawable.dead_sea_600_250;
					break;
				case 3:
					site_image = R.drawable.camp_nou_600_250;
					break;
				case 4:
					site_image = R.drawable.oricnoco_belt_600_250;
					break;
				case 5:
					site_image = R.drawable.las_vegas_500_250;
					break;
				case 7:
					site_image = R.drawable.london_eye;
					break;
				case 8:
					site_image = R.drawable.eiffel_tower_600_250;
					break;
				case 9:
					site_image = R.drawable.pyramids_600_250;
					break;
				case 10:
					site_image = R.drawable.kapustinyar_600_250;
					break;
				case 11:
					site_image = R.drawable.chinese_great_wall_600_250;
					break;
				case 12:
					site_image = R.drawable.taj_mahal_600_250;
					break;
				case 13:
					site_image = R.drawable.macchu_pichu_600_250;
					break;
				case 14:
					site_image = R.drawable.burj_al_arab_600_250;
					break;
				case 15:
					site_image = R.drawable.eden_garden_cricket_600_250;
					break;
				case 16:
					site_image = R.drawable.nba_600_250;
					break;
				case 18:
					site_image = R.drawable.grasberg_silver_gold_600_250;
					break;
				case 19:
					site_image = R.drawable.orapa_gems_diamonds_600_250;
					break;
				case 20:
					site_image = R.drawable.maracana_600_250;
					break;
				case 21:
					site_image = R.drawable.japan_robots_600_250;
					break;
				//Keep the initial image
				case 22:
				case 23:
					break;
				// Every other number not listed above lands here, including 6, 17 and negative
				// numbers.
				default:
					site_image = R.drawable.next_business_tycoon;
					break;
			}
			
			return site_image;
		}//end get site image
		
		//Get site image by site name
		public static int getSiteImageByType(String site_name){
			// Keyed by the site name, not by the number used in the int overload. The two
			// overloads do not always return the same drawable for a site: Las Vegas gets
			// las_vegas here but las_vegas_500_250 there. Names not listed get the app image from
			// the else branch.
			int site_image = R.drawable.oricnoco_belt_600_250;
			
			if(site_name.equals("Las Vegas")){ 
				 site_image = R.drawable.las_vegas;
			 }else if(site_name.equals("London Eye")){ 
				 site_image = R.drawable.london_eye;
			 }else if(site_name.equals("Area 51")){ 
				 site_image = R.drawable.area_51_600_250;
			 }else if(site_name.equals("Dead Sea")){ 
				 site_image = R.drawable.dead_sea_600_250;
			 }else if(site_name.equals("Orinoco Belt")){ 
				 site_image = R.drawable.oricnoco_belt_600_250;
			 }else if(site_name.equals("Camp Nou")){ 
				 site_image = R.drawable.camp_nou_600_250;
			 }else if(site_name.equals("Taj Mahal")){ 
				 site_image = R.drawable.taj_mahal_600_250;
			 }else if(site_name.equals("Eden Gardens")){ 
				 site_image = R.drawable.eden_garden_cricket_600_250;
			 }else if(site_name.equals("NBA")){ 
				 site_image = R.drawable.nba_600_250;
			 }else if(site_name.equals("Escondida Mine")){ 
				 site_image = R.drawable.escondida_mettles_600_250;
			 }else if(site_name.equals("Eiffel tower")){ 
				 site_image = R.drawable.eiffel_tower_600_250;
			 }else if(site_name.equals("Pyramids")){ 
				 site_image = R.drawable.pyramids_600_250;
			 }else if(site_name.equals("Chinese great wall")){ 
				 site_image = R.drawable.chinese_great_wall_600_250;
			 }else if(site_name.equals("Machu picchu")){ 
				 site_image = R.drawable.macchu_pichu_600_250;
			 }else if(site_name.equals("Burj al arab")){ 
				 site_image = R.drawable.burj_al_arab_600_250;
			 }else if(site_name.equals("Grasberg mine")){ 
				 site_image = R.drawable.grasberg_silver_gold_600_250;
			 }else if(site_name.equals("Orinoco Belt")){
				 site_image = R.drawable.oricnoco_belt_600_250;
			 }else if(site_name.equals("Camp Nou")){
				 site_image = R.drawable.camp_nou_600_250;
			 }else if(site_name.equals("Maracana")){
				 site_image = R.drawable.maracana_600_250;
			 }else if(site_name.equals("Orapa")){
				 site_image = R.drawable.orapa_gems_diamonds_600_250;
			 }else if(site_name.equals("Kapustin yar")){
				 site_image = R.drawable.kapustinyar_600_250;
			 }else if(site_name.equals("Robotics center")){
				 site_image = R.drawable.japan_robots_600_250;
			 }else if(site_name.equals("Robotics center")){
				 site_image = R.drawable.japan_robots_600_250;
			 }else if(site_name.equals("Kennedy space center")){
				 site_image = R.drawable.kennedy_space_center_600_250;
			 }else if(site_name.equals("Shouldice hospital")){
				 site_image = R.drawable.shouldice_hospital_600_250;
			 }else{
				 site_image = R.drawable.next_business_tycoon;
			 } 
			 
			 return site_image;
		}//end get site image
		
		//Get level by site name
		public static int getSiteLevel(String site_name){
			// Names not listed get level 1, the same as the lowest listed sites.
			int site_level = 1;
			
			 if(site_name.equals("Las Vegas")){ 
				 site_level = 1;
			 }else if(site_name.equals("London Eye")){ 
				 site_level = 2;
			 }else if(site_name.equals("Area 51")){ 
				 site_level = 5;
			 }else if(site_name.equals("Dead Sea")){ 
				 site_level = 2;
			 }else if(site_name.equals("Orinoco Belt")){ 
				 site_level = 2;
			 }else if(site_name.equals("Camp Nou")){
				 site_level = 2;
			 }else if(site_name.equals("Taj Mahal")){
				 site_level = 2;
			 }else if(site_name.equals("Eden Gardens") || site_name.equals("NBA")){
				 site_level = 1;
			 }
			 else if(site_name.equals("Escondida Mine")){
				 site_level = 2;
			 }else if(site_name.equals("Eiffel tower")){ 
				 site_level = 2;
			 }else if(site_name.equals("Pyramids")){ 
				 site_level = 2;
			 }else if(site_name.equals("Chinese great wall")){ 
				 site_level = 2;
			 }else if(site_name.equals("Machu picchu")){ 
				 site_level = 2;
			 }else if(site_name.equals("Burj al arab")){ 
				 site_level = 2;
			 }else if(site_name.equals("Grasberg mine")){ 
				 site_level = 2;
			 }else if(site_name.equals("Eiffel tower")){ 
				 site_level = 2;
			 }else if(site_name.equals("Camp Nou")){
				 site_level = 2;
			 }else if(site_name.equals("Maracana")){
				 site_level = 2;
			 }else if(site_name.equals("Orapa")){
				 site_level = 3;
			 }else if(site_name.equals("Kapustin yar")){
				 site_level = 3;
			 }else if(site_name.equals("Robotics center")){
				 site_level = 4;
			 }else if(site_name.equals("Kennedy space center")){
				 site_level = 7;
			 }else if(site_name.equals("Shouldice hospital")){
				 site_level = 6;
			 }

			 return site_level;
		}//End get level by site name
		
		//Get investment type by site name
		public static int getInvestmentTypeBySiteName(String site_name){
			// Returns an investment index in the scheme read by isHaveInvestmentByType and
			// getInvestmentNameByType. Las Vegas, Eden Gardens and NBA map to 6, which neither of
			// those methods lists, so they report false and an empty name. Any name not listed
			// falls to the else branch and gets 1, the mining index.
			int inves = 6;
			
			 if(site_name.equals("Las Vegas")){ 
				 inves = 6;
			 }else if(site_name.equals("London Eye")){ 
				 inves = 0;
			 }else if(site_name.equals("Area 51")){ 
				 inves = 5;
			 }else if(site_name.equals("Dead Sea")){ 
				 inves = 1;
			 }else if(site_name.equals("Orinoco Belt")){ 
				 inves = 1;
			 }else if(site_name.equals("Camp Nou")){
				 inves = 2;
			 }
			 else if(site_name.equals("Taj Mahal")){
				 inves = 0;
			 }else if(site_name.equals("Eden Gardens") || site_name.equals("NBA")){
				 inves = 6;
			 }
			 else if(site_name.equals("Escondida Mine")){
				 inves = 1;
			 }else if(site_name.equals("Eiffel tower")){ 
				 inves = 0;
			 }else if(site_name.equals("Pyramids")){ 
				 inves = 0;
			 }else if(site_name.equals("Chinese great wall")){ 
				 inves = 0;
			 }else if(site_name.equals("Machu picchu")){ 
				 inves = 0;
			 }else if(site_name.equals("Burj al arab")){ 
				 inves = 0;
			 }else if(site_name.equals("Grasberg mine")){ 
				 inves = 1;
			 }else if(site_name.equals("Eiffel tower")){ 
				 inves = 0;
			 }else if(site_name.equals("Camp Nou")){
				 inves = 2;
			 }else if(site_name.equals("Maracana")){
				 inves = 2;
			 }else if(site_name.equals("Orapa")){
				 inves = 1;
			 }else if(site_name.equals("Kapustin yar")){
				 inves = 3;
			 }else if(site_name.equals("Robotics center")){
				 inves = 4;
			 }else if(site_name.equals("Kennedy space center")){
				 inves = 8;
			 }else if(site_name.equals("Shouldice hospital")){
				 inves = 7;
			 }else{
				 inves = 1;
			 }

			return inves;
		}//End get investment type by site name
		
		//Check if have certain investment by type
		public static boolean isHaveInvestmentByType(int inv_type){
			// Index table: 0 travelling, 1 mining, 2 soccer, 3 experiments, 4 robots, 5 nuclear, 7
			// medical, 8 space. Any other value, including 6, returns false.
			boolean is_have = false;
			
			if(inv_type == 3){
				is_have = AppResources.investments_experiments_company;
			}else if(inv_type == 1){
				is_have = AppResources.investments_mining_company;
			}else if(inv_type == 5){
				is_have = AppResources.investments_nuclear_facility;
			}else if(inv_type == 4){
				is_have = AppResources.investments_robots_center;
			}else if(inv_type == 2){
				is_have = AppResources.investments_soccer_team;
			}else if(inv_type == 0){
				is_have = AppResources.investments_travlling_company;
			}else if(inv_type == 7){
				is_have = AppResources.investments_medical_center;
			}else if(inv_type == 8){
				is_have = AppResources.investments_space_center;
			}
			
			return is_have;
		}//End is have investment by type
		
		//Get investment name by investment type
		public static String getInvestmentNameByType(int inv_type){
			// Uses the same index table as isHaveInvestmentByType. Unlisted values, including 6,
			// return an empty string.
			String inv_name_str = "";
			
			 if(inv_type == 3){ 
				 inv_name_str = "Army experiments company";
			 }else if(inv_type == 1){ 
				 inv_name_str = "Mining company";
			 }else if(inv_type == 5){ 
				 inv_name_str = "Nuclear facility";
			 }else if(inv_type == 4){ 
				 inv_name_str = "Robotics center";
			 }else if(inv_type == 2){ 
				 inv_name_str = "Soccer team";
			 }else if(inv_type == 0){ 
				 inv_name_str = "Travelling company";
			 }else if(inv_type == 7){ 
				 inv_name_str = "Advanced medical center";
			 }else if(inv_type == 8){ 
				 inv_name_str = "Space center";
			 }
			 
			 return inv_name_str;
		}//End get investment name by investment type
		
		/**
		 * Looks up the image for offensive_rank, or for the rank above it when is_next_rank is
		 * true. The field itself is never changed.
		 */
		public static int getOffnsiveRankImage(boolean is_next_rank){
			int img_resource = R.drawable.r1;
			
			 int rank = offensive_rank;
			 
			 if(is_next_rank){
				 rank++;
			 }
			 
			 // Only ranks 1 to 17 have an image; anything else keeps r1. So the default rank 0
			 // shows r1, and rank 17 asked for its next rank (18) also shows r1.
			 switch(rank){
			 
				 case 1:
					 img_resource = R.drawable.r1;
					 break;
				 case 2:
					 img_resource = R.drawable.r2;
					 break;
				 case 3:
					 img_resource = R.drawable.r3;
					 break;
				 case 4:
					 img_resource = R.drawable.r4;
					 break;
				 case 5:
					 img_resource = R.drawable.r5;
					 break;
				 case 6:
					 img_resource = R.drawable.r6;
					 break;
				 case 7:
					 img_resource = R.drawable.r7;
					 break;
				 case 8:
					 img_resource = R.drawable.r8;
					 break;
				 case 9:
					 img_resource = R.drawable.r9;
					 break;
				 case 10:
					 img_resource = R.drawable.r10;
					 break;
				 case 11:
					 img_resource = R.drawable.r11;
					 break;
				 case 12:
					 img_resource = R.drawable.r12;
					 break;
				 case 13:
					 img_resource = R.drawable.r13;
					 break;
				 case 14:
					 img_resource = R.drawable.r14;
					 break;
				 case 15:
					 img_resource = R.drawable.r15;
					 break;
				 case 16:
					 img_resource = R.drawable.r16;
					 break;
				 case 17:
					 img_resource = R.drawable.r17;
					 break;
			 }//end switch
			
			return img_resource;
		}//end get offensive rank image
		
		/**
		 * Levels 1 to 10 map to a fixed, non-consecutive set of drawables; level 3 gives e4, for
		 * example. The drawable cannot be derived from the level number. Levels outside 1 to 10
		 * return e1.
		 */
		public static int getEconomyRankImage(int level){
			int rank_image = R.drawable.e1;
			
			switch(level){
			case 1:
				rank_image = R.drawable.e1;
				break;
			case 2:
				rank_image= R.drawable.e2;
				break;
			case 3:
				rank_image = R.drawable.e4;
				break;
			case 4:
				rank_image = R.drawable.e5;
				break;
			case 5:
				rank_image = R.drawable.e7;
				break;
			case 6:
				rank_image  = R.drawable.e8;
				break;
			case 7:
				rank_image = R.drawable.e10;
				break;
			case 8:
				rank_image = R.drawable.e11;
				break;
			case 9:
				rank_image = R.drawable.e13;
				break;
			case 10:
				rank_image = R.drawable.e14;
				break;
			}
			
			return rank_image;
		}
		
		/**
		 * Persists one boolean under property_name and mirrors it into the static field of the
		 * same name. The key strings here are the field names, so renaming a field without
		 * changing its string here leaves the field unmirrored. A name that matches no field is
		 * still written to preferences, but no static changes.
		 */
		public static void setValueToShredPrefrences(String property_name, boolean property_value){
			// The put is queued on the editor and only reaches storage at the commit at the end.
			// Anything that throws in between drops the write.
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean(property_name, property_value);
			
			
			// The chain of branches only mirrors the value in memory. The preference write above
			// already happened for any name.
			if(property_name.equals("is_logeed_in")){
				is_logeed_in = property_value;
			}else if(property_name.equals("is_company_chosen")){
				is_company_chosen = property_value;
			}else if(property_name.equals("is_video_tutorials_prompted")){
				is_video_tutorials_prompted = property_value;
			}else if(property_name.equals("is_daily_bounus_given_first_time")){
				is_daily_bounus_given_first_time = property_value;
			}else if(property_name.equals("is_first_time")){
				is_first_time = property_value;
			}else if(property_name.equals("is_registered")){
				is_registered = property_value;
			}else if(property_name.equals("is_one_signal_id_set")){
				is_one_signal_id_set = property_value;
			}else if(property_name.equals("show_adds")){
				AppResources.show_adds = property_value;
			}else if(property_name.equals("is_play_sound")){
				AppResources.is_play_sound = property_value;
			}else if(property_name.equals("is_rate_me_prompted")){
				is_rate_me_prompted = property_value;
			}else if(property_name.equals("is_world_map_clicked")){
				is_world_map_clicked = property_value;
			}else if(property_name.equals("is_prestige_site_help_shown")){
				is_prestige_site_help_shown = property_value;
			}else if(property_name.equals("is_prestige_main_screen_help_shown")){
				is_prestige_main_screen_help_shown = property_value;
			}else if(property_name.equals("is_referral_prompted")){
				is_referral_prompted = property_value;
			}else if(property_name.equals("is_pass_time_dialog_shown")){
				is_pass_time_dialog_shown = property_value;
			}else if(property_name.equals("is_out_of_actions_dialog_shown")){
				is_out_of_actions_dialog_shown = property_value;
			}else if(property_name.equals("is_concession_help_shown")){
				is_concession_help_shown = property_value;
			}else if(property_name.equals("is_investments_help_shown")){
				is_investments_help_shown = property_value;
			}else if(property_name.equals("is_refferal_help_shown")){
				is_refferal_help_shown = property_value;
			}else if(property_name.equals("is_have_ground_lines_concession")){
				is_have_ground_lines_concession = property_value;
			}else if(property_name.equals("is_have_commerce_concession")){
				is_have_commerce_concession = property_value;
			}else if(property_name.equals("is_have_lesure_concession")){
				is_have_lesure_concession = property_value;
			}else if(property_name.equals("is_have_air_transportaion_concession")){
				is_have_air_transportaion_concession = property_value;
			}else if(property_name.equals("is_have_sea_concession")){
				is_have_sea_concession = property_value;
			}else if(property_name.equals("is_have_real_estate_concession")){
				is_have_real_estate_concession = property_value;
			}else if(property_name.equals("is_have_war_concession")){
				is_have_war_concession = property_value;
			}else if(property_name.equals("is_have_space_concession")){
				is_have_space_concession = property_value;
			}else if(property_name.equals("is_have_robotics_concession")){
				is_have_robotics_concession = property_value;
			}else if(property_name.equals("is_have_nuclear_concession")){
				is_have_nuclear_concession = property_value;
			}else if(property_name.equals("is_have_advances_war_concession")){
				is_have_advances_war_concession= property_value;
			}else if(property_name.equals("investments_mining_company")){
				investments_mining_company= property_value;
			}else if(property_name.equals("investments_travlling_company")){
				investments_travlling_company= property_value;
			}else if(property_name.equals("investments_soccer_team")){
				investments_soccer_team= property_value;
			}else if(property_name.equals("investments_experiments_company")){
				investments_experiments_company= property_value;
			}else if(property_name.equals("investments_robots_center")){
				investments_robots_center= property_value;
			}else if(property_name.equals("investments_nuclear_facility")){
				investments_nuclear_facility= property_value;
			}else if(property_name.equals("investments_medical_center")){
				investments_medical_center= property_value;
			}else if(property_name.equals("investments_space_center")){
				investments_space_center= property_value;
			}else if(property_name.equals("is_bought_attack_dogs")){
				is_bought_attack_dogs= property_value;
			}else if(property_name.equals("is_bought_concept_hotel")){
				is_bought_concept_hotel= property_value;
			}else if(property_name.equals("is_bought_directories_airplane")){
				is_bought_directories_airplane= property_value;
			}else if(property_name.equals("is_bought_elite_soldiers")){
				is_bought_elite_soldiers= property_value;
			}else if(property_name.equals("is_bought_ferris_ship")){
				is_bought_ferris_ship= property_value;
			}else if(property_name.equals("is_bought_melee_robot")){
				is_bought_melee_robot= property_value;
			}else if(property_name.equals("is_bought_nuclear_bomb")){
				is_bought_nuclear_bomb= property_value;
			}else if(property_name.equals("is_bought_space_travelling_shuttle")){
				is_bought_space_travelling_shuttle= property_value;
			}else if(property_name.equals("is_bought_special_thives")){
				is_bought_special_thives= property_value;
			}else if(property_name.equals("is_bought_submarine")){
				is_bought_submarine= property_value;
			}else if(property_name.equals("is_bought_super_tank")){
				is_bought_super_tank= property_value;
			}else if(property_name.equals("is_eligible_to_stocks_market")){
				is_eligible_to_stocks_market= property_value;
			}else if(property_name.equals("can_enter_stock_market")){
				can_enter_stock_market= property_value;
			}else if(property_name.equals("is_issue_stocks_explenation_shown")){
				is_issue_stocks_explenation_shown= property_value;
			}
				
			
			// commit() writes synchronously on the calling thread and returns once the value is
			// stored.
			editor.commit();
		}//End set to shared prefrences boolean
		
		/**
		 * Same contract as the boolean setter, for the two coordinate fields only. Other names are
		 * persisted but update no static.
		 */
		public static void setValueToShredPrefrences(String property_name, double property_value){
			SharedPreferences.Editor editor = sharedPreferences.edit();
			// SharedPreferences has no double type, so the exact 64 bits are stored as a long.
			// Reading the value back needs getLong followed by Double.longBitsToDouble; getFloat
			// or a plain getLong would return a different number.
			editor.putLong( property_name, Double.doubleToRawLongBits(property_value));
			
			
			if(property_name.equals("company_latitude")){
				company_latitude = property_value;
			}else if(property_name.equals("company_longtitude")){
				company_longtitude= property_value;
			}
				
			// Commits synchronously, as in the boolean setter. The static field changes even if
			// the write to storage does not succeed.
			editor.commit();
		}//End set to shared prefrences double

	/*
	 * Static holder for the game state, plus the lookup tables for investment prices, unlock levels,
	 * images, keys and success rates. Investment types used here are 0 to 5, 7 and 8; type 6 appears
	 * only in the success rate lookup.
	 */



    /**
     * Persists a long under key and mirrors it into the static field of the same name when there
     * is one. Keys without a matching field are stored only.
     */
    public static void setValueToShredPrefrences(String key, long value)
    {

        try
        {
            // If sharedPreferences is null this throws before the mirror chain runs, so neither
            // the stored value nor the static field changes.
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putLong(key, value);

            // Each key string must equal its field name exactly. A key that matches none of the
            // branches is still written by the editor below.
            if(key.equals("company_latitude"))
                company_latitude = value;
            else if(key.equals("company_longtitude"))
                company_longtitude = value;
            else if(key.equals("money"))
                money = value;
            else if(key.equals("last_app_entrance_time"))
                last_app_entrance_time = value;
            else if(key.equals("actions"))
                actions = (int) value;
            else if(key.equals("LAST_RESOURCES_UPDATE"))
                LAST_RESOURCES_UPDATE = value;
            else if(key.equals("LAST_UPDATES_FROM_SERVER"))
                LAST_UPDATES_FROM_SERVER = value;
            else if(key.equals("last_interstatial_display"))
                last_interstatial_display = value;
            else if(key.equals("APP_FIRST_ENTRENCE_TIME"))
                APP_FIRST_ENTRENCE_TIME = value;
            else if(key.equals("today_share_price"))
                today_share_price = value;
            else if(key.equals("three_days_before_share_price"))
                three_days_before_share_price = value;
            else if(key.equals("two_days_before_share_price"))
                two_days_before_share_price = value;
            else if(key.equals("one_days_before_share_price"))
                one_days_before_share_price = value;
            else if(key.equals("shares_amount"))
                shares_amount = value;
            else if(key.equals("stock_price"))
                stock_price = value;
            else if(key.equals("shares_amount_outstanding"))
                shares_amount_outstanding = value;
            else if(key.equals("daily_change_in_percent"))
                daily_change_in_percent = value;
            else if(key.equals("sum_shares_buy"))
                sum_shares_buy = value;
            else if(key.equals("sum_shares_sold"))
                sum_shares_sold = value;
            else if(key.equals("LAST_TIME_STOCKS_UPDATED"))
                LAST_TIME_STOCKS_UPDATED = value;
            else if(key.equals("prestige_points"))
               prestige_points = value;


            // commit writes synchronously and reports success, which is logged only for the key
            // checked below.
            boolean result = editor.commit();

            // This key has no mirrored field above, so the log line is its only trace in memory.
            if(key.equals("next_time_for_action_raise"))
                Log.i("NBT", "result is: + " + result + " next_time_for_action_raise set as: " +value);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    public static void fillInvestments()
    {
        try
        {
            // The list is refilled only when it already exists; it is never created here, so a
            // null list stays null and getInvestments returns null.
            if(Investments != null)
            {
                // Prices are read from the current levels at fill time, so this must run again
                // after a level changes or the shown prices go stale.
                Investments.clear();

                // The fifth argument is the investment type passed to getUpgradeInvestmnetPrice on
                // the same line, so the two must stay in step.
                Investments.add(new InvestmentItem("Mining company","Search and mine natural resources", getUpgradeInvestmnetPrice(1), investments_mining_company_level, 1, 0));
                Investments.add(new InvestmentItem("Traveling company","Arrange tourists attractions", getUpgradeInvestmnetPrice(0), investments_travlling_company_leve, 0, 0));
                Investments.add(new InvestmentItem("Soccer team","Buy a soccer team and play in the worlds most famous stadiums", getUpgradeInvestmnetPrice(2), investments_soccer_team_leve, 2, 2500));
                Investments.add(new InvestmentItem("Army experiments","Perform top secret army experiments", getUpgradeInvestmnetPrice(3), investments_experiments_company_leve, 3, 7500));
                Investments.add(new InvestmentItem("Robotics program","Develop and experiment innovative robotics technology", getUpgradeInvestmnetPrice(4), investments_robots_center_leve, 4, 30000));
                Investments.add(new InvestmentItem("Nuclear program","Build and develop large scale bombs and missles", getUpgradeInvestmnetPrice(5), investments_nuclear_facility_leve, 5, 65000));
                Investments.add(new InvestmentItem("Advanced medical center","Research new cures and medicine", getUpgradeInvestmnetPrice(7), investments_medical_center_leve, 7, 5000000));
                Investments.add(new InvestmentItem("Space center","Space and new planets research", getUpgradeInvestmnetPrice(8), investments_space_center_leve, 8, 20000000));


            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // Price of the next level of the given investment type, 0 when there is none
    public static int getUpgradeInvestmnetPrice(int investmentType)
    {
        int ret_price = 0;

        if(investmentType == 3)
        {
            // Switches on the level being bought, not the current level. Example: current level 2
            // selects case 3, which costs 5000000.
            switch (investments_experiments_company_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_Level_5_price;
                    break;
                case 6:
                    ret_price = 10000000;
                    break;
            }
        }
        else if(investmentType == 1)
        {
            // There is no case 1, so at level 0 this returns 0, the same as for types 0 and 1
            // having no price for their first level.
            switch (investments_mining_company_level + 1)
            {
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_MINING_COMPANY_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_MINING_COMPANY_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_MINING_COMPANY_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_MINING_COMPANY_Level_5_price;
                    break;
                case 6:
                    ret_price = 5000000;
                    break;
            }
        }
        else if(investmentType == 5)
        {
            switch (investments_nuclear_facility_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_Level_5_price;
                    break;
                case 6:
                    ret_price = 500000000;
                    break;
            }
        }
        else if(investmentType == 4)
        {
            switch (investments_robots_center_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_ROBOTS_CENTER_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_ROBOTS_CENTER_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_ROBOTS_CENTER_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_ROBOTS_CENTER_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_ROBOTS_CENTER_Level_5_price;
                    break;
                case 6:
                    ret_price = 25000000;
                    break;

            }
        }
        else if(investmentType == 2)
        {
            switch (investments_soccer_team_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_SOCCER_TEAM_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_SOCCER_TEAM_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_SOCCER_TEAM_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_SOCCER_TEAM_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_SOCCER_TEAM_Level_5_price;
                    break;
                case 6:
                    ret_price = 10000000;
                    break;
            }
        }
        else if(investmentType == 0)
        {
            // Like mining, this starts at case 2, so level 0 yields 0.
            switch (investments_travlling_company_leve + 1)
            {
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_TRAVEL_COMPANY_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_TRAVEL_COMPANY_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_TRAVEL_COMPANY_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_TRAVEL_COMPANY_Level_5_price;
                    break;
                case 6:
                    ret_price = 2000000;
                    break;
            }
        }
        else if(investmentType == 7)
        {
            switch (investments_medical_center_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_MEDICAL_CENTER_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_MEDICAL_CENTER_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_MEDICAL_CENTER_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_MEDICAL_CENTER_Level_4_price;
                    break;
                case 5:
                    // 2100000000 is near the int limit of 2147483647, so a higher price would not
                    // fit the int return type.
                    ret_price = InvestmentItem.INVESTMENT_MEDICAL_CENTER_Level_5_price;
                    break;
                case 6:
                    ret_price = 2100000000;
                    break;
            }
        }
        else if(investmentType == 8)
        {
            switch (investments_space_center_leve + 1)
            {
                case 1:
                    ret_price = InvestmentItem.INVESTMENT_SPACE_CENTER_Level_1_price;
                    break;
                case 2:
                    ret_price = InvestmentItem.INVESTMENT_SPACE_CENTER_Level_2_price;
                    break;
                case 3:
                    ret_price = InvestmentItem.INVESTMENT_SPACE_CENTER_Level_3_price;
                    break;
                case 4:
                    ret_price = InvestmentItem.INVESTMENT_SPACE_CENTER_Level_4_price;
                    break;
                case 5:
                    ret_price = InvestmentItem.INVESTMENT_SPACE_CENTER_Level_5_price;
                    break;
                case 6:
                    ret_price = 2100000000;
                    break;
            }
        }
        // Levels of 6 or more reach no case and return 0, as do unknown types.
        return ret_price;
    }

    // Empty string when the investment can be bought, otherwise the reason it cannot
    public static String isInvestmentBuyEnabled(int investmentType)
    {
        String msg = "";

        // Types 0 and 1 are always open. Types 2 to 5 need player level equal to the type, type 7
        // needs level 6 and type 8 needs level 7. For example, level 4 unlocks type 4 but not type
        // 5.
        switch (investmentType)
        {
            case 1:
                break;
            case 0:
                break;
            case 2:
                if (level <= 1)
                    msg = "Requires level 2";
                break;
            case 3:
                if (level <= 2)
                    msg = "Requires level 3";
                break;
            case 4:
                if (level <= 3)
                    msg = "Requires level 4";
                break;
            case 5:
                if (level <= 4)
                    msg = "Requires level 5";
                break;
            case 7:
                if(level <= 5)
                    msg = "Requires level 6";
                break;
            case 8:
                if(level <= 6)
                    msg = "Requires level 7";
                break;
            // Unknown types also return the empty string, so they read as buyable.
            default:
                msg = "";
                break;
        }
        return msg;
    }

    public static ArrayList<InvestmentItem> getInvestments()
    {
        return Investments;
    }


    public static int getInvestmentImage(int investmentType)
    {
        // Fallback image for types with no entry, including 6.
        int ret_id = R.drawable.next_business_tycoon;

        if(investmentType == 1)
        {
            ret_id = R.drawable.mining_company_200_100;
        }
        else if(investmentType == 0)
        {
            ret_id = R.drawable.travelling_company_200_100;
        }
        else if(investmentType == 2)
        {
            ret_id = R.drawable.soccer_team_200_100;
        }
        else if(investmentType == 3)
        {
            ret_id = R.drawable.experimentcompany_200_100;
        }
        else if(investmentType == 4)
        {
            ret_id = R.drawable.robot_center_200_100;
        }
        else if(investmentType == 5)
        {
            ret_id = R.drawable.nuclerar_investment_200_100;
        }
        else if(investmentType == 7)
        {
            ret_id = R.drawable.medical_center_200_100;
        }
        else if(investmentType == 8)
        {
           ret_id = R.drawable.space_center_200_100;
        }

        return ret_id;
    }

    public static String getKeyByInvestmentType(int investmentType)
    {
        String ret_str = "";

        if(investmentType == 1)
        {
            ret_str = "investments_mining_company";
        }
        else if(investmentType == 0)
        {
            ret_str = "investments_travlling_company";
        }
        else if(investmentType == 2)
        {
            ret_str = "investments_soccer_team";
        }
        else if(investmentType == 3)
        {
            ret_str = "investments_experiments_company";
        }
        else if(investmentType == 4)
        {
            ret_str = "investments_robots_center";
        }
        else if(investmentType == 5)
        {
            ret_str = "investments_nuclear_facility";
        }
        else if(investmentType == 7)
        {
            ret_str = "investments_medical_center";
        }
        else if(investmentType == 8)
        {
            ret_str = "investments_space_center";
        }

        return ret_str;
    }

    /**
     * Each string equals the name of the matching static level field, keeping the mining key's
     * "_level" ending and the "_leve" ending of the others.
     */
    public static String getInvestmentLevelKeyByInvestmentType(int investmentType)
    {
        String ret_str = "";

        if(investmentType == 1)
        {
            ret_str = "investments_mining_company_level";
        }
        else if(investmentType == 0)
        {
            ret_str = "investments_travlling_company_leve";
        }
        else if(investmentType == 2)
        {
            ret_str = "investments_soccer_team_leve";
        }
        else if(investmentType == 3)
        {
            ret_str = "investments_experiments_company_leve";
        }
        else if(investmentType == 4)
        {
            ret_str = "investments_robots_center_leve";
        }
        else if(investmentType == 5)
        {
            ret_str = "investments_nuclear_facility_leve";
        }
        else if(investmentType == 7)
        {
            ret_str = "investments_medical_center_leve";
        }
        else if(investmentType == 8)
        {
            ret_str = "investments_space_center_leve";
        }

        return ret_str;
    }

    /**
     * Returns a percentage from the investment's level, or from the next level when
     * is_next_level_chance is true.
     */
    public static int getSuccessRateByInvestmentType(int investmentType, boolean is_next_level_chance)
    {
        int investmentLevel = 0;

        if(investmentType == 1)
            investmentLevel = investments_mining_company_level;
        else if(investmentType == 0)
            investmentLevel = investments_travlling_company_leve;
        else if(investmentType == 2)
            investmentLevel = investments_soccer_team_leve;
        else if(investmentType == 3)
            investmentLevel = investments_experiments_company_leve;
        else if(investmentType == 4)
            investmentLevel = investments_robots_center_leve;
        else if(investmentType == 5)
            investmentLevel = investments_nuclear_facility_leve;
        else if(investmentType == 6)
            return 33;
        else if(investmentType == 7)
            investmentLevel = investments_medical_center_leve;
        else if(investmentType == 8)
            investmentLevel = investments_space_center_leve;

        // Unknown types keep investmentLevel at 0, so they get 15, or 20 for the next level.
        if(is_next_level_chance)
            investmentLevel = investmentLevel + 1;

        // Rates per level are 0 to 15, 1 to 20, 2 to 27, 3 to 35, 4 to 45, and 5 or more to 58.
        // Example: a soccer team at level 2 with is_next_level_chance true uses level 3 and
        // returns 35.
        if(investmentLevel == 0)
            return InvestmentItem.Success_rate_level_0;
        else if(investmentLevel == 1)
            return InvestmentItem.Success_rate_level_1;
        else if(investmentLevel == 2)
            return InvestmentItem.Success_rate_level_2;
        else if(investmentLevel == 3)
            return InvestmentItem.Success_rate_level_3;
        else if(investmentLevel == 4)
            return InvestmentItem.Success_rate_level_4;
        else if(investmentLevel >= 5)
            return InvestmentItem.Success_rate_level_5;

        // Reached only for a negative level.
        return 35;
    }

	/*
	 * Holds the player's game state as static fields that mirror values kept in SharedPreferences, so
	 * screens read the fields directly instead of querying storage.
	 */
	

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
		AppResources.substractUser(0, PASS_TIME_ACTIONS_COST, 0);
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

	/*
	 * Global game state held in static fields and read by every calculation below. All methods are
	 * static and read the current values directly, so results change as soon as any field is written.
	 */




    /**
     * Returns the trend bonus for a single concession group. trend_type 0 to 7 maps to commerce,
     * leisure, real estate, war, space, robotics, nuclear and advanced war. Any other value
     * returns 0. The results for types 0 to 7 should add up to calculateBusinessTrends, so a
     * business added to one method must be added to the other.
     */
    public static long calculateBusinessTrendsbyType(int trend_type) {
        long bussiness_value = 0;
        switch (trend_type) {
            case 0: {
                // The concession flag is checked before the trend, so concessionsTrend is never
                // touched for a concession the player lacks.
                if (is_have_commerce_concession) {
                    // A trend of 0 skips the group, leaving it at 0 here.
                    if (concessionsTrend.getCommerce() != 0) {
                        // Each term is the unit count times the trend-adjusted value of one unit,
                        // cast to long one term at a time. Fractions are therefore dropped per
                        // business, not once on the total.
                        bussiness_value += (long) (business_wall * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_wall_income)));
                        bussiness_value += (long) (business_clothes_shop * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_clothes_shop_income)));
                        bussiness_value += (long) (business_supermarket * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_supermarket_income)));
                        bussiness_value += (long) (business_fast_food * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_fast_food_income)));
                    }
                }
                break;
            }
            case 1: {
                if (is_have_lesure_concession) {
                    if (concessionsTrend.getLeisure() != 0) {
                        bussiness_value += (long) (business_pub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_pub_income)));
                        bussiness_value += (long) (business_danceclub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_danceclub_income)));
                        bussiness_value += (long) (business_coffehouse * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_coffehouse_income)));
                        bussiness_value += (long) (business_restaurant * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_restaurant_income)));
                        bussiness_value += (long) (business_movie_theatre * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_movie_theatre_income)));
                    }
                }
                break;
            }
            case 2: {
                if (is_have_real_estate_concession) {
                    if (concessionsTrend.getReal_estate() != 0) {
                        bussiness_value += (long) (business_living_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_living_building_income)));
                        bussiness_value += (long) (business_office_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_office_building_income)));
                    }
                }
                break;
            }case 3: {
                if (is_have_war_concession) {
                    if (concessionsTrend.getWar() != 0) {
                        bussiness_value += (long) (business_tank * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_tank_income)));
                        bussiness_value += (long) (business_fighter_jet * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_fighter_jet_income)));
                    }
                }
                break;
            }
            case 4: {
                if (is_have_space_concession) {
                    if (concessionsTrend.getSpace_con() != 0) {
                        bussiness_value += (long) (business_espinoage_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_espinoage_satellite_income)));
                        bussiness_value += (long) (business_communication_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_communication_satellite_income)));
                    }
                }
                break;
            }case 5: {
                if (is_have_robotics_concession) {
                    if (concessionsTrend.getRobotics() != 0) {
                        bussiness_value += (long) (business_robot_war * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_robot_war_income)));
                        bussiness_value += (long) (business_industry_robots * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_industry_robots_income)));
                    }
                }
                break;
            }case 6: {
                if (is_have_nuclear_concession) {
                    if (concessionsTrend.getNuclear() != 0) {
                        bussiness_value += (long) (business_balistic_missiles * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_balistic_missiles_income)));
                        bussiness_value += (long) (business_smart_bombs * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_smart_bombs_income)));
                    }
                }
                break;
            }case 7: {
                if (is_have_advances_war_concession) {
                    if (concessionsTrend.getAdvanced_war() != 0) {
                        bussiness_value += (long) (business_KTZ9000 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_KTZ9000_income)));
                        bussiness_value += (long) (business_ZTZ9600 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_ZTZ9600_income)));
                    }
                }
                break;
            }

        }
        return bussiness_value;
    }

    /**
     * Sums every concession group with the same per-group rules as calculateBusinessTrendsbyType.
     * A group counts only when its flag is true and its trend is not 0.
     */
    public static long calculateBusinessTrends() {
        long bussiness_value = 0;
        if (is_have_commerce_concession) {
            if (concessionsTrend.getCommerce() != 0) {
                bussiness_value += (long) (business_wall * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_wall_income)));
                bussiness_value += (long) (business_clothes_shop * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_clothes_shop_income)));
                bussiness_value += (long) (business_supermarket * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_supermarket_income)));
                bussiness_value += (long) (business_fast_food * (Utills.calculatePercentInUnits(concessionsTrend.getCommerce(), business_fast_food_income)));
            }
        }
        if (is_have_lesure_concession) {
            if (concessionsTrend.getLeisure() != 0) {
                bussiness_value += (long) (business_pub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_pub_income)));
                bussiness_value += (long) (business_danceclub * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_danceclub_income)));
                bussiness_value += (long) (business_coffehouse * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_coffehouse_income)));
                bussiness_value += (long) (business_restaurant * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_restaurant_income)));
                bussiness_value += (long) (business_movie_theatre * (Utills.calculatePercentInUnits(concessionsTrend.getLeisure(), business_movie_theatre_income)));
            }
        }
        if (is_have_real_estate_concession) {
            if (concessionsTrend.getReal_estate() != 0) {
                bussiness_value += (long) (business_living_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_living_building_income)));
                bussiness_value += (long) (business_office_building * (Utills.calculatePercentInUnits(concessionsTrend.getReal_estate(), business_office_building_income)));
            }
        }
        if (is_have_war_concession) {
            if (concessionsTrend.getWar() != 0) {
                bussiness_value += (long) (business_tank * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_tank_income)));
                bussiness_value += (long) (business_fighter_jet * (Utills.calculatePercentInUnits(concessionsTrend.getWar(), business_fighter_jet_income)));
            }
        }
        if (is_have_space_concession) {
            if (concessionsTrend.getSpace_con() != 0) {
                bussiness_value += (long) (business_espinoage_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_espinoage_satellite_income)));
                bussiness_value += (long) (business_communication_satellite * (Utills.calculatePercentInUnits(concessionsTrend.getSpace_con(), business_communication_satellite_income)));
            }
        }
        if (is_have_robotics_concession) {
            if (concessionsTrend.getRobotics() != 0) {
                bussiness_value += (long) (business_robot_war * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_robot_war_income)));
                bussiness_value += (long) (business_industry_robots * (Utills.calculatePercentInUnits(concessionsTrend.getRobotics(), business_industry_robots_income)));
            }
        }
        if (is_have_nuclear_concession) {
            if (concessionsTrend.getNuclear() != 0) {
                bussiness_value += (long) (business_balistic_missiles * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_balistic_missiles_income)));
                bussiness_value += (long) (business_smart_bombs * (Utills.calculatePercentInUnits(concessionsTrend.getNuclear(), business_smart_bombs_income)));
            }
        }
        if (is_have_advances_war_concession) {
            if (concessionsTrend.getAdvanced_war() != 0) {
                bussiness_value += (long) (business_KTZ9000 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_KTZ9000_income)));
                bussiness_value += (long) (business_ZTZ9600 * (Utills.calculatePercentInUnits(concessionsTrend.getAdvanced_war(), business_ZTZ9600_income)));
            }
        }

        return bussiness_value;
    }

    /**
     * Weights are 3 per business camera, 2 per business guard, 3 per transportation camera, 2 per
     * transportation guard, 3 per resources guard, 2 per resources camera and 5 per attack dog.
     * For example, 10 business cameras and 4 business guards cost 10*3 + 4*2 = 38.
     */
    public static long calculateSecurityExpenses() {
        long security_expenses = 0;
        security_expenses += ((long) (SECURITY_BUSINESS_CAMERA * SecurityUnit.BUSINESS_CAMERA_COST_PER_ACTION)) + (SECURITY_BUSINESS_GUARD * SecurityUnit.BUSINESS_GUARD_COST_PER_ACTION) +
                (SECURITY_TRANSPORTAION_CAMERA * SecurityUnit.TRANSPORTAION_CAMERA_COST_PER_ACTION) + (SECURITY_TRANSPORTAION_GUARD * SecurityUnit.TRANSPORTAION_GUARD_COST_PER_ACTION) +
                (SECURITY_RESOURCES_GUARD * SecurityUnit.RESOURCES_GUARD_COST_PER_ACTION) + (SECURITY_RESOURCES_CAMERA * SecurityUnit.RESOURCES_CAMERA_COST_PER_ACTION) +
                (SECURITY_ATTACK_DOGS * SecurityUnit.ATTACK_DOGS_COST_PER_ACTION);
        return security_expenses;
    }
    /**
     * Total running cost: transportation taxes, business taxes, security and investment upkeep,
     * all added together. Nothing here is subtracted from income.
     */
    public static long calculateOutcome() {
        long outcome = 0;
        long transportaion = calculateTransportationOutcome();
        long business = calculateBusinessOutcome();
        long security_expenses = calculateSecurityExpenses();
        long investments_maintiaince = calcuateInvestmentsMaintaince();
        outcome += transportaion + business + security_expenses + investments_maintiaince;
        return outcome;
    }

    /**
     * Fixed upkeep per investment, whatever its size. The travelling and mining companies cost 0.
     * With all six owned, the total is 7500 + 65000 + 30000 + 2500 = 105000.
     */
    public static long calcuateInvestmentsMaintaince() {
        long maintaince = 0;
        if (investments_travlling_company) {
            maintaince += InvestmentItem.INVESTMENT_TRAVEL_COMPANY_BASE_MAINTAINCE_COST;
        }
        if (investments_experiments_company) {
            maintaince += InvestmentItem.INVESTMENT_ARMY_EXPERIMENTS_MAINTAINCE_COST;
        }
        if (investments_mining_company) {
            maintaince += InvestmentItem.INVESTMENT_MINING_COMPANY_BASE_MAINTAINCE_COST;
        }
        if (investments_nuclear_facility) {
            maintaince += InvestmentItem.INVESTMENT_NUCLEAR_FACILLITY_BASE_MAINTAINCE_COST;

        }
        if (investments_robots_center) {
            maintaince += InvestmentItem.INVESTMENT_ROBOTS_CENTER_BASE_MAINTAINCE_COST;
        }
        if (investments_soccer_team) {
            maintaince += InvestmentItem.INVESTMENT_SOCCER_TEAM_BASE_MAINTAINCE_COST;
        }
        return maintaince;
    }

    /**
     * Tax per unit times the unit count, for each concession the player holds. Casting the count
     * to long before multiplying keeps each product in 64-bit arithmetic. Businesses under a
     * concession the player lacks cost nothing, even if their counts are non-zero.
     */
    public static long calculateBusinessOutcome() {
        long business = 0;
        if (is_have_commerce_concession) {
            business += ((long) business_clothes_shop * business_clothes_shop_tax) + ((long) business_wall * business_wall_tax) + ((long) business_supermarket * business_supermarket_tax) +
                    ((long) business_fast_food * business_fast_food_tax);
        }
        if (is_have_lesure_concession) {
            business += ((long) business_danceclub * business_danceclub_tax) + ((long) business_coffehouse * business_coffehouse_tax) + ((long) business_pub * business_pub_tax) +
                    ((long) business_restaurant * business_restaurant_tax) + ((long) business_movie_theatre * business_movie_theatre_tax);
        }

        if (is_have_real_estate_concession) {
            business += ((long) business_living_building * business_living_building_tax) + ((long) business_office_building * business_office_building_tax);
        }

        if (is_have_war_concession) {
            business += ((long) business_tank * business_tank_tax) + ((long) business_fighter_jet * business_fighter_jet_tax);
        }
        if (is_have_space_concession) {
            business += ((long) business_espinoage_satellite * business_espinoage_satellite_tax) + ((long) business_communication_satellite * business_communication_satellite_tax);

        }
        if (is_have_robotics_concession) {
            business += ((long) business_robot_war * business_robot_war_tax) + ((long) business_industry_robots * business_industry_robots_tax);

        }
        if (is_have_nuclear_concession) {
            business += ((long) business_smart_bombs * business_smart_bombs_tax) + ((long) business_balistic_missiles * business_balistic_missiles_tax);

        }
        if (is_have_advances_war_concession) {
            business += ((long) business_KTZ9000 * business_KTZ9000_tax) + ((long) business_ZTZ9600 * business_ZTZ9600_tax);

        }
        return business;
    }

    public static long calculateTransportationOutcome() {
        long transportaion = 0;
        // Air and sea vehicles are taxed only while their concession is held.
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_tax) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_tax);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_tax) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_tax);

        }

        // Taxi, bus and train need no concession and are always taxed.
        transportaion += ((long) transportaion_taxi * transportaion_taxi_tax) + ((long) transportaion_bus * transportaion_bus_tax) +
                ((long) transportaion_train * transportaion_train_tax);
        // Special vehicles are taxed only once their flag is set. A unit count without the flag
        // adds nothing.
        if (is_bought_directories_airplane) {
            transportaion += (transportaion_directories_airplane * directories_airplane_tax);
        }
        if (is_bought_ferris_ship) {
            transportaion += (transportaion_ferris_ship * ferris_ship_tax);

        }
        if (is_bought_melee_robot) {
            transportaion += (transportaion_melee_robot * melee_robot_tax);

        }
        if (is_bought_space_travelling_shuttle) {
            transportaion += (transportaion_space_travelling_shuttle * space_travelling_shuttle_tax);

        }
        if (is_bought_submarine) {
            transportaion += (transportaion_submarine * submarine_tax);

        }
        if (is_bought_super_tank) {
            transportaion += (transportaion_super_tank * super_tank_tax);

        }

        return transportaion;
    }

    /**
     * Base income is transportation plus business income. Trend bonuses from
     * calculateBusinessTrends are not part of it.
     */
    public static long calculateIncome() {
        long income = 0;
        long transportaion = calculateTransportationIncome();
        long business = calculateBusinessIncome();

        // The prestige bonus applies only when both conditions hold. At level 5 or below, or with
        // 0 points, income is just the base.
        if (prestige_points > 0 && level > 5) {
            // every 10000 prestige points add the whole income once more
            double d = prestige_points / 10000.0;
            // The bonus is a fraction of the base income. With 25000 points and a base of 1000 +
            // 3000, d = 2.5, result = 10000 and income = 14000.
            double percentsToIncrease = transportaion + business;
            double result = d * (percentsToIncrease);
            // The cast to long truncates the fractional part of the bonus only. The base is added
            // as exact longs.
            income += transportaion + business + (long)result;
        } else {
            income += transportaion + business;

        }
        return income;
    }

    /**
     * Counterpart of calculateBusinessOutcome using the _income fields. The same concession flags
     * gate the same businesses, so both methods must list the same businesses under the same
     * flags.
     */
    public static long calculateBusinessIncome() {
        long business = 0;
        if (is_have_commerce_concession) {
            business += ((long) business_clothes_shop * business_clothes_shop_income) + ((long) business_wall * business_wall_income) + ((long) business_supermarket * business_supermarket_income) +
                    ((long) business_fast_food * business_fast_food_income);
        }
        if (is_have_lesure_concession) {
            business += ((long) business_danceclub * business_danceclub_income) + ((long) business_coffehouse * business_coffehouse_income) + ((long) business_pub * business_pub_income) +
                    ((long) business_restaurant * business_restaurant_income) + ((long) business_movie_theatre * business_movie_theatre_income);
        }
        if (is_have_real_estate_concession) {
            business += ((long) business_living_building * business_living_building_income) + ((long) business_office_building * business_office_building_income);
        }

        if (is_have_war_concession) {
            business += ((long) business_tank * business_tank_income) + ((long) business_fighter_jet * business_fighter_jet_income);
        }
        if (is_have_space_concession) {
            business += ((long) business_espinoage_satellite * business_espinoage_satellite_income) + ((long) business_communication_satellite * business_communication_satellite_income);

        }
        if (is_have_robotics_concession) {
            business += ((long) business_robot_war * business_robot_war_income) + ((long) business_industry_robots * business_industry_robots_income);

        }
        if (is_have_nuclear_concession) {
            business += ((long) business_smart_bombs * business_smart_bombs_income) + ((long) business_balistic_missiles * business_balistic_missiles_income);

        }
        if (is_have_advances_war_concession) {
            business += ((long) business_KTZ9000 * business_KTZ9000_income) + ((long) business_ZTZ9600 * business_ZTZ9600_income);

        }
        return business;
    }

    /**
     * Counterpart of calculateTransportationOutcome using per-unit income. Taxi, bus and train
     * always count, air and sea need their concession, and special vehicles need their is_bought_
     * flag.
     */
    public static long calculateTransportationIncome() {
        long transportaion = 0;
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_income) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_income);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_income) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_income);

        }

        transportaion += ((long) transportaion_taxi * transportaion_taxi_income) + ((long) transportaion_bus * transportaion_bus_income) +
                ((long) transportaion_train * transportaion_train_income);
        if (is_bought_directories_airplane) {
            transportaion += ((long) transportaion_directories_airplane * transportaion_directories_airplane_income);
        }
        if (is_bought_ferris_ship) {
            transportaion += ((long) transportaion_ferris_ship * transportaion_ferris_ship_income);

        }
        if (is_bought_melee_robot) {
            transportaion += ((long) transportaion_melee_robot * transportaion_melee_robot_income);

        }
        if (is_bought_space_travelling_shuttle) {
            transportaion += ((long) transportaion_space_travelling_shuttle * transportaion_space_travelling_shuttle_income);

        }
        if (is_bought_submarine) {
            transportaion += ((long) transportaion_submarine * transportaion_submarine_income);

        }
        if (is_bought_super_tank) {
            transportaion += ((long) transportaion_super_tank * transportaion_super_tank_income);

        }
        return transportaion;
    }

    /**
     * Worth of the fleet as unit count times price. Taxi, bus and train always count, and air and
     * sea need their concession. The special vehicles guarded by is_bought_ flags are not included
     * in this value.
     */
    public static long calculateTransportationValue() {

        long transportaion = 0;
        if (is_have_air_transportaion_concession) {
            transportaion += ((long) transportaion_passangers_airplane * transportaion_passangers_airplane_price) + ((long) transportaion_cargo_airolane * transportaion_cargo_airolane_price);
        }
        if (is_have_sea_concession) {
            transportaion += ((long) transportaion_passangers_ship * transportaion_passangers_ship_price) + ((long) transportaion_cargo_ship * transportaion_cargo_ship_price);

        }

        transportaion += ((long) transportaion_taxi * transportaion_taxi_price) + ((long) transportaion_bus * transportaion_bus_price) +
                ((long) transportaion_train * transportaion_train_price);
        return transportaion;
    }

	/*
	 * Holds the game state as static fields shared by every caller, together with helpers that value,
	 * rank and change that state.
	 */
	
	
	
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
		if(type == SecurityUnit.SECURITY_TYPE_BUSINESS)// businesses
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
			sum_security =  (curr_security/max_security);
			
		}else if(type == SecurityUnit.SECURITY_TYPE_TRANSPORTAION) //transportaion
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
				max_security += transportaion_space_travelling_shuttle * 18;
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
			sum_security =  (curr_security/max_security);
			
		}else if(type == SecurityUnit.SECURITY_TYPE_RESOURCES) // resources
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
			sum_security = (curr_security/max_security);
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
					int resources_rest = Integer.MAX_VALUE - resource_salt; 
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

					int resources_rest = Integer.MAX_VALUE - resource_oil; 
					setValueToShredPrefrences("resource_oil",Integer.MAX_VALUE);
					message = "Found " + resources_rest + " Oil Barrels! our warehouses are full please sell some if you wish to perform more searches!";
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
		return (randInt(0,100) <= num) ? true : false;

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
	    return rand.nextInt((max - min) + 1) + min;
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
        if((net_value > LEVEL_2_NET_WORTH_REQUIREMENT) && (money > LEVEL_2_MONEY_REQUIREMENT))
        {
        	temp_level = 2;
        }
        if((net_value > LEVEL_3_NET_WORTH_REQUIREMENT) && (money > LEVEL_3_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_3_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_3_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 3;
        }
        if((net_value > LEVEL_4_NET_WORTH_REQUIREMENT) && (money > LEVEL_4_MONEY_REQUIREMENT)&&  getNumberOfInvestments() >= LEVEL_4_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_4_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 4;
        }
        if((net_value > LEVEL_5_NET_WORTH_REQUIREMENT) && (money > LEVEL_5_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_5_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_5_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 5;
        }
        if((net_value > LEVEL_6_NET_WORTH_REQUIREMENT) && (money > LEVEL_6_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_6_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_6_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 6;
        }
        if((net_value > LEVEL_7_NET_WORTH_REQUIREMENT) && (money > LEVEL_7_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_7_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_7_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 7;
        }
        if((net_value > LEVEL_8_NET_WORTH_REQUIREMENT) && (money > LEVEL_8_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_8_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_8_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 8;
        }
        if(net_value > LEVEL_9_NET_WORTH_REQUIREMENT && (money > LEVEL_9_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_9_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_9_OFFENSIVE_REQUIREMENT)
        {
        	temp_level = 9;
        }
        if(net_value > LEVEL_10_NET_WORTH_REQUIREMENT && (money > LEVEL_10_MONEY_REQUIREMENT) && getNumberOfInvestments() >= LEVEL_10_INVESTMENTS_NUMBER_REQUIREMENT && offensive_rank >= LEVEL_10_OFFENSIVE_REQUIREMENT)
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
	
	
	
	
	/**
	 * Counts the investment flags that are set, from 0 to 8.
	 */
	private static int getNumberOfInvestments(){
		int investments_number = 0;
		if(investments_mining_company==true)investments_number++;
		if(investments_travlling_company==true)investments_number++;
		if(investments_soccer_team==true)investments_number++;
		if(investments_experiments_company==true)investments_number++;
		if(investments_robots_center==true)investments_number++;
		if(investments_nuclear_facility==true)investments_number++;
		if(investments_medical_center==true)investments_number++;
		if(investments_space_center==true)investments_number++;
		return investments_number;
	}
	
	
	/**
	 * Any level outside 1 to 10 gives an empty string.
	 */
	public static String getLevelDesc(){
		return(level==1?"LEVEL 1 - STARTING ENTREPRENEUR":level==2?"LEVEL 2 - AMBITIOUS ENTREPRENEUR":
			level==3?"LEVEL 3 - CITY WIDE ENTREPRENEUR":level==4?"LEVEL 4 - NATIONAL ENTREPRENEUR":
				level==5?"LEVEL 5 - ESTABLISHED BUSINESSMAN":level==6?"LEVEL 6 - INTERNATIONAL BUSINESSMAN":
					level==7?"LEVEL 7 - BUSINESS EXPERT":level==8?"LEVEL 8 - TOP BUSINESSMAN":
						level==9?"LEVEL 9 - BUSINESS SHARK!":level==10?"LEVEL 10 - BUSINESS TYCOON!":"");
	}
	
	/**
	 * Same levels as getLevelDesc, without the "LEVEL n - " prefix.
	 */
	public static String getLevelDescOnly(){
		return(level==1?"STARTING ENTREPRENEUR":level==2?"AMBITIOUS ENTREPRENEUR":
			level==3?"CITY WIDE ENTREPRENEUR":level==4?"NATIONAL ENTREPRENEUR":
				level==5?"ESTABLISHED BUSINESSMAN":level==6?"INTERNATIONAL BUSINESSMAN":
					level==7?"BUSINESS EXPERT":level==8?"TOP BUSINESSMAN":
						level==9?"BUSINESS SHARK!":level==10?"BUSINESS TYCOON!":"");
	}

	/**
	 * Returns 0 whenever to is earlier than from. Type 0 gives whole seconds, type 1 whole minutes,
	 * and every other type whole hours. For example, 5,400,000 ms gives 5400 for type 0, 90 for
	 * type 1 and 1 for type 2. Results are truncated, not rounded.
	 */
	public static int getTimesDiffrence(long to, long from, int type) {
		double result = 0;
		if (to >= from) {
			long timeDifInMilliSec = to - from;
			long timeDifHours = timeDifInMilliSec / (60 * 60 * 1000);
			long timeDifMinutes = timeDifInMilliSec / (60 * 1000);
			System.out.println("seconds:"+ timeDifMinutes/60);
			System.out.println("Minutes:"+ timeDifMinutes);

			
			if (type == 0)
				result = (int) (timeDifInMilliSec / 1000);
			else if (type == 1)
				result = (int) timeDifMinutes;
			else if (type == 2)
				result = (int) timeDifHours;
			else
				result = (int) timeDifHours;

		}
		return (int) result;
	}
	
	
	/**
	 * Reads and writes "actions" and "next_time_for_action_raise" in sharedPreferences, which must
	 * be set before this is called.
	 */
	public static void UpdateActions(long addForPreventingToSmallMargin){
		Date now_date = new Date(System.currentTimeMillis());  
		long now = now_date.getTime();
			// The margin pushes "now" forward before the difference is taken, so a block that is
			// nearly complete can count as elapsed.
			now += addForPreventingToSmallMargin;
			long time_for_update = sharedPreferences.getLong("next_time_for_action_raise",-99);
			// The -99 default means no regeneration time has been stored yet.
			if(time_for_update!=-99){
				long diffrence = getTimesDiffrence(now, time_for_update,1);
				// every full 30 minutes regenerate 10 actions, capped at 150
				if(diffrence>=TIME_FOR_ACTION_REGENERATION_IN_MINUTES){
					Log.i("NBT", "Diffrence is positive");
					long regeneration = (diffrence/TIME_FOR_ACTION_REGENERATION_IN_MINUTES)*ACTION_REGENERATION_UNIT;
					int actions = sharedPreferences.getInt("actions", -99);
					if(actions+regeneration > MAX_ACTIONS){
						AppResources.setValueToShredPrefrences("actions",MAX_ACTIONS);
					}
					else { 
						AppResources.setValueToShredPrefrences("actions",(int)(actions+regeneration));
					}
					// Only whole 30-minute blocks move the stored time forward, so leftover
					// minutes count toward the next block. For example, 75 minutes gives 2 blocks:
					// 20 actions are added and the time moves by 3,600,000 ms, leaving 15 minutes
					// for next time.
					long time_regeneration = (diffrence/TIME_FOR_ACTION_REGENERATION_IN_MINUTES)* TIME_FOR_ACTION_REGENERATION;
					AppResources.setValueToShredPrefrences("next_time_for_action_raise",time_for_update+time_regeneration);
					Log.i("NBT", "Setting value to next_time_for_action_raise: "+(time_for_update+time_regeneration));
				}
			}
			else{
				// On the first call the clock starts now and the bar starts full at 150.
				AppResources.setValueToShredPrefrences("next_time_for_action_raise",now);
				AppResources.setValueToShredPrefrences("actions",MAX_ACTIONS);
			}
		}
	
	/**
	 * Most names match ignoring case, but "saudi" and "korea" are case-sensitive substring
	 * matches. A null name throws inside the try block and returns the general flag.
	 */
	public static int getFlagByName(String name) {
		int flag = R.drawable.general_flag;
		try {

			if (name.equalsIgnoreCase("israel"))
				flag = R.drawable.israel;
			else if (name.equalsIgnoreCase("brazil"))
				flag = R.drawable.brazil;
			else if (name.equalsIgnoreCase("United states"))
				flag = R.drawable.us;
			else if (name.equalsIgnoreCase("UK"))
				flag = R.drawable.uk;
			else if (name.equalsIgnoreCase("Argentina"))
				flag = R.drawable.argentina;
			else if (name.equalsIgnoreCase("Australia"))
				flag = R.drawable.australia;
			else if (name.equalsIgnoreCase("canada"))
				flag = R.drawable.canada;
			else if (name.equalsIgnoreCase("china"))
				flag = R.drawable.china;
			else if (name.equalsIgnoreCase("france"))
				flag = R.drawable.france;
			else if (name.equalsIgnoreCase("germany"))
				flag = R.drawable.germany;
			else if (name.equalsIgnoreCase("india"))
				flag = R.drawable.india;
			else if (name.equalsIgnoreCase("italy"))
				flag = R.drawable.italy;
			else if (name.equalsIgnoreCase("japan"))
				flag = R.drawable.japan;
			else if (name.equalsIgnoreCase("russia"))
				flag = R.drawable.russia;
			else if (name.contains("saudi"))
				flag = R.drawable.saudiarabia;
			else if (name.contains("korea"))
				flag = R.drawable.southkorea;
			else if (name.equalsIgnoreCase("sweden"))
				flag = R.drawable.sweden;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * Describes the requirements of the level after the current one. From level 2 on, the money
	 * requirement is a tenth of the net worth. Level 10 gives "MAX LEVEL!" and any other value
	 * gives an empty string.
	 */
	public static String getNextLevelRequirementsString(){
		String text = "";
		switch(level){
		case 1:
			text = "LEVEL 2 - AMBITIOUS ENTREPRENEUR\n\nRequirements:\n\n"+
					"NetWorth: "+AppResources.formatAsMoney(LEVEL_2_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_2_MONEY_REQUIREMENT)+"$";
			break;
		case 2:
			text = "LEVEL 3 - CITY WIDE ENTREPRENEUR\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_3_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_3_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 0\n"+
					"Investments: 0";
			break;
		case 3:
			text = "LEVEL 4 - NATIONAL ENTREPRENEUR\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_4_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_4_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 2\n"+
					"Investments: 2";
			break;
		case 4:
			text = "LEVEL 5 - ESTABLISHED BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_5_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_5_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 4\n"+
					"Investments: 3";
			break;
		case 5:
			text = "LEVEL 6 - INTERNATIONAL BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_6_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_6_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 7\n"+
					"Investments: 3";
			break;
		case 6:
			text = "LEVEL 7 - BUSINESS EXPERT\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_7_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_7_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 9\n"+
					"Investments: 4";
			break;
		case 7:
			text = "LEVEL 8 - TOP BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_8_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_8_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 11\n"+
					"Investments: 4";
			break;
		case 8:
			text = "LEVEL 9 - BUSINESS SHARK!\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_9_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_9_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 12\n"+
					"Investments: 5";
			break;
		case 9:
			text = "LEVEL 10 - BUSINESS TYCOON!\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(LEVEL_10_NET_WORTH_REQUIREMENT)+"$\n"+
					"Money: "+AppResources.formatAsMoney(LEVEL_10_MONEY_REQUIREMENT)+"$\n"+
					"Offensive level: 17\n"+
					"Investments: 5";
			break;
		case 10:
			text = "MAX LEVEL!";
		}
		return text;
	}
	
	/**
	 * Only levels 2 to 7 unlock features. Other levels give an empty string.
	 */
	public static String getLevelFeatures(){
		String features = "";
		switch(level){
		case 2:
			features = "Concessions Investments Resources and R&D are now open!\n" +
					"Attack initiating is enabled on the \"Foreign tab\"!\n" +
					"new concessions: Air and sea lines\n" +
					"new investments: Soccer team\n" +
					"World sites: Maracana And Camp Nou";
			break;
		case 3:
			features = "Concessions: Real estate and war industry\n"+
					"Investments: War experiments company\n"+
					"World sites: Kapustin yar";
			break;
		case 4:
			features = "Concessions: Robotics and space\n"+
					"Investments: Robotics program\n"+
					"World sites: Japan robotics center";
			break;
		case 5:
			features = "Concessions: Nuclear industry and advanced war\n"+
					"Investments: Nuclear program\n"+
					"World sites: Area 51";
			break;
		case 6:
			features = "World sites: Advanced cure center";
			break;
		case 7:
			features = "World sites: Kennedy space center";
			break;
		}
		return features;
	}

	public static String getRandomFromWorldCompanies(){
		String random_company = "";
		if(world_companies.size()>0){
			// Picks an index from 0 to size - 1 and returns it as "id (name)". An empty list gives
			// "no company found".
			int index = randInt(0, (world_companies.size()-1));
			random_company = world_companies.get(index).id+" ("+world_companies.get(index).name+")";
		}
		else{
			random_company = "no company found";
		}
		return random_company;
	}
	
	
public static String getRandomFromSameLevelCompanies(){
		String random_company = "";
		if(same_level_companies.size()>0){
			// Same selection as getRandomFromWorldCompanies, drawn from same_level_companies.
			int index = randInt(0, (same_level_companies.size()-1));
			random_company = same_level_companies.get(index).id+" ("+same_level_companies.get(index).name+")";
		}
		else{
			random_company = "no company found";
		}
		return random_company;
	}
	
	public static void fill_packges(){
		try{
			// A null list is left null. A list that exists is cleared first, so repeated calls do
			// not duplicate packages.
			if(packeges != null){
				packeges.clear();
				// With a multiplier of 1 the labels are fixed text. Otherwise each reward constant
				// is scaled and truncated to an int, so 1.5 times 5 coins shows 7. Prices stay 1,
				// 5 and 10 either way.
				if(AppResources.inAppMultiplyer==1){
					packeges.add(new Package("StartUp package", 1, "5 GOLD COINS", Package.STARTUP_PACKAGE));
					packeges.add(new Package("Entrepreneur package ", 5, "30 GOLD COINS", Package.ENTREPRENEUR_PACKAGE));
					packeges.add(new Package("Business package ", 10, "60 GOLD COINS", Package.BUSINESS_PACKAGE));
				}else{
					int startup = (int)(Package.STARTUP_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					int Entrepreneur = (int)(Package.ENTREPRENEUR_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					int buisness = (int)(Package.BUSINESS_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					packeges.add(new Package("StartUp package", 1, startup+" GOLD COINS", Package.STARTUP_PACKAGE));
					packeges.add(new Package("Entrepreneur package ", 5, Entrepreneur+" GOLD COINS", Package.ENTREPRENEUR_PACKAGE));
					packeges.add(new Package("Business package ", 10, buisness+" GOLD COINS", Package.BUSINESS_PACKAGE));
				}
				
			}
		} catch(Exception ex){
			
		}
	}
	
	/**
	 * Business and tycoon packages share the tycoon image. Any type that is not one of the four
	 * package constants gives 0.
	 */
	public static int getImageByPackageType(int type){
		int image_id = R.drawable.tycoon_package;
		if(type == Package.BUSINESS_PACKAGE)
			image_id = R.drawable.tycoon_package;
		else if(type == Package.ENTREPRENEUR_PACKAGE)
			image_id = R.drawable.power_package_icon;
		else if(type == Package.STARTUP_PACKAGE)
			image_id = R.drawable.booster_package;
		else if(type != Package.TYCOON_PACKAGE)
			image_id = 0;
		
		return image_id;
	}
	
	/**
	 * Upgrade type codes are 0 for filling actions, 1 to 3 for small, medium and big money bags,
	 * and 4 for ad removal. The image, message and name lookups below use the same codes.
	 */
	public static void fill_upgrades(){
		try{
			if(upgrades != null){
				upgrades.clear();
				upgrades.add(new Upgrade("Energy boost", 20, "Fill actions bar", Upgrade.FILL_ACTIONS_TYPE));
				upgrades.add(new Upgrade("Adds removal",15, "Remove all adds!", Upgrade.ADDS_REMOVEL_TYPE));
				upgrades.add(new Upgrade("Starter money boost", 7, "Receive 500,000$", Upgrade.SMALL_MONEY_TYPE));
				upgrades.add(new Upgrade("entrepreneur money boost", 15, "Receive 1,500,000$", Upgrade.MEDIUM_MONEY_TYPE));
				upgrades.add(new Upgrade("Business money boost", 25, "Receive 3,000,000$", Upgrade.BIG_MONEY_TYPE));
			}
		} catch(Exception ex){
			
		}
	}

	/**
	 * An unknown upgrade type gives 0.
	 */
	public static int getImageByUpgradeType(int type){
		int image_id = 0;
		if(type == Upgrade.FILL_ACTIONS_TYPE)
			image_id = R.drawable.actions_fill;
		else if(type == Upgrade.ADDS_REMOVEL_TYPE)
			image_id = R.drawable.no_ads_icon;
		else if(type == Upgrade.SMALL_MONEY_TYPE)
			image_id = R.drawable.small_money_bag_200_100;
		else if(type == Upgrade.MEDIUM_MONEY_TYPE)
			image_id = R.drawable.medium_money_bag_200_100;
		else if(type == Upgrade.BIG_MONEY_TYPE)
			image_id = R.drawable.big_money_bag_200_100;
		
		return image_id;
	}
	
	/**
	 * An unknown upgrade type gives an empty message.
	 */
	public static String getPurchaseMessageByUpgradeType(int type){
		String message = "";
		if(type == Upgrade.FILL_ACTIONS_TYPE)
			message = "Actions bar is now full!";
		else if(type == Upgrade.ADDS_REMOVEL_TYPE)
			message = "Adds will no longer show in app!";
		else if(type == Upgrade.SMALL_MONEY_TYPE)
			message = "500,000$ have been added to your account";
		else if(type == Upgrade.MEDIUM_MONEY_TYPE)
			message = "1,500,000$ have been added to your account";
		else if(type == Upgrade.BIG_MONEY_TYPE)
			message = "3,000,000$ have been added to your account";
		return message;
	}
	
	/**
	 * An unknown upgrade type gives an empty name.
	 */
	public static String getUpgradeNameByType(int type){
		String name = "";
		if(type == Upgrade.FILL_ACTIONS_TYPE)
			name = "ACTIONS_REGENERATION";
		else if(type == Upgrade.ADDS_REMOVEL_TYPE)
			name = "REMOVE_ADDS";
		else if(type == Upgrade.SMALL_MONEY_TYPE)
			name = "SMALL_MONEY_BAG";
		else if(type == Upgrade.MEDIUM_MONEY_TYPE)
			name = "MEDIUM_MONEY_BAG";
		else if(type == Upgrade.BIG_MONEY_TYPE)
			name = "BIG_MONEY_BAG";
		return name;
	}
	
	/**
	 * Maps the fraction to 0 for exactly 0, 1 (green) for up to 0.25, 2 (yellow) for up to 0.80
	 * and 3 (red) above that. A negative value falls through every branch and stays 0.
	 */
	public static int getSecurityLevelByType(int security_type){
		int result = 0;
		int green_security = 1;
		int yellow_security = 2;
		int red_security = 3;
		
		
		float value = getSecurityLevel(security_type);
		if(value == 0)
			result = 0;
		else if(value >0 && value <=0.25)
			result = green_security;
		else if(value > 0.25 && value <=0.80)
			result = yellow_security;
		else if(value > 0.80)
			result = red_security;
		return result;
	}
	
	public static void showAttackResultDialog(Context con, String assistant_title, String result, boolean is_success){
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.dialog_news);
		dialog.setTitle("Attack result!");
		TextView _title = (TextView)dialog.findViewById(R.id.title);
		_title.setText(assistant_title);
		
		TextView assistant_text = (TextView)dialog.findViewById(R.id.assistant_text);
		if(is_success)
			assistant_text.setText("Attack successfull!");
		else
			assistant_text.setText("Attack failed!!");
		
		TextView effect_tv = (TextView)dialog.findViewById(R.id.effect);
		effect_tv.setText(result);
		
		Button confirm_BT = (Button)dialog.findViewById(R.id.confirm_BT);
		confirm_BT.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// an interstitial is shown only after enough attacks without one
				if(show_adds == false || current_attacks_with_no_add < times_for_attacks_per_add || app_entrance_counter <=APP_ENTRANCE_FOR_ADD_DISPLAY){
					current_attacks_with_no_add++;
				}
				else{
					// If the ad is not loaded the counter is not reset, so the next confirmed
					// attack tries again.
					if (interstitial.isLoaded()) {
						interstitial.show();
						setValueToShredPrefrences("last_interstatial_display",System.currentTimeMillis());
						current_attacks_with_no_add = 0;
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public static void showHelpDailog(final Context con, final String _title, String _text) {
		playSound(con, "social");
		final Dialog dialog = new Dialog(con);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.help_dialog);
		dialog.setTitle("Help");
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(_title);
		
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setText(_text);
		
		Button veediBT = (Button)dialog.findViewById(R.id.veediBT);
		// Title comparisons are exact and case-sensitive. The icon row is kept only for "My
		// company".
		if(!_title.equals("My company")){
			RelativeLayout icons_layout = (RelativeLayout)dialog.findViewById(R.id.icons_layout);
			icons_layout.setVisibility(View.GONE);
		}
		// Only these three titles get the pulsing tutorial button. They map to video levels 1, 2
		// and 3, and every other title hides the button.
		if (_title.equals("My company") || _title.equals("Foreign")|| _title.equals("Actions")) {
			ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f,
					1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(3000);
			scaleAnimation.setRepeatCount(Animation.INFINITE);
			veediBT.setAnimation(scaleAnimation);
			veediBT.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if (_title.equals("My company")){
							if(VeediBridge.isLevelAvailable(1))
								VeediBridge.startPlayerActivity(con, 1);
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
						else if (_title.equals("Foreign")){
							if(VeediBridge.isLevelAvailable(2)){
								VeediBridge.startPlayerActivity(con,2 );
							}
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
						else if (_title.equals("Actions")){
							if(VeediBridge.isLevelAvailable(3))
								VeediBridge.startPlayerActivity(con, 3);
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
					} catch (NoNetworkException e) {
						ShowToast(con, "No network connection, please connect to the internet and try again", Toast.LENGTH_SHORT);
					}
					catch (InvalidLevelException ie){
						ShowToast(con, "Sorry video is unavailable", Toast.LENGTH_SHORT);
					}
				}
			});
		}
		else{
			veediBT.setVisibility(View.GONE);
		}
		Button back_BT = (Button) dialog.findViewById(R.id.back_BT);
		back_BT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(con, "general_button_click");
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public static void showNewMessagesDialog(Context con, String title,
			String assistant_title, String assistant_text) {
		playSound(con, "social");
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.dialog_image_title_and_text);
		dialog.setTitle(title);

		TextView greetingTextView = (TextView) dialog
				.findViewById(R.id.greetingTextView);
		greetingTextView.setText(assistant_title);

		TextView dailyStatusTextView = (TextView) dialog
				.findViewById(R.id.dailyStatusTextView);
		dailyStatusTextView.setText(assistant_text);

		Button proceed_BT = (Button) dialog.findViewById(R.id.proceed_BT);
		proceed_BT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Attack types run from 0 to 12. Any other type gives an empty name.
	 */
	public static String getAttackNameByType(int type){
		String attack_name = "";
		switch(type){
		case 0:
			attack_name = "Destroy transport";
			break;
		case 1:
			attack_name = "Destroy business";
			break;
		case 2:
			attack_name = "Destroy resources";
			break;
		case 3:
			attack_name = "Hacking";
			break;
		case 4:
			attack_name = "Spying";
			break;
		case 5:
			attack_name = "satellite intelligence";
			break;
		case 6:
			attack_name = "Steal money";
			break;
		case 7:
			attack_name = "Steal resources";
			break;
		case 8:
			attack_name = "Steal transport";
			break;
		case 9:
			attack_name = "Massive looting";
			break;
		case 10:
			attack_name = "Combined security attack";
			break;
		case 11:
			attack_name = "Gold armour";
			break;
		case 12:
			attack_name = "Electronic warfare";
			break;
		}
		return attack_name;
	}

	/*
	 * Holds the player's stock as public static fields shared across the app, and turns attack results
	 * received as JSON into report text.
	 */

	/*
	 * Builds a readable report from an attack result. Theft results are also
	 * added to the player's own stock.
	 */
	public static String updateAttackResultStr(JSONObject obj, int attack_type)
	{
		// Each entry starts with "\n", so a report with entries opens with a newline rather than
		// ending with one.
		String str = "";
		String str_stolen = "";
		// Set when at least one entry is added; if it stays false, the built text is replaced by a
		// fixed "no effect" message.
		boolean is_effected = false;
		
		// Handled types are 0-4, 6-8, 10 and 11. Any other value, including 5 and 9, falls to the
		// final return and yields "".
		switch (attack_type) 
		{
		// Destroyed transportation
		case 0:
			try 
			{
				// Every key in a case must be present and numeric. One missing or non-numeric key
				// makes getLong throw, and the whole report is discarded, not just that line.
				if(obj.getLong("taxi") > 0)
				{
					str += "\nTaxi destroyed: " + obj.getString("taxi");
					is_effected = true;
				}
				if(obj.getLong("bus") > 0)
				{
					str += "\nBus destroyed: " + obj.getString("bus");
					is_effected = true;
				}
				if(obj.getLong("train") > 0)
				{
					str += "\ntrain destroyed: " +obj.getString("train");
					is_effected = true;
				}
				if(obj.getLong("passangers_plane")> 0)
				{
					str += "\nPassengers plane destroyed: " +obj.getString("passangers_plane");
					is_effected = true;
				}
				if(obj.getLong("cargo_airplane")> 0)
				{
					str +=  "\nCargo airplane destroyed: " +obj.getString("cargo_airplane");
					is_effected = true;
				}
				if(obj.getLong("passangers_ship")> 0)
				{
					str +=  "\nPassangers ship destroyed: " +obj.getString("passangers_ship");
					is_effected = true;
				}
				if(obj.getLong("cargo_ship") > 0)
				{
					str +=  "\nCargo ship destroyed: " +obj.getString("cargo_ship");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No transportation was destroyed";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// After the trace is printed, break leads to the final return "", so the caller
				// gets an empty string instead of partial text.
				e.printStackTrace();
			} 
			break;

		// Destroyed business
		case 1:
		{
			try
			{
				//Return all company buildings
				if(obj.getLong("mall") > 0)
				{
					str += "\nMall destroyed: " + obj.getString("mall");
					is_effected = true;
				}
				if(obj.getLong("clothes_shop") > 0)
				{
					str += "\nClothes_shop destroyed: " + obj.getString("clothes_shop");
					is_effected = true;
				}
				if(obj.getLong("supermarket") > 0)
				{
					str += "\nSupermarket destroyed: " + obj.getString("supermarket");
					is_effected = true;
				}
				if(obj.getLong("fast_food")> 0)
				{
					str +=  "\nFast food destroyed: " + obj.getString("fast_food");
					is_effected = true;
				}
				if(obj.getLong("pub") > 0)
				{
					str +=  "\nPub destroyed: " + obj.getString("pub");
					is_effected = true;
				}
				if(obj.getLong("dance_club") > 0)
				{
					str +=  "\nDance club destroyed: " + obj.getString("dance_club");
					is_effected = true;
				}
				if(obj.getLong("coffe_shop") > 0)
				{
					str +=  "\nCoffe shop destroyed: " + obj.getString("coffe_shop");
					is_effected = true;
				}
				if(obj.getLong("restaurant") > 0)
				{
					str +=  "\nRestaurant destroyed: " + obj.getString("restaurant");
					is_effected = true;
				}
				if(obj.getLong("movie_theater") > 0)
				{
					str +=  "\nMovie theater destroyed: " + obj.getString("movie_theater");
					is_effected = true;
				}
				if(obj.getLong("living_building") > 0)
				{
					str +=  "\nLiving building destroyed: " + obj.getString("living_building");
					is_effected = true;
				}
				if(obj.getLong("office_building") > 0)
				{
					str +=  "\nOffice building destroyed: " + obj.getString("office_building");
					is_effected = true;
				}
				if(obj.getLong("tank") > 0)
				{
					str +=  "\nTank destroyed: " + obj.getString("tank");
					is_effected = true;
				}
				if(obj.getLong("fighter_plane") > 0)
				{
					str +=  "\nFighter plane destroyed: " + obj.getString("fighter_plane");
					is_effected = true;
				}
				if(obj.getLong("espionage_satellite") > 0)
				{
					str +=  "\nEspionage Satellite destroyed: " + obj.getString("espionage_satellite");
					is_effected = true;
				}
				if(obj.getLong("communication_satellite") > 0)
				{
					str +=  "\nCommunication Satellite destroyed: " + obj.getString("communication_satellite");
					is_effected = true;
				}
				if(obj.getLong("defence_robot") > 0)
				{
					str +=  "\nDefence Robot destroyed: " + obj.getString("defence_robot");
					is_effected = true;
				}
				// JSON keys are case-sensitive and must match the payload exactly, including
				// spellings such as "Industrial_Bots", "balistic_missiles" and "coffe_shop".
				if(obj.getLong("Industrial_Bots") > 0)
				{
					str +=  "\nIndustrial Bots destroyed: " + obj.getString("Industrial_Bots");
					is_effected = true;
				}
				if(obj.getLong("balistic_missiles") > 0)
				{
					str +=  "\nBallistic missiles destroyed: " + obj.getString("balistic_missiles");
					is_effected = true;
				}
				if(obj.getLong("smart_bombs") > 0)
				{
					str +=  "\nSmart bombs destroyed: " + obj.getString("smart_bombs");
					is_effected = true;
				}
				if(obj.getLong("KTZ9000") > 0)
				{
					str +=  "\nKTZ9000 destroyed: " + obj.getString("KTZ9000");
					is_effected = true;
				}
				if(obj.getLong("ZTZ9600") > 0)
				{
					str +=  "\nZTZ9600 destroyed: " + obj.getString("ZTZ9600");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No business was destroyed";
				}
				
				return str;
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			break;
		}
			
		// Destroyed resources
		case 2:
			try
			{
				if(obj.getLong("salt") > 0)
				{
					str += "\nSalt destroyed: " + obj.getString("salt");
					is_effected = true;
				}
				
				if(obj.getLong("iron") > 0)
				{
					str += "\niron destroyed: " + obj.getString("iron");
					is_effected = true;
				}
				
				if(obj.getLong("aluminum") > 0)
				{
					str += "\nAluminum destroyed: " + obj.getString("aluminum");
					is_effected = true;
				}
				
				if(obj.getLong("copper") > 0)
				{
					str += "\nCopper destroyed: " + obj.getString("copper");
					is_effected = true;
				}
				
				if(obj.getLong("silver") > 0)
				{
					str += "\nSilver destroyed: " + obj.getString("silver");
					is_effected = true;
				}
				
				if(obj.getLong("gold") > 0)
				{
					str += "\nGold destroyed: " + obj.getString("gold");
					is_effected = true;
				}
				
				if(obj.getLong("diamonds") > 0)
				{
					str += "\nDiamonds destroyed: " + obj.getString("diamonds");
					is_effected = true;
				}
			
				if(obj.getLong("gems") > 0)
				{
					str += "\nGems destroyed: " + obj.getString("gems");
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No resources was destroyed";
				}
				
				return str;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			break;
			
		// Enemy balance
		case 3:
			
			try 
			{
				// A balance of zero or below is reported as unavailable rather than shown.
				if(obj.getLong("company_money") > 0)
				{
					str += "Enemy current balance: " + formatAsMoney(obj.getLong("company_money")) + "$";
				}
				else
				{
					str += "Unable to retrieve enemy balance";
				}

				return str;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			} 
			break;
			
		// Enemy security levels
		case 4:
			try
			{
				// The transportation key is spelled "security_level_transportaion" and must match
				// the payload as written.
				str += "Enemy security levels:\n\nBusiness security: " + getSecurityLevelDesc(obj.getInt("security_level_business")) + "\n"
						+ "Transportation security: " + getSecurityLevelDesc(obj.getInt("security_level_transportaion")) + "\n"
						+ "Resources security: " + getSecurityLevelDesc(obj.getInt("security_level_resources"));
				
				return str;
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			break;
			
		// This case never reads obj, so it returns its text even when obj is null. The order of
		// case labels has no effect.
		case 11:
			return "Gold armour";

		// Stolen money
		case 6:
		{
			try
			{
				long stolen_money = obj.getLong("money_stolen");
				if(stolen_money > 0)
				{
					// The new total is the static money field plus the stolen amount, so money
					// must hold the current balance before this call.
					setValueToShredPrefrences("money", money + stolen_money);
					str = "Money stolen from enemy: " + formatAsMoney(obj.getLong("money_stolen")) + "$";
				}
				
				else
				{
					str = "No effect on balance";
				}
				
				return str;
			}
				
			catch(Exception e)
			{
				e.printStackTrace();
			}
			break;
		}	
			
		// Stolen resources, capped at the int maximum
		case 7:
			try 
			{
				// Each resource follows the same pattern: add the stolen amount to the current
				// static count, or store the int maximum when the sum is flagged as overflowing.
				if(obj.getLong("salt") > 0)
				{
					// An int plus a long is computed as a long, so the sum cannot wrap before it
					// reaches the overflow check.
					if(IsIntegeOverflow(resource_salt + obj.getLong("salt")))
					{
						// Only the part that fit is reported as stolen. For example, holding
						// 2,147,483,000 salt when the sum overflows reports 2,147,483,647 -
						// 2,147,483,000 = 647.
						str_stolen = "\nSalt stolen: " + (Integer.MAX_VALUE - resource_salt);
						setValueToShredPrefrences("resource_salt", Integer.MAX_VALUE);
					}
					else
					{
						// The stolen amount is read again with getInt for both the stored total
						// and the report text.
						setValueToShredPrefrences("resource_salt", resource_salt + obj.getInt("salt"));
						str_stolen = "\nSalt stolen: " + obj.getInt("salt");
					}
					
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("iron") != 0)
				{
					if(IsIntegeOverflow(resource_iron + obj.getLong("iron")))
					{
						str_stolen = "\niron stolen: " + (Integer.MAX_VALUE - resource_iron);
						setValueToShredPrefrences("resource_iron", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_iron", resource_iron + obj.getInt("iron"));
						str_stolen = "\nIron stolen: " + obj.getInt("iron");
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("aluminum") > 0)
				{
					if(IsIntegeOverflow(resource_aluminum + obj.getLong("aluminum")))
					{
						str_stolen = "\nAluminum stolen: " + (Integer.MAX_VALUE - resource_aluminum);
						setValueToShredPrefrences("resource_aluminum", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_aluminum", resource_aluminum + obj.getInt("aluminum"));
						str_stolen = "\nAluminum stolen: " + obj.getInt("aluminum");
						
						str += str_stolen;
						is_effected = true;
					}	
				}
				
				if(obj.getLong("copper") > 0)
				{
					if(IsIntegeOverflow(resource_copper + obj.getLong("copper")))
					{
						str_stolen = "\nCopper stolen: " + (Integer.MAX_VALUE - resource_copper);
						setValueToShredPrefrences("resource_copper", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_copper", resource_copper + obj.getInt("copper"));
						str_stolen = "\nCopper stolen: " + obj.getInt("copper");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("silver") > 0)
				{
					if(IsIntegeOverflow(resource_silver + obj.getLong("silver")))
					{
						str_stolen = "\nSilver stolen: " + (Integer.MAX_VALUE - resource_silver);
						setValueToShredPrefrences("resource_silver", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_silver", resource_silver + obj.getInt("silver"));
						str_stolen = "\nSilver stolen: " + obj.getInt("silver");
						
						str += str_stolen;
						is_effected = true;
					}	
				}
				
				if(obj.getLong("gold") > 0)
				{
					if(IsIntegeOverflow(resource_gold + obj.getLong("gold")))
					{
						str_stolen = "\nGold stolen: " + (Integer.MAX_VALUE - resource_gold);
						setValueToShredPrefrences("resource_gold", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_gold", resource_gold + obj.getInt("gold"));
						str_stolen = "\nGold stolen: " + obj.getInt("gold");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("diamonds") > 0)
				{
					if(IsIntegeOverflow(resource_diamonds + obj.getLong("diamonds")))
					{
						str_stolen = "\nDiamonds stolen: " + (Integer.MAX_VALUE - resource_diamonds);
						setValueToShredPrefrences("resource_diamonds", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_diamonds", resource_diamonds + obj.getInt("diamonds"));
						str_stolen = "\nDiamonds stolen: " + obj.getInt("diamonds");
						
						str += str_stolen;
						is_effected = true;
					}
				}
				
				if(obj.getLong("gems") > 0)
				{
					if(IsIntegeOverflow(resource_gems + obj.getLong("gems")))
					{
						str_stolen = "\nGems stolen: " + (Integer.MAX_VALUE - resource_gems);
						setValueToShredPrefrences("resource_gems", Integer.MAX_VALUE);
						str += str_stolen;
						is_effected = true;
					}
					else
					{
						setValueToShredPrefrences("resource_gems", resource_gems + obj.getInt("gems"));
						str_stolen = "\nGems stolen: " + obj.getInt("gems");
						
						str += str_stolen;
						is_effected = true;
					}
				}

				// The fixed message replaces the text only when no resource key had a positive
				// value.
				if(is_effected == false)
				{
					str = "No resources was stolen";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// Resource totals written before the failing key keep their new values. The caller
				// still receives "" and no report for them.
				e.printStackTrace();
			}	
			break;
			
		// Stolen transportation, capped at the int maximum
		case 8:
			try 
			{
				if(obj.getLong("taxi") > 0)
				{
					// Same pattern as the resource theft case: the sum is computed as a long, and
					// on overflow the stored count becomes Integer.MAX_VALUE while the report
					// shows the difference.
					if(IsIntegeOverflow(transportaion_taxi + obj.getLong("taxi")))
					{
						str_stolen = "\nTaxi stolen: " + (Integer.MAX_VALUE - transportaion_taxi);
						setValueToShredPrefrences("transportaion_taxi", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_taxi", transportaion_taxi + obj.getInt("taxi"));
						str_stolen = "\nTaxi stolen: " + obj.getInt("taxi");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("bus") > 0)
				{
					if(IsIntegeOverflow(transportaion_bus + obj.getLong("bus")))
					{
						str_stolen = "\nBus stolen: " + (Integer.MAX_VALUE - transportaion_bus);
						setValueToShredPrefrences("transportaion_bus", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_bus", transportaion_bus + obj.getInt("bus"));
						str_stolen = "\nBus stolen: " + obj.getInt("bus");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("train") > 0)
				{
					if(IsIntegeOverflow(transportaion_train + obj.getLong("train")))
					{
						str_stolen = "\nTrain stolen: " + (Integer.MAX_VALUE - transportaion_train);
						setValueToShredPrefrences("transportaion_train", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_train", transportaion_train + obj.getInt("train"));
						str_stolen = "\nTrain stolen: " + obj.getInt("train");	
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("passangers_plane")> 0)
				{
					if(IsIntegeOverflow(transportaion_passangers_airplane + obj.getLong("passangers_plane")))
					{
						str_stolen = "\nPassengers plane: " + (Integer.MAX_VALUE - transportaion_passangers_airplane);
						setValueToShredPrefrences("transportaion_passangers_airplane", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_passangers_airplane", transportaion_passangers_airplane + obj.getInt("passangers_plane"));
						str_stolen = "\nPassengers plane stolen: " + obj.getInt("passangers_plane");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("cargo_airplane")> 0)
				{
					if(IsIntegeOverflow(transportaion_cargo_airolane + obj.getLong("cargo_airplane")))
					{
						str_stolen = "\nCargo airplane: " + (Integer.MAX_VALUE - transportaion_cargo_airolane);
						setValueToShredPrefrences("transportaion_cargo_airolane", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_cargo_airolane", transportaion_cargo_airolane + obj.getInt("cargo_airplane"));
						str_stolen = "\nCargo airplane stolen: " + obj.getInt("cargo_airplane");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("passangers_ship")> 0)
				{
					if(IsIntegeOverflow(transportaion_passangers_ship + obj.getLong("passangers_ship")))
					{
						str_stolen = "\nPassangers ship: " + (Integer.MAX_VALUE - transportaion_passangers_ship);
						setValueToShredPrefrences("transportaion_passangers_ship", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_passangers_ship", transportaion_passangers_ship + obj.getInt("passangers_ship"));
						str_stolen = "\nPassangers ship stolen: " + obj.getInt("passangers_ship");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(obj.getLong("cargo_ship") > 0)
				{
					if(IsIntegeOverflow(transportaion_cargo_ship + obj.getLong("cargo_ship")))
					{
						str_stolen = "\nCargo ship: " + (Integer.MAX_VALUE - transportaion_cargo_ship);
						setValueToShredPrefrences("transportaion_cargo_ship", Integer.MAX_VALUE);
					}
					else
					{
						setValueToShredPrefrences("transportaion_cargo_ship", transportaion_cargo_ship + obj.getInt("cargo_ship"));
						str_stolen = "\nCargo ship stolen: " + obj.getInt("cargo_ship");
					}
					str += str_stolen;
					is_effected = true;
				}
				
				if(is_effected == false)
				{
					str = "No transportation was stolen";
				}
				
				return str;
			} 
			catch (Exception e) 
			{
				// Vehicle counts written before the failing key keep their new values, while the
				// returned report is "".
				e.printStackTrace();
			} 
			break;
			
		// Destroyed security
		case 10:
			try 
			{
				if(obj.getLong("guards_tranportaion") > 0)
				{
					str += "\nTransportaion guards: " + obj.getString("guards_tranportaion");
					is_effected = true;
				}
				if(obj.getLong("guards_business") > 0)
				{
					str += "\nBusiness guards: " + obj.getString("guards_business");
					is_effected = true;
				}
				if(obj.getLong("guards_resources") > 0)
				{
					str += "\nResources guards: " + obj.getString("guards_resources");
					is_effected = true;
				}
				if(obj.getLong("camera_transportaion")> 0)
				{
					str += "\nTransportaion camera: " + obj.getString("camera_transportaion");
					is_effected = true;
				}
				if(obj.getLong("camera_business")> 0)
				{
					str +=  "\nBusiness camera: " + obj.getString("camera_business");
					is_effected = true;
				}
				if(obj.getLong("camera_resources")> 0)
				{
					str +=  "\nResources camera: " + obj.getString("camera_resources");
					is_effected = true;
				}
				// With no positive security entry, the report is only this message, with no
				// heading.
				if(is_effected == false)
				{
					str = "Enemy have no security";
				}
				
				else
				{
					// The heading is added only when at least one entry exists. Because entries
					// start with "\n", a blank line follows it.
					str = "Security destroyed:\n" + str;
				}
				return str;
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			
			break;
			
		default:
			break;
		}
		
		// Reached for unhandled attack types and after any exception in a case. Callers should
		// treat "" as "no report".
		return "";
	}

	/*
	 * Holds the player's state as public static fields shared by the whole app, plus lookup tables for
	 * attack costs and for applying attack results.
	 */


	/**
	 * Attack results:
	 * 0 - Faliure
	 * 1 - Minor success
	 * 2 - Medium success
	 * 3 - Major success
	 * 4 - Enemy have gold armour defence
	 *
	 */


	/**
	 * @param result attack result from 0 to 4.
	 * @return result in text.
	 */

	public static String getDescByAttackResult(int result)
	{
		// Results outside 0 to 4 return an empty string, not an error.
		String desc="";
		switch (result) {
			case 0:
				desc = "faliure";
				break;
			case 1:
				desc = "Minor success";
				break;
			case 2:
				desc = "Medium success";
				break;
			case 3:
				desc = "Major success";
				break;
			case 4:
				desc = "Enemy have gold armour defence";
				break;
		}
		return desc;
	}

	/**
	 * Get param of attack type and return to client his attack value
	 * @param attack_type attack types are as follows:
	 *                    0-Transportation attack
	 *                    1 - Business attack
	 *                    2 Resource attack
	 *                    3- Espinoage
	 *                    4 - Special Soldiers
	 *                    5 Elite Soldiers
	 *                    6 -Special thives who steal money
	 *                    7 Stealing resources
	 *                    8- Stealing transportations
	 *                    9 - Destroy attack
	 *                    10 -Attack to security
	 * @return  value of attack
	 */
	public static int getAttackStrengthByAttackType(int attack_type)
	{
		// Types 4, 5, 11, 12 and any unknown type fall through with strength 0.
		int attack_value=0;
		switch (attack_type)
		{
			case 0:
			case 1:
			case 2:
				attack_value = elith_soldiers_level;
				break;
			case 3:
				attack_value = hackers_level;
				break;
			case 6:
				attack_value = special_thives_level;
				break;
			// Types 7 and 8 have no break, so they fall into the 9 and 10 branch and also use
			// elith_soldiers_level.
			case 7:
			case 8:

			case 9:
			case 10:
				attack_value = elith_soldiers_level;
				break;



		}
		return attack_value;
	}

	/**
	 * Get param of attack type and return to client his points
	 * @param attack_type   attack types are as follows:
	 *                     0-Transportation attack
	 *                     1 - Business attack
	 *                     2 Resource attack
	 *                     3- Espinoage
	 *                     4 - Special Soldiers
	 *                     5 Elite Soldiers
	 *                     6 -Special thives who steal money
	 *                     7 Stealing resources
	 *                     8- Stealing transportations
	 *                     9 - Destroy attack
	 *                     10 -Attack to security
	 *                     11 - Commit financial fraud
	 *                     12 - performing missile attack
	 * @return attack points needed for this attack
	 */
	public static int getAttackPointsByType(int attack_type)
	{
		// get attack points needed for this kind of attack
		int points_to_use = 0;
		// Every listed type costs at least 2 points, so a return of 0 means the type was not
		// recognised.
		switch (attack_type) {
			case 0:
				points_to_use = CompnayAttack.DESTROY_TRANSPORT_POINTS;
				break;

			case 1:
				points_to_use = CompnayAttack.DESTROYBUSINESS_POINTS;
				break;

			case 2:
				points_to_use = CompnayAttack.DESTROYRESOURCES_POINTS;
				break;
			case 3:
				points_to_use = CompnayAttack.HACKING_POINTS;
				break;
			case 4:
				points_to_use = CompnayAttack.SPYING_POINTS;
				break;
			case 5:
				points_to_use = CompnayAttack.SETELITE_INTELIGENCE_POINTS;
				break;
			case 6:
				points_to_use = CompnayAttack.STEALMONEY_POINTS;
				break;
			case 7:
				points_to_use = CompnayAttack.STEALRESOURCES_POINTS;
				break;
			case 8:
				points_to_use = CompnayAttack.STEALTRANSPORT_POINTS;
				break;
			case 9:
				points_to_use = CompnayAttack.MASSIVE_LOOTING_POINTS;
				break;
			case 10:
				points_to_use = CompnayAttack.COMBINED_SECURITY_ATTACK_POINTS;
				break;
			case 11:
				points_to_use = CompnayAttack.GOLD_ARMOUR_POINTS;
				break;
			case 12:
				points_to_use = CompnayAttack.ELECTRONIC_WARFARE_POINTS;
				break;
		}
		return points_to_use;
	}

	/**
	 * Get param of attack type and return to client his action points
	 * @param attack_type   attack types are as follows:
	 *                     0-Transportation attack
	 *                     1 - Business attack
	 *                     2 Resource attack
	 *                     3- Espinoage
	 *                     4 - Special Soldiers
	 *                     5 Elite Soldiers
	 *                     6 -Special thives who steal money
	 *                     7 Stealing resources
	 *                     8- Stealing transportations
	 *                     9 - Destroy attack
	 *                     10 -Attack to security
	 * @return action points needed to activate attack by type.
	 */
	public static int getActionsCostByAttackType(int attack_type)
	{

		// Types 0 to 5 cost 5 action points. Types 6 to 12 cost none, and so does an unknown type,
		// so 0 here does not separate free from unrecognised.
		int actions_to_use=0;
		switch (attack_type)
		{
			case 0:
				actions_to_use = CompnayAttack.DESTROY_TRANSPORT_ACTIONS_COST;
				break;
			case 1:
				actions_to_use = CompnayAttack.DESTROYBUSINESS_ACTIONS_COST;
				break;

			case 2:
				actions_to_use = CompnayAttack.DESTROYRESOURCES_ACTIONS_COST;
				break;
			case 3:
				actions_to_use = CompnayAttack.HACKING_ACTIONS_COST;
				break;
			case 4:
				actions_to_use = CompnayAttack.SPYING_ACTIONS_COST;
				break;
			case 5:
				actions_to_use = CompnayAttack.SETELITE_INTELIGENCE_ACTIONS_COST;
				break;
			case 6:
				actions_to_use = CompnayAttack.STEALMONEY_ACTIONS_COST;  // 0 action for invest in thieves
				break;
			case 7:
				actions_to_use = CompnayAttack.STEALRESOURCES_ACTIONS_COST; // robbers dont use action points.
				break;
			case 8:
				actions_to_use = CompnayAttack.STEALTRANSPORT_ACTIONS_COST;
				break;
			case 9:
				actions_to_use = CompnayAttack.MASSIVE_LOOTING_ACTIONS_COST;
				break;
			case 10:
				actions_to_use = CompnayAttack.COMBINED_SECURITY_ATTACK_ACTIONS_COST;
				break;
			case 11:
				actions_to_use = CompnayAttack.GOLD_ARMOUR_ACTIONS_COST;
				break;
			case 12:
				actions_to_use = CompnayAttack.ELECTRONIC_WARFARE_ACTIONS_COST;
				break;
		}
		return actions_to_use;
	}


	/**
	 *
	 * @param  attack_type attack type id
	 * @return how many gold coins the attacker pays for this attack
	 */


	public static int getGoldCoinsCostByAttackType(int attack_type)
	{
		// Only types 6, 7, 8 and 10 cost gold coins, 2 each. Every other type, including 9, 11 and
		// 12, costs none.
		int gold_coins_to_use =0;
		switch (attack_type)
		{
			case 6 :
				gold_coins_to_use = CompnayAttack.STEALMONEY_GOLD_COINS_COST;
				break;
			case 7 :
				gold_coins_to_use = CompnayAttack.STEALRESOURCES_GOLD_COINS_COST;

				break;
			case 8 :
				gold_coins_to_use = CompnayAttack.STEALTRANSPORT_GOLD_COINS_COST;

				break;
			case 10 :
				gold_coins_to_use = CompnayAttack.COMBINED_SECURITY_ATTACK_GOLD_COINS_COST;
				break;
		}
		return gold_coins_to_use;
	}


	/**
	 * Applies an attack outcome received as JSON and returns the text shown to the player, one "N
	 * Item destroyed" or "N Item Stolen" line per loss, each ending in a newline. Each new count
	 * is written through setValueToShredPrefrences, keyed by the field's own name. This method
	 * never assigns the static fields itself, so they keep their pre-attack values for the rest of
	 * the call.
	 */
	public static String updateAttackResults(JsonObject obj)
	{
		String attack_result_desc="";
		// Both keys must be present. With minimal-json, get returns null for a missing name, so
		// the asInt call then fails before any count changes.
		int attack_type = obj.get("attack_type").asInt();
		int attack_result = obj.get("attack_result").asInt();

		//Keep the results of the attack on which their effects on the items damaged
		if (attack_result != CompanyAttackResult.ATTACK_RESULT_FAILURE && attack_result !=CompanyAttackResult.ATTACK_RESULT_IRON_CURTAIN) {
			// Only results 1 to 3 reach this switch. The type decides which group of counts is
			// lowered and which JSON keys are read.
			switch (attack_type) {
				case 0: // transportion attack
					//Get the number of transportation units damaged by the attack
					int taxi = obj.get("taxi").asInt();
					// All seven counts are read before any concession check. Every key, such as
					// "Bus" and "Train" with those capitals, must be present even for a fleet the
					// player has no concession for.
					int bus = obj.get("Bus").asInt();
					int train = obj.get("Train").asInt();
					int cargo_airplane = obj.get("cargo_airplane").asInt();
					int passangers_plane = obj.get("passangers_plane").asInt();
					int cargo_ship = obj.get("cargo_ship").asInt();
					int passangers_ship = obj.get("passangers_ship").asInt();
						attack_result_desc  = "";
					// Without the ground lines concession, taxi, bus and train losses in the JSON
					// are ignored: nothing is written and nothing is reported.
					if (is_have_ground_lines_concession) {
						if (taxi > 0) {
							//update taxi amount
							if ((transportaion_taxi - taxi) < 0)
							{
								// The subtraction is clamped at zero. For example, with 3 taxis
								// owned and 5 destroyed, 0 is written, yet the text still says "5
								// Taxi destroyed" because it reports the JSON count, not the
								// actual loss.
								setValueToShredPrefrences("transportaion_taxi", 0);
							}else
							{

								setValueToShredPrefrences("transportaion_taxi", (transportaion_taxi - taxi));
							}

							if (taxi > 0)
							{
								attack_result_desc += taxi+" Taxi destroyed"+"\n";
							}
						}
						// Counts of zero or below skip both the write and the text. A negative
						// number in the JSON never adds units.
						if (bus>0)
						{
							//update bus amount
							if ((transportaion_bus - bus) < 0)
							{
								setValueToShredPrefrences("transportaion_bus", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_bus", (transportaion_bus - bus));
							}

							if (bus > 0)
							{
								attack_result_desc += bus+" Bus destroyed"+"\n";
							}
						}
						if (train > 0)
						{
							//update train amount
							if ((transportaion_train - train)<0)
							{
								setValueToShredPrefrences("transportaion_train", 0);
							}	else
							{

								setValueToShredPrefrences("transportaion_train", (transportaion_train - train));
							}

							if (train > 0)
							{
								attack_result_desc += train+" Train destroyed"+"\n";
							}
						}
					}

					// Planes change only with the air transport concession. Passenger planes are
					// handled before cargo planes, which fixes the line order of the returned
					// text.
					if (is_have_air_transportaion_concession) {
						if (passangers_plane > 0)
						{
							//update pessagers_plane amount
							if ((transportaion_passangers_airplane - passangers_plane) < 0)
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", (transportaion_passangers_airplane - passangers_plane));
							}

							if (passangers_plane>0)
							{
								attack_result_desc += passangers_plane+" Passengers plane destroyed"+"\n";
							}
						}

						if (cargo_airplane > 0)
						{
							//update cargo_airplane amount
							if ((transportaion_cargo_airolane - cargo_airplane) < 0)
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", (transportaion_cargo_airolane - cargo_airplane));
							}

							if (cargo_airplane>0)
							{
								attack_result_desc += cargo_airplane+" Cargo plane destroyed"+"\n";
							}
						}
					}

					// Ships change only with the sea concession.
					if (is_have_sea_concession) {
						if (cargo_ship>0)
						{
							//update cargo ship amount
							if ((transportaion_cargo_ship-cargo_ship) < 0)
							{
								setValueToShredPrefrences("transportaion_cargo_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_ship", (transportaion_cargo_ship - cargo_ship));
							}

							if (cargo_ship>0)
							{
								attack_result_desc+=cargo_ship+" Cargo ship destroyed"+"\n";
							}
						}
						if (passangers_ship>0)
						{
							//update passnger ship amount
							if ((transportaion_passangers_ship-passangers_ship) < 0)
							{
								setValueToShredPrefrences("transportaion_passangers_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_ship", (transportaion_passangers_ship - passangers_ship));
							}

							if (passangers_ship>0)
							{
								attack_result_desc+=passangers_ship+" Passengers ship destroyed"+"\n";
							}
						}

					}


					// Unlike the other groups, this case has no fallback message. A success that
					// removes nothing returns an empty string.
					break;


				// Business attacks cover every owned asset group, military and space included.
				// Each group is gated by its own concession flag.
				case 1:
					//Get the number of business damaged by attack
					int mall = obj.get("mall").asInt();
					int clothes_shop = obj.get("clothes_shop").asInt();
					int supermarket = obj.get("supermarket").asInt();
					int coffe_shop = obj.get("coffe_shop").asInt();
					int pub = obj.get("pub").asInt();
					int movie_theater = obj.get("movie_theater").asInt();
					int fast_food = obj.get("fast_food").asInt();
					int dance_club = obj.get("dance_club").asInt();
					int restaurant = obj.get("restaurant").asInt();
					int living_building = obj.get("living_building").asInt();
					int office_building = obj.get("office_building").asInt();
					int tank= obj.get("tank").asInt();
					int fighter_plane = obj.get("fighter_plane").asInt();
					int espionage_satellite = obj.get("espionage_satellite").asInt();
					int communication_satellite = obj.get("communication_satellite").asInt();
					int defence_robot = obj.get("defence_robot").asInt();
					int smart_bombs = obj.get("smart_bombs").asInt();
					int balistic_missiles=obj.get("balistic_missiles").asInt();
					int Industrial_Bots= obj.get("Industrial_Bots").asInt();
					int KTZ9000= obj.get("KTZ9000").asInt();
					int ZTZ9600= obj.get("ZTZ9600").asInt();


					attack_result_desc  = "";

					// The commerce concession covers the mall, clothes shop, supermarket and fast
					// food counts. The coffee shop falls under the leisure concession instead.
					if (is_have_commerce_concession) {

						if (mall>0)
						{
							//update mall amount
							if ((business_wall-mall) < 0)
							{
								setValueToShredPrefrences("business_wall", 0);
							}	else
							{
								setValueToShredPrefrences("business_wall", (business_wall - mall));
							}
							//add desc
							if (mall>0)
							{
								attack_result_desc+=mall+" Mall destroyed"+"\n";
							}
						}
						if (clothes_shop>0)
						{
							//update clothes shop amount
							if ((business_clothes_shop-clothes_shop)<0){
								setValueToShredPrefrences("business_clothes_shop", 0);
							}	else
							{
								setValueToShredPrefrences("business_clothes_shop", (business_clothes_shop - clothes_shop));
							}
							//add desc
							if (clothes_shop>0)
							{
								attack_result_desc+=clothes_shop+" Clothes shop destroyed"+"\n";
							}
						}
						if (supermarket>0)
						{
							//update supermarket amount
							if ((business_supermarket-supermarket)<0){
								setValueToShredPrefrences("business_supermarket", 0);
							}	else
							{
								setValueToShredPrefrences("business_supermarket", (business_supermarket - supermarket));
							}
							//add desc
							if (supermarket>0)
							{
								attack_result_desc+=supermarket+" Supermarket destroyed"+"\n";
							}
						}
						if (fast_food>0)
						{
							//update fast Food amount
							if ((business_fast_food-fast_food)<0){
								setValueToShredPrefrences("business_fast_food", 0);
							}	else
							{
								setValueToShredPrefrences("business_fast_food", (business_fast_food - fast_food));
							}
							//add desc
							if (fast_food>0)
							{
								attack_result_desc+=fast_food+" Fast food destroyed"+"\n";
							}
						}

					}
					if (is_have_lesure_concession) {
						if (pub>0)
						{
							//update public house amount
							if ((business_pub-pub)<0){
								setValueToShredPrefrences("business_pub", 0);
							}	else
							{
								setValueToShredPrefrences("business_pub", (business_pub - pub));
							}
							//add desc
							if (pub>0)
							{
								attack_result_desc+=pub+" Pub destroyed"+"\n";
							}

						}
						if (dance_club>0)
						{
							//update danceclub amount
							if ((business_danceclub-dance_club)<0){
								setValueToShredPrefrences("business_danceclub", 0);
							}	else
							{
								setValueToShredPrefrences("business_danceclub", (business_danceclub - dance_club));
							}
							//add desc
							if (dance_club>0)
							{
								attack_result_desc+=dance_club+" Dance club destroyed"+"\n";
							}
						}
						if (coffe_shop>0)
						{
							//update coffe house amount
							if ((business_coffehouse-coffe_shop)<0){
								setValueToShredPrefrences("business_coffehouse", 0);
							}	else
							{
								setValueToShredPrefrences("business_coffehouse", (business_coffehouse - coffe_shop));
							}
							//add desc
							if (coffe_shop>0)
							{
								attack_result_desc+=coffe_shop+" Coffe house destroyed"+"\n";
							}
						}
						if (restaurant>0)
						{
							//update restaurant amount
							if ((business_restaurant-restaurant)<0){
								setValueToShredPrefrences("business_restaurant", 0);
							}	else
							{
								setValueToShredPrefrences("business_restaurant", (business_restaurant - restaurant));
							}
							//add desc
							if (restaurant>0)
							{
								attack_result_desc+=restaurant+" Restarant destroyed"+"\n";
							}
						}
						if (movie_theater>0)
						{
							//update movie theatre amount
							if ((business_movie_theatre-movie_theater)<0){
								setValueToShredPrefrences("business_movie_theatre", 0);
							}	else
							{
								setValueToShredPrefrences("business_movie_theatre", (business_movie_theatre - movie_theater));
							}
							//add desc
							if (movie_theater>0)
							{
								attack_result_desc+=movie_theater+" Movie theatre destroyed"+"\n";
							}
						}
					}

					// Real estate covers living and office buildings.
					if (is_have_real_estate_concession) {

						if (living_building>0)
						{
							//update living building amount
							if ((business_living_building-living_building)<0){
								setValueToShredPrefrences("business_living_building", 0);
							}	else
							{
								setValueToShredPrefrences("business_living_building", (business_living_building - living_building));
							}
							//add desc
							if (living_building>0)
							{
								attack_result_desc+=living_building+" Living building Destroyed"+"\n";
							}
						}
						if (office_building>0)
						{
							//update office building amount
							if ((business_office_building-office_building)<0){
								setValueToShredPrefrences("business_office_building", 0);
							}	else
							{
								setValueToShredPrefrences("business_office_building", (business_office_building - office_building));
							}
							//add desc
							if (office_building>0)
							{
								attack_result_desc+=office_building+" Office building Destroyed"+"\n";
							}
						}

					}

					// The war concession gates tanks and fighter jets.
					if (is_have_war_concession) {

						if (tank>0)
						{
							//update tank amount
							if ((business_tank-tank)<0){
								setValueToShredPrefrences("business_tank", 0);
							}	else
							{
								setValueToShredPrefrences("business_tank", (business_tank - tank));
							}
							//add desc
							if (tank>0)
							{
								attack_result_desc+=tank+" Tank Destroyed"+"\n";
							}
						}
						if (fighter_plane>0)
						{
							//update jet  plane amount
							if ((business_fighter_jet-fighter_plane)<0){
								setValueToShredPrefrences("business_fighter_jet", 0);
							}	else
							{
								setValueToShredPrefrences("business_fighter_jet", (business_fighter_jet - fighter_plane));
							}
							//add desc
							if (fighter_plane>0)
							{
								attack_result_desc+=fighter_plane+" Fighter jet Destroyed"+"\n";
							}
						}

					}

					if (is_have_space_concession) {


						if (espionage_satellite>0)
						{
							//update espionage satellite amount
							if ((business_espinoage_satellite-espionage_satellite)<0){
								setValueToShredPrefrences("business_espinoage_satellite", 0);
							}	else
							{
								setValueToShredPrefrences("business_espinoage_satellite", (business_espinoage_satellite - espionage_satellite));
							}
							//add desc
							if (espionage_satellite>0)
							{
								attack_result_desc+=espionage_satellite+" Espionage satellite Destroyed"+"\n";
							}
						}
						if (communication_satellite>0)
						{
							//update communication satellite amount
							if ((business_communication_satellite-communication_satellite)<0){
								setValueToShredPrefrences("business_communication_satellite", 0);
							}	else
							{
								setValueToShredPrefrences("business_communication_satellite", (business_communication_satellite - communication_satellite));
							}
							//add desc
							if (communication_satellite>0)
							{
								attack_result_desc+=communication_satellite+" Communication satellite Destroyed"+"\n";
							}
						}

					}

					// The "defence_robot" key lowers business_robot_war, and "Industrial_Bots"
					// lowers business_industry_robots.
					if (is_have_robotics_concession) {


						if (defence_robot>0)
						{
							//update war robot amount
							if ((business_robot_war-defence_robot)<0){
								setValueToShredPrefrences("business_robot_war", 0);
							}	else
							{
								setValueToShredPrefrences("business_robot_war", (business_robot_war - defence_robot));
							}
							//add desc
							if (defence_robot>0)
							{
								attack_result_desc+=defence_robot+" War robot Destroyed"+"\n";
							}
						}
						if (Industrial_Bots>0)
						{
							//update industry robots amount
							if ((business_industry_robots-Industrial_Bots)<0){
								setValueToShredPrefrences("business_industry_robots", 0);
							}	else
							{
								setValueToShredPrefrences("business_industry_robots", (business_industry_robots - Industrial_Bots));
							}
							//add desc
							if (Industrial_Bots>0)
							{
								attack_result_desc+=Industrial_Bots+" Industry robot Destroyed"+"\n";
							}
						}

					}

					// The nuclear concession gates ballistic missiles and smart bombs.
					if (is_have_nuclear_concession) {


						if (balistic_missiles>0)
						{
							//update balistic missiles amount
							if ((business_balistic_missiles-balistic_missiles)<0){
								setValueToShredPrefrences("business_balistic_missiles", 0);
							}	else
							{
								setValueToShredPrefrences("business_balistic_missiles", (business_balistic_missiles - balistic_missiles));
							}
							//add desc
							if (balistic_missiles>0)
							{
								attack_result_desc+=balistic_missiles+" Balistic missles Destroyed"+"\n";
							}
						}

						if (smart_bombs>0)
						{
							//update smart bombs amount
							if ((business_smart_bombs-smart_bombs)<0){
								setValueToShredPrefrences("business_smart_bombs", 0);
							}	else
							{
								setValueToShredPrefrences("business_smart_bombs", (business_smart_bombs - smart_bombs));
							}
							//add desc
							if (smart_bombs>0)
							{
								attack_result_desc+=smart_bombs+" Smart bombs Destroyed"+"\n";
							}
						}
					}

					// KTZ9000 and ZTZ9600 are gated by is_have_advances_war_concession.
					if (is_have_advances_war_concession) {
						if (KTZ9000>0)
						{
							//update KTZ9000 amount
							if ((business_KTZ9000-KTZ9000)<0){
								setValueToShredPrefrences("business_KTZ9000", 0);
							}	else
							{
								setValueToShredPrefrences("business_KTZ9000", (business_KTZ9000 - KTZ9000));
							}
							//add desc
							if (KTZ9000>0)
							{
								attack_result_desc+=KTZ9000+" KTZ9000 Destroyed"+"\n";
							}
						}

						if (ZTZ9600>0)
						{
							//update ZTZ9600 amount
							if ((business_ZTZ9600-ZTZ9600)<0){
								setValueToShredPrefrences("business_ZTZ9600", 0);
							}	else
							{
								setValueToShredPrefrences("business_ZTZ9600", (business_ZTZ9600 - ZTZ9600));
							}
							//add desc
							if (ZTZ9600>0)
							{
								attack_result_desc+=ZTZ9600+" ZTZ9600 Destroyed"+"\n";
							}
						}
					}
					// This is reached when no owned category lost anything, including when the
					// JSON names losses only in categories without a concession.
					if(attack_result_desc.isEmpty())
					{
						attack_result_desc = "No business destroyed!";
					}

					break;
				// Resource losses have no concession gate. Every positive count in the JSON is
				// applied.
				case 2:
					//inventory for resources
					int salt = obj.get("salt").asInt();
					int iron = obj.get("iron").asInt();
					int aluminum = obj.get("aluminum").asInt();
					int copper = obj.get("copper").asInt();
					int silver = obj.get("silver").asInt();
					int oil = obj.get("oil").asInt();
					int gold = obj.get("gold").asInt();
					int diamonds = obj.get("diamonds").asInt();
					int gems = obj.get("gems").asInt();

					attack_result_desc = "";

					// The same zero clamp applies here. With 10 salt owned and 4 destroyed, 6 is
					// written.
					if (salt>0)
					{


						//update salt amount
						if ((resource_salt-salt)<0){
							setValueToShredPrefrences("resource_salt", 0);
						}	else
						{
							setValueToShredPrefrences("resource_salt", (resource_salt - salt));
						}
						//add desc
						if (salt>0)
						{
							attack_result_desc+=salt+" Salt Destroyed"+"\n";
						}

					}
					if (iron>0)
					{
						//update iron amount
						if ((resource_iron-iron)<0){
							setValueToShredPrefrences("resource_iron", 0);
						}	else
						{
							setValueToShredPrefrences("resource_iron", (resource_iron - iron));
						}
						//add desc
						if (iron>0)
						{
							attack_result_desc+=iron+" Iron Destroyed"+"\n";
						}

					}
					if (aluminum>0)
					{
						//update aluminum amount
						if ((resource_aluminum-aluminum)<0){
							setValueToShredPrefrences("resource_aluminum", 0);
						}	else
						{
							setValueToShredPrefrences("resource_aluminum", (resource_aluminum - aluminum));
						}
						//add desc
						if (aluminum>0)
						{
							attack_result_desc+=aluminum+" Aluminum Destroyed"+"\n";
						}

					}
					if (copper>0)
					{
						//update copper amount
						if ((resource_copper-copper)<0){
							setValueToShredPrefrences("resource_copper", 0);
						}	else
						{
							setValueToShredPrefrences("resource_copper", (resource_copper - copper));
						}
						//add desc
						if (copper>0)
						{
							attack_result_desc+=copper+" Copper Destroyed"+"\n";
						}

					}
					if (silver>0)
					{
						//update silver amount
						if ((resource_silver-silver)<0){
							setValueToShredPrefrences("resource_silver", 0);
						}	else
						{
							setValueToShredPrefrences("resource_silver", (resource_silver - silver));
						}
						//add desc
						if (silver>0)
						{
							attack_result_desc+=silver+" Silver Destroyed"+"\n";
						}

					}
					if (oil>0)
					{
						//update oil amount
						if ((resource_oil-oil)<0){
							setValueToShredPrefrences("resource_oil", 0);
						}	else
						{
							setValueToShredPrefrences("resource_oil", (resource_oil - oil));
						}
						//add desc
						if (oil>0)
						{
							attack_result_desc+=oil+" Oil Destroyed"+"\n";
						}

					}
					if (gold>0)
					{
						//update gold amount
						if ((resource_gold-gold)<0){
							setValueToShredPrefrences("resource_gold", 0);
						}	else
						{
							setValueToShredPrefrences("resource_gold", (resource_gold - gold));
						}
						//add desc
						if (gold>0)
						{
							attack_result_desc+=gold+" Gold Destroyed"+"\n";
						}

					}
					if (diamonds>0)
					{
						//update diamonds amount
						if ((resource_diamonds-diamonds)<0){
							setValueToShredPrefrences("resource_diamonds", 0);
						}	else
						{
							setValueToShredPrefrences("resource_diamonds", (resource_diamonds - diamonds));
						}
						//add desc
						if (diamonds>0)
						{
							attack_result_desc+=diamonds+" Diamonds Destroyed"+"\n";
						}

					}
					if (gems>0)
					{
						//update gems amount
						if ((resource_gems-gems)<0){
							setValueToShredPrefrences("resource_gems", 0);
						}	else  {
							setValueToShredPrefrences("resource_gems", (resource_gems - gems));
						}
						//add desc
						if (gems>0)
						{
							attack_result_desc+=gems+" Gems Destroyed"+"\n";
						}

					}
					if (attack_result_desc.isEmpty())
					{
						attack_result_desc = "No resources destroyed!";
					}

				break;
				// Espionage and special soldier results change nothing here and return an empty
				// string, not a message.
				case 3:
					attack_result_desc  = "";
					break;
				case 4:
					attack_result_desc = "";
					break;
				// Stealing money reads a long, matching the type of the money field.
				case 6: // steal money attack
					long money_stolen = obj.get("money_stolen").asLong();

					//subtract the stolen money
					if ((money-money_stolen)<0)
					{
						// The 0L literal keeps the argument a long, the same as in the else
						// branch.
						setValueToShredPrefrences("money", 0L);
					}	else
					{
						// For example, with money at 1000 and 1500 stolen, 0 is written, but the
						// text reports all 1500 as stolen.
						setValueToShredPrefrences("money", (money - money_stolen));
					}
					//add desc
					attack_result_desc = money_stolen+ " stolen from our account!!!";
					break;
				// The resource variables used here are the ones declared in case 2. A switch block
				// is a single scope in Java, so moving or renaming those declarations breaks this
				// case. They are reassigned from the JSON before any use.
				case 7:
					//inventory for resources
						salt = obj.get("salt").asInt();
					iron = obj.get("iron").asInt();
					aluminum = obj.get("aluminum").asInt();
					copper = obj.get("copper").asInt();
					silver = obj.get("silver").asInt();
					oil = obj.get("oil").asInt();
					gold = obj.get("gold").asInt();
					diamonds = obj.get("diamonds").asInt();
					gems = obj.get("gems").asInt();

					// This mirrors case 2: there is no concession gate and the same zero clamp
					// applies, but the text says "Stolen".
					attack_result_desc = "";

					if (salt>0)
					{
						//update salt amount
						if ((resource_salt-salt)<0){
							setValueToShredPrefrences("resource_salt", 0);
						}	else
						{
							setValueToShredPrefrences("resource_salt", (resource_salt - salt));
						}
						//add desc
						if (salt>0)
						{
							attack_result_desc+=salt+" Salt Stolen"+"\n";
						}

					}
					if (iron>0)
					{
						//update iron amount
						if ((resource_iron-iron)<0){
							setValueToShredPrefrences("resource_iron", 0);
						}	else
						{
							setValueToShredPrefrences("resource_iron", (resource_iron - iron));
						}
						//add desc
						if (iron>0)
						{
							attack_result_desc+=iron+" Iron Stolen"+"\n";
						}

					}
					if (aluminum>0)
					{
						//update aluminum amount
						if ((resource_aluminum-aluminum)<0){
							setValueToShredPrefrences("resource_aluminum", 0);
						}	else
						{
							setValueToShredPrefrences("resource_aluminum", (resource_aluminum - aluminum));
						}
						//add desc
						if (aluminum>0)
						{
							attack_result_desc+=aluminum+" Aluminum Stolen"+"\n";
						}

					}
					if (copper>0)
					{
						//update copper amount
						if ((resource_copper-copper)<0){
							setValueToShredPrefrences("resource_copper", 0);
						}	else
						{
							setValueToShredPrefrences("resource_copper", (resource_copper - copper));
						}
						//add desc
						if (copper>0)
						{
							attack_result_desc+=copper+" Copper Stolen"+"\n";
						}

					}
					if (silver>0)
					{
						//update silver amount
						if ((resource_silver-silver)<0){
							setValueToShredPrefrences("resource_silver", 0);
						}	else
						{
							setValueToShredPrefrences("resource_silver", (resource_silver - silver));
						}
						//add desc
						if (silver>0)
						{
							attack_result_desc+=silver+" Silver Stolen"+"\n";
						}

					}
					if (oil>0)
					{
						//update oil amount
						if ((resource_oil-oil)<0){
							setValueToShredPrefrences("resource_oil", 0);
						}	else
						{
							setValueToShredPrefrences("resource_oil", (resource_oil - oil));
						}
						//add desc
						if (oil>0)
						{
							attack_result_desc+=oil+" Oil Stolen"+"\n";
						}

					}
					if (gold>0)
					{
						//update gold amount
						if ((resource_gold-gold)<0){
							setValueToShredPrefrences("resource_gold", 0);
						}	else
						{
							setValueToShredPrefrences("resource_gold", (resource_gold - gold));
						}
						//add desc
						if (gold>0)
						{
							attack_result_desc+=gold+" Gold Stolen"+"\n";
						}

					}
					if (diamonds>0)
					{
						//update diamonds amount
						if ((resource_diamonds-diamonds)<0){
							setValueToShredPrefrences("resource_diamonds", 0);
						}	else
						{
							setValueToShredPrefrences("resource_diamonds", (resource_diamonds - diamonds));
						}
						//add desc
						if (diamonds>0)
						{
							attack_result_desc+=diamonds+" Diamonds Stolen"+"\n";
						}

					}
					if (gems>0)
					{
						//update gems amount
						if ((resource_gems-gems)<0){
							setValueToShredPrefrences("resource_gems", 0);
						}	else  {
							setValueToShredPrefrences("resource_gems", (resource_gems - gems));
						}
						//add desc
						if (gems>0)
						{
							attack_result_desc+=gems+" Gems Stolen"+"\n";
						}

					}

					if (attack_result_desc.isEmpty() )
					{
						attack_result_desc = "No resources stolen!";
					}

					break;
				// Transport theft is gated by the same three concessions as case 0.
				case 8:

					int stolen_taxi = obj.get("stolen_taxi").asInt();
					int stolen_bus = obj.get("stolen_Bus").asInt();
					// Except for taxi and bus, the keys carry a "stolen_taxi_" prefix. They must
					// match these strings exactly, or the read fails.
					int stolen_Train = obj.get("stolen_taxi_Train").asInt();
					int stolen_cargo_airplane = obj.get("stolen_taxi_cargo_airplane").asInt();
					int stolen_passangers_plane = obj.get("stolen_taxi_passangers_plane").asInt();
					int stolen_cargo_ship = obj.get("stolen_taxi_cargo_ship").asInt();
					int stolen_passangers_ship = obj.get("stolen_taxi_passangers_ship").asInt();
					 attack_result_desc = "";


					// Losses for vehicle types the player cannot own under a missing concession
					// are ignored here too.
					if (is_have_ground_lines_concession) {
						if (stolen_taxi > 0) {
							//update taxi
							if ((transportaion_taxi - stolen_taxi) < 0)
							{
								setValueToShredPrefrences("transportaion_taxi", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_taxi", (transportaion_taxi - stolen_taxi));
							}
							//add desc
							if (stolen_taxi>0)
							{
								attack_result_desc+=stolen_taxi+" taxi Stolen"+"\n";
							}

						}
						if (stolen_bus>0)
						{
							//update bus
							if ((transportaion_bus-stolen_bus)<0)
							{
								setValueToShredPrefrences("transportaion_bus", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_bus", (transportaion_bus - stolen_bus));
							}
							//add desc
							if (stolen_bus>0)
							{
								attack_result_desc+=stolen_bus+" Bus Stolen"+"\n";
							}

						}
						if (stolen_Train> 0)
						{
							//update train
							if ((transportaion_train-stolen_Train)<0)
							{
								setValueToShredPrefrences("transportaion_train", 0);

							}	else
							{
								setValueToShredPrefrences("transportaion_train", (transportaion_train - stolen_Train));
							}

							//add desc
							if (stolen_Train>0)
							{
								attack_result_desc+=stolen_Train+" Train Stolen"+"\n";
							}

						}

					}

					if (is_have_air_transportaion_concession) {
						if (stolen_passangers_plane>0)
						{
							//update passangers plane
							if ((transportaion_passangers_airplane-stolen_passangers_plane)<0)
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_airplane", (transportaion_passangers_airplane - stolen_passangers_plane));
							}

							//add desc
							if (stolen_passangers_plane>0)
							{
								attack_result_desc+=stolen_passangers_plane+" Passangers airplane Stolen"+"\n";
							}

						}
						if (stolen_cargo_airplane>0)
						{
							//update cargo plane
							if ((transportaion_cargo_airolane-stolen_cargo_airplane)<0)
							{
								setValueToShredPrefrences("transportaion_cargo_airolane", 0);
							}	else  {
								setValueToShredPrefrences("transportaion_cargo_airolane", (transportaion_cargo_airolane - stolen_cargo_airplane));
							}


							//add desc
							if (stolen_cargo_airplane>0)
							{
								attack_result_desc+=stolen_cargo_airplane+" Cargo airplane Stolen"+"\n";
							}

						}
					}

					if (is_have_sea_concession) {
						if (stolen_cargo_ship>0)
						{
							//update cargo ship
							if ((transportaion_cargo_ship-stolen_cargo_ship)<0)
							{
								setValueToShredPrefrences("transportaion_cargo_ship", 0);

							}	else
							{
								setValueToShredPrefrences("transportaion_cargo_ship", (transportaion_cargo_ship - stolen_cargo_ship));
							}

							//add desc
							if (stolen_cargo_ship>0)
							{
								attack_result_desc+=stolen_cargo_ship+" Cargo ship Stolen"+"\n";
							}

						}
						if (stolen_passangers_ship>0)
						{
							//update passangers ship
							if ((transportaion_passangers_ship-stolen_passangers_ship)<0)
							{
								setValueToShredPrefrences("transportaion_passangers_ship", 0);
							}	else
							{
								setValueToShredPrefrences("transportaion_passangers_ship", (transportaion_passangers_ship - stolen_passangers_ship));
							}

							//add desc
							if (stolen_passangers_ship>0)
							{
								attack_result_desc+=stolen_passangers_ship+" Passangers ship Stolen"+"\n";
							}

						}

					}

					if (attack_result_desc.isEmpty())
					{
						attack_result_desc = "No transportaion stolen!";
					}
					break;


				// Security losses have no concession gate. The keys are spelled
				// "guards_tranportaion" and "camera_transportaion" and must match exactly.
				case 10:

					int guards_tranportaion = obj.get("guards_tranportaion").asInt();
					int guards_business = obj.get("guards_business").asInt();
					int guards_resources = obj.get("guards_resources").asInt();
					int camera_business = obj.get("camera_business").asInt();
					int camera_transportaion = obj.get("camera_transportaion").asInt();
					int camera_resources = obj.get("camera_resources").asInt();
					attack_result_desc = "";

					// Guards and cameras are clamped at zero the same way as other counts. The
					// text reports the JSON count.
					if (guards_tranportaion> 0)
					{
						//update guards trnasportaion
						if ((SECURITY_TRANSPORTAION_GUARD - guards_tranportaion) < 0)
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_GUARD", (SECURITY_TRANSPORTAION_GUARD - guards_tranportaion));
						}

						//add desc
						if (guards_tranportaion>0)
						{
							attack_result_desc+=guards_tranportaion+" Transportation guards destroyed"+"\n";
						}

					}
					if (guards_business>0)
					{
						//update guards business
						if ((SECURITY_BUSINESS_GUARD-guards_business)<0)
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_GUARD", 0);
						}	else {
							setValueToShredPrefrences("SECURITY_BUSINESS_GUARD", (SECURITY_BUSINESS_GUARD - guards_business));
						}

						//add desc
						if (guards_business>0)
						{
							attack_result_desc+=guards_business+ " Business guards destroyed"+"\n";
						}

					}
					if (guards_resources>0)
					{
						//update guards resources
						if ((SECURITY_RESOURCES_GUARD - guards_resources) < 0)
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_GUARD", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_GUARD", (SECURITY_RESOURCES_GUARD - guards_resources));
						}

						//add desc
						if (guards_resources>0)
						{
							attack_result_desc+=guards_resources+ " Resources guards destroyed"+"\n";
						}

					}
					if (camera_business>0)
					{
						//update camera business
						if ((SECURITY_BUSINESS_CAMERA - camera_business) < 0)
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_CAMERA", 0);

						}	else
						{
							setValueToShredPrefrences("SECURITY_BUSINESS_CAMERA", (SECURITY_BUSINESS_CAMERA - camera_business));
						}

						//add desc
						if (camera_business>0)
						{
							attack_result_desc+=camera_business+ " Business camera destroyed"+"\n";
						}
					}
					if (camera_transportaion>0)
					{
						//update camera transportaion
						if ((SECURITY_TRANSPORTAION_CAMERA - camera_transportaion) < 0)
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_CAMERA", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_TRANSPORTAION_CAMERA", (SECURITY_TRANSPORTAION_CAMERA - camera_transportaion));
						}

						//add desc
						if (camera_transportaion>0)
						{
							attack_result_desc+=camera_transportaion+" Transportaion camera destroyed"+"\n";
						}
					}
					if (camera_resources>0)
					{
						//update camera resources
						if ((SECURITY_RESOURCES_CAMERA-camera_resources) < 0)
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_CAMERA", 0);
						}	else
						{
							setValueToShredPrefrences("SECURITY_RESOURCES_CAMERA", (SECURITY_RESOURCES_CAMERA - camera_resources));
						}
					//add desc

							if (camera_resources>0)
							{
								attack_result_desc+=camera_resources+" Resources camera destroyed"+"\n";
							}
					}
// This is reached when all six guard and camera counts are zero or negative.
if (attack_result_desc.isEmpty())
{
	attack_result_desc = "No security destroyed!";
}

					break;

				// Types 5, 9, 11 and 12, and any unknown type, change nothing and return "no
				// content" even on a success.
				default:
					attack_result_desc = "no content";
					break;
			}

		}

		else
			{
			 // Results 0 and 4 both land here. A gold armour defence is reported as "Attack
			 // failed!" and leaves every count unchanged.
			 attack_result_desc =  "Attack failed!";
			}

		return attack_result_desc;
		}

	/*
	 * Static game state and helpers for resources, ranks, sounds, in-app billing, stock market and concessions.
	 */
	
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
		 case 2: gold_coins_reward = LEVEL_2_GOLD_COINS_REWARD; break;
		 case 3:  gold_coins_reward = LEVEL_3_GOLD_COINS_REWARD; break;
		 case 4: gold_coins_reward = LEVEL_4_GOLD_COINS_REWARD; break;
		 case 5: gold_coins_reward = LEVEL_5_GOLD_COINS_REWARD; break;
		 case 6: gold_coins_reward = LEVEL_6_GOLD_COINS_REWARD; break;
		 case 7: gold_coins_reward = LEVEL_7_GOLD_COINS_REWARD; break;
		 case 8: gold_coins_reward = LEVEL_8_GOLD_COINS_REWARD; break;
		 case 9: gold_coins_reward = LEVEL_9_GOLD_COINS_REWARD; break;
		 case 10: gold_coins_reward = LEVEL_10_GOLD_COINS_REWARD; break;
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
		return "Country!!" + player_country +   " level@@" + String.valueOf(player_level)  + " Rank##" + String.valueOf(player_rank) +  " net_worth$$" + String.valueOf(player_net_worth);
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
		 
		 else if(attack_points>650 && attack_points<=1500)		 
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
		     case 18: return_points = ATTACK_POINTS_FOR_MAX_LEVEL; break;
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
							// most recent one; each player is released once it has played.
							mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
								@Override
								public void onCompletion(MediaPlayer player) {
									player.release();
									if (mp == player)
										mp = null;
								}
							});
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
			
		
		new_stock_price -= (long)(new_stock_price*0.40);
		
		// stock_price here is the static field, which still holds the price from before this
		// calculation.
		long daily_change_in_percent = Long.parseLong(Utills.calculatePrecentage(new_stock_price, stock_price));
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
		prestige_points = 	investment_money/WorldSiteItem.PRESTIGE_DIVIDER_KENNEDY_SPACE_CENTER;	
	}
	
	else if(prestige_site_name.equals("Shouldice hospital"))
	{
		prestige_points = 	investment_money/WorldSiteItem.PRESTIGE_DIVIDER_ADVANCED_MADICAL_CENTER;	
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
		min_invest_money = WorldSiteItem.MIN_INVEST_MONEY_KENNEDY_SPACE_CENTER;	
	}
	
	else if(prestige_site_name.equals("Shouldice hospital"))
	{
		min_invest_money = WorldSiteItem.MIN_INVEST_MONEY_ADVANCED_MADICAL_CENTER;	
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
			to_return = WorldSiteItem.PRESTIGE_SPECIAL_TEAM_1_SUCCESS_RATE;
			break;
			
		case 2:
			to_return = WorldSiteItem.PRESTIGE_SPECIAL_TEAM_2_SUCCESS_RATE;
			break;
			
		case 3:
			to_return = WorldSiteItem.PRESTIGE_SPECIAL_TEAM_3_SUCCESS_RATE;
			break;
			
		case 4:
			to_return = WorldSiteItem.PRESTIGE_SPECIAL_TEAM_4_SUCCESS_RATE;
			break;
			
		case 5:
			to_return = WorldSiteItem.PRESTIGE_SPECIAL_TEAM_5_SUCCESS_RATE;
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



public static long getNextActionsRefillTime() 
{
	
	long now = (new Date(System.currentTimeMillis())).getTime();
	
	long last_update_time = AppResources.sharedPreferences.getLong("next_time_for_action_raise",-99);
	
	// actions refill 30 minutes after the last raise
	long timeUntilActionsFill = last_update_time + TIME_FOR_ACTION_REGENERATION - now;
	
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
