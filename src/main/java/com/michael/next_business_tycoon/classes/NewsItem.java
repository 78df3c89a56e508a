/*
 * Holds one news entry as six strings (type, title, description, result, effect and timestamp),
 * all set by the constructor.
 */
package com.michael.next_business_tycoon.classes;

public class NewsItem {
	public String type;
	public String title;
	public String description;
	public String result;
	public String effect;
	public String date_time;
	
	/**
	 * All parameters are Strings, so passing them out of order compiles without error.
	 */
	public NewsItem(String _type, String _title,String _decription,String _result,String _effect,String _date_time){
 	   type=_type;
 	   title=_title;
 	   description=_decription;
 	   result=_result;
 	   effect=_effect;
 	   date_time=_date_time;
	}
}
