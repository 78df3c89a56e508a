/*
 * Pairs a street and a country, and toString joins them with no separator.
 */
package com.michael.next_business_tycoon.classes;

public class SimpleAddress {
	public String street;
	public String country; 
	
	public String toString()
	{
		return street+country;
	}
}
