/*
 * Consumes an in-app purchase token on a background thread and, when the billing service reports
 * success, credits the matching package to the user. The constructor stores the context, the token
 * and the product type string. doInBackground does all the work, always returns an empty string,
 * and onPostExecute does nothing with it.
 */
package com.michael.next_business_tycoon.classes;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;

public class ConsumeProductAsync extends AsyncTask<String, Void, String> {
	String token;
	Context con;
	String type;
	public ConsumeProductAsync (Context _con,String _token,String _type){
	 	token=_token;
	 	con=_con;
	 	type=_type;
	     
	}
	    
	@Override
	protected String doInBackground(String... params) {
		try {
		    // Calls version 3 of the billing API. A response of 0 is the OK code, and any other
		    // value leaves the user data unchanged.
		    int is_purchase_consumed=AppResources.mService.consumePurchase(3, con.getPackageName(), token);
		    if(is_purchase_consumed==0){
		    	int id=0;
		    	// The package is picked by substring, tested in this order. A type containing none
		    	// of the three substrings keeps id 0, which is the same value as STARTUP_PACKAGE.
		    	if(type.contains("one")){
		    		id=Package.STARTUP_PACKAGE;
		    	}
		    	else if(type.contains("five")){
		    		id=Package.ENTREPRENEUR_PACKAGE;
		    	}
		    	else if(type.contains("ten")){
		    		id=Package.BUSINESS_PACKAGE;
		    	}
		    	AppResources.updateUserDataAfterPurchase(con, id);
		    }
		    
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return "";
		    
	}
	    
	    
	@Override
	protected void onPostExecute(String result) {
		          
		}    
	}
