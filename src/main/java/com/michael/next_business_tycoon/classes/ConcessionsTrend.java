/*
 * Holds one int value for each of ten concession fields, from commerce to advanced war, with a
 * getter and a setter for each. The values are set together through the constructor and can then
 * be read or changed one at a time.
 */
package com.michael.next_business_tycoon.classes;

public class ConcessionsTrend {
	/**
	 * The fields have package visibility, so classes in this package can read and write them
	 * directly, bypassing the setters.
	 */
	int commerce;
	int leisure;
	int air_transportation;
	int sea_transportation;
	int real_estate;
	int war;
	int space_con;
	int robotics;
	int nuclear;
	int advanced_war;
	
	/**
	 * Takes ten int parameters in the same order as the fields. Swapping two still compiles and
	 * stores the values in the wrong fields.
	 */
	public ConcessionsTrend(int _commerce,int _leisure,int _air_transportation,int _sea_transportation,int _real_estate,int _war,int _space_con,int _robotics,int _nuclear,int _advanced_war){
		commerce=_commerce;
		leisure=_leisure;
		air_transportation=_air_transportation;
		sea_transportation=_sea_transportation;
		real_estate=_real_estate;
		war=_war;
		space_con=_space_con;
		robotics=_robotics;
		nuclear=_nuclear;
		advanced_war=_advanced_war;
	}

	/**
	 * The getters and setters pass values straight through with no range check, so negative or any
	 * other int values are kept as given.
	 */
	public int getCommerce() {
		return commerce;
	}

	public void setCommerce(int commerce) {
		this.commerce = commerce;
	}

	public int getLeisure() {
		return leisure;
	}

	public void setLeisure(int leisure) {
		this.leisure = leisure;
	}

	public int getAir_transportation() {
		return air_transportation;
	}

	public void setAir_transportation(int air_transportation) {
		this.air_transportation = air_transportation;
	}

	public int getSea_transportation() {
		return sea_transportation;
	}

	public void setSea_transportation(int sea_transportation) {
		this.sea_transportation = sea_transportation;
	}

	public int getReal_estate() {
		return real_estate;
	}

	public void setReal_estate(int real_estate) {
		this.real_estate = real_estate;
	}

	public int getWar() {
		return war;
	}

	public void setWar(int war) {
		this.war = war;
	}

	public int getSpace_con() {
		return space_con;
	}

	public void setSpace_con(int space_con) {
		this.space_con = space_con;
	}

	public int getRobotics() {
		return robotics;
	}

	public void setRobotics(int robotics) {
		this.robotics = robotics;
	}

	public int getNuclear() {
		return nuclear;
	}

	public void setNuclear(int nuclear) {
		this.nuclear = nuclear;
	}

	public int getAdvanced_war() {
		return advanced_war;
	}

	public void setAdvanced_war(int advanced_war) {
		this.advanced_war = advanced_war;
	}
}
