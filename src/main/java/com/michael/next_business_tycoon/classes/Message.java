/*
 * Holds one message between companies: the receiving company, the sender, the text, a read flag
 * and a timestamp, all set by the constructor into public fields.
 */
package com.michael.next_business_tycoon.classes;

public class Message {
	public int company_id;
	public String company_name;
	/**
	 * The sender id is a String while the receiver's company_id is an int, so comparing the two
	 * needs a conversion.
	 */
	public String Sending_company_id;
	public String Sending_company_name;
	public String message_text;
	public boolean is_read;
	/**
	 * Kept as a String; this class neither parses nor formats it.
	 */
	public String date_time;
	
	public Message(int _company_id, String _company_name,String _Sending_company_id,String _Sending_company_name,String _message_text,boolean _is_read,String _date_time){
	   company_id=_company_id;
	   company_name=_company_name;
	   Sending_company_id=_Sending_company_id;
	   Sending_company_name=_Sending_company_name;
	   message_text=_message_text;
	   is_read=_is_read;
	   date_time=_date_time;
	}
}
