/*
 * Holds one security unit's name, type code, strengths, cost, cost_per_action, area and i_have
 * count in public fields, all copied unchecked from the constructor. The constant tables for unit
 * types, security levels, costs and strengths are package-private, except the three SECURITY_TYPE_
 * codes, which are public.
 */
package com.michael.next_business_tycoon.classes;

public class SecurityUnit {

	public String name;
	public int type;
	public int strength;
	public int cost;
	public int cost_per_action;
	public int security_strength;
	public String area;
	public int i_have;

	/**
	 * The unit type codes 0 to 6 are distinct from one another but overlap the SECURITY_TYPE_
	 * codes (0 to 2) and the security levels (0 to 4), so only the field a value sits in gives it
	 * meaning.
	 */
	final static int BUSINESS_GUARD = 1;
	final static int BUSINESS_CAMERA = 4;

	final static int TRANSPORTAION_GUARD = 0;
	final static int TRANSPORTAION_CAMERA = 3;
	
	final static int RESOURCES_GUARD = 2;
	final static int RESOURCES_CAMERA = 5;
	
	/**
	 * ATTACK_DOGS is 6 here but 2 in ResearchItem, so the two constants are not interchangeable.
	 */
	final static int ATTACK_DOGS = 6;
	
	
	final static int SECURITY_LEVEL_NO = 0;
	final static int SECURITY_LEVEL_LOW = 1;
	final static int SECURITY_LEVEL_MEDIUM = 2;
	final static int SECURITY_LEVEL_GOOD = 3;
	final static int SECURITY_LEVEL_HIGH = 4;
	
	
	final static int BUSINESS_GUARD_COST = 10;
	final static int BUSINESS_GUARD_COST_PER_ACTION = 2;
	

	final static int TRANSPORTAION_GUARD_COST = 15;
	final static int TRANSPORTAION_GUARD_COST_PER_ACTION = 2;
	

	final static int BUSINESS_CAMERA_COST = 15;
	final static int BUSINESS_CAMERA_COST_PER_ACTION = 3;
	

	final static int TRANSPORTAION_CAMERA_COST = 15;
	final static int TRANSPORTAION_CAMERA_COST_PER_ACTION = 3;

	final static int RESOURCES_GUARD_COST = 20;
	final static int RESOURCES_GUARD_COST_PER_ACTION = 3;
	
	final static int RESOURCES_CAMERA_COST = 10;
	final static int RESOURCES_CAMERA_COST_PER_ACTION = 2;
	
	final static int ATTACK_DOGS_COST = 75;
	final static int ATTACK_DOGS_COST_PER_ACTION = 5;
	
	/**
	 * Every strength is 1 except ATTACK_DOGS_STRENGTH, which is 2.
	 */
	final static int SECURITY_BUSINESS_GUARD_STRENGTH = 1;
	final static int SECURITY_RESOURCES_GUARD_STRENGTH = 1;
	final static int SECURITY_RESOURCES_CAMERA_STRENGTH = 1;
	final static int SECURITY_BUSINESS_CAMERA_STRENGTH = 1;
	final static int SECURITY_TRANSPORTAION_GUARD_STRENGTH = 1;
	final static int SECURITY_TRANSPORTAION_CAMERA_STRENGTH = 1;

	final static int ATTACK_DOGS_STRENGTH = 2;
	
	public final static int SECURITY_TYPE_TRANSPORTAION = 0;
	public final static int SECURITY_TYPE_RESOURCES = 1;
	public final static int SECURITY_TYPE_BUSINESS = 2;

	/**
	 * _i_have comes before _area in the arguments, the reverse of the field order.
	 */
	public SecurityUnit(String _name, int _type, int _strength, int _cost,
			int _cost_per_action, int _security_strength, int _i_have, String _area) {

		name = _name;
		type = _type;
		strength = _strength;
		cost = _cost;
		cost_per_action = _cost_per_action;
		security_strength = _security_strength;
		i_have = _i_have;
		area = _area;
		
		
	}
}
