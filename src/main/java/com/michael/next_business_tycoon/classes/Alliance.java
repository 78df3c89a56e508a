package com.michael.next_business_tycoon.classes;

import java.util.ArrayList;

public class Alliance {
	int id;
	int creator_id;
	String creator_name;
	String name;
	String slogan;
	String country;
	ArrayList<AllianceMember> members;
	long score;
	int rank;
	String creation_date;
	
	public Alliance(int _id,int _creator_id,String _creator_name,String _name,String _slogan,String _country,ArrayList<AllianceMember> _members,long _score,int _rank,String _creation_date){
		id=_id;
		creator_id=_creator_id;
		creator_name=_creator_name;
		name=_name;
		slogan=_slogan;
		country=_country;
		members=_members;
		score=_score;
		rank=_rank;
		creation_date=_creation_date;
	}

	public int getId() {
		return id;
	}

	public int getCreator_id() {
		return creator_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSlogan() {
		return slogan;
	}

	public void setSlogan(String slogan) {
		this.slogan = slogan;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public ArrayList<AllianceMember> getMembers() {
		return members;
	}

	public long getScore() {
		return score;
	}

	public int getRank() {
		return rank;
	}
}
