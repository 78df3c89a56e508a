/*
 * Static helpers, one per server operation, each send a single GET request through
 * RestHttpClient.get with an "?Operation=..." query and RequestParams. The params come from the
 * caller's arguments and from the shared static game state in AppResources. Each reply is handled
 * later in an anonymous JsonHttpResponseHandler and parsed either with org.json or by re-reading
 * response.toString() with minimal-json's JsonObject.readFrom. Results are written back into
 * AppResources fields, lists and shared preferences, shown as toasts or dialogs, or handed to
 * screens as LocalBroadcastManager intents whose action and "type" extra name the update. Every
 * method returns as soon as the request is queued, so callers can't read the updated state
 * straight after the call. Many user-facing calls open a non-cancelable ProgressDialog first and
 * close it again from the callbacks.
 */
package com.michael.next_business_tycoon.ClientServerCommunication;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;
import android.widget.Toast;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.Alliance;
import com.michael.next_business_tycoon.classes.AllianceMember;
import com.michael.next_business_tycoon.classes.AllianceMessage;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.CompanyAttackResult;
import com.michael.next_business_tycoon.classes.CompnayAttack;
import com.michael.next_business_tycoon.classes.Message;
import com.michael.next_business_tycoon.classes.NewsItem;
import com.michael.next_business_tycoon.classes.Payment;
import com.michael.next_business_tycoon.classes.ResourceItem;
import com.michael.next_business_tycoon.classes.Utills;
import com.michael.next_business_tycoon.classes.WorldCompany;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own. All state the callbacks read or change lives in AppResources or, for
 * the server address, in RestHttpClient's static fields.
 */
public class RestHttpClientUsage
{
	
	public static void test()
	{
	}
	
	//************************************************* database communication ***************************************************
	
	public static void getResources() throws JSONException	
	{		
		// Sends no parameters and expects one JSON object holding an integer price per resource.
		// Each price is stored under "resource_<name>_price", and its change against the
		// ResourceItem base price is stored under the same key with "_price_change" appended.
		RestHttpClient.get("?Operation=GetResourcesPrices", null, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{		            			              
		            		// Set before any parsing. If a later getInt throws, the flag is still
		            		// true and the preference writes already done are kept.
		            		AppResources.is_resources_prices_updated = true;
		            		
		            		//set new resources prices locally			            		
		            			          
			                System.out.println(response.toString());	
			            	// Re-parses the reply text into a fresh org.json object. getInt throws
			            	// JSONException when a key is absent or can't be read as a number,
			            	// which jumps straight to the catch below.
			            	JSONObject obj=new JSONObject(response.toString());
						
			            	// new prices from the server
			            	int salt_price = obj.getInt("salt");
			            	int iron_price = obj.getInt("iron");
			            	int aluminum_price = obj.getInt("aluminum");
			            	int copper_price = obj.getInt("copper");
			            	int silver_price = obj.getInt("silver");
			            	int oil_price = obj.getInt("oil");
			            	int gold_price = obj.getInt("gold");
			            	int diamonds_price = obj.getInt("diamonds");
			            	int gems_price = obj.getInt("gems");
			            	
			            	// save values to shared preferences
			            	AppResources.setValueToShredPrefrences("resource_salt_price", salt_price);
			            	// All nine prices are saved before any change is computed, so a
			            	// failure in the percentage step still leaves the new prices stored.
			            	AppResources.setValueToShredPrefrences("resource_iron_price", iron_price);
			            	AppResources.setValueToShredPrefrences("resource_aluminum_price", aluminum_price);
			            	AppResources.setValueToShredPrefrences("resource_copper_price", copper_price);
			            	AppResources.setValueToShredPrefrences("resource_silver_price", silver_price);
			            	AppResources.setValueToShredPrefrences("resource_oil_price", oil_price);
			            	AppResources.setValueToShredPrefrences("resource_gold_price", gold_price);
			            	AppResources.setValueToShredPrefrences("resource_diamonds_price", diamonds_price);
			            	AppResources.setValueToShredPrefrences("resource_gems_price", gems_price);
			            	
			            	// percentage change of each price relative to its base price
			            	int salt_change = Utills.getPercentage(salt_price - ResourceItem.SALT_BASE_PRICE, ResourceItem.SALT_BASE_PRICE);
			            	
			            	// Each change passes the gap from the base price and the base price
			            	// itself to Utills.getPercentage. A price equal to its base therefore
			            	// always feeds in a difference of zero.
			            	int iron_change = Utills.getPercentage(iron_price - ResourceItem.IRON_BASE_PRICE, ResourceItem.IRON_BASE_PRICE);
			            	
			            	int aluminum_change = Utills.getPercentage(aluminum_price - ResourceItem.ALUMINUM_BASE_PRICE, ResourceItem.ALUMINUM_BASE_PRICE);
			            	
			            	int copper_change = Utills.getPercentage(copper_price - ResourceItem.COPPER_BASE_PRICE, ResourceItem.COPPER_BASE_PRICE);
			            	
			            	int silver_change = Utills.getPercentage(silver_price - ResourceItem.SILVER_BASE_PRICE, ResourceItem.SILVER_BASE_PRICE);
			            	
			            	int oil_change = Utills.getPercentage(oil_price - ResourceItem.OIL_BASE_PRICE, ResourceItem.OIL_BASE_PRICE);
			            	
			            	int gold_change = Utills.getPercentage(gold_price - ResourceItem.GOLD_BASE_PRICE, ResourceItem.GOLD_BASE_PRICE);
			            	
			            	int diamonds_change = Utills.getPercentage(diamonds_price - ResourceItem.DIAMONDS_BASE_PRICE, ResourceItem.DIAMONDS_BASE_PRICE);
			            	
			            	int gems_change = Utills.getPercentage(gems_price - ResourceItem.GEMS_BASE_PRICE, ResourceItem.GEMS_BASE_PRICE);
			            	
			            	
			            	// save the price changes
			            	AppResources.setValueToShredPrefrences("resource_salt_price_change", salt_change);
			            	// The change keys are the price keys with "_change" added. The UI side
			            	// has to read them under exactly these names.
			            	AppResources.setValueToShredPrefrences("resource_iron_price_change", iron_change);
			            	AppResources.setValueToShredPrefrences("resource_aluminum_price_change", aluminum_change);
			            	AppResources.setValueToShredPrefrences("resource_copper_price_change", copper_change);
			            	AppResources.setValueToShredPrefrences("resource_silver_price_change", silver_change);
			            	
			            	AppResources.setValueToShredPrefrences("resource_oil_price_change", oil_change);
			            	AppResources.setValueToShredPrefrences("resource_gold_price_change", gold_change);
			            	AppResources.setValueToShredPrefrences("resource_diamonds_price_change", diamonds_change);
			            	AppResources.setValueToShredPrefrences("resource_gems_price_change", gems_change);
		            	} 
		            	catch (Exception e) 
		            	{						
		            		// Errors are only printed. Nothing is retried and nothing reaches the
		            		// caller, which has already returned.
		            		e.printStackTrace();	
		            	}
		            }
		            
		            // Runs when the body is a top-level JSON array instead of an object. It is
		            // only printed: no price is stored and the updated flag is left unchanged.
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONArray response) 
		            {		            				            	           
		                System.out.println(response.toString());		                
		            }
		            
		            // Logs the status and body only. Prices and the updated flag keep whatever
		            // values they had before this request.
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
						
		            }

		         });
	}	
	
	/**
	 * Fetches one company's profile for the market research screen. On a usable reply it
	 * broadcasts an "UpdateMarketResearch" intent with type "company". The context is used both to
	 * show the dialog and to get the LocalBroadcastManager.
	 */
	public static void getCompanyDataByID(final Context con, int company_id) throws JSONException	
	{		
		// The last two arguments make the dialog indeterminate and non-cancelable, so the user
		// can't close it. Each handler path below dismisses it.
		final ProgressDialog pd = ProgressDialog.show(con, "Fetching data!", "Please Wait..", true, false);		
		
		// set params pass the company_id 
		RequestParams params = new RequestParams();
		// RequestParams.add appends a value for the key. Each key here is added once, so a single
		// company_id is sent.
		params.add("company_id", String.valueOf(company_id));
		
		RestHttpClient.get("?Operation=getUserData", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{		            			               
		            		
			                //parse json and pass the company data to the market research screen							            		
		            		if(response.isNull("result") || !response.getString("result").equals("failed"))
		            		{
		            			// Reached when "result" is absent, JSON null, or any value other
		            			// than "failed". A normal profile reply carries no "result" field.
		            			// On "failed" nothing is broadcast, but the dialog is still
		            			// dismissed below.
		            			String company_name = response.getString("company_name");
		            			String country = response.getString("country");
		            			int world_rank = response.getInt("world_rank");
		            			int level = response.getInt("level");
		            			int offensive_level = response.getInt("offensive_level");	            	
		            			// net_worth is read with getLong and stored as a long extra, so
		            			// the receiver must use getLongExtra for it. world_rank, level and
		            			// offensive_level are int extras.
		            			long net_worth = response.getLong("net_worth");
			            		
		            			
		            			// intent to update the UI on the market research screen	            			
			            		Intent intent = new Intent("UpdateMarketResearch");			            		
			            		
			            		// The "type" extra lets the receiver tell this company reply apart
			            		// from getCountryData's "country" reply, which uses the same
			            		// action string.
			            		intent.putExtra("type", "company");		
			            					            		
			            		// set params 
			                    intent.putExtra("country", country);		            		
			                    intent.putExtra("company_name", company_name);			                    
			                    intent.putExtra("world_rank", world_rank);
			            		intent.putExtra("level", level);
			            		intent.putExtra("offensive_level", offensive_level);			            		
			            		intent.putExtra("net_worth", net_worth);
							                    
								// broadcast the intent to update the UI on the market research screen
								LocalBroadcastManager.getInstance(con).sendBroadcast(intent);
		            		}
		            		
		            		// Dismissed on both branches of the check above, so a "failed" reply
		            		// also closes the dialog.
		            		pd.dismiss();
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		// If a getString or getInt throws before sendBroadcast, nothing is
		            		// broadcast. Only the dialog is closed.
		            		e.printStackTrace();	
		            		pd.dismiss();
		            	}
		            }
		            
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONArray response) 
		            {
		            	// An array body closes the dialog and is printed. The screen gets no
		            	// update.
		            	pd.dismiss();
		                System.out.println(response.toString());		                
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
		                // Closes the dialog on the String-body failure path, after logging.
		                pd.dismiss();
						
		            }

		         });
	}	
	
	/**
	 * Fetches one country's company count and its listed companies. It formats them into one text
	 * block and broadcasts it to the market research screen with type "country". The country
	 * argument is sent to the server and also echoed back in the intent.
	 */
	public static void getCountryData(final Context con, final String country) throws JSONException	
	{		
		// Non-cancelable, like the other fetch dialogs. Every handler path here dismisses it.
		final ProgressDialog pd = ProgressDialog.show(con, "Fetching data!", "Please Wait..", true, false);	
		
		// set params pass the country 
		RequestParams params = new RequestParams();
		params.add("country", country);
		
		RestHttpClient.get("?Operation=getCountryData", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{									        
			            	// Numbering starts at 1, and the text starts with two newlines. For a
			            	// company named N with company_id 7, net_worth 500 and Rank 3, the
			            	// first entry reads "1. N (#7) Net worth: 500 Rank: 3" followed by a
			            	// blank line. With an empty "companies" array the text stays as just
			            	// the two newlines.
			            	int counter = 1;
			            	String temp = "\n\n";
			            	
			            	// parse data from server
			            	String json_str = response.toString();
			            	
			            	// Create a JsonArray of the companies JSON_ARRAY data
			            	JsonArray companies = JsonObject.readFrom(json_str).get("companies").asArray();
			            	
			            	// iterate over companies and collect their details
			            	for (JsonValue company : companies) 
			            	{		            		
			            		// Get each company object
			            		JsonObject company_item = company.asObject();		            		
			            				            		
			            		//add details to string
			            		temp+= counter + ". " + company_item.get("name").asString() 
			            				+ " (#" + company_item.get("company_id").asInt() + ") Net worth: " + company_item.get("net_worth").asLong() +  " Rank: " + company_item.get("Rank").asInt() + "\n\n";
			            		
						
			            		// increment counter
			            		counter++;		            		
							}	
							
							// The count comes from its own reply field, not from the length of the
							// list above, so the two can differ. The list items use the
							// capitalised key "Rank", while company records elsewhere in this
							// class use "ranking".
							int number_of_companies = response.getInt("number_of_companies");		            		
		            		
		            		// intent to update the UI on the market research screen
			            		final Intent intent = new Intent("UpdateMarketResearch");			            		
			            		
			            		// "country" selects the country layout in the shared
			            		// "UpdateMarketResearch" receiver.
			            		intent.putExtra("type", "country");
			            		                    
								// set params 
			                    intent.putExtra("number_of_companies", number_of_companies);
			            		// The whole preformatted list goes in one String extra, so the
			            		// receiver only displays it.
			            		intent.putExtra("top_companies", temp);
			            		intent.putExtra("country", country);
										                    
								// broadcast the intent to update the UI on the market research screen
								LocalBroadcastManager.getInstance(con).sendBroadcast(intent);
							
							// Dismissed only after the broadcast is sent.
							pd.dismiss();
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		// A missing key makes minimal-json's get return null, so the next
		            		// as... call throws. Control then lands here with no broadcast and the
		            		// dialog closed.
		            		e.printStackTrace();	
		            		pd.dismiss();
		            	}
		            }
		            
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONArray response) 
		            {
		            	// An array body closes the dialog without updating the screen.
		            	pd.dismiss();
		                System.out.println(response.toString());		                
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
		                // Closes the dialog after logging the failure.
		                pd.dismiss();
						
		            }

		         });
	}	
	
	/**
	 * Sends an attack against another company and applies its outcome locally once the server
	 * answers. The outcome covers pass-turn income, the action and gold-coin costs, attack points,
	 * the offensive rank and a result dialog. Nothing is charged until a parsable reply arrives.
	 */
	public static void initiateAttack(final Context context, final CompnayAttack attack)
	{
		
		// The user can't cancel this dialog. Each handler path below closes it before showing a
		// result dialog.
		final ProgressDialog pd = ProgressDialog.show(context, "Performing attack!", "Please Wait..", true, false);	
		
		//set the params 
		RequestParams params = new RequestParams();
		// The attacker's id, name and level come from AppResources. The level is computed now
		// through calculateCurrentLevel rather than read from a stored field. The attacked
		// company, type and strength come from the CompnayAttack argument.
		params.add("company_id", String.valueOf(AppResources.company_id));		
		params.add("company_name", String.valueOf(AppResources.company_name));
		params.add("attacked_company_id", String.valueOf(attack.attacked_company_id));	
		params.add("attacked_company_name", attack.attacked_company_name);
		params.add("attack_type", String.valueOf(attack.attack_type));
		params.add("attack_strength", String.valueOf(attack.attack_strength));
		params.add("level", String.valueOf(AppResources.calculateCurrentLevel()));
		params.add("date_time", Utills.getTimeDate(System.currentTimeMillis(), "date time"));
		
		RestHttpClient.get("?Operation=AttackCompany", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{		
		            		// Closed before parsing, so every result dialog below appears without
		            		// the progress dialog behind it.
		            		pd.dismiss();
		            		
			                //parse json data add a new attack result 		         
			                JSONObject obj=new JSONObject(response.toString());	            	
			            	
			            	// The whole outcome hinges on this integer. getInt throws if "result"
			            	// is absent, which leads to the generic error dialog in the catch.
			            	int result_num = obj.getInt("result");
			            			            							            		
		            		// The checks run in order. "No such company" and "different level"
		            		// charge and pay nothing. Any other code except ATTACK_RESULT_FAILURE
		            		// and ATTACK_RESULT_IRON_CURTAIN counts as success, including codes
		            		// not named here.
		            		if(result_num == CompanyAttackResult.ATTACK_RESULT_NO_SUCH_COMPANY) //user has specified company id that dosent exist
		            		{
		            			AppResources.showAttackResultDialog(context, "No such company", "There is no company with specified company id!", false);
		            		}
		            		else if(result_num == CompanyAttackResult.ATTACK_RESULT_DIFFRENT_LEVEL) //specified company has different level than the attacking company
		            		{
		            			// Like the branch above, this only informs the user. No money,
		            			// actions, gold coins or attack points change.
		            			AppResources.showAttackResultDialog(context, "Diffrent level company", "You can only attack companies which are the same level as you!", false);
		            		}
		            		else if(result_num != CompanyAttackResult.ATTACK_RESULT_FAILURE && result_num != CompanyAttackResult.ATTACK_RESULT_IRON_CURTAIN) //company attack succeeded
		            		{
		            			// the attack takes turns so the user gets paid for them
			            		 if(AppResources.getActionsCostByAttackType(attack.attack_type) == 5) //small attack its actually passing 1 turn
		     		            {
		     		            	// Income depends on the action cost of the attack type. A cost
		     		            	// of 5 pays one calculatePassTurnMoney amount, a cost of 10
		     		            	// pays two, and any other cost pays nothing. For example, a
		     		            	// cost-10 attack with a pass-turn amount of 300 adds 600.
		     		            	AppResources.addToUser(AppResources.calculatePassTurnMoney());
		     		            }		            	
		     		            else if(AppResources.getActionsCostByAttackType(attack.attack_type) == 10) // big attack
		     		            {
		     		            	AppResources.addToUser(AppResources.calculatePassTurnMoney() * 2); //pass 2 turns instead of one 
		     		            }
		            			 
		            			// Charged after the income above is added. The action and
		            			// gold-coin costs are looked up again by attack type, with 0
		            			// passed as the first argument.
		            			AppResources.substractUser(0, AppResources.getActionsCostByAttackType(attack.attack_type), AppResources.getGoldCoinsCostByAttackType(attack.attack_type));
		            			
			            		// increase the attack points by the attack type			              		            		
			            		AppResources.setValueToShredPrefrences("attack_points", AppResources.attack_points + AppResources.getAttackPointsByType(attack.attack_type)); // add attack points by type							            		
		            			
		            			// The result text is built from the full reply object, so any
		            			// extra outcome fields the server sends reach
		            			// updateAttackResultStr. The true flag passed below marks this
		            			// dialog as a success.
		            			String result_str = AppResources.updateAttackResultStr(obj, attack.attack_type);
		            			
		            			// The dialog title comes from getDescByAttackResult for the
		            			// numeric result code.
		            			AppResources.showAttackResultDialog(context, AppResources.getDescByAttackResult(result_num), result_str, true);
		            			
		            			//recalculate the offensive rank
		            			AppResources.calculateOffensiveRank();
		            		}
		            		else //company attack failed or stopped by gold armour
		            		{
		            			// attack failed user still lose resources and get paid since attack was performed
		   		            
		            			//substract actions  for the attack : big attack 10 or small attack 5
		            			if(AppResources.getActionsCostByAttackType(attack.attack_type) == 5) //small attack its actually passing 1 turn
		     		            {
		     		            	// A failed or blocked attack is paid and charged exactly like
		     		            	// a successful one. Only the attack points, the result text
		     		            	// and the offensive rank recalculation are skipped.
		     		            	AppResources.addToUser(AppResources.calculatePassTurnMoney());
		     		            }		            	
		     		            else if(AppResources.getActionsCostByAttackType(attack.attack_type) == 10) // big attack
		     		            {
		     		            	AppResources.addToUser(AppResources.calculatePassTurnMoney() * 2); //pass 2 turns instead of one 
		     		            }
		   		            
		   		            	// Same charge as the success branch, applied after the income.
		   		            	AppResources.substractUser(0, AppResources.getActionsCostByAttackType(attack.attack_type), AppResources.getGoldCoinsCostByAttackType(attack.attack_type));
			            		
		   		            	// ATTACK_RESULT_IRON_CURTAIN is shown to the user as being blocked
		   		            	// by gold armour. Every other code reaching this branch gets the
		   		            	// plain "Failed!" message.
		   		            	if(result_num == CompanyAttackResult.ATTACK_RESULT_IRON_CURTAIN) // blocked by gold armour
		   		            	{
		   		            		AppResources.showAttackResultDialog(context, "Faliure!", AppResources.getAttackNameByType(attack.attack_type) + " blocked by gold armour!", false);
		   		            	}
		   		            	else
		   		            	{
		   		            		AppResources.showAttackResultDialog(context, "Faliure!", AppResources.getAttackNameByType(attack.attack_type) + " Failed!", false);
		   		            	}
		            		}	            		
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{		
		            		// Income or charges applied before the exception was thrown are kept.
		            		// The user only sees a generic error.
		            		pd.dismiss();
		            		e.printStackTrace();	
		            		AppResources.showAttackResultDialog(context, "Error occured please try again later", "", false);
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		            	// On this path nothing is paid or charged, because no outcome was parsed.
		            	pd.dismiss();
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);      
		                
		                AppResources.showAttackResultDialog(context, "Error occured please try again later", "", false);						
		            }

		         });
	}
	
	/**
	 * Registers the local company with the server, sending its starting profile. On success it
	 * stores the server-assigned company_id, ranking, total company count and referral code in
	 * shared preferences. The context must be an Activity whose layout holds world_ranking_TV,
	 * because the success path casts it and looks up that view.
	 */
	public static void registerUser(final Context context) throws JSONException
	{
		// get the email
		String email = Utills.getUsername(context) + "@gmail.com";
		// Net worth is computed when the call is made, from the state at that moment.
		long net_worth = AppResources.calculateNetWorth();
		// Economy and offensive levels are sent as 1, and the "level" parameter is the literal 1.
		// A new registration therefore always starts at level 1, whatever the local state says.
		int economy_level = 1;
		int offensive_level = 1;
		
		RequestParams params = new RequestParams();
		// RequestParams.put sets a single value per key, replacing any earlier one. Since each key
		// is put once, the request carries one value per field.
		params.put("email", email);
		params.put("company_name", AppResources.company_name);		
		params.put("country", AppResources.player_country);
		params.put("money", String.valueOf(AppResources.money));		
		params.put("net_worth", String.valueOf(net_worth));
		params.put("level", String.valueOf(1));			
		params.put("economy_level", String.valueOf(economy_level));
		params.put("offensive_level", String.valueOf(offensive_level));
		params.put("date_time", Utills.getTimeDate(System.currentTimeMillis(), "date time"));
		params.put("latitude", String.valueOf(AppResources.company_latitude));
		params.put("longtitude", String.valueOf(AppResources.company_longtitude));
		
		RestHttpClient.get("?Operation=RegisterUser", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{				            	
			                JSONObject obj=new JSONObject(response.toString());			            	        		
		            		
			            	// Each of the four fields must be present. The id is read under the
			            	// key "compnay_id" exactly as spelled.
			            	int ranking = obj.getInt("ranking");
			            	int total_companies = obj.getInt("total_companies");
			            	int company_id = obj.getInt("compnay_id");
			            	String ref_code = obj.getString("referral_code");		            	
			            	//set shared preferences with values
			            	AppResources.setValueToShredPrefrences("referral_code", ref_code);			              		            		
			            	// The preferences are written before the UI update. If the Activity
			            	// cast or view lookup below fails, the registration data is still
			            	// saved.
			            	AppResources.setValueToShredPrefrences("ranking", ranking);
			            	AppResources.setValueToShredPrefrences("total_companies", total_companies);		
			            	AppResources.setValueToShredPrefrences("company_id", company_id);
			            	AppResources.setValueToShredPrefrences("is_registered", true);		
			            	// is_in_registration_process is cleared here, in the catch, and in
			            	// onFailure. Every handled outcome therefore ends the
			            	// registration-in-progress state.
			            	AppResources.is_in_registration_process = false;
			            	
			            	// update the world ranking when registration is finished first time
			            	TextView world_ranking_TV = (TextView) ((Activity)context).findViewById(R.id.world_ranking_TV);
			            	// The label reads AppResources.ranking and
			            	// AppResources.total_companies, not the local values parsed above.
			            	world_ranking_TV.setText(AppResources.ranking + "/" + AppResources.total_companies);
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		// Any stored values written before the exception stay saved.
		            		e.printStackTrace();
		            		AppResources.is_in_registration_process = false;
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		            	
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
		                // Registration state is cleared, but nothing is stored, so is_registered
		                // keeps its earlier value.
		                AppResources.is_in_registration_process = false;
		            }

		         });
		
	}
	
	/**
	 * Periodic sync that sends the company's id, level and current net worth. One reply then
	 * updates, in this order: the ranks, the world and same-level company lists, messages,
	 * incoming attacks, news and the alliance. An exception stops processing at the point it
	 * occurs. Steps already done are kept and all later sections are skipped.
	 */
	public static void getUpdates() throws JSONException	
	{		
		// Level is the stored AppResources.level. Net worth is computed at call time.
		RequestParams params = new RequestParams();
		params.put("company_id", String.valueOf(AppResources.company_id));
		params.put("level", String.valueOf(AppResources.level));
		params.put("net_worth", String.valueOf(AppResources.calculateNetWorth()));
		
		RestHttpClient.get("?Operation=getUpdates", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	
		            	try 
		            	{	
			            	System.out.println(response.toString());	  
				            	
				            	// The reply is re-read with minimal-json, so a missing key gives
				            	// null from get() and throws on the following as... call.
				            	JsonObject obj = JsonObject.readFrom(response.toString());
				            	
				            	// update user rank
				            	int world_ranking = obj.get("ranking").asInt();
				            	// Taken against the previously held ranking before any save, so a
				            	// positive value means the rank number went down. For example, a
				            	// previous rank of 120 and a new rank of 100 give a change of 20.
				            	int ranking_change = AppResources.ranking - world_ranking;
				            	int total_companies = obj.get("total_companies").asInt();			            	
				            	
				            	// save all ranks
				            	AppResources.setValueToShredPrefrences("ranking", world_ranking);
				            	// Right after these saves, a ranking sentence is appended to
				            	// marqueeText with a tab separator. marqueeText is never reset
				            	// here, so each sync adds another segment.
				            	AppResources.setValueToShredPrefrences("ranking_change", ranking_change);
				            	AppResources.setValueToShredPrefrences("total_companies", total_companies);
				            	
				            	// add the new rank to the marquee text
				            	AppResources.marqueeText = AppResources.marqueeText + "\t" + "your current world ranking is " + world_ranking;            	 
				            	 
				            	// *********** download relevant world companies
				            	
				            	JsonArray companies = obj.get("companies").asArray();	
				            	
				            	// iterate over companies
				            	for (JsonValue company : companies) 
				            	{		            		
				            		// Get each company object
				            		JsonObject company_item = company.asObject();			            		
				            		
				            		// Keys are "Name", "id", "latitude", "longtitude", "ranking",
				            		// "level", "net_worth" and "country", as the server sends
				            		// them. The same WorldCompany instance may go into both lists
				            		// below.
				            		WorldCompany temp = new WorldCompany(company_item.get("Name").asString(),company_item.get("id").asInt(),company_item.get("latitude").asDouble()
				            				,company_item.get("longtitude").asDouble(),company_item.get("ranking").asInt(),company_item.get("level").asInt(),company_item.get("net_worth").asLong()
				            				,company_item.get("country").asString());
				            		
				            		// Appended without clearing the list first. Repeated syncs, or
				            		// fillSameLevelCompanies, add the same companies again.
				            		AppResources.world_companies.add(temp);  
				            		
				            		// add to same_level_companies array only if it is the same level as the user  and its different from the user company 
				            		if(company_item.get("level").asInt() == AppResources.level && company_item.get("id").asInt() != AppResources.company_id)
				            		{
				            			// Only companies at the user's level, other than the
				            			// user's own company, are added. For example, with user
				            			// level 3 and id 42: id 42 at level 3 is skipped, id 50 at
				            			// level 3 is added, and id 51 at level 4 goes only into
				            			// world_companies.
				            			AppResources.same_level_companies.add(temp);
				            		}
								}	            	
				            	
				            	
				            	// ****************** download messages from server	
				            	JsonArray messages = obj.get("messages").asArray();	
				            	
				            	// iterate over messages
				            	for (JsonValue message : messages) 
				            	{		            		
				            		// Get each message object
				            		JsonObject message_item = message.asObject();			            		
				            		
				            		// "company_id" is read as an int, while "Sending_company_id"
				            		// is read as a string. "is_read" must be a JSON boolean, since
				            		// asBoolean throws on other value types.
				            		Message temp = new Message(message_item.get("company_id").asInt(), message_item.get("company_name").asString(),
				            				message_item.get("Sending_company_id").asString(), message_item.get("Sending_company_name").asString(),
				            				message_item.get("message_text").asString(), message_item.get("is_read").asBoolean(), message_item.get("date_time").asString());
				            		
				            		// add the message to the message array
				            		AppResources.messages.add(temp);
				            		
				            		// add message notification if its a new message
				            		if(!message_item.get("is_read").asBoolean() )
			            			{
				            			// Each unread message adds its own marquee segment.
				            			// is_have_new_messages is only ever set to true here.
				            			AppResources.marqueeText = AppResources.marqueeText + "\t" + message_item.get("Sending_company_name").asString() + " sent you a message - check the communication center for details";
				            			AppResources.is_have_new_messages = true;
			            			}		            			
								}	            	
				            	
				            	// ****************** download attacks from server	            	
				            	JsonArray attacks = obj.get("attacks").asArray();	
				            	
				            	// iterate over attacks
				            	for (JsonValue attack : attacks) 
				            	{		            		
				            		// apply the attack results locally and get their effect
                 	 		 			String effect = AppResources.updateAttackResults(attack.asObject());
                 	 		 			
                 	 		 			// updateAttackResults has already applied the attack's
                 	 		 			// effect before any news field is read. If a news field
                 	 		 			// below throws, the effect stays applied, that attack gets
                 	 		 			// no news item, and the remaining attacks are skipped.
                 	 		 			JsonObject attacks_item = attack.asObject();
						            	
                 	 		 			// update the local attack news using attack details and attack effects
                 	 		 			
						            	// set title
                 	 		 			String _title= AppResources.getAttackNameByType(attacks_item.get("attack_type").asInt()) + " have been performed on us!";
                 	 		 			
						            	// For attacking_company_id 17 with a name N, the
						            	// description becomes "Company 17 (N) have performed
						            	// <attack name> attack on us!". The bracketed name is left
						            	// out when the name is empty.
						            	String description = "Company " + attacks_item.get("attacking_company_id").asInt() + " ";
						  						            	
						            	// attacking company name if available
		            	 		 		if(!attack.asObject().get("attacking_company_name").asString().isEmpty())
		            	 		 		{
		            	 		 			description += "(" + attack.asObject().get("attacking_company_name").asString()+")" + " ";
		            	 		 		}
						            	
						            	description += "have performed " + AppResources.getAttackNameByType(attack.asObject().get("attack_type").asInt()) + " attack on us!";
						            	
						            	// set result
						            	String _result = AppResources.getResultStrByType(attacks_item.get("attack_result").asInt());
						            	
						            	// set date
						            	String date_time = attacks_item.get("date_time").asString();
						            	
						            	// The effect text returned by updateAttackResults is
						            	// stored with the news, so the foreign screen can show
						            	// what the attack changed.
						            	AppResources.attack_news.add(new NewsItem("Attack news", _title, description, _result, effect,date_time));
						            	
						            	// Set once per attack in the reply. Each attack also
						            	// appends its own "You have been attacked" marquee
						            	// segment.
						            	AppResources.is_attacked = true;
						            	
						            	AppResources.marqueeText = AppResources.marqueeText + "\t" + "You have been attacked! check out the \"foreign screen for more details!";
	            	 	 			
				            	}	   				            	
				            
				            	// download all news from server => iterate over news array and parse json array to NewsItem object add them to the news list
				            	
				            	JsonArray news = obj.get("news").asArray();	
				            	
				            	// iterate over news
				            	for (JsonValue news_temp : news) 
				            	{		            		
				            		// Get each news object
				            		JsonObject news_item = news_temp.asObject();		            		
				            				            		
				            		//create a new NewsItem object and add it to the arrayList news_from_server
				            		NewsItem temp = new NewsItem(news_item.get("type").asString(), news_item.get("title").asString(),
				            				news_item.get("description").asString(),news_item.get("result").asString(),
				            				news_item.get("effect").asString(),news_item.get("date_time").asString());			            		
						            			
						            // add the news item to the array news_from_server
						            AppResources.news_from_server.add(temp);	
								}	 
				            	
				            	// ****************** download alliance if the user is in an alliance
				            	if(obj.get("is_in_alliance").asString().equals("yes"))
				            	{
				            		// download the user alliance and set it
				            		JsonObject alliance = obj.get("alliance").asObject();
				            		
				            		// get my alliance members
				            		JsonObject alliance_members_temp = obj.get("alliance_members").asObject();
				            		// The members sit one level down, under
				            		// alliance_members.members, not directly in the reply.
				            		JsonArray members = alliance_members_temp.get("members").asArray();
				            		
				            		// members
				            		ArrayList<AllianceMember> alliance_members = new ArrayList<AllianceMember>();
				            		
				            		// Each member needs company_name, company_id, world_rank and
				            		// country. A missing key aborts the alliance step and leaves
				            		// my_alliance unchanged.
				            		for (JsonValue member : members) 
					            	{
										JsonObject temp = member.asObject();
										
										AllianceMember member_item = new AllianceMember(temp.get("company_name").asString(),temp.get("company_id").asInt(),temp.get("world_rank").asInt(),
												temp.get("country").asString());
										
										alliance_members.add(member_item);
									}
				            		
				            		// my_alliance is replaced only when "is_in_alliance" is "yes".
				            		// Any other value leaves the previous alliance object in
				            		// place. The third and last constructor arguments are empty
				            		// strings, and the creator id comes from "creator_id".
				            		AppResources.my_alliance = new Alliance(alliance.get("alliance_id").asInt(),alliance.get("creator_id").asInt(),"",alliance.get("alliance_name").asString(),
				            				alliance.get("slogan").asString(),alliance.get("country").asString(),alliance_members,alliance.get("score").asLong(),alliance.get("ranking").asInt(),"");
				            		
				            	}   	            	
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		// Sections after the failing one, such as messages, attacks, news or
		            		// the alliance, don't run. Their lists keep their earlier contents.
		            		e.printStackTrace();		              		
		            	}
		            }
		            
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONArray response) 
		            {		            				            	           
		                // An array body is only printed. No local state changes.
		                System.out.println(response.toString());		                
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                // A failed sync leaves every list, rank and marquee as it was.
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
		                
		            }

		         });
	}
	
	/**
	 * Sends a private message to another company. The recipient's company_id is appended to the
	 * operation query string, while the other fields go in RequestParams. Success plays the
	 * "social" sound and shows a toast.
	 */
	public static void sendMessage(final Context context, final Message message) throws JSONException	
	{	
		// show sending dialog box
		final ProgressDialog pd = ProgressDialog.show(context, "Sending Message", "Please Wait..", true, false);  
		
		//set request params
		RequestParams params = new RequestParams();
		params.put("company_name", message.company_name);		
		// The sender's id and name come from the Message object as given, not from AppResources.
		params.put("sending_company_id", message.Sending_company_id);
		params.put("sending_company_name", message.Sending_company_name);
		params.put("message_text", message.message_text);
		params.put("date_time", message.date_time);
		
		//send the message to the server
		RestHttpClient.get("?Operation=InsertToMessagesTable&company_id=" +message.company_id , params, new JsonHttpResponseHandler()
        {
                	
        			@Override
        	        public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
        	        {	            		
                		try 
                		{
                			// If "result" is missing, asString on null throws and the catch closes
                			// the dialog. Any result other than "success" closes the dialog
                			// without telling the user.
                			String result =  JsonObject.readFrom(response.toString()).get("result").asString();	
                			pd.dismiss();
                			
                			if(result.equals("success"))
                			{
                				// play social sound and toast message
                				AppResources.playSound(context, "social");
                				// The sound is played before the toast, and both only run on
                				// "success".
                				AppResources.ShowToast(context, "Message sent successfully", Toast.LENGTH_SHORT);
                				
                			} 
                			         						
						} 
                		catch (Exception e) 
                		{
        	        		e.printStackTrace();
        	        		pd.dismiss();
        	        	}
        	        }          
                
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
                {
                	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);	   
	                pd.dismiss();
	                // The failure toast is shown only on this String-body failure path.
	                AppResources.ShowToast(context, "Sending failed please check your network connection", Toast.LENGTH_SHORT);
                }
          });
		
		
	}
	
	/**
	 * Submits a referral with the current company's id plus the referred company's id and code. A
	 * "success" reply adds AppResources.PRIZE_FOR_REFFERAL gold coins. Each of the four outcomes
	 * shows its own long toast.
	 */
	public static void UpdateRefferal(final Context context,String reffered_company_id, String reffered_company_code) throws JSONException	
	{	
		// show submitting dialog box
		final ProgressDialog pd = ProgressDialog.show(context, "Submitting referral", "Please Wait..", true, false);  
		
		RequestParams params = new RequestParams();
		// In the request, the user's own id is sent as company_id and the argument id as
		// refferingCompanyID.
		params.add("company_id", String.valueOf(AppResources.company_id)); // the referring company id
		params.add("refferingCompanyID", reffered_company_id);
		params.add("referral_code", reffered_company_code);
		// is_read is sent as the literal string "0", and date_time is formatted from the current
		// clock.
		params.add("is_read", "0");
		params.add("date_time", Utills.getTimeDate(System.currentTimeMillis(), "date_time"));
		
		RestHttpClient.get("?Operation=InsertRefferal", params, new JsonHttpResponseHandler()
        {
                	
        			@Override
        	        public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
        	        {	            		
                		try 
                		{
                			// The server result selects one of four outcomes. Only "success"
                			// changes local state.
                			String result =  JsonObject.readFrom(response.toString()).get("result").asString();
                			
                			
                			// success => referring a friend for the first time &  already_reffered => trying to refer to the same friend one more time                			
                			if(result.equals("success"))
                			{
                				// update user gold coins by 5 gold coins
                				AppResources.setValueToShredPrefrences("gold_coins", AppResources.gold_coins + AppResources.PRIZE_FOR_REFFERAL);                			
                				
                				// The prize has already been written above as the current
                				// gold_coins plus PRIZE_FOR_REFFERAL, under the "gold_coins"
                				// preference key.
                				AppResources.ShowToast(context, "Thank you for referring to our game!\n\n5 gold coins added to your account!", Toast.LENGTH_LONG);             				
                			}
                			else if(result.equals("already_reffered"))
                			{
                				AppResources.ShowToast(context, "Sorry, this company was already referred", Toast.LENGTH_LONG);
                			}
                			else if(result.equals("faliure_validation"))
                			{
                				AppResources.ShowToast(context, "Sorry, the details you entered are incorrect", Toast.LENGTH_LONG);
                			}
                			else
                			{
                				AppResources.ShowToast(context, "Error occurred please try again later", Toast.LENGTH_LONG);
                			}
                			         			
						
							// Closed after the toast, on every branch of the result check.
							pd.dismiss();
		            	} 
    	            	
    	            	catch (Exception e) 
    	            	{						
    	            		// A missing or non-string "result" lands here with the generic error
    	            		// toast.
    	            		e.printStackTrace();		    
    	            		pd.dismiss();
    	            		AppResources.ShowToast(context, "Error occurred please try again later", Toast.LENGTH_LONG);
    	            	}	      
        	        }
                
                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
                {
                	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);   
	                pd.dismiss();
	                AppResources.ShowToast(context, "Sending failed please check your network connection or try again later", Toast.LENGTH_SHORT);
                }
           });                
		       
    }
	
	
	/**
	 * Asks the server to rename the current company. Only the server is told:
	 * AppResources.company_name is not changed here on success.
	 */
	public static void UpdateUserName(final Context context, String new_name) throws JSONException	
	{		
		final ProgressDialog pd = ProgressDialog.show(context, "Updating name", "Please Wait..", true, false);  
		
		RequestParams params = new RequestParams();
		params.add("company_id", String.valueOf(AppResources.company_id));
		params.add("company_name", new_name);
		
		
		RestHttpClient.get("?Operation=UpdateUserName", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{				            	
		            		
			                // Any result other than "success" is reported as a failed update.
			                String result =  JsonObject.readFrom(response.toString()).get("result").asString();
			            	
			            	if(result.equals("success"))
			            	{
			            		AppResources.ShowToast(context, "Company name updated successfully", Toast.LENGTH_LONG);
			            	}
			            	else
			            	{
			            		AppResources.ShowToast(context, "Updating failed please try again later", Toast.LENGTH_LONG);
			            	}
			            	
			            	// Reached on both branches, so the dialog closes whatever the result.
			            	pd.dismiss();
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		e.printStackTrace();	
		            		pd.dismiss();
		            		AppResources.ShowToast(context, "Error occurred please try again later", Toast.LENGTH_LONG);
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);    
		                // Closed silently: no toast is shown on this failure path.
		                pd.dismiss();
		            }

		         });
    }
	
	/**
	 * Records a purchase on the server from the Payment object's getters, with no dialog and no
	 * user feedback. The package number is sent under the key "purcahse_type". The server reply is
	 * not read.
	 */
	public static void UpdatePaymentsTable(final Context context, Payment payment) throws JSONException	
	{	
		
		try
		{

			// The try covers only building the params and queuing the request, so the catch sees
			// only synchronous exceptions such as a getter throwing.
			RequestParams params = new RequestParams();
			params.add("company_id", String.valueOf(payment.getCompany_id()));
			params.add("email", payment.getEmail());
			params.add("purcahse_type", String.valueOf(payment.getPackage_num()));
			params.add("level", String.valueOf(payment.getLevel()));		
			params.add("app_counter", String.valueOf(payment.getApp_counter_val()));
			params.add("date", payment.getDate());		    

			RestHttpClient.get("?Operation=InsertIntoPayments", params, new JsonHttpResponseHandler()
			{

				// Left empty, so a successful reply has no local effect.
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
				{	            		

				}
				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
				{
					super.onFailure(statusCode, headers, responseString, throwable);
					System.out.println("statusCode: " + statusCode);
					System.out.println("responseString: " + responseString);    	                
				}
			});  
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
     }
	
	/**
	 * Asks the server to turn on the company's gold armour, which initiateAttack's IRON_CURTAIN
	 * result later reports. Nothing local changes; the outcome is only shown as a toast.
	 */
	public static void UpdateAsIronCurtain(final Context context) throws JSONException	
	{	
		final ProgressDialog pd = ProgressDialog.show(context, "Raising gold armour!", "Please Wait..", true, false); 
		
		RequestParams params = new RequestParams();
		params.add("company_id", String.valueOf(AppResources.company_id));
		
		RestHttpClient.get("?Operation=UpdateIronCurtain", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{				            	
		            		
			                // The dialog closes after the toast on both the success and the error
			                // branch.
			                String result =  JsonObject.readFrom(response.toString()).get("result").asString();
		            		
			                
			                if(result.equals("success"))
			     			{				
			     				AppResources.ShowToast(context, "Gold armour is now on!", Toast.LENGTH_LONG);
			     				   				
			     			}
			     			else
			     			{
			     				AppResources.ShowToast(context, "Error! please try again later", Toast.LENGTH_LONG);
			     			}		
			                
			                pd.dismiss();
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		e.printStackTrace();		    
		            		pd.dismiss();
		            		AppResources.ShowToast(context, "Error occurred please try again later", Toast.LENGTH_LONG);
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);  
		                pd.dismiss();
		            }

		         });
	}
	
	/**
	 * Uploads a full snapshot of the local company to the server: identity, money, ranks,
	 * location, share data, security, transport, business, defence and resource counts. Several
	 * values are sent twice under different keys. The reply is only printed.
	 */
	public static void UpdateUserData(final Context context) throws JSONException	
	{		
		RequestParams params = new RequestParams();
	       params.add("company_id", String.valueOf(AppResources.company_id));
	       params.add("company_name", String.valueOf(AppResources.company_name));
	       params.add("country", AppResources.player_country);
	       params.add("money", String.valueOf(AppResources.money));
	       params.add("net_worth", String.valueOf(AppResources.calculateNetWorth()));
	       params.add("level", String.valueOf(AppResources.level));
	       // economy_rank and offensive_rank are sent alongside level. All values are plain
	       // String.valueOf conversions of the current static fields.
	       params.add("economy_rank", String.valueOf(AppResources.economy_rank));
	       params.add("offensive_rank", String.valueOf(AppResources.offensive_rank));
	       params.add("company_latitude",String.valueOf(AppResources.company_latitude));
	       params.add("company_longtitude",String.valueOf(AppResources.company_longtitude));
	       params.add("ranking", String.valueOf(AppResources.ranking));
	       params.add("update_time", Utills.getTimeDate(System.currentTimeMillis(), "date_time"));
	       // Both "ranking" and "world_rank" carry AppResources.ranking.
	       params.add("world_rank", String.valueOf(AppResources.ranking));	  		
    	    
		   // user location add
	       params.put("latitude", String.valueOf(AppResources.company_latitude));
	       // The location is sent a second time under "latitude" and "longtitude" with put, beside
	       // "company_latitude" and "company_longtitude" added above.
	       params.put("longtitude", String.valueOf(AppResources.company_longtitude));	           
		   params.put("app_entrance_counter", String.valueOf(AppResources.app_entrance_counter));
	       params.put("share_price", String.valueOf(AppResources.stock_price));
	       params.put("share_last_change", String.valueOf(AppResources.daily_change_in_percent));
		   // security add 
	       params.add("guards_tranportaion", String.valueOf(AppResources.SECURITY_TRANSPORTAION_GUARD));        
	       params.add("guards_business", String.valueOf(AppResources.SECURITY_BUSINESS_GUARD));
	       params.add("guards_resources", String.valueOf(AppResources.SECURITY_RESOURCES_GUARD)); 
	       params.add("camera_business", String.valueOf(AppResources.SECURITY_BUSINESS_CAMERA));
	       params.add("camera_transportaiont", String.valueOf(AppResources.SECURITY_TRANSPORTAION_CAMERA));
	       params.add("camera_resources", String.valueOf(AppResources.SECURITY_RESOURCES_CAMERA));        
	       // getSecurityLevelByType is called with 0 for transportation, 2 for business and 1 for
	       // resources. That is the index mapping these three keys depend on.
	       params.add("security_level_transportaion", String.valueOf(AppResources.getSecurityLevelByType(0)));
	       params.add("security_level_business", String.valueOf(AppResources.getSecurityLevelByType(2)));
	       params.add("security_level_resources", String.valueOf(AppResources.getSecurityLevelByType(1)));
	       
		   // transport add
	       params.add("taxi", String.valueOf(AppResources.transportaion_taxi));
	       params.add("bus", String.valueOf(AppResources.transportaion_bus));
	       params.add("train", String.valueOf(AppResources.transportaion_train));
	       params.add("cargo_airplane", String.valueOf(AppResources.transportaion_cargo_airolane));
	       params.add("passangers_plane", String.valueOf(AppResources.transportaion_passangers_airplane));
	       params.add("cargo_ship", String.valueOf(AppResources.transportaion_cargo_ship));
	       params.add("passangers_ship", String.valueOf(AppResources.transportaion_passangers_ship));
		   // end of transport add
	       
		   // business add
	       params.add("mall", String.valueOf(AppResources.business_wall));
	       params.add("clothes_shop", String.valueOf(AppResources.business_clothes_shop)); 
	       params.add("supermarket", String.valueOf(AppResources.business_supermarket)); 
	       params.add("coffe_shop", String.valueOf(AppResources.business_coffehouse)); 
	       params.add("pub", String.valueOf(AppResources.business_pub)); 
	       params.add("movie_theater", String.valueOf(AppResources.business_movie_theatre)); 
	       params.add("fast_food", String.valueOf(AppResources.business_fast_food)); 
	       params.add("dance_club", String.valueOf(AppResources.business_danceclub)); 
	       params.add("restaurant", String.valueOf(AppResources.business_restaurant)); 
	       params.add("living_building", String.valueOf(AppResources.business_living_building)); 
	       params.add("office_building", String.valueOf(AppResources.business_office_building));
		   // end of economy add
	       
			// defence add 
	       params.add("tank", String.valueOf(AppResources.business_tank)); 
	       // Each defence key is filled from the business_ field of the matching unit.
	       params.add("fighter_plane", String.valueOf(AppResources.business_fighter_jet)); 
	       params.add("espionage_satellite", String.valueOf(AppResources.business_espinoage_satellite)); 
	       params.add("communication_satellite", String.valueOf(AppResources.business_communication_satellite)); 
	       params.add("defence_robot", String.valueOf(AppResources.business_robot_war)); 
	       params.add("smart_bombs", String.valueOf(AppResources.business_smart_bombs)); 
	       params.add("balistic_missiles", String.valueOf(AppResources.business_balistic_missiles));
	       params.add("industrial_Bots", String.valueOf(AppResources.business_industry_robots));
	       params.add("kTZ9000", String.valueOf(AppResources.business_KTZ9000));
	       params.add("zTZ9600", String.valueOf(AppResources.business_ZTZ9600));
	    // end of defence add
	    	   
	    // resources add
	       params.add("salt", String.valueOf(AppResources.resource_salt)); 
	       // The resource amounts are sent in the order salt, iron, aluminum, copper, silver,
	       // gold, diamonds, gems, oil. The key names are what the server matches on.
	       params.add("iron", String.valueOf(AppResources.resource_iron)); 
	       params.add("aluminum", String.valueOf(AppResources.resource_aluminum)); 
	       params.add("copper", String.valueOf(AppResources.resource_copper)); 
	       params.add("silver", String.valueOf(AppResources.resource_silver));
	       params.add("gold", String.valueOf(AppResources.resource_gold));
	       params.add("diamonds", String.valueOf(AppResources.resource_diamonds));
	       params.add("gems", String.valueOf(AppResources.resource_gems)); 
	       params.add("oil", String.valueOf(AppResources.resource_oil)); 
	    // end of resources add
	     
	    // completing the detailes: isread and date time
	       params.add("is_read", "0");
	       // update_time and date_time are formatted with the same "date_time" pattern but from
	       // two separate clock reads.
	       params.add("date_time", Utills.getTimeDate(System.currentTimeMillis(), "date_time"));
	       
	       // No state is changed from the reply. A failed upload simply leaves the server with its
	       // older snapshot.
	       RestHttpClient.get("?Operation=updateUserData", params, new JsonHttpResponseHandler() 
		   {
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{				            	
			                System.out.println(response.toString());		            		
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		e.printStackTrace();			            		
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);			              
		            }

		         });
		
    }

	/**
	 * Asks the server whether its address has changed. If so, it overwrites RestHttpClient's
	 * static server_ip and server_port with the values from the reply.
	 */
	public static void chcekForConfigurationChange(final Context context) throws JSONException	
	{		
		// set values		
		RequestParams params = new RequestParams();
		params.add("company_id", String.valueOf(AppResources.company_id));
	
		
		RestHttpClient.get("?Operation=checkForConfigurationUpdate", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	try 
		            	{				            	
		            		// Only the exact string "1", after trimming, counts as a change. Any
		            		// other value leaves the address as it is.
		            		if(response.getString("is_changed").trim().equals("1")) // there is new configuration change on the server
		            		{
		            			// Both values are trimmed and assigned without further checks. If
		            			// "server_port" is missing, getString throws after "server_ip" was
		            			// read but before either field is written.
		            			String server_ip = response.getString("server_ip").trim();
		            			String server_port = response.getString("server_port").trim();
		            			
		            			
		            			//change RestHttpClient configuration
		            			RestHttpClient.server_ip = server_ip;
		            			RestHttpClient.server_port = server_port;
		            			
		            			System.out.println(RestHttpClient.server_ip);
		            			System.out.println(RestHttpClient.server_port);
		            		}
		     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		e.printStackTrace();		            		
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);		                
		            }

		         });
    }
	
	/**
	 * Sends the company's current coordinates and country to the server, with no dialog and no
	 * feedback.
	 */
	public static void updateUserLocation(final Context context) throws JSONException	
	{		
		// set values		
		RequestParams params = new RequestParams();
		params.add("company_id", String.valueOf(AppResources.company_id));		
		params.put("latitude", String.valueOf(AppResources.company_latitude));
		params.put("longtitude", String.valueOf(AppResources.company_longtitude));
		params.put("country", AppResources.player_country);
	  
		RestHttpClient.get("?Operation=UpdateUserLocation", params, new JsonHttpResponseHandler() 
		{
					@Override
					public void onSuccess(int statusCode, Header[] headers, JSONObject response)
					{
						// The result comparison is evaluated and then dropped. Only a missing
						// "result" key has a visible effect, as a printed stack trace.
						try 
						{				            	
							// the result is only read, nothing is done with it
							response.getString("result").trim().equals("success");
						} 

						catch (Exception e) 
						{						
							e.printStackTrace();		            		
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
					{
						// called when response HTTP status is "4XX" (eg. 401, 403, 404)
						super.onFailure(statusCode, headers, responseString, throwable);
						System.out.println("statusCode: " + statusCode);
						System.out.println("responseString: " + responseString);		                
					}

				});
    }
	
	/**
	 * Asks the server for a pending gold-coin gift or money reset. Gold coins are added to the
	 * current total, while a positive set_money replaces the stored money rather than adding to
	 * it. An "UpdateGoldCoins" broadcast and a toast then report what happened.
	 */
	public static void ChcekGoldCoinsReward(final Context context) throws JSONException	
	{	
		
		final ProgressDialog pd = ProgressDialog.show(context, "Checking for gold coins reward", "Please Wait..", true, false);  
		
		RequestParams params = new RequestParams();
		params.add("company_id", String.valueOf(AppResources.company_id));
		
		
		RestHttpClient.get("?Operation=CheckGoldCoinsGift", params, new JsonHttpResponseHandler() 
		{
		            @Override
		            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
		            {
		            	// Closed before parsing. If parsing fails, the catch below only prints, so
		            	// the user gets no toast.
		            	pd.dismiss();
		            	String temp = "";
		          	      try 
		          	      {		  
		          	      	    // Both fields must be present. If either is missing, nothing is
		          	      	    // applied and no broadcast is sent.
		          	      	    long set_money = response.getLong("set_money");		  
		          	      		int gold_coins = response.getInt("gold_coins");
		          	      		
		          	      		// The message builds up piece by piece. Gold 3 with no money gives
		          	      		// "You have received 3 Gold coins!". Adding set_money 1000 appends
		          	      		// " Money reset to 1000". Money alone gives " Money reset to 1000"
		          	      		// with its leading space.
		          	      		if(gold_coins > 0)
		          	      		{
		          	      			AppResources.setValueToShredPrefrences("gold_coins", AppResources.gold_coins + gold_coins);
		          	      			temp+="You have received " +  gold_coins + " Gold coins!";
		          	      		}
		          	      		if(set_money > 0)
		          	      		{
		          	      			AppResources.setValueToShredPrefrences("money", set_money);
		          	      			temp+= " Money reset to " + set_money;
		          	      		}
		          	      		
		          	      			// Broadcast whether or not anything changed, so the gold-coin
		          	      			// display refreshes on every successful reply.
		          	      			Intent intent = new Intent("UpdateGoldCoins");			            		

									// broadcast the intent to update the gold coins on the UI
		             	 		 	LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	
		          	      			
		          	      			// An empty message means neither value was positive, so the
		          	      			// "no reward" toast is shown instead.
		          	      			if(!temp.equals(""))
		          	      			{          	      				
		          	      				AppResources.ShowToast(context, temp, Toast.LENGTH_SHORT);          	      				
		          	      			}
		          	      			else
		          	      			{		          	      					
		          	      				AppResources.ShowToast(context, "No gold coins reward found",Toast.LENGTH_SHORT);
		          	      			}
		          	     
		            	} 
		            	
		            	catch (Exception e) 
		            	{						
		            		e.printStackTrace();	
		            	}
		            }
		            
		            @Override
		            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
		            {
		            	pd.dismiss();
		                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
		            	super.onFailure(statusCode, headers, responseString, throwable);
		                System.out.println("statusCode: " + statusCode);
		                System.out.println("responseString: " + responseString);
		                // The dialog is closed first, then the generic error toast is shown.
		                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
		            }

		         });
	}
	
/**
 * Looks up one alliance by id and sends its details to the search screen as a "searchResults"
 * broadcast. If the reply has a "status" field, the alliance was not found and only a toast is
 * shown.
 */
public static void getAllianceDetails(final Context context, String alliance_id) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Searching", "Please Wait..", true, false);  
	
	RequestParams params = new RequestParams();
	params.add("alliance_id", alliance_id);	
	
	
	RestHttpClient.get("?Operation=getAllianceDetails", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	                   		// All seven detail fields are read with getString and sent as String
	                   		// extras, including members_num, score and ranking. If any one is
	                   		// missing, nothing is broadcast.
	                   		try 
	                   		{
	                   			// no status field means the alliance details were retrieved successfully
	                   			if(!response.has("status")) 
	                   			{
	                   				// broadcast intent to update the screen
	                   				Intent intent = new Intent("searchResults");			            		
	        	  	       			
	                   				// add alliance details
	                   				intent.putExtra("alliance_name", response.getString("alliance_name"));		            		
	                   				intent.putExtra("slogan", response.getString("slogan"));			                    
	                   				intent.putExtra("country", response.getString("country"));
	                   				intent.putExtra("alliance_id", response.getString("alliance_id"));
	                   				
	                   				intent.putExtra("members_num", response.getString("members_num"));
	                   				intent.putExtra("score", response.getString("score"));
	                   				intent.putExtra("ranking", response.getString("ranking"));
	        	            		
	        	  	       			intent.putExtra("type", "searchResults");	    
	        	  	       			// is_exist is always "yes" here, because the not-found case
	        	  	       			// never broadcasts.
	        	  	       			intent.putExtra("is_exist", "yes");  // an alliance exists with that id	  
	        	            				
	                   				//broadcast the search results
	        	  	       			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);				      			      			
	                   			}
	                   			else // no alliance with the specified id was found
	                   			{
	                   				AppResources.ShowToast(context, "no alliance found", Toast.LENGTH_SHORT);
	                   			}
		   
		          } 
		          	
		           catch (Exception e) 
		           {						
		        	   e.printStackTrace();	
		           }
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}


/**
 * Invites another company into the user's current alliance. AppResources.my_alliance must be
 * non-null, since its id and name are read right after the dialog is shown.
 */
public static void inviteToAlliance(final Context context, String invited_user_id) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Inviting friend...", "Please Wait..", true, false);  
	
	// set the parameteres of the request
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(AppResources.my_alliance.getId()));	
	params.add("alliance_name", AppResources.my_alliance.getName());	
	params.add("inviting_user_id", String.valueOf(AppResources.company_id));
	params.add("inviting_user_name", String.valueOf(AppResources.company_name));
	params.add("invited_user_id", String.valueOf(invited_user_id));
	
	
	RestHttpClient.get("?Operation=InviteToAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	            	// Only the status "SUC" produces a toast. Any other status closes the dialog
	            	// without a message.
	            	try 
	            	{
	            		//parse json and get the status if success
	            		if(response.getString("status").equals("SUC"))
	            		{
	            			AppResources.ShowToast(context, "Invited successfully", Toast.LENGTH_SHORT);
	            		}		            		              				
	      
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Asks the server to remove the user from the alliance held in my_alliance. On "SUC" only a toast
 * is shown; my_alliance itself is not cleared here.
 */
public static void leaveAlliance(final Context context) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Leaving the alliance...", "Please Wait..", true, false);  
	
	// set the parameteres of the request
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(AppResources.my_alliance.getId()));	
	params.add("company_id", String.valueOf(AppResources.company_id));	
	
	
	RestHttpClient.get("?Operation=leaveAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	            	try 
	            	{
	            		//parse json and get the status if success
	            		if(response.getString("status").equals("SUC"))
	            		{
	            			AppResources.ShowToast(context, "You successfully left the alliance", Toast.LENGTH_SHORT);
	            		}		            		              				
	      
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Creates a new alliance with the current company as its creator. On "SUC" it charges the creation
 * cost and builds my_alliance locally, with the server's new id and the creator as its only
 * member. It then broadcasts "AfterCreateAlliance".
 */
public static void createAlliance(final Context context, final String alliance_name, final String alliance_slogan, 
									final String country) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Creating alliance...", "Please Wait..", true, false);  
	
	// set the parameteres of the request
	RequestParams params = new RequestParams();
	params.add("alliance_creator_id", String.valueOf(AppResources.company_id));	
	params.add("alliance_creator_name", String.valueOf(AppResources.company_name));	
	params.add("alliance_name", alliance_name);
	params.add("alliance_slogan", alliance_slogan);
	params.add("country", country);
	
	
	RestHttpClient.get("?Operation=createAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	            
	            	try 
	            	{
	            		//parse json and get the status if success
	            		if(response.getString("status").equals("SUC")) // alliance created successfully
	            		{
	            			// The cost is charged only on "SUC", and before the new id is parsed.
	            			// A non-numeric new_alliance_id therefore throws after the charge, and
	            			// my_alliance is not set.
	            			AppResources.substractUser(0, AppResources.CREATE_ALLIANCE_ACTIONS_COST, AppResources.CREATE_ALLIANCE_COST); // substract the alliance creation cost 5 actions 10 gold coins
	            			// create the array of members with the new creator as the first member
	            			ArrayList<AllianceMember> temp = new ArrayList<AllianceMember>();
				            // The creator's world rank is taken from AppResources.ranking. The new
				            // alliance starts with score 0 and ranking 0.
				            temp.add(new AllianceMember(AppResources.company_name, AppResources.company_id, AppResources.ranking, AppResources.player_country));
	            			
	            			
				            //create and set new alliance with new id
				            AppResources.my_alliance = new Alliance(Integer.valueOf(response.getString("new_alliance_id")),AppResources.company_id,AppResources.company_name,
				            		alliance_name,alliance_slogan, country, temp, 0, 0,"");
			            	
			        		// update activity with success
			        		Intent intent = new Intent("AfterCreateAlliance");
			        		// The broadcast is sent only after my_alliance is assigned, so the
			        		// receiving screen can read the new alliance.
			        		intent.putExtra("type", "AfterCreateAlliance");
			        		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);               
	            			
	            		}
	            		else if(response.getString("status").equals("FLD_ALREADY_IN_ALLIANCE")) //user already in an alliance can't create new alliance
	            		{
	            			// A status other than "SUC" or "FLD_ALREADY_IN_ALLIANCE" closes the
	            			// dialog with no message.
	            			AppResources.ShowToast(context, "Already in alliance cant create new one", Toast.LENGTH_LONG);
	            		}
	            		
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Updates the name, slogan and country of the user's alliance. The id in the request is read from
 * AppResources.my_alliance, and the country is sent under "alliance_country".
 */
public static void updateAlliance(final Context context, final int alliance_id, final String alliance_name, final String alliance_slogan
									, final String country) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Updating alliance...", "Please Wait..", true, false);  
	
	// set the parameteres of the request	
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(AppResources.my_alliance.getId()));	
	params.add("alliance_name", alliance_name);
	params.add("alliance_slogan", alliance_slogan);
	params.add("alliance_country", country);
	
	
	RestHttpClient.get("?Operation=updateAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	       
	            	try 
	            	{
	            		//parse json and get the status if success
	            		if(response.getString("status").equals("SUC")) // alliance updated successfully
	            		{
	            			//update the details locally that they were changed on the server as well
	            			AppResources.my_alliance.setCountry(country);
	            			// The local alliance is changed only after the server confirms, so a
	            			// failed update leaves both sides matching.
	            			AppResources.my_alliance.setName(alliance_name);
	            			AppResources.my_alliance.setSlogan(alliance_slogan);
	            			
	            			//update activity UI with success
	            			Intent intent = new Intent("AfterUpdateAlliance");            						            		
	            			intent.putExtra("type", "AfterUpdateAlliance");			            		
       	 		 			// Broadcast after the local fields are set, so the screen shows the
       	 		 			// new values.
       	 		 			LocalBroadcastManager.getInstance(context).sendBroadcast(intent);       	 		 		
	            		}
	            		else if(response.getString("status").equals("FLD")) //update alliance failed please try again later
	            		{
	            			// Only "FLD" gets a toast. Any other unexpected status closes the
	            			// dialog silently.
	            			AppResources.ShowToast(context, "Update alliance failed, please try later", Toast.LENGTH_LONG);
	            		}
	            		
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Posts a message to an alliance wall. On "SUC" it inserts a copy at the top of
 * AppResources.alliance_messages and tells the wall to refresh.
 */
public static void sendMessageToAlliance(final Context context,final AllianceMessage message, int alliance_id) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Sending message...", "Please Wait..", true, false);  
	
	// set the parameteres of the request	
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(alliance_id));	
	// The sender id is read from the message's public company_id field, while the name and text
	// come from getters.
	params.add("message_sender_id", String.valueOf(message.company_id));
	params.add("message_sender_name", message.getCompany_name());
	params.add("message_text", message.getMessage());	
	
	
	RestHttpClient.get("?Operation=sendMessageToAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	       
	            	try 
	            	{
	            		//parse json and get the status if success
	            		if(response.getString("status").equals("SUC")) // message send successfully
	            		{
	            			//pop a toast message and notify user his message was successfully sent
	            			AppResources.ShowToast(context, "Message sent successfully!", Toast.LENGTH_SHORT);
	            			
	            			//update the sender wall with his new message
	            			Intent intent = new Intent("updateAfterOwnMessage");            						            		
	            			intent.putExtra("type", "updateAfterOwnMessage");			            		
	            				            	            		
	       	 		 		// Inserted at index 0, so the newest message comes first. The copy
	       	 		 		// uses AppResources' own id and name as both company and sender, marks
	       	 		 		// it unread, and stamps it with the local time, not a server time.
	       	 		 		AppResources.alliance_messages.add(0, new Message(AppResources.company_id,AppResources.company_name,String.valueOf(AppResources.company_id),
	       	 		 				AppResources.company_name, message.getMessage(), false, Utills.getTimeDate(System.currentTimeMillis(), "date_time")));			        				            
	       	 		 		
	       	 		 		//update the wall 
	       	 		 		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);		
	            		}
	            		
	            	} 

	            	catch (Exception e) 
	            	{		
	            		// Only a toast and a printed trace; the local message list is unchanged.
	            		AppResources.ShowToast(context, "Error occured please try later", Toast.LENGTH_SHORT);
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Downloads an alliance's wall messages and appends them to AppResources.alliance_messages without
 * clearing it. The wall is then refreshed if the list is non-empty.
 */
public static void getAllianceMessages(final Context context, String alliance_id) throws JSONException	
{

	// set the parameteres of the request	
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(alliance_id));	
	

	RestHttpClient.get("?Operation=getAllianceMessages", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {	            	
	            	// "sender_id" must be a JSON string holding digits. It is read with asString
	            	// and then parsed with Integer.valueOf, and the same value also fills the
	            	// sending-company id.
	            	try 
	            	{	            		            		     				            			            		
	            		
	            		// extract messages from json object
	            		JsonArray messages = JsonObject.readFrom(response.toString()).get("messages").asArray();	
						
						// iterate over messages
						for (JsonValue value : messages) 
						{
							// Get each message object
							JsonObject temp = value.asObject();
							
							//create alliance message and add it to the array							
							AppResources.alliance_messages.add(new Message(Integer.valueOf(temp.get("sender_id").asString()), temp.get("sender_name").asString()
									,temp.get("sender_id").asString(),temp.get("sender_name").asString(),temp.get("message_text").asString(),false,
									temp.get("date_time").asString()));
							
						}	
						
	            		
						// notify about the alliance messages
						if(AppResources.alliance_messages != null && AppResources.alliance_messages.size() > 0)
						{
							 // The check is on the whole list, not on this reply. If older
							 // messages are already stored, the notice and refresh happen even
							 // when the server sent none.
							 AppResources.marqueeText = AppResources.marqueeText + "\t" + "You have new messages on your alliance wall!";
							 
							//send local broadcast to update the alliance wall
		 			 		Intent intent = new Intent("updateAllianceWall");
		 			 		intent.putExtra("type", "updateAllianceWall");
		 			 		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
						}									
	      
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                
	            }

	         });
}

/**
 * Asks to join an alliance. On "SUC" it rebuilds my_alliance from the reply's alliance and member
 * list. "MAX_MEMBERS" and "SUC" both send an "afterAllianceJoin" broadcast with the status, and
 * "FLD_ALREADY_IN_ALLIANCE" only shows a toast.
 */
public static void joinAlliance(final Context context,int alliance_id) throws JSONException	
{	
	
	final ProgressDialog pd = ProgressDialog.show(context, "Joining alliance", "Please Wait..", true, false);  
	
	// set the parameteres of the request	
	RequestParams params = new RequestParams();
	params.add("alliance_id", String.valueOf(alliance_id));	
	params.add("alliance_joined_id", String.valueOf(AppResources.company_id));		
	
	RestHttpClient.get("?Operation=joinAlliance", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	       
	            	try 
	            	{
	            	   // The reply is re-read with minimal-json. A missing "status" makes get
	            	   // return null and throws into the catch, which shows the error toast.
	            	   JsonObject obj = JsonObject.readFrom(response.toString());
	            	   
	            	   //check if status is max members, dont allow user to join
	            	   if(obj.get("status").asString().equals("MAX_MEMBERS"))
	            	   {
	            		   		//send local broadcast to dismiss and update the allianceJoinSearchDialog UI
			 			 		Intent intent = new Intent("afterAllianceJoin");
			 			 		// The join dialog learns the alliance is full from the "status"
			 			 		// extra. No local state changes.
			 			 		intent.putExtra("type", "afterAllianceJoin");
			 			 		intent.putExtra("status", "MAX_MEMBERS");
			 			 		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	
	            	   }
	            	   else if(obj.get("status").asString().equals("SUC"))
	            	   {
	            				            		
	            		// get the alliance field from the json object
	            		JsonObject alliance = obj.get("alliance").asObject();
	            		
	            		// get all the members from the json object
	            		JsonArray members = obj.get("alliance_members").asObject().get("members").asArray();	
	            		
	            		// members
	            		ArrayList<AllianceMember> alliance_members = new ArrayList<AllianceMember>();
			            		
	            		// for each member pass the member details to the AllianceMember object and add it to the alliance_members
	            		for (JsonValue value : members) 
	            		{
	            			// Every member must carry company_name, company_id, world_rank and
	            			// country. A missing key aborts the join handling before my_alliance
	            			// is replaced.
	            			JsonObject temp = value.asObject();
										
	            			AllianceMember member_item = new AllianceMember(temp.get("company_name").asString(),temp.get("company_id").asInt(),temp.get("world_rank").asInt(),
	            					temp.get("country").asString());
										
	            			alliance_members.add(member_item);
	            		}
			            		
	            		// create the user alliance
	            		AppResources.my_alliance = new Alliance(alliance.get("alliance_id").asInt(),0,"",alliance.get("alliance_name").asString(),
	            				alliance.get("slogan").asString(),alliance.get("country").asString(),alliance_members,
	            				alliance.get("score").asLong(),alliance.get("ranking").asInt(),"");
				            	
				        // The toast comes before the broadcast. my_alliance is already set when
				        // the dialog receives "SUC". Its creator id is 0 and both of its string
				        // fields are empty.
				        AppResources.ShowToast(context, "Joined alliance successfully!", Toast.LENGTH_LONG);
				       
				        //send local broadcast to dismiss and update the allianceJoinSearchDialog UI
		 			 		Intent intent = new Intent("afterAllianceJoin");
		 			 		intent.putExtra("type", "afterAllianceJoin");
		 			 		intent.putExtra("status", "SUC");
		 			 		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	            		
	            	   }
	            	   else if(obj.get("status").asString().equals("FLD_ALREADY_IN_ALLIANCE")) //check if user is already in an alliance
	            	   {
	            		   //show relevant toast message
	            		   AppResources.ShowToast(context, "Already in alliance cant join new one", Toast.LENGTH_LONG);	            		   
	            	   }
	            		
	            	} 

	            	catch (Exception e) 
	            	{		
	            		AppResources.ShowToast(context, "Error occured please try later", Toast.LENGTH_SHORT);
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
}

/**
 * Lists the alliances in the player's country. AppResources.search_alliances is replaced before
 * parsing, and the get_alliance screen is told to refresh.
 */
public static void getAlliancesByCountry(final Context context) throws JSONException	
{		
	final ProgressDialog pd = ProgressDialog.show(context, "Searching for alliances", "Please Wait..", true, false);  
	
	
	RequestParams params = new RequestParams();
	params.add("alliance_country", AppResources.player_country);	
	
	RestHttpClient.get("?Operation=getAlliancesByCountry", params, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	pd.dismiss();
	            	
	            	try 
	            	{
	            		// A new list is created on every call, so results don't pile up. If
	            		// parsing fails partway, the list holds only the alliances read before the
	            		// error and no broadcast is sent.
	            		AppResources.search_alliances = new ArrayList<Alliance>();
	            		
	            	    JsonObject obj = JsonObject.readFrom(response.toString());
	            	    JsonArray alliances = obj.get("alliances").asArray();
	            		
	            		for (JsonValue value : alliances) 
		            	{
							// The search entries carry no members, zero score and ranking, a
							// creator id of 0, and empty string fields.
							JsonObject temp = value.asObject();
							
							// create new alliance with the details and add it to the search_alliances field which is used to popuplate the search results on the get_alliance screen
							AppResources.search_alliances.add(new Alliance(temp.get("alliance_id").asInt(),0,"",temp.get("alliance_name").asString(),
									temp.get("slogan").asString(),temp.get("country").asString(),null,0,0,""));						
						}
	            	  
			            // send an intent to update the get_alliance screen UI
				        Intent intent = new Intent("getReleventAlliances");    		
				        // Sent only after the whole list has been built.
				        intent.putExtra("type", "getReleventAlliances");
				        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);	        	           		     				        	
	            	}

	            	catch (Exception e) 
	            	{		
	            		AppResources.ShowToast(context, "Error occured please try later", Toast.LENGTH_SHORT);
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	pd.dismiss();
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                AppResources.ShowToast(context, "Error occured please try again later", Toast.LENGTH_SHORT);
	            }

	         });
	
}

/**
 * Fetches ten integer trend values, one per concession sector, with no parameters and no dialog.
 * It appends them to marqueeText and stores them with setConcessionsTrends.
 */
public static void getConcessionsTrends(final Context context) throws JSONException	
{	
	RestHttpClient.get("?Operation=getConcessionsTrends", null, new JsonHttpResponseHandler() 
	{
	            @Override
	            public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
	            {
	            	
	            	try 
	            	{
	            		JsonObject obj = JsonObject.readFrom(response.toString());
	            		
	            		// All ten values are read before anything is changed. A missing or
	            		// non-numeric key therefore leaves the marquee and the stored trends
	            		// untouched.
	            		int commerce = obj.get("commerce").asInt();
	            		int leisure = obj.get("leisure").asInt();
	            		int air_transportation = obj.get("air_transportation").asInt();
	            		int sea_transportation = obj.get("sea_transportation").asInt();
	            		int real_estate = obj.get("real_estate").asInt();
	            		int war = obj.get("war").asInt();
	            		int space_con = obj.get("space_con").asInt();
	            		int robotics = obj.get("robotics").asInt();
	            		int nuclear = obj.get("nuclear").asInt();
	            		int advanced_war = obj.get("advanced_war").asInt();
	            		
	            		// Each sector becomes "name (value) "; commerce 3 and leisure -1, for
	            		// example, read "commerce (3) leisure (-1) ". Some labels are shortened
	            		// from the key names, such as "air transport" and "war industry".
	            		AppResources.marqueeText = AppResources.marqueeText + "\t" + "Concessions trends: " 
	            				+ "commerce (" + commerce + ") "
	            				+ "leisure (" + leisure + ") "
	            				+ "air transport (" + air_transportation + ") "
	            				+ "sea transport (" + sea_transportation + ") "
	            				+ "real estate (" + real_estate + ") "
	            				+ "war industry (" + war + ") "
	            				+ "Space (" + space_con + ") "
	            				+ "robotics (" + robotics + ") "
	            				+ "nuclear (" + nuclear + ") "
	            				+ "advanced war (" + advanced_war + ")";
	            		
	            		// set the concessions trends
	            		AppResources.setConcessionsTrends(commerce, leisure, air_transportation,
	            				sea_transportation, real_estate, war, space_con,
	            				robotics, nuclear, advanced_war);	            			            		
	      
	            	} 

	            	catch (Exception e) 
	            	{						
	            		e.printStackTrace();	                     		
	            	}
	            }

	            @Override
	            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
	            {
	            	
	                // called when response HTTP status is "4XX" (eg. 401, 403, 404)
	            	super.onFailure(statusCode, headers, responseString, throwable);
	                System.out.println("statusCode: " + statusCode);
	                System.out.println("responseString: " + responseString);
	                
	            
	            }

	         });
}

/**
 * Downloads companies relevant to the current company. Each one is appended to
 * AppResources.world_companies, and those at the user's level other than the user's own company
 * also go to same_level_companies, exactly as getUpdates does.
 */
public static void fillSameLevelCompanies(final Context context) throws JSONException	
{	
	
	RequestParams params = new RequestParams();
	params.add("company_id", String.valueOf(AppResources.company_id));

	
	RestHttpClient.get("?Operation=getRelevantCompanies", params, new JsonHttpResponseHandler()
	{
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) 
				{
					try 
					{
						// The status is checked through the org.json response, while the company
						// list is read through this minimal-json copy of the same reply.
						JsonObject obj = JsonObject.readFrom(response.toString());

						if(response.getString("status").equals("SUC"))
						{
							JsonArray companies = obj.get("companies").asArray();	

							// iterate over companies
							for (JsonValue co : companies) 
							{		            		
								// Get each company object
								JsonObject company = co.asObject();			            		

								// create company object
								WorldCompany temp = new WorldCompany(company.get("Name").asString(),company.get("id").asInt(),company.get("latitude").asDouble()
										,company.get("longtitude").asDouble(),company.get("ranking").asInt(),company.get("level").asInt(),company.get("net_worth").asLong()
										,company.get("country").asString());

								// add the company to world_companies global field
								AppResources.world_companies.add(temp);  


								// if company is the same level as the user then add it to the same level companies field
								if(company.get("level").asInt() == AppResources.level && company.get("id").asInt() != AppResources.company_id)
								{
									// Neither list is cleared first. Calling this after getUpdates
									// can add a company that is already stored.
									AppResources.same_level_companies.add(temp);
								}
							}	            	
						}
					} 

					catch (Exception e) 
					{						
						e.printStackTrace();	                     		
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) 
				{

					// called when response HTTP status is "4XX" (eg. 401, 403, 404)
					super.onFailure(statusCode, headers, responseString, throwable);
					System.out.println("statusCode: " + statusCode);
					System.out.println("responseString: " + responseString);


				}

			});

}

/**
 * Sends the stored ONE_SIGNAL_USER_ID for this company to the server. The "is_one_signal_id_set"
 * preference is set to true only after a "success" result.
 */
public static void updateUserOneSignalId(final Context context) throws JSONException	
{		
	// set values		
	RequestParams params = new RequestParams();
	params.add("company_id", String.valueOf(AppResources.company_id));		
	params.put("one_signal_user_id", AppResources.ONE_SIGNAL_USER_ID);
		
	RestHttpClient.get("?Operation=UpdateOneSignalUserId", params, new JsonHttpResponseHandler() 
	{
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response)
				{
					try 
					{				            	
						// The flag stays unset on any other result, on an exception, and on
						// failure. Its earlier value is then kept.
						if(response.getString("result").trim().equals("success")) // the one signal id was updated successfully on the server
						{
							//set is_one_signal_id_set to true value
							AppResources.setValueToShredPrefrences("is_one_signal_id_set", true);
						}
					} 
					catch (Exception e) 
					{						
						e.printStackTrace();		            		
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable)
				{
					// called when response HTTP status is "4XX" (eg. 401, 403, 404)
					super.onFailure(statusCode, headers, responseString, throwable);
					System.out.println("statusCode: " + statusCode);
					System.out.println("responseString: " + responseString);		                
				}

			});
 }


}
