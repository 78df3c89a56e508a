/*
 * Holds one map site: its coordinates, name, snippet, type and level, plus package-private cost,
 * income, ownership and income_type, all set by the constructor without checks. Static tables give
 * income-type codes 0 to 6, site ids, prestige dividers, minimum investments and per-team success
 * rates.
 */
package com.michael.next_business_tycoon.classes;

public class WorldSiteItem {
	public double latitude;
	public double longtitude;
	public String name;
	public String snippet;
	public int type;
	public int level;
	/**
	 * These four fields have no access modifier, so code outside this package can't read or set
	 * them directly.
	 */
	int cost;
	int income;
	boolean is_own;
	int income_type;
	// income types
	public final static int INCOM_TYPE_BETTING = 0;
	public final static int INCOM_TYPE_RESOURCES_SEARCH = 1;
	public final static int INCOM_TYPE_EXPERIMENTS_ROBOTS = 2;
	public final static int INCOM_TYPE_SERVICE_PROVIDING = 3;
	public final static int INCOM_TYPE_SOCCCER_MATCHAS = 4;
	public final static int INCOM_TYPE_EXPERIMENTS_WAR = 5;
	public final static int INCOM_TYPE_PRESTIGE_POINTS = 6;
	
	/*
	 * ---------------------- incom vars  -------------------
	 * */
	public final static long PRESTIGE_POINTS_DIVIDER = 10_000;
	
	/**
	 * For both centers, the minimum investment is exactly twice its prestige divider. For example,
	 * 50_000_000 / 25_000_000 = 2 and 200_000_000 / 100_000_000 = 2.
	 */
	public final static long MIN_INVEST_MONEY_ADVANCED_MADICAL_CENTER = 50_000_000;
	public final static long MIN_INVEST_MONEY_KENNEDY_SPACE_CENTER = 200_000_000;
	
	
	public final static long PRESTIGE_DIVIDER_ADVANCED_MADICAL_CENTER = 25_000_000;
	public final static long PRESTIGE_DIVIDER_KENNEDY_SPACE_CENTER = 100_000_000;
	
	// site ID's

	public static final int ESCONDIDA_COPPERMINE =1;
	/**
	 * The site ids are all distinct and cover 0 to 23 except 17, so each one can key a lookup
	 * without collision.
	 */
	public static final int ORINOCO_BELT =4;
	public static final int KAPUSTIN_YAR =10;
	public static final int MACHU_PICHAU =13;
	public static final int ORAPA =19;
	
	public static final int BURJ_AL_ARAB =14;
	public static final int PYRAMIDS =9;
	public static final int TAJ_MAHAL =12;
	public static final int CHINEASE_GREAT_WALL =11;
	public static final int CAMP_NOU =3;
	public static final int MARACANA =20;
	public static final int AREA_FIFTY_ONE =0;
	
	public static final int LAS_VEGAS_CASINO = 5;
	
	public static final int DEAD_SEA =2;
	public static final int EDEN_GARDENS_KOLKATA =15;
	public static final int LONDON_EYE =7;
	public static final int EIFFEL_TOWER =8;
	public final static int NBA = 16;
	
	public final static int NUCLEAR_EXPERIMENTS_FACILITY =6;
	public final static int ADVANCED_MADICAL_CENTER =22;
	
	public final static int KENNEDY_SPACE_CENTER =23;
	public final static int JAPAN_ROBOTICS =21;
	
	public final static int GRASBERG_MINE =18;
	
	
	/**
	 * The values rise with team number, from 15 for team 1 to 40 for team 5.
	 */
	public final static int PRESTIGE_SPECIAL_TEAM_1_SUCCESS_RATE = 15;
	public final static int PRESTIGE_SPECIAL_TEAM_2_SUCCESS_RATE = 20;
	public final static int PRESTIGE_SPECIAL_TEAM_3_SUCCESS_RATE = 27;
	public final static int PRESTIGE_SPECIAL_TEAM_4_SUCCESS_RATE = 32;
	public final static int PRESTIGE_SPECIAL_TEAM_5_SUCCESS_RATE = 40;
	

	/**
	 * cost and income are taken as int, although the investment constants above are long. A site
	 * cost above 2_147_483_647 therefore can't be passed in.
	 */
	public WorldSiteItem(double _latitude, double _longtitude, String _name,
			int _type, int _level, int _cost,int _income, boolean _is_own, String _snippet,int _income_type) {
		latitude = _latitude;
		longtitude = _longtitude;
		name = _name;
		type = _type;
		level = _level;
		cost = _cost;
		income = _income;
		is_own = _is_own;
		snippet =_snippet;
		income_type = _income_type;
	}

	

}
