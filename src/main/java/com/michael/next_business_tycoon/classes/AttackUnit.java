/*
 * Holds one attack unit's name, type code, level, cost, mode and gold coin price in public fields
 * set by the constructor, together with package-level constants for the type codes and the action
 * cost of each type.
 */
package com.michael.next_business_tycoon.classes;

public class AttackUnit 
{
	public String name;
	public int type;
	public int level;
	public int cost;
	public int mode;
	public int gold_coin_price;
	
	/**
	 * Values for the mode field.
	 */
	public static final int MODE_REGULAR = 0;
	public static final int MODE_PERMIUM = 1;
	
	/**
	 * Type codes for the type field run from 0 to 12 with no gaps, and DESTROY_TRANSPORT takes 0.
	 */
	static final int SETELITE_INTELIGENCE = 5;
	static final int DESTROYBUSINESS = 1;
	static final int DESTROYRESOURCES = 2;
	static final int HACKING = 3;
	static final int SPYING = 4;
	static final int STEALMONEY = 6;
	static final int STEALRESOURCES = 7;
	static final int STEALTRANSPORT = 8;
	static final int MASSIVE_LOOTING = 9;
	static final int COMBINED_SECURITY_ATTACK = 10;
	static final int GOLD_ARMOUR = 11;
	static final int ELECTRONIC_WARFARE = 12;
	static final int DESTROY_TRANSPORT = 0;
	
	// Actions cost for every attack unit
	static final int SETELITE_INTELIGENCE_ACTIONS_COST = 5;
	static final int DESTROYBUSINESS_ACTIONS_COST = 5;
	static final int DESTROYRESOURCES_ACTIONS_COST = 5;
	static final int HACKING_ACTIONS_COST = 5;
	static final int SPYING_ACTIONS_COST = 5;
	/**
	 * The steal types cost 10 actions, twice the 5 of the other listed types; types 9 to 12 have
	 * no action cost constant here.
	 */
	static final int STEALMONEY_ACTIONS_COST = 10;
	static final int STEALRESOURCES_ACTIONS_COST = 10;
	static final int STEALTRANSPORT_ACTIONS_COST = 10; 
	static final int DESTROY_TRANSPORT_ACTIONS_COST = 5;
	
	public AttackUnit(String name, int type, int level, int cost, int mode, int gold_coin_price)
	{
		this.name = name;
		this.type = type;
		this.level = level;
		this.cost = cost;
		this.mode = mode;
		this.gold_coin_price = gold_coin_price;
	}
}
