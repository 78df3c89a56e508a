/*
 * Holds one tradable resource's name, price, change, i_have count and related_concession string,
 * set by the constructor and afterwards changeable through the public fields.
 */
package com.michael.next_business_tycoon.classes;

public class ResourceItem {

	public String Name;
	public int price;
	public int change;
	public int i_have;
	public String related_concession;

	public static final int SILVER_BASE_PRICE = 100;
	public static final int GOLD_BASE_PRICE = 200;
	public static final int OIL_BASE_PRICE = 150;
	public static final int COPPER_BASE_PRICE = 70;
	public static final int ALUMINUM_BASE_PRICE = 55;
	public static final int IRON_BASE_PRICE = 40;
	public static final int SALT_BASE_PRICE = 25;
	public static final int DIAMONDS_BASE_PRICE = 300;
	public static final int GEMS_BASE_PRICE = 500;

	/**
	 * These SECURITY_ values, from 1 to 4, are package-private, unlike the public base prices, so
	 * only classes in this package can read them.
	 */
	static final int SECURITY_ALUMINUM = 2;
	static final int SECURITY_COPPER = 2;
	static final int SECURITY_DIAMONDS = 4;
	static final int SECURITY_GEMS = 4;
	static final int SECURITY_GOLD = 4;
	static final int SECURITY_IRON = 1;
	static final int SECURITY_OIL = 3;
	static final int SECURITY_SALT = 1;
	static final int SECURITY_SILVER = 2;
	
	public ResourceItem(String name, int _cost, int _change, int _i_have,
			String _related_concession) {

		Name = name;
		price = _cost;
		change = _change;
		i_have = _i_have;
		related_concession = _related_concession;

	}

}
