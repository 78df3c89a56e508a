/*
 * Describes an upgrade priced in gold coins, whose type is meant to be one of the five codes 0 to
 * 4 declared below. The constructor stores all four arguments unchanged.
 */
package com.michael.next_business_tycoon.classes;

public class Upgrade{
		public String name;
		public int gold_coins_cost;
		public String effect;
		public int type;
		public static final int FILL_ACTIONS_TYPE = 0;
		public static final int SMALL_MONEY_TYPE = 1;
		public static final int MEDIUM_MONEY_TYPE = 2;
		public static final int BIG_MONEY_TYPE = 3;
		public static final int ADDS_REMOVEL_TYPE = 4;
		
		public Upgrade (String name, int gold_coins_cost,String effect,int type){
			this.name = name;
			this.gold_coins_cost = gold_coins_cost;
			this.effect = effect;
			this.type = type;
		}
	}
