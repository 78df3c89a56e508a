package com.michael.next_business_tycoon.classes;

public class AllianceMember {
	String name;
	int id;
	int rank;
	String country;
	
	public AllianceMember(String _name,int _id,int _rank,String _country){
		name=_name;
		id=_id;
		rank=_rank;
		country=_country;
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public int getRank() {
		return rank;
	}

	public String getCountry() {
		return country;
	}
}
