package com.michael.next_business_tycoon.classes;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.InterstitialAd;
import java.util.ArrayList;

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
    public static int app_entrance_counter;
    /**
     * Money, prestige, share counts and stock price are long, so they can hold the level 10 net
     * worth requirement of 10,000,000,000,000. Counters such as actions, level and gold_coins are
     * int.
     */
    public static long prestige_points = 0;
    public static long money = 0;
    public static long shares_amount = 0;
    public static long stock_price = 0;
    public static long shares_amount_outstanding = 0;
    public static int economy_rank = 0;
    public static int level = 0;
    public static int actions = 0;
    public static int attack_points = 0;
    public static String company_name;
    public static String email;
    public static long sum_shares_buy = 0;
    public static long sum_shares_sold = 0;
    public static int stock_market_issue_level = 0;
    public static boolean is_first_time;
    public static boolean is_registered = false;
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
    public static int resource_salt = 0;
    public static int resource_silver = 0;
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
    public static int business_KTZ9000;
    public static int business_KTZ9000_income;
    public static int business_KTZ9000_price;
    public static int business_KTZ9000_tax;
    public static int business_ZTZ9600;
    public static int business_ZTZ9600_income;
    public static int business_ZTZ9600_price;
    public static int business_ZTZ9600_tax;
    public static int business_balistic_missiles;
    public static int business_balistic_missiles_income;
    public static int business_balistic_missiles_price;
    public static int business_balistic_missiles_tax;
    public static int business_clothes_shop;
    public static int business_clothes_shop_income;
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
    public static int business_danceclub;
    public static int business_danceclub_income;
    public static int business_danceclub_price;
    public static int business_danceclub_tax;
    public static int business_espinoage_satellite;
    public static int business_espinoage_satellite_income;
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
    public static int business_living_building;
    public static int business_living_building_income;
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
    public static int business_robot_war;
    public static int business_robot_war_income;
    public static int business_robot_war_price;
    public static int business_robot_war_tax;
    public static int business_smart_bombs;
    public static int business_smart_bombs_income;
    public static int business_smart_bombs_price;
    public static int business_smart_bombs_tax;
    public static int business_supermarket;
    public static int business_supermarket_income;
    public static int business_supermarket_price;
    public static int business_supermarket_tax;
    public static int business_tank;
    public static int business_tank_income;
    public static int business_tank_price;
    public static int business_tank_tax;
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
    public static int transportaion_taxi;
    public static int transportaion_taxi_income;
    public static int transportaion_taxi_price;
    public static int transportaion_taxi_tax;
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
    public static int SECURITY_BUSINESS_CAMERA;
    public static int SECURITY_BUSINESS_GUARD;
    public static int SECURITY_RESOURCES_CAMERA;
    public static int SECURITY_RESOURCES_GUARD;
    public static int SECURITY_TRANSPORTAION_CAMERA;
    public static int SECURITY_TRANSPORTAION_GUARD;
    public static int company_id;
    public static String player_country;
    public static boolean investments_nuclear_facility = false;
    public static boolean investments_travlling_company = false;
    public static boolean investments_experiments_company = false;
    public static boolean investments_soccer_team = false;
    public static boolean investments_medical_center = false;
    public static boolean investments_robots_center = false;
    public static boolean investments_mining_company = false;
    public static boolean investments_space_center = false;
    public static int investments_nuclear_facility_leve;
    public static int investments_travlling_company_leve;
    public static int investments_experiments_company_leve;
    public static int investments_soccer_team_leve;
    public static int investments_medical_center_leve;
    public static int investments_robots_center_leve;
    public static int investments_mining_company_level;
    public static int investments_space_center_leve;
    public static ConcessionsTrend concessionsTrend = null;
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
    public static boolean can_enter_stock_market = false;
    public static boolean is_daily_bounus_given_first_time;
    public static boolean is_prestige_main_screen_help_shown = false;
    public static boolean is_prestige_site_help_shown = false;
    public static boolean is_in_registration_process = false;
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
    public static int stock_market_min_net_worth_requirement = 30000000;
    public static ArrayList<Message> messages;
    public static ArrayList<NewsItem> attack_news;
    public static long LAST_TIME_STOCKS_UPDATED = 0;
    public static int gold_coins = 0;
    public static int special_thives_level;
    public static int elith_soldiers_level;
    public static int hackers_level;
    public static int spies_level;
    public static int settelite_linkage_level;
    public static int expet_accountents_level;
    public static boolean is_have_real_estate_concession = false;
    public static boolean is_have_robotics_concession = false;
    public static boolean is_have_lesure_concession = false;
    public static boolean is_have_sea_concession = false;
    public static boolean is_have_air_transportaion_concession = false;
    public static boolean is_have_war_concession = false;
    public static boolean is_have_commerce_concession = false;
    public static boolean is_have_advances_war_concession = false;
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
    private static InterstitialAd interstitial;
    public static String INTERSTATIAL_ADD_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String ATTACK_INTERSTATIAL_ADD_ID = "YOUR_ATTACK_INTERSTITIAL_AD_UNIT_ID";
    public static boolean is_alliance_messages_fetched = false;
    public static long time_since_alliance_messages_update = 0;
    public static long time_since_alliance_search_update = 0L;
    public static String marqueeText = "";
    public static double inAppMultiplyer = 1;
    public static boolean is_eligible_to_stocks_market = false;
    static long LAST_CONFIGURATION_CHANGE_CHECK = 0;
    public static boolean is_bought_super_tank = false;
    public static boolean is_bought_elite_soldiers = false;
    public static boolean is_bought_special_thives = false;
    public static boolean is_bought_submarine = false;
    public static boolean is_bought_space_travelling_shuttle = false;
    public static boolean is_bought_nuclear_bomb = false;
    public static boolean is_bought_directories_airplane = false;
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
    static SharedPreferences sharedPreferences;
    static long LAST_RESOURCES_UPDATE = 0;
    public static long next_time_for_action_raise = 0;
    static MediaPlayer mp;
    public static String current_played_sound = "";
    private static int times_for_attacks_per_add = 4;
    private static int current_attacks_with_no_add = 0;
    String last_update_date;

}
