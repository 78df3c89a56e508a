/*
 * Holds one concession item: its name, price, description, the concession it relates to and its
 * level, all set by the constructor into public fields.
 */
package com.michael.next_business_tycoon.classes;

public class ConcessionItem {
	public String name;
	public int price;
	public String description;
	/**
	 * Refers to the related concession by an int value, not by an object.
	 */
	public int related_concession;
	public int level;
	
	public ConcessionItem(String _name, int _price,String _decription,int _related_concession,int _level){
 	   name=_name;
 	   price=_price;
 	   description=_decription;
 	   related_concession=_related_concession;
 	   level=_level;
	}
}
