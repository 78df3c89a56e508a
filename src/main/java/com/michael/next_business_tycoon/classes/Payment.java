package com.michael.next_business_tycoon.classes;

public class Payment {
	int company_id;
	String email;
	int package_num;
	int level;
	int app_counter_val;
	String date;
	
	public Payment(int _company_id,String _email,int _package_num,int _level,int _app_counter_val,String _date){
		company_id=_company_id;
		email=_email;
		package_num=_package_num;
		level=_level;
		app_counter_val=_app_counter_val;
		date=_date;
	}

	public int getCompany_id() {
		return company_id;
	}

	public String getEmail() {
		return email;
	}

	public int getPackage_num() {
		return package_num;
	}

	public int getLevel() {
		return level;
	}

	public int getApp_counter_val() {
		return app_counter_val;
	}

	public String getDate() {
		return date;
	}
}
