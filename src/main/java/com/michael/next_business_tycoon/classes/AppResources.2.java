package com.michael.next_business_tycoon.classes;

import android.content.Context;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClient;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import im.play.veedi.veedisdk.VeediBridge;
import java.util.ArrayList;

/**
 * Game state lives in static fields loaded from preferences by this constructor. Every
 * construction reloads all of them, so values changed in memory but not stored are lost then. Each
 * preference key matches its field name; renaming a key loses the saved value for existing
 * players.
 */
public class AppResources {

	public static long APP_FIRST_ENTRENCE_TIME;
	/**
	 * These three timestamps are milliseconds from System.currentTimeMillis. A stored 0 means the
	 * matching step has never finished.
	 */
	static long LAST_CONFIGURATION_CHANGE_CHECK;
	static long LAST_RESOURCES_UPDATE;
	static long LAST_UPDATES_FROM_SERVER;
	public static int SECURITY_ATTACK_DOGS;
	public static int SECURITY_BUSINESS_CAMERA;
	public static int SECURITY_BUSINESS_GUARD;
	public static int SECURITY_RESOURCES_CAMERA;
	public static int SECURITY_RESOURCES_GUARD;
	public static int SECURITY_TRANSPORTAION_CAMERA;
	public static int SECURITY_TRANSPORTAION_GUARD;
	public static int actions;
	public static int app_entrance_counter;
	public static ArrayList<NewsItem> attack_news;
	public static int attack_points;
	public static int gold_coins;
	public static int hackers_level;
	public static int elith_soldiers_level;
	public static int expet_accountents_level;
	public static int ferris_ship_tax;
	public static int business_clothes_shop, business_wall,
			business_supermarket, business_danceclub, business_pub,
			business_coffehouse, business_restaurant, business_fast_food,
			business_movie_theatre, business_living_building,
			business_office_building, business_tank, business_fighter_jet,
			business_espinoage_satellite, business_communication_satellite,
			business_robot_war, business_industry_robots,
			business_smart_bombs, business_balistic_missiles, business_KTZ9000,
			business_ZTZ9600;
	public static int business_clothes_shop_price, business_wall_price,
			business_supermarket_price, business_danceclub_price,
			business_pub_price, business_coffehouse_price,
			business_restaurant_price, business_fast_food_price,
			business_movie_theatre_price, business_living_building_price,
			business_office_building_price, business_tank_price,
			business_fighter_jet_price, business_espinoage_satellite_price,
			business_communication_satellite_price, business_robot_war_price,
			business_industry_robots_price, business_smart_bombs_price,
			business_balistic_missiles_price, business_KTZ9000_price,
			business_ZTZ9600_price;
	public static int business_clothes_shop_income, business_wall_income,
			business_supermarket_income, business_danceclub_income,
			business_pub_income, business_coffehouse_income,
			business_restaurant_income, business_fast_food_income,
			business_movie_theatre_income, business_living_building_income,
			business_office_building_income, business_tank_income,
			business_fighter_jet_income, business_espinoage_satellite_income,
			business_communication_satellite_income,
			business_robot_war_income, business_industry_robots_income,
			business_smart_bombs_income, business_balistic_missiles_income,
			business_KTZ9000_income, business_ZTZ9600_income;
	public static int business_clothes_shop_tax, business_wall_tax,
			business_supermarket_tax, business_danceclub_tax, business_pub_tax,
			business_coffehouse_tax, business_restaurant_tax,
			business_fast_food_tax, business_movie_theatre_tax,
			business_living_building_tax, business_office_building_tax,
			business_tank_tax, business_fighter_jet_tax,
			business_espinoage_satellite_tax,
			business_communication_satellite_tax, business_robot_war_tax,
			business_industry_robots_tax, business_smart_bombs_tax,
			business_balistic_missiles_tax, business_KTZ9000_tax,
			business_ZTZ9600_tax;
	static ArrayList<BusinessItem> businesse;
	public static int directories_airplane_tax;
	public static boolean can_enter_stock_market;
	public static int company_id;
	public static double company_latitude;
	public static double company_longtitude;
	public static String company_name;
	public static long daily_change_in_percent;
	public static int economy_rank;
	public static int level;
	public static boolean investments_mining_company;
	public static int investments_mining_company_level;
	public static boolean investments_soccer_team;
	public static boolean investments_experiments_company;
	public static int investments_experiments_company_leve;
	public static boolean investments_robots_center;
	public static int investments_robots_center_leve;
	public static boolean investments_nuclear_facility;
	public static int investments_nuclear_facility_leve;
	public static boolean investments_medical_center;
	public static int investments_medical_center_leve;

	/**
	 * Shared across all instances; the latest constructor call sets it.
	 */
	private static InterstitialAd interstitial;
	static ArrayList<AttackUnit> attack_list;
	static ArrayList<ConcessionItem> Concessions;
	static ArrayList<InvestmentItem> Investments;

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
		// read at 175. The read at 175 then assigns actions regardless of what this call set.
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
				LAST_RESOURCES_UPDATE, 2) >= 2) {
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
			if (getTimesDiffrence(System.currentTimeMillis(), LAST_TIME_STOCKS_UPDATED, 2) >= 4) {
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
				// assignment at 780 discards this line again.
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
				LAST_CONFIGURATION_CHANGE_CHECK, 2) >= 24) {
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
		if (show_adds == false || app_entrance_counter < 3) { //disable veedi ads for the first 3 entrances and when ads are turned off
			VeediBridge.showAds(false);
		}
		
		// check what is information to show to user at start of app
		if (app_entrance_counter <= 3) {
			// Plain assignment, so for counts 0 to 3 this replaces anything already in
			// marqueeText, including the stock-market line appended at 729. The later blocks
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
}
