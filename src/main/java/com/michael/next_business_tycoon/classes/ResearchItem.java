/*
 * Holds one research entry's data in public mutable fields, along with static tables of type
 * codes, purchase modes, per-level prices and deal sizes. The constructor copies its nine
 * arguments straight into the fields with no checks, so any value, null strings included, is
 * stored exactly as given. No code in this class reads the constants.
 */
package com.michael.next_business_tycoon.classes;

public class ResearchItem {
	public String name;
	public String description;
	//price = base price in money coins
	public int cost;
	public int gold_coins_price;
	/**
	 * The MODE_ constants below define 0 and 1 for this field, but the constructor accepts any
	 * int.
	 */
	public int mode;
	public int level;
	public String improvement_field;
	public int type;
	public boolean is_own;

	/**
	 * Type codes here run from 1 to 16. EXPERT_ACCOUNTANTS below uses 0, which also equals
	 * MODE_ONE_TIME_PURCHASE, so a type and a mode can't be told apart by value alone.
	 */
	public final static int UPGRADE_TRANSPORTAION = 1;
	public final static int ATTACK_DOGS = 2;
	public final static int ELITE_SOLDIRES = 3;
	public final static int SPECIAL_THIVES = 4;
	
	public final static int DIRECTORIES_AIRPLANE = 5;
	public final static int LEISURE_SHIP = 6;
	public final static int CONCEPT_HOTEl= 7;
	public final static int SUBMARINE = 8;
	public final static int SPACE_TRAVELLING_SHUTTLE = 9;

	public final static int MELEE_ROBOT = 10;
	public final static int NUCLEAR_BOMB = 11;
	public final static int SUPER_TANK = 12;
	
	public final static int UPGRADE_BUSINESS = 13;
	public final static int HACKERS = 14;
	public final static int SPIES = 15;
	public final static int SETTELITE_LINKAGE = 16;
	
	public final static int MODE_ONE_TIME_PURCHASE = 0;
	public final static int MODE_LEVEL_PURCHASE = 1;

	public final static int EXPERT_ACCOUNTANTS = 0;
	public final static int EXPERT_ACCOUNTANTS_Level_1_price = 20000;
	public final static int EXPERT_ACCOUNTANTS_Level_2_price = 100000;
	public final static int EXPERT_ACCOUNTANTS_Level_3_price = 1000000;
	public final static int EXPERT_ACCOUNTANTS_Level_4_price = 20000000;
	public final static int EXPERT_ACCOUNTANTS_Level_5_price = 100000000;
	/**
	 * 2_000_000_000 is close to Integer.MAX_VALUE (2_147_483_647), so adding two of these level
	 * prices as ints overflows.
	 */
	public final static int EXPERT_ACCOUNTANTS_Level_6_price = 2000000000;
	
	
	/**
	 * level_6_deal_size is 100_000_000_000, which is beyond int range and needs the L suffix. The
	 * smaller sizes would fit in an int but are declared long, so arithmetic on them also stays in
	 * long.
	 */
	public final static long level_0_deal_size = 500_000;
	public final static long level_1_deal_size = 2_500_000;
	public final static long level_2_deal_size = 10_000_000;
	public final static long level_3_deal_size = 50_000_000;
	public final static long level_4_deal_size = 100_000_000;
	public final static long level_5_deal_size = 1_000_000_000;
	public final static long level_6_deal_size = 100_000_000_000L;
	

	/**
	 * ELITE_SOLDIRES, SPIES, HACKERS, SETTELITE_LINKAGE and SPECIAL_THIVES each repeat the same
	 * five prices, from 25000 to 10000000. They are separate constants, so editing one table
	 * leaves the others unchanged.
	 */
	public final static int ELITE_SOLDIRES_Level_1_price = 25000;
	public final static int ELITE_SOLDIRES_Level_2_price = 100000;
	public final static int ELITE_SOLDIRES_Level_3_price = 250000;
	public final static int ELITE_SOLDIRES_Level_4_price = 5000000;
	public final static int ELITE_SOLDIRES_Level_5_price = 10000000;
	
	public final static int SPIES_Level_1_price = 25000;
	public final static int SPIES_Level_2_price = 100000;
	public final static int SPIES_Level_3_price = 250000;
	public final static int SPIES_Level_4_price = 5000000;
	public final static int SPIES_Level_5_price = 10000000;
	
	public final static int HACKERS_Level_1_price = 25000;
	public final static int HACKERS_Level_2_price = 100000;
	public final static int HACKERS_Level_3_price = 250000;
	public final static int HACKERS_Level_4_price = 5000000;
	public final static int HACKERS_Level_5_price = 10000000;
	
	
	
	public final static int SETTELITE_LINKAGE_Level_1_price = 25000;
	public final static int SETTELITE_LINKAGE_Level_2_price = 100000;
	public final static int SETTELITE_LINKAGE_Level_3_price = 250000;
	public final static int SETTELITE_LINKAGE_Level_4_price = 5000000;
	public final static int SETTELITE_LINKAGE_Level_5_price = 10000000;
	
	
	public final static int SPECIAL_THIVES_Level_1_price = 25000;
	public final static int SPECIAL_THIVES_Level_2_price = 100000;
	public final static int SPECIAL_THIVES_Level_3_price = 250000;
	public final static int SPECIAL_THIVES_Level_4_price = 5000000;
	public final static int SPECIAL_THIVES_Level_5_price = 10000000;
	
	
	
	/**
	 * The argument order differs from the field order: cost comes before description and mode
	 * comes last. The adjacent ints level, type and mode can be swapped without a compile error,
	 * so check positions at each call.
	 */
	public ResearchItem(String _name, int _cost,
			String _decription, int _price_gold_coins, int _level,
			String _improvement_field, int _type, boolean _is_own, int _mode) {
		name = _name;
		cost = _cost;
		gold_coins_price = _price_gold_coins;
		description = _decription;
		level = _level;
		improvement_field = _improvement_field;
		type = _type;
		is_own = _is_own;
		mode = _mode;
	}



}
