/*
 * Hosts three nested tabs (Get Coins, Upgrades, Community) and runs the in-app purchase flow
 * against the Play billing service bound in onCreateView. A local "startBuyProcess" broadcast,
 * received only between onResume and onPause, carries a price and a package type. startInAppBuy
 * turns the price into a sku query, and MyAsyncTask in mode 0 fetches the sku details and calls
 * checkSKU, which starts the store's buy screen. Mode 1 consumes a purchase, credits gold coins
 * through updateUserData and then records a Payment on the server in onPostExecute. The steps hand
 * data along through fields (package_cost, purchase_type, querySkus, skuDetails), so each field
 * must be set before the next step reads it.
 */
package com.michael.next_business_tycoon.screens;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Package;
import com.michael.next_business_tycoon.classes.Payment;
import com.michael.next_business_tycoon.classes.Utills;

import java.util.ArrayList;

import org.json.JSONObject;

//extra tab:
//--Get Coins tab
//--Upgrades tab
//--Community tab
//------------------
//Methods: 1.onCreateView
//		   2.test
//		   3.startInAppBuy- prepare a sku query and start the sku check in the background
//		   4.checkSKU- read the sku details and start the purchase flow for each valid sku
//         5.updateUserData- update user data after a successfull in app purchase
//		   6.onDestroy
//		   7.onResume
//         8.onPause
public class ExtraFragment extends Fragment {
	/**
	 * Built in onCreateView as the fragment's whole root view and cleared in onDestroyView.
	 */
	private FragmentTabHost mTabHost;
	String curr_purchaseToken;
	Context m_context;
	/**
	 * Response code from consumePurchase; 0 means the purchase was consumed and coins may be
	 * credited.
	 */
	int is_purchase_consumed;
	/**
	 * Package price in whole dollars, taken from the broadcast; only 1, 5 and 10 map to a sku in
	 * startInAppBuy.
	 */
	int package_cost;
	/**
	 * Filled by the background task and read by checkSKU on that same background thread.
	 */
	Bundle skuDetails;
	/**
	 * Built by startInAppBuy before the mode 0 task starts, because the task sends it as the
	 * query.
	 */
	Bundle querySkus;
	/**
	 * Package type from the broadcast, matched against Package constants in updateUserData and
	 * stored in the Payment record.
	 */
	int purchase_type;
	/**
	 * Sets package_cost before calling startInAppBuy, because startInAppBuy reads that field to
	 * choose the sku; the sender must put both "price" and "type" extras in the intent.
	 */
	private BroadcastReceiver onNotice= new BroadcastReceiver(){
	@Override
	public void onReceive(Context context, Intent intent) {
		package_cost= intent.getExtras().getInt("price");
		startInAppBuy(intent.getExtras().getInt("type"));
	}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The tab host is created in code instead of inflated, and it uses the child fragment
		// manager so each tab's fragment is nested in this one and shown in R.id.realtabcontent.
		mTabHost = new FragmentTabHost(getActivity());
		mTabHost.setup(getActivity(), getChildFragmentManager(), R.id.realtabcontent);
		
		Bundle getCoinsArgs = new Bundle();
		getCoinsArgs.putInt("Arg for Frag1", 1);
		mTabHost.addTab(mTabHost.newTabSpec("Tab1").setIndicator("Get Coins"), GetCoins.class, getCoinsArgs);
		
		Bundle upgradesArgs = new Bundle();
		upgradesArgs.putInt("Arg for Frag2", 2);
		mTabHost.addTab(mTabHost.newTabSpec("Tab2").setIndicator("Upgrades"), Upgrades.class, upgradesArgs);
		
		Bundle communityArgs = new Bundle();
		communityArgs.putInt("Arg for Frag3", 3);
		mTabHost.addTab(mTabHost.newTabSpec("Tab3").setIndicator("Community"), MarketResearchFragment.class, communityArgs);
		
		//---------------------IN APP BILLING----------
		AppResources.setUpInAppBillingConn(m_context);	//---------------------SERVICE Connection

		// An implicit bind intent for the billing service; setPackage limits it to the Play Store
		// app so only that app's service can answer.
		Intent serviceIntent =
			new Intent("com.android.vending.billing.InAppBillingService.BIND");	
			serviceIntent.setPackage("com.android.vending");
			// BIND_AUTO_CREATE starts the service if it is not running; the connection object is
			// the one AppResources set up on the line above.
			getActivity().bindService(serviceIntent, AppResources.mServiceConn, getActivity().BIND_AUTO_CREATE);
		//---------------------END SERVICE CONNECTION
		for(int i=0;i<mTabHost.getTabWidget().getTabCount();i++)
		{
		    // Layout params height is in pixels, so each tab indicator is exactly 75 px tall
		    // whatever the screen density.
		    mTabHost.getTabWidget().getChildAt(i).getLayoutParams().height = 75;
		}
		
		return mTabHost;
    }

	@Override
	public void onDestroyView() {
		// SUPER
		super.onDestroyView();
		
		// Null cached mTabHost
		mTabHost = null;
	}
	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public ExtraFragment() {}
	
	private void test(){
	}

	/**
	 * Maps the price to one sku, e.g. package_cost 5 gives "five_dollar_package"; any other price
	 * leaves the list empty and the query asks for no items.
	 */
	public void startInAppBuy(int type){
		purchase_type=type;
		// Context captured here is later used by updateUserData and onPostExecute.
		m_context=this.getActivity();
		
		ArrayList<String> skuList = new ArrayList<String> ();
		if (package_cost==1){
		    skuList.add("one_dollar_package"); 
		}
		else if (package_cost==5){
			skuList.add("five_dollar_package");
		}
		else if (package_cost==10){
			skuList.add("ten_dollar_package");
		}
		querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", skuList); 
		// Mode 0 means the sku-details request; no token is needed for it.
		new MyAsyncTask(0,"").execute();//0-request
	}
	//-----------------------VALIDATION------------------
	public void checkSKU(){
		// Runs on the AsyncTask's background thread, straight after getSkuDetails; RESPONSE_CODE 0
		// means the details list is valid. Any exception, including a JSON or remote error, is
		// printed and ends the loop for the remaining skus.
		try {
			int response = skuDetails.getInt("RESPONSE_CODE");
			if (response == 0) {
			   ArrayList<String> responseList
			      = skuDetails.getStringArrayList("DETAILS_LIST");
			   
			   for (String thisResponse : responseList) {
			     JSONObject object = new JSONObject(thisResponse);
			     String sku = object.getString("productId");
			     String price = object.getString("price");
			     //----START PUCHASE FLOW-----------
			     Bundle buyIntentBundle = 
		    		 AppResources.mService.getBuyIntent(3, this.getActivity().getPackageName(),
		                sku, "inapp", /*developerPayload*/"bGoa+V7g/ybPiQJo4pf9RzJ");
			     if (buyIntentBundle.getInt("RESPONSE_CODE")==0){
			         PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
			         // The purchase result comes back with request code 1001 to the activity's
			         // onActivityResult, not to this fragment.
			         this.getActivity().startIntentSenderForResult(pendingIntent.getIntentSender(),
			           1001, new Intent(), 
			           Integer.valueOf(0), Integer.valueOf(0),
			           Integer.valueOf(0));
			      }
			   }
			}
		}catch (Exception e) {  
		    e.printStackTrace();
		}
	}
	//---------------end validation-----------------------
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * One task class for three jobs chosen by mode: 0 checks skus, 1 consumes a purchase, 2 reads
	 * owned purchases.
	 */
	private class MyAsyncTask extends AsyncTask <String, Void, String> {
	 String token;
	 int mode;
	 MyAsyncTask(int _mode,String _token){
		 mode=_mode;
		 token=_token;
	 }
	 /**
	  * Returns "CONSUMED" only when consumption succeeds; every other path returns "", so the
	  * server update in onPostExecute happens only after a consumed purchase.
	  */
	 protected String doInBackground(String... params) {
		 //-----------------------task decider
		 try{
			//-----------------------CHECK SKUS----------------
			 if (mode==0){//for check skus
				 
				 skuDetails = AppResources.mService.getSkuDetails(3,
					       getActivity().getPackageName(), "inapp", querySkus);
					 checkSKU();
			 }
			else if (mode==1){//consumation
			    // A blocking remote call, which is why it runs here; on a 0 result updateUserData
			    // credits coins before the task finishes.
			    is_purchase_consumed = AppResources.mService.consumePurchase(3, 
			    		   getActivity().getPackageName(), "inapp:com.michael.next_business_tycoon:android.test.purchased");
				if (is_purchase_consumed==0){
					updateUserData();
					return "CONSUMED";
				}
			 }
			 else if (mode==2){//purchases
				 // A null continuation token asks for the first page of owned items; the loop
				 // below reads the three lists by the same index, so they must have equal length.
				 Bundle ownedItems = AppResources.mService.getPurchases(3,
				                    		   getActivity().getPackageName(), "inapp", null);
				int response = ownedItems.getInt("RESPONSE_CODE");
			 	if (response == 0) {
					ArrayList<String> ownedSkus =
			   		ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			        ArrayList<String>  purchaseDataList =
			        ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			        ArrayList<String>  signatureList =
			        ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE");
			        String continuationToken =
			        ownedItems.getString("INAPP_CONTINUATION_TOKEN");
			        for (int i = 0; i < purchaseDataList.size(); ++i) {
			     	   String purchaseData = purchaseDataList.get(i);
			           String signature = signatureList.get(i);
			           String sku = ownedSkus.get(i);
			   		}
			 	}
			}
		 }catch (RemoteException e) {
			e.printStackTrace();
		 }
	        
	        return "";	        
	 }

	 protected void onPostExecute(String result) {
		 try {
			 if (result.equals("CONSUMED")){
				//--start new serverside connection
				   	RestHttpClientUsage.UpdatePaymentsTable(m_context,new Payment(AppResources.company_id,Utills.getUsername(getActivity())+"@gmail.com",
				   			purchase_type,
				   			AppResources.level,
				   			AppResources.app_entrance_counter,
				   			Utills.getTimeDate(System.currentTimeMillis(), "date time")
				   			));
		      	//-------end new serverside connection
			 }
		 }
		 catch(Exception e){
			 e.printStackTrace();
		 }
	 }
	}
	/**
	 * Adds the package's coin reward times AppResources.inAppMultiplyer, truncated to int, to the
	 * current gold_coins and saves it; e.g. a reward of 100 with multiplier 1.5 adds 150. An
	 * unmatched type adds nothing, but the sound still plays.
	 */
	private void updateUserData(){
		//update globals
		if (purchase_type==Package.STARTUP_PACKAGE){
			int temp= (int)(Package.STARTUP_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins",AppResources.gold_coins+ temp);
		}
		else if (purchase_type==Package.ENTREPRENEUR_PACKAGE){
			int temp= (int)(Package.ENTREPRENEUR_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins",AppResources.gold_coins+temp);
		}
		else if (purchase_type==Package.BUSINESS_PACKAGE){
			int temp= (int)(Package.BUSINESS_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
			AppResources.setValueToShredPrefrences("gold_coins",	AppResources.gold_coins+ temp);
		
		}
		AppResources.playSound(m_context, "level_up");
	}
	
	@Override
	public void onResume() {
		// Registration here and removal in onPause keep purchase broadcasts limited to while the
		// fragment is resumed.
		super.onResume();
		LocalBroadcastManager
		.getInstance(this.getActivity())
		.registerReceiver(onNotice, new IntentFilter("startBuyProcess"));
	}

	@Override
	public void onPause() {
		super.onPause();
		LocalBroadcastManager
		.getInstance(this.getActivity())
		.unregisterReceiver(onNotice);
	}
}
