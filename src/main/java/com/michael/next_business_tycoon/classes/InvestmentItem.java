/*
 * Describes an investment the player can own, together with price tables, maintenance costs and
 * success rates for each kind of investment. An instance holds one investment's name, description,
 * cost, level, type code and maintenance cost per action, all set in the constructor. The static
 * constants are lookup data: type codes 0 to 8, prices per level, a base maintenance cost per
 * kind, and a success rate for each level from 0 to 5.
 */
package com.michael.next_business_tycoon.classes;

public class InvestmentItem {
	public String name;
	public String desc;
	public int cost;
	public int level;
	public int type;
	/**
	 * Filled from the constructor's last argument, named _maintaince, so callers pass the
	 * per-action cost there.
	 */
	public int maintaince_per_action;
	

	
	/**
	 * Type codes run from 0 to 8 with no gaps, and the travel company, code 0, is declared last.
	 */
	public static final int INVESTMENT_MINING_COMPANY_TYPE = 1;
	public static final int INVESTMENT_SOCCER_TEAM_TYPE = 2;
	public static final int INVESTMENT_ARMY_EXPERIMENTS_TYPE=3;
	public static final int INVESTMENT_ROBOTS_CENTER_TYPE=4;
	public static final int INVESTMENT_NUCLEAR_FACILLITY_TYPE=5;
	public static final int INVESTMENT_BETTING_TYPE=6;
	public static final int INVESTMENT_MEDICAL_CENTER_TYPE=7;
	public static final int INVESTMENT_SPACE_CENTER_TYPE=8;
	public static final int INVESTMENT_TRAVEL_COMPANY_TYPE=0;
	
	/**
	 * The travel company and mining company list prices from level 2 only and have a base
	 * maintenance cost of 0, while the other kinds also list a level 1 price.
	 */
	public static final int INVESTMENT_TRAVEL_COMPANY_Level_2_price =5000;
	public static final int INVESTMENT_TRAVEL_COMPANY_Level_3_price =50000;
	public static final int INVESTMENT_TRAVEL_COMPANY_Level_4_price =100000;
	public static final int INVESTMENT_TRAVEL_COMPANY_Level_5_price =2000000;
	
	public static final int INVESTMENT_TRAVEL_COMPANY_BASE_MAINTAINCE_COST =0;
	
	public static final int INVESTMENT_MINING_COMPANY_Level_2_price =8000;
	public static final int INVESTMENT_MINING_COMPANY_Level_3_price =80000;
	public static final int INVESTMENT_MINING_COMPANY_Level_4_price =250000;
	public static final int INVESTMENT_MINING_COMPANY_Level_5_price =5000000;
	
	public static final int INVESTMENT_MINING_COMPANY_BASE_MAINTAINCE_COST =0;
	
	/**
	 * Each level costs several times the one before. The soccer team, for example, goes from
	 * 25,000 to 100,000 to 500,000 to 2,000,000 to 10,000,000.
	 */
	public static final int INVESTMENT_SOCCER_TEAM_Level_1_price =25000;
	public static final int INVESTMENT_SOCCER_TEAM_Level_2_price =100000;
	public static final int INVESTMENT_SOCCER_TEAM_Level_3_price =500000;
	public static final int INVESTMENT_SOCCER_TEAM_Level_4_price =2000000;
	public static final int INVESTMENT_SOCCER_TEAM_Level_5_price =10000000;
	
	public static final int INVESTMENT_SOCCER_TEAM_BASE_MAINTAINCE_COST =2500;
	
	public static final int INVESTMENT_ARMY_EXPERIMENTS_Level_1_price =300000;
	public static final int INVESTMENT_ARMY_EXPERIMENTS_Level_2_price =1000000;
	public static final int INVESTMENT_ARMY_EXPERIMENTS_Level_3_price =5000000;
	public static final int INVESTMENT_ARMY_EXPERIMENTS_Level_4_price =2000000;
	public static final int INVESTMENT_ARMY_EXPERIMENTS_Level_5_price =10000000;
	
	public static final int INVESTMENT_ARMY_EXPERIMENTS_MAINTAINCE_COST =7500;
	
	public static final int INVESTMENT_ROBOTS_CENTER_Level_1_price =50000;
	public static final int INVESTMENT_ROBOTS_CENTER_Level_2_price =150000;
	public static final int INVESTMENT_ROBOTS_CENTER_Level_3_price =1000000;
	public static final int INVESTMENT_ROBOTS_CENTER_Level_4_price =5000000;
	public static final int INVESTMENT_ROBOTS_CENTER_Level_5_price =25000000;
	
	public static final int INVESTMENT_ROBOTS_CENTER_BASE_MAINTAINCE_COST =30000;
	
	public static final int INVESTMENT_NUCLEAR_FACILLITY_Level_1_price =500000;
	public static final int INVESTMENT_NUCLEAR_FACILLITY_Level_2_price =2000000;
	public static final int INVESTMENT_NUCLEAR_FACILLITY_Level_3_price =20000000;
	public static final int INVESTMENT_NUCLEAR_FACILLITY_Level_4_price =80000000;
	public static final int INVESTMENT_NUCLEAR_FACILLITY_Level_5_price =500000000;
	
	public static final int INVESTMENT_NUCLEAR_FACILLITY_BASE_MAINTAINCE_COST =65000;
	
	public static final int INVESTMENT_MEDICAL_CENTER_Level_1_price =1000000;
	public static final int INVESTMENT_MEDICAL_CENTER_Level_2_price =50000000;
	public static final int INVESTMENT_MEDICAL_CENTER_Level_3_price =100000000;
	public static final int INVESTMENT_MEDICAL_CENTER_Level_4_price =1000000000;
	/**
	 * 2,100,000,000 is just under Integer.MAX_VALUE (2,147,483,647), so it fits the int type. The
	 * space center uses the same top price.
	 */
	public static final int INVESTMENT_MEDICAL_CENTER_Level_5_price =2100000000;
	
	/**
	 * Base maintenance grows with the kind, from 2,500 for a soccer team up to 20,000,000 for a
	 * space center.
	 */
	public static final int INVESTMENT_MEDICAL_CENTER_BASE_MAINTAINCE_COST =5000000;
	
	public static final int INVESTMENT_SPACE_CENTER_Level_1_price =5000000;
	public static final int INVESTMENT_SPACE_CENTER_Level_2_price =50000000;
	public static final int INVESTMENT_SPACE_CENTER_Level_3_price =100000000;
	public static final int INVESTMENT_SPACE_CENTER_Level_4_price =1000000000;
	public static final int INVESTMENT_SPACE_CENTER_Level_5_price =2100000000;
	
	public static final int INVESTMENT_SPACE_CENTER_BASE_MAINTAINCE_COST =20000000;
	
	/**
	 * Rates rise with each level, and the steps between levels grow: 15 at level 0, then +5, +7,
	 * +8, +10 and +13, reaching 58 at level 5. Level 0 has its own rate, so an investment that has
	 * not been upgraded still has one.
	 */
	public static final int Success_rate_level_0 =15;
	public static final int Success_rate_level_1 =20;
	public static final int Success_rate_level_2 =27;
	public static final int Success_rate_level_3 =35;
	public static final int Success_rate_level_4 =45;
	public static final int Success_rate_level_5 =58;
	
	/**
	 * Stores its arguments as given; cost and level are not checked against the price tables
	 * above.
	 */
	public InvestmentItem(String _name, String _desc,int  _cost,int _level,int _type,int _maintaince){
 	   name=_name;
 	   desc=_desc;
 	   cost=_cost;
 	   level=_level;
 	   type=_type;
 	   maintaince_per_action=_maintaince;
	}
}
