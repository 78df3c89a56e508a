/*
 * Holds the attack-type constants and one attack record for the company-versus-company attack
 * feature. Each attack type is an int id from 0 to 12 with a gold coin cost, an action cost and a
 * points value. An instance links two companies, one type id, and the money and strength put into
 * the attack. The constructor sets all of these once, and they are kept in public fields.
 */
package com.michael.next_business_tycoon.classes;

public class CompnayAttack {
	/**
	 * Two mode ids, 0 and 1. Nothing in this class reads them.
	 */
	public static final int MODE_REGULAR = 0;
	public static final int MODE_PERMIUM = 1;
	
	//Attack types and properties "destroy transport, destroy business ..."
	public static final int DESTROY_TRANSPORT = 0;
	/**
	 * The cost constants of the first nine types have package visibility, so only classes in this
	 * package can read them, while their points constants are public. The first six types each
	 * cost 5 actions and no gold coins.
	 */
	static final int DESTROY_TRANSPORT_GOLD_COINS_COST = 0;
	static final int DESTROY_TRANSPORT_ACTIONS_COST = 5;
	public static final int DESTROY_TRANSPORT_POINTS = 3;

	public static final int DESTROYBUSINESS = 1;
	static final int DESTROYBUSINESS_GOLD_COINS_COST = 0;
	static final int DESTROYBUSINESS_ACTIONS_COST = 5;
	public static final int DESTROYBUSINESS_POINTS = 3;
	
	public static final int DESTROYRESOURCES = 2;
	static final int DESTROYRESOURCES_GOLD_COINS_COST = 0;
	static final int DESTROYRESOURCES_ACTIONS_COST = 5;
	public static final int DESTROYRESOURCES_POINTS = 3;
		
	public static final int HACKING = 3;
	static final int HACKING_GOLD_COINS_COST = 0;
	static final int HACKING_ACTIONS_COST = 5;
	public static final int HACKING_POINTS = 2;
	
	public static final int SPYING = 4;
	static final int SPYING_GOLD_COINS_COST = 0;
	static final int SPYING_ACTIONS_COST = 5;
	public static final int SPYING_POINTS = 2;
	
	public static final int SETELITE_INTELIGENCE = 5;
	static final int SETELITE_INTELIGENCE_GOLD_COINS_COST = 0;
	static final int SETELITE_INTELIGENCE_ACTIONS_COST = 5;
	public static final int SETELITE_INTELIGENCE_POINTS = 5;
	
	/**
	 * The three steal types cost 2 gold coins and no actions instead. They give more points than
	 * the first six types: 20 for money and 15 for resources or transport.
	 */
	public static final int STEALMONEY = 6;
	static final int STEALMONEY_GOLD_COINS_COST = 2;
	static final int STEALMONEY_ACTIONS_COST = 0;
	public static final int STEALMONEY_POINTS = 20;
	
    public static final int STEALRESOURCES = 7;
    static final int STEALRESOURCES_GOLD_COINS_COST = 2;
    static final int STEALRESOURCES_ACTIONS_COST = 0;
    public static final int STEALRESOURCES_POINTS = 15;
        
    public static final int STEALTRANSPORT = 8;
    static final int STEALTRANSPORT_GOLD_COINS_COST = 2;
    static final int STEALTRANSPORT_ACTIONS_COST = 0;
    public static final int STEALTRANSPORT_POINTS = 15;
        
    /**
     * Id 10 is declared before id 9, but the ids are plain values, so declaration order has no
     * effect. From here on the cost constants are public.
     */
    public static final int COMBINED_SECURITY_ATTACK = 10;
    public static final int COMBINED_SECURITY_ATTACK_GOLD_COINS_COST = 2;
    public static final int COMBINED_SECURITY_ATTACK_ACTIONS_COST = 0;
    public static final int COMBINED_SECURITY_ATTACK_POINTS = 10;
    
    /**
     * Massive looting, gold armour and electronic warfare cost neither gold coins nor actions, and
     * each gives 20 points.
     */
    public static final int MASSIVE_LOOTING = 9;
    public static final int MASSIVE_LOOTING_GOLD_COINS_COST = 0;
    public static final int MASSIVE_LOOTING_ACTIONS_COST = 0;
    public static final int MASSIVE_LOOTING_POINTS = 20;
    
    public static final int GOLD_ARMOUR = 11;
    public static final int GOLD_ARMOUR_GOLD_COINS_COST = 0;
    public static final int GOLD_ARMOUR_ACTIONS_COST = 0;
    public static final int GOLD_ARMOUR_POINTS = 20;
    
    public static final int ELECTRONIC_WARFARE = 12;
    public static final int ELECTRONIC_WARFARE_GOLD_COINS_COST = 0;
    public static final int ELECTRONIC_WARFARE_ACTIONS_COST = 0;
    public static final int ELECTRONIC_WARFARE_POINTS = 20;

    /**
     * The attacking and attacked companies are each kept as an id plus a name, so a record carries
     * the names along with the ids.
     */
    public int attacking_company_id;
    public String attacking_company_name;
    public int attacked_company_id;
    public String attacked_company_name;
    /**
     * Expected to hold one of the type ids above, but the constructor stores whatever it is given
     * without checking.
     */
    public int attack_type;
    /**
     * Unlike the other numeric fields this is a long, so amounts above Integer.MAX_VALUE fit.
     */
    public long invested_money;
    public int attack_strength;
    /**
     * Arguments are positional and several share a type, so passing the two company ids or names
     * in swapped order compiles and produces a reversed record.
     */
    public CompnayAttack(int _attacking_company_id, String _attacking_company_name,int _attacked_company_id ,String _attacked_company_name,int _attack_type,long _invested_money,int _attack_strength){
 	   attacking_company_id=_attacking_company_id;
 	   attacking_company_name=_attacking_company_name;
 	   attacked_company_id=_attacked_company_id;
 	   attacked_company_name=_attacked_company_name;
 	   attack_type=_attack_type;
 	   invested_money=_invested_money;
 	   attack_strength=_attack_strength;
    }
}
