/*
 * Defines purchasable package ids with their gold coin rewards, plus an instance type describing
 * one package's name, price, reward text and type. ConsumeProductAsync maps a consumed purchase to
 * one of these ids.
 */
package com.michael.next_business_tycoon.classes;

public class Package {
	/**
	 * Static but not final, so these ids can be reassigned at run time.
	 */
	public static int STARTUP_PACKAGE=0;
	public static int ENTREPRENEUR_PACKAGE=1;
	public static int BUSINESS_PACKAGE=2;
	public static int TYCOON_PACKAGE=3;
	
	/**
	 * Rewards are defined for the first three packages only; TYCOON_PACKAGE has none here.
	 */
	public static int STARTUP_PACKAGE_GOLD_COINS_REWARD=5;
	public static int ENTREPRENEUR_PACKAGE_GOLD_COINS_REWARD=30;
	public static int BUSINESS_PACKAGE_GOLD_COINS_REWARD=60;
	

	public String name;
	public int price;
	/**
	 * The reward is a display String, separate from the numeric reward constants.
	 */
	public String reward;
	public int type;
	
	public Package(String _name, int _price,String _reward,int _type){
 	   name=_name;
 	   price=_price;
 	   reward=_reward;
 	   type=_type;
	}
}
