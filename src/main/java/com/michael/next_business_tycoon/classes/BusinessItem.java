/*
 * Describes one business or transport entry by its name, current price, change, i_have count, tax,
 * action income and the name of a related concession with a trend effect value. Instances get
 * their values only from constructor arguments. The package-level constants below come in blocks
 * of four per kind: base price, base income, security level and base tax. Other classes in this
 * package read these constants.
 */
package com.michael.next_business_tycoon.classes;

public class BusinessItem {
	public String Name;
	public int price;
	/**
	 * change is a float, but the constructor takes an int, so a value set through the constructor
	 * is always a whole number.
	 */
	public float change;
	public int i_have;
	public int tax;
	public int action_income;
	public String related_concession;
	public int concessionTrendEffect;
	
	/**
	 * The cost argument goes into price and _cocession into related_concession.
	 */
	public BusinessItem(String name, int cost, int change, int i_have, int tax, int action_income, String _cocession, int _concessionTrendEffect)
	{
		this.Name = name;
		this.price = cost;
		this.change = change;
		this.i_have = i_have;
		this.change = change;
		this.tax = tax;
		this.action_income = action_income;
		this.related_concession = _cocession;
		this.concessionTrendEffect = _concessionTrendEffect;
	}

	// Transportations stuff
	static final int TRANSPORTAION_TAXI_BASE_PRICE = 200;
	/**
	 * The taxi has the only zero tax here, and its price of 200 over an income of 4 gives 50, the
	 * highest price-to-income ratio in this file.
	 */
	static final int TRANSPORTAION_TAXI_BASE_INCOME = 4;
	static final int TRANSPORTAION_TAXI_BASE_TAX = 0;
	static final int SECURITY_TRANSPORTAION_TAXI = 1;
	
	static final int TRANSPORTAION_BUS_BASE_PRICE = 500;
	static final int TRANSPORTAION_BUS_BASE_INCOME = 11;
	static final int TRANSPORTAION_BUS_BASE_TAX = 1;
	static final int SECURITY_TRANSPORTAION_BUS = 1;
	
	/**
	 * In this block and the ones after it, the security constant comes before the tax constant,
	 * the reverse of the taxi and bus blocks, so code must go by name and not by position.
	 */
	static final int TRANSPORTAION_TRAIN_BASE_PRICE = 1000;
	static final int TRANSPORTAION_TRAIN_BASE_INCOME = 23;
	static final int SECURITY_TRANSPORTAION_TRAIN= 2;
	static final int TRANSPORTAION_TRAIN_BASE_TAX = 2;

	/**
	 * For the passenger and cargo airplanes and both ships, tax is about one eighth of base
	 * income: 15 of 121, 24 of 195, 30 of 243 and 36 of 292.
	 */
	static final int TRANSPORTAION_PASSANGERS_AIRPLANE_BASE_PRICE = 5000;
	static final int TRANSPORTAION_PASSANGERS_AIRPLANE_BASE_INCOME = 121;
	static final int SECURITY_TRANSPORTAION_PASSANGERS_AIRPLANE = 5;
	static final int TRANSPORTAION_PASSANGERS_AIRPLANE_BASE_TAX = 15;
	
	static final int TRANSPORTAION_CARGO_AIROLANE_BASE_PRICE = 8000;
	static final int TRANSPORTAION_CARGO_AIROLANE_BASE_INCOME = 195;
	static final int SECURITY_TRANSPORTAION_CARGO_AIROLANE = 5;
	static final int TRANSPORTAION_CARGO_AIROLANE_BASE_TAX = 24;
	
	/**
	 * For the directories airplane, ferris ship and submarine, income is price / 33 rounded down
	 * (100000 / 33 = 3030.3 gives 3030), and tax is a far smaller share: 40 on 3030 is about 1.3
	 * percent.
	 */
	static final int TRANSPORTAION_DIRECTORIES_AIRPLANE_BASE_PRICE = 100000;
	static final int TRANSPORTAION_DIRECTORIES_AIRPLANE_BASE_INCOME = 3030;
	static final int SECURITY_TRANSPORTAION_DIRECTORIES_AIRPLANE = 3;
	static final int TRANSPORTAION_directories_airplane_TAX = 40;
	
	static final int TRANSPORTAION_PASSANGERS_SHIP_BASE_PRICE = 10000;
	static final int TRANSPORTAION_PASSANGERS_SHIP_BASE_INCOME = 243;
	static final int SECURITY_TRANSPORTAION_PASSANGERS_SHIP = 10;
	static final int TRANSPORTAION_PASSANGERS_SHIP_BASE_TAX = 30;
	
	static final int TRANSPORTAION_CARGO_SHIP_BASE_PRICE = 12000;
	static final int TRANSPORTAION_CARGO_SHIP_BASE_INCOME = 292;
	static final int SECURITY_TRANSPORTAION_CARGO_SHIP = 11;
	static final int TRANSPORTAION_CARGO_SHIP_BASE_TAX = 36;

	/**
	 * The ferris ship's income constant has no BASE in its name.
	 */
	static final int TRANSPORTAION_FERRIS_SHIP_BASE_PRICE = 500000;
	static final int TRANSPORTAION_FERRIS_SHIP_INCOME = 15151;
	static final int SECURITY_TRANSPORTAION_FERRIS_SHIP = 5;
	static final int TRANSPORTAION_ferris_ship_TAX = 70;
	
	static final int TRANSPORTAION_SUBMARINE_BASE_PRICE = 750000;
	static final int TRANSPORTAION_SUBMARINE_BASE_INCOME = 22727;
	static final int SECURITY_TRANSPORTAION_SUBMARINE = 10;
	static final int TRANSPORTAION_submarine_BASE_TAX = 90;
	
	/**
	 * The super tank, melee robot and shuttle each earn exactly price / 32 and each pay 150 tax:
	 * 1800000 / 32 = 56250, 2000000 / 32 = 62500 and 1500000 / 32 = 46875.
	 */
	static final int TRANSPORTAION_SUPER_TANK_BASE_PRICE = 1800000;
	static final int TRANSPORTAION_SUPER_TANK_BASE_INCOME = 56250;
	static final int SECURITY_TRANSPORTAION_SUPER_TANK = 15;
	static final int TRANSPORTAION_super_tank_BASE_TAX = 150;
	
	static final int TRANSPORTAION_MELEE_ROBOT_BASE_PRICE = 2000000;
	static final int TRANSPORTAION_MELEE_ROBOT_BASE_INCOME = 62500;
	static final int SECURITY_TRANSPORTAION_MELEE_ROBOT = 18;
	static final int TRANSPORTAION_melee_robot_BASE_TAX = 150;

	
	/**
	 * The shuttle block follows the melee robot even though its price is lower, so these blocks
	 * are not in price order.
	 */
	static final int TRANSPORTAION_SPACE_TRAVELLING_SHUTTLE_BASE_PRICE = 1500000;
	static final int TRANSPORTAION_SPACE_TRAVELLING_SHUTTLE_BASE_INCOME = 46875;
	static final int SECURITY_TRANSPORTAION_SPACE_TRAVELLING_SHUTTLE = 15;
	static final int TRANSPORTAION_space_travelling_shuttle_BASE_TAX = 150;
	
	
	// Regular businesses:
	static final int BUSINESS_CLOTHES_SHOP = 500;
	/**
	 * In this block, BUSINESS_CLOTHES_SHOP above is the price constant even though its name lacks
	 * PRICE, while the later blocks put PRICE into all three of their money constants.
	 */
	static final int BUSINESS_CLOTHES_SHOP_BASE_INCOME = 11;
	static final int SECURITY_BUSINESS_CLOTHES_SHOP = 1;
	static final int BUSINESS_CLOTHES_SHOP_BASE_TAX = 1;
	
	static final int BUSINESS_FAST_FOOD_PRICE = 700;
	static final int BUSINESS_FAST_FOOD_PRICE_BASE_INCOME = 16;
	static final int SECURITY_BUSINESS_FAST_FOOD = 1;
	static final int BUSINESS_FAST_FOOD_PRICE_BASE_TAX = 1;
	
	static final int BUSINESS_COFFEHOUSE_PRICE = 700;
	static final int BUSINESS_COFFEHOUSE_PRICE_BASE_INCOME = 16;
	static final int SECURITY_BUSINESS_COFFEHOUSE = 1;
	static final int BUSINESS_COFFEHOUSE_PRICE_BASE_TAX = 1;
	
	static final int BUSINESS_MOVIE_THEATRE_PRICE = 1500;
	static final int BUSINESS_MOVIE_THEATRE_PRICE_BASE_INCOME = 35;
	static final int SECURITY_BUSINESS_MOVIE_THEATRE = 1;
	static final int BUSINESS_MOVIE_THEATRE_PRICE_BASE_TAX = 3;
	
	static final int BUSINESS_PUB_PRICE = 1500;
	static final int BUSINESS_PUB_PRICE_BASE_INCOME = 35;
	static final int SECURITY_BUSINESS_PUB = 2;
	static final int BUSINESS_PUB_PRICE_BASE_TAX = 3;
	
	static final int BUSINESS_SUPERMARKET_PRICE = 2500;
	static final int BUSINESS_SUPERMARKET_PRICE_BASE_INCOME = 58;
	static final int SECURITY_BUSINESS_SUPERMARKET = 1;
	static final int BUSINESS_SUPERMARKET_PRICE_BASE_TAX = 6;
	
	static final int BUSINESS_RESTAURANT_PRICE = 1200;
	static final int BUSINESS_RESTAURANT_PRICE_BASE_INCOME = 27;
	static final int SECURITY_BUSINESS_RESTAURANT = 2;
	static final int BUSINESS_RESTAURANT_PRICE_BASE_TAX = 3;
	
	static final int BUSINESS_DANCECLUB_PRICE = 2000;
	static final int BUSINESS_DANCECLUB_PRICE_BASE_INCOME = 46;
	static final int SECURITY_BUSINESS_DANCECLUB = 3;
	static final int BUSINESS_DANCECLUB_PRICE_BASE_TAX = 5;
	
	/**
	 * From the wall to the last block, each base tax is base income / 8 rounded down: 348 / 8 =
	 * 43.5 gives 43, and 642 / 8 = 80.25 gives 80.
	 */
	static final int BUSINESS_WALL_PRICE = 15000;
	static final int BUSINESS_WALL_PRICE_BASE_INCOME = 348;
	static final int SECURITY_BUSINESS_WALL = 3;
	static final int BUSINESS_WALL_PRICE_BASE_TAX = 43;
	
	static final int BUSINESS_LIVING_BUILDING_PRICE = 25000;
	static final int BUSINESS_LIVING_BUILDING_PRICE_BASE_INCOME = 595;
	static final int SECURITY_BUSINESS_LIVING_BUILDING = 2;
	static final int BUSINESS_LIVING_BUILDING_PRICE_BASE_TAX = 74;
	
	static final int BUSINESS_OFFICE_BUILDING_PRICE = 27000;
	static final int BUSINESS_OFFICE_BUILDING_PRICE_BASE_INCOME = 642;
	static final int SECURITY_BUSINESS_OFFICE_BUILDING = 2;
	static final int BUSINESS_OFFICE_BUILDING_PRICE_BASE_TAX = 80;
	
	/**
	 * The fighter jet and tank earn price / 41 rounded down (200000 / 41 gives 4878), and the two
	 * satellites and the war robot earn price / 40 (60000 / 40 = 1500).
	 */
	static final int BUSINESS_FIGHTER_JET_PRICE = 200000;
	static final int BUSINESS_FIGHTER_JET_PRICE_BASE_INCOME = 4878;
	static final int SECURITY_BUSINESS_FIGHTER_JET = 4;
	static final int BUSINESS_FIGHTER_JET_PRICE_BASE_TAX = 609;
	
	static final int BUSINESS_TANK_PRICE = 100000;
	static final int BUSINESS_TANK_PRICE_BASE_INCOME = 2439;
	static final int SECURITY_BUSINESS_TANKE = 3;
	static final int BUSINESS_TANK_PRICE_BASE_TAX = 304;
	
	static final int BUSINESS_COMMUNICATION_SATELLITE_PRICE = 60000;
	static final int BUSINESS_COMMUNICATION_SATELLITE_PRICE_BASE_INCOME = 1500;
	static final int SECURITY_BUSINESS_COMMUNICATION_SATELLITE = 5;
	static final int BUSINESS_COMMUNICATION_SATELLITE_PRICE_BASE_TAX = 187;

	static final int BUSINESS_ESPINOAGE_SATELLITE_PRICE = 50000;
	static final int BUSINESS_ESPINOAGE_SATELLITE_PRICE_BASE_INCOME = 1250;
	static final int SECURITY_BUSINESS_ESPINOAGE_SATELLITE = 5;
	static final int BUSINESS_ESPINOAGE_SATELLITE_PRICE_BASE_TAX = 156;
	
	static final int BUSINESS_ROBOT_WAR_PRICE = 500000;
	static final int BUSINESS_ROBOT_WAR_PRICE_BASE_INCOME = 12500;
	static final int SECURITY_BUSINESS_ROBOT_WAR = 8;
	static final int BUSINESS_ROBOT_WAR_PRICE_BASE_TAX = 1562;
	
	/**
	 * The robots factory, smart bombs and uranium enrichment earn price / 39 rounded down (1000000
	 * / 39 gives 25641), and the last two blocks earn price / 38 (15000000 / 38 gives 394736).
	 */
	static final int BUSINESS_ROBOTS_FACTORY_PRICE = 1000000;
	static final int BUSINESS_ROBOTS_FACTORY_PRICE_BASE_INCOME = 25641;
	static final int SECURITY_BUSINESS_ROBOTS_FACTORY = 10;
	static final int BUSINESS_ROBOTS_FACTORY_PRICE_BASE_TAX = 3205;
	
	static final int BUSINESS_SMART_BOMBS_PRICE = 5000000;
	static final int BUSINESS_SMART_BOMBS_PRICE_BASE_INCOME = 128205;
	static final int SECURITY_BUSINESS_SMART_BOMBS = 12;
	static final int BUSINESS_SMART_BOMBS_PRICE_BASE_TAX = 16025;

	static final int BUSINESS_URANIUM_ENRICHMENT_PRICE = 10000000;
	static final int BUSINESS_URANIUM_ENRICHMENT_PRICE_BASE_INCOME = 256410;
	static final int SECURITY_BUSINESS_URANIUM_ENRICHMENT = 13;
	static final int BUSINESS_URANIUM_ENRICHMENT_PRICE_BASE_TAX = 32051;
	
	static final int BUSINESS_KTZ9000_PRICE = 15000000;
	static final int BUSINESS_KTZ9000_PRICE_BASE_INCOME = 394736;
	static final int SECURITY_BUSINESS_KTZ9000 = 15;
	static final int BUSINESS_KTZ9000_PRICE_BASE_TAX = 49342;

	static final int BUSINESS_ZTZ9600_PRICE = 17000000;
	static final int BUSINESS_ZTZ9600_PRICE_BASE_INCOME = 447368;
	static final int SECURITY_BUSINESS_ZTZ9600 = 15;
	static final int BUSINESS_ZTZ9600_PRICE_BASE_TAX = 55921;
}
