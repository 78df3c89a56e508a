/*
 * Shows a screen where the player can get more in-game resources: a list of purchasable packages,
 * a referral dialog and a rewarded video ad button. onActivityCreated sets up the shared Vungle
 * publisher and wires both buttons. onResume rebuilds the package list, and onResume and onPause
 * pass lifecycle events on to the publisher. Each completed video view adds 5 actions and one
 * daily ad view through AppResources preferences, then rechecks the caps. The counters are static
 * AppResources fields shared with the rest of the app.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.BuyPackegesItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;

public class GetCoins extends Fragment{

	
	/**
	 * This is the activity context, set in onActivityCreated. Dialogs, toasts and the adapter use
	 * it, so it is null before that callback runs.
	 */
	Context m_context;
	
    ListView packages;
    Button button_referral;
    Button ad_button;
    final VunglePub vunglePub = VunglePub.getInstance();   
    
    AdConfig globalAdConfig = vunglePub.getGlobalAdConfig();
    /**
     * Time of the last ad payout. onVideoView compares against it so that completion callbacks
     * arriving close together pay only once.
     */
    long last_actions_reward_time;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
	  View rootView = inflater.inflate(R.layout.get_coins, container, false);
	   	
	  return rootView;
			 
	}
	
	  
	  
	 
	    @Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        m_context=this.getActivity();
	        // It is reset on every onActivityCreated, so the first payout in this fragment is
	        // measured against time zero.
	        last_actions_reward_time=0l;
	       // set default configurations
	       AdConfig globalAdConfig = vunglePub.getGlobalAdConfig();
	        globalAdConfig.setSoundEnabled(true);
	        // Marks ads as incentivized, which matches the reward that onVideoView pays out.
	        globalAdConfig.setIncentivized(true);
	        // The listener's callbacks run their UI work through runOnUiThread.
	        vunglePub.setEventListeners(vungleListener);    
 
	        // Views are looked up on the activity, not on rootView, so the fragment's layout must
	        // already be attached. That is true by onActivityCreated.
	        packages = (ListView) getActivity().findViewById(R.id.packages_ListView);
	        button_referral=(Button) getActivity().findViewById(R.id.button_referral);
	        button_referral.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The dialog opens first. The help is shown on top of it, and only while the
					// flag is false.
					OpenEnterReferalDialog(m_context);
					
			       if(!AppResources.is_refferal_help_shown)
			       {
				    	 AppResources.showHelpDailog(m_context,"Refferal", Help.referral);
				         // Records that the referral help was shown, under a preference key that
				         // matches the flag checked above.
				         AppResources.setValueToShredPrefrences("is_refferal_help_shown", true); 
			       }
				}
			});
	        
	        ad_button = (Button) getActivity().findViewById(R.id.ad_button);
	        ad_button.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
			    	
		    		 // start a new ad 
		    		 vunglePub.playAd();
			    		 
				}
			});
	        
	        // Runs once on setup so the button is already disabled if the screen opens at a cap.
	        checkAdCaps();
	    }

	    // Disables the ad button at either cap, here and after each payout. The actions cap is
	    // checked first, so at 150 or more the button reads "Max actions" even if 15 daily ads were
	    // also seen.
	    private void checkAdCaps() {
	        if(AppResources.actions>=150)
	        	{
	        		ad_button.setEnabled(false);
	        		ad_button.setText("Max actions");
	        	}
	        	else
	        	{
	        		 if(AppResources.number_of_ads_seen_daily>=15)
	     	        	{
	 	        		ad_button.setEnabled(false);
	 	        		ad_button.setText("Max daily ads shown");
	 	        	}
	        	} 
	    }
	 // Referral entry dialog
		private void OpenEnterReferalDialog(final Context con) {
			final Dialog dialog = new Dialog(con);
			dialog.setContentView(R.layout.dialog_refferal);
			dialog.setTitle("Enter friend details");
			final EditText id=(EditText) dialog.findViewById(R.id.id);
			final EditText refferal=(EditText) dialog.findViewById(R.id.refferal);
			Button login = (Button) dialog.findViewById(R.id.btnLogin);
			login.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						 // If either field is empty, a toast is shown and no request is sent.
						 if(id.getText().toString().equals("")||refferal.getText().toString().equals(""))
						         AppResources.ShowToast(con,"Please fill all fields", Toast.LENGTH_LONG);
						 else
						    {
							 System.out.println(id.getText().toString());
							 System.out.println(AppResources.company_id);
						       // Compares the raw text with the player's own company id. For
						       // example, with company_id 42, typing "42" is blocked, but " 42" is
						       // not, because the text is not trimmed.
						       if(id.getText().toString().equals(String.valueOf(AppResources.company_id)))
						        AppResources.ShowToast(con,"You cant refer yourself!", Toast.LENGTH_LONG);
						       else
						           RestHttpClientUsage.UpdateRefferal(con,id.getText().toString(),refferal.getText().toString());
						    }   
				        
						 
					} catch (Exception e) {
						// Only exceptions thrown while this handler runs reach this catch.
						e.printStackTrace();
						AppResources.ShowToast(con,"Sorry, There was a problem submiting... please try again later", Toast.LENGTH_LONG);	
					}
				}
			});
			dialog.show();
		}
	    @Override
	    public void onResume() {
	    	
	        super.onResume();
	        vunglePub.onResume();
		    // Rebuilds the package list on every resume, not only on the first one.
		    setUI();
		    
	    }
	    private void setUI() {
			
			setPackagesList();
		}
	    
	   
		private void setPackagesList() {
			
			// Fills AppResources.packeges before the adapter is built from it. A new adapter
			// replaces the old one each time.
			AppResources.fill_packges();
			BuyPackegesItemAdapter adapter=new BuyPackegesItemAdapter(m_context,AppResources.packeges);
			packages.setAdapter(adapter);
		}
	  
 
	    @Override
	    public void onPause() {
	        super.onPause();
	        vunglePub.onPause();
	    }
	    
		private final EventListener vungleListener = new EventListener(){
			    
			// Nothing is done when an ad ends. The reward depends only on onVideoView.
			@Override
			public void onAdEnd(final boolean wasCallToActionClicked) {
				
			}

			@Override
			public void onAdStart() {
				// Called before playing an ad
			}
    
			@Override
			public void onAdUnavailable(String reason) {
				getActivity().runOnUiThread(new Runnable() {
	    			
					@Override
					public void run() {
						AppResources.ShowToast(m_context, "There no ads to play, please try later", Toast.LENGTH_LONG);
						
					}
				});
			}

			@Override
			public void onVideoView(final boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
				// A final copy for the Runnable below.
				final boolean completed=isCompletedView;
			    	
				getActivity().runOnUiThread(new Runnable() {
    			    @Override
					public void run() {
						    
    			    	if(completed)
    			    		
    			    	{
    			    		// Pays only for completed views, and only when getTimesDiffrence in
    			    		// mode 0 returns more than 5 since the last payout.
    			    		if(AppResources.getTimesDiffrence(System.currentTimeMillis(), last_actions_reward_time, 0)>5)
    			    	     {
	                           
    			    			// New values are the current static counts plus the reward. For
    			    			// example, actions 148 becomes 153, and the checkAdCaps call below
    			    			// then disables the button because 153 is at least 150.
    			    			AppResources.setValueToShredPrefrences("actions", AppResources.actions+5);
    			    		    AppResources.setValueToShredPrefrences("number_of_ads_seen_daily", AppResources.number_of_ads_seen_daily+1);
    			    		    AppResources.ShowToast(m_context, "awarded 5 actions!", Toast.LENGTH_LONG);
    			    		    
    			    		    checkAdCaps();
    			    		
    			    		    // The timestamp is updated only after a payout, so skipped
    			    		    // callbacks do not push the window forward.
    			    		    last_actions_reward_time=System.currentTimeMillis();
    			    	     } 
    			    	
    			    	}
						}
					});
			    }
    		
			@Override
		    public void onAdPlayableChanged(boolean isAdPlayable) {
				
			}
				  
		};
 
	   
	 
	 
}
