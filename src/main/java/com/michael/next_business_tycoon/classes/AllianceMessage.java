package com.michael.next_business_tycoon.classes;

/**
 * A post on the alliance wall: a Message whose sender is the posting company itself.
 */
public class AllianceMessage extends Message {
	
	public AllianceMessage(String _company_name,int _company_id,String _message_text,String _date_time){
		super(_company_id,_company_name,String.valueOf(_company_id),_company_name,_message_text,false,_date_time);
	}

	public String getCompany_name() {
		return company_name;
	}

	public String getMessage() {
		return message_text;
	}
}
