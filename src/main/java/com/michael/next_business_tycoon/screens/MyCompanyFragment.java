/*
 * Drives the main company screen of the game: it inflates the layout, binds its views and redraws
 * money, coins, actions, ranks, level and news from the static AppResources state. One-shot flows
 * run from onActivityCreated: the granted-asset and coin-sale notices, the tutorial prompt,
 * company naming, and the first-time starting values with their chain of welcome dialogs. setUI is
 * the central refresh, called from onResume and after each successful pass-time click, and it also
 * raises level-up, bonus, rating, referral and registration steps from flags kept in AppResources.
 * An ActionsCountDownTimer shows the wait until the next actions refill and re-arms itself through
 * recreateTimer. A local broadcast receiver, registered between onResume and onPause, updates the
 * coin and money labels.
 */
package com.michael.next_business_tycoon.screens;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.NewsItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;

import im.play.veedi.veedisdk.VeediBridge;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class MyCompanyFragment extends Fragment
{
	/**
	 * Set to the hosting activity in onActivityCreated, and used as the context for every dialog,
	 * toast and sound. Any method that builds a dialog must therefore run after onActivityCreated.
	 */
	Context m_context;
	//SlidingDrawer variables
	SlidingDrawer slidingDrawer;
	Button slideButton;
	//fragment variables
	TextView actions_TV;
	TextView economy_desc;
	TextView current_money_TV;
	TextView gold_coins_TV;
	TextView offensive_desc;
	TextView net_Worth_TV;
	TextView progress_bar_value;
	ImageView offensive_IV;
	ImageView economy_IV; 
	ImageView action_precent_bar;
    ImageView company_image;
    ImageView pass_time;
    TextView world_ranking_TV;
    TextView world_ranking_change_TV;
    TextView prestige_TV;
    
    TextView level_value;
    TextView level_desc;
    ListView news_list; 
    TextView NextLevelReq;
    TextView action_title_TV;
    TextView actionsCountDown;
    
    ProgressBar progress_bar_ID;
    TextView actions_bar_label;
    
    /**
     * Starting money written to preferences in the first-time branch of onActivityCreated.
     */
    private static final long start_money_amount = 10000;
    /**
     * Used with a strict greater-than in onResume, so with a value of 1 the elapsed difference
     * must be at least 2 before an interstitial is shown.
     */
    private static final int  TIME_FOR_AD_SHOW_IN_MINUTES = 1;
    
    //interstatial
    private InterstitialAd interstitial;
    
    /**
     * Refreshes the coin and money labels when another part of the app sends the local
     * "UpdateGoldCoins" broadcast. It is registered in onResume and unregistered in onPause, so
     * updates arrive only while the fragment is resumed.
     */
    private BroadcastReceiver updateGoldCoins = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{	
			// Concatenating with an empty string turns the numeric fields into text; money is
			// shown raw here rather than through formatAsMoney as setUI does.
			gold_coins_TV.setText(""+ AppResources.gold_coins);
			current_money_TV.setText(""+ AppResources.money);
		}
	};
	
    public MyCompanyFragment()
    {
    	
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
       Bundle savedInstanceState)
    {
      // The attach flag is false because the fragment manager adds the returned view to the
      // container itself.
      View rootView = inflater.inflate(R.layout.test_my_company, container, false);
      return rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
	{
        super.onActivityCreated(savedInstanceState);
		
		// The ad is requested here so it has time to load before onResume calls
		// displayInterstitial, which shows it only once it reports being loaded.
		interstitial = new InterstitialAd(getActivity());
        interstitial.setAdUnitId(AppResources.INTERSTATIAL_ADD_ID);

        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();
        
        interstitial.loadAd(adRequest);
        
		 // getView() below returns the view built in onCreateView, which is why the lookups can
		 // run at this point.
		 m_context = getActivity(); 

    	 world_ranking_change_TV = (TextView)getView().findViewById(R.id.world_ranking_change_TV);
    	
  	     level_desc = (TextView)getView().findViewById(R.id.level_desc);
  	     economy_desc = (TextView)getView().findViewById(R.id.economy_desc);
         offensive_desc = (TextView)getView().findViewById(R.id.offensive_desc);
         
         //actions progress bar
         action_precent_bar = (ImageView)getView().findViewById(R.id.action_precent_bar);
		
	    //SlidingDrawer variables
		slidingDrawer = (SlidingDrawer)getView().findViewById(R.id.SlidingDrawer);
        slideButton = (Button)getView().findViewById(R.id.slideButton);
		 
        current_money_TV = (TextView)getView().findViewById(R.id.current_money_TV);
        gold_coins_TV = (TextView)getView().findViewById(R.id.gold_coins_TV);
        actions_TV = (TextView)getView().findViewById(R.id.progress_bar_value);
        world_ranking_TV = (TextView)getView().findViewById(R.id.world_ranking_TV);
        offensive_IV = (ImageView)getView().findViewById(R.id.offensive_IV);
        economy_IV = (ImageView)getView().findViewById(R.id.economy_IV);
        net_Worth_TV = (TextView)getView().findViewById(R.id.net_Worth_TV);
        // Binds the same view id as actions_TV, so both fields refer to one TextView and whichever
        // writes last sets the text shown.
        progress_bar_value = (TextView)getView().findViewById(R.id.progress_bar_value);
        level_value = (TextView)getView().findViewById(R.id.level_value);
        company_image = (ImageView)getView().findViewById(R.id.company_image);
        actions_bar_label = (TextView)getView().findViewById(R.id.actions_bar_label);
        NextLevelReq = (TextView)getView().findViewById(R.id.NextLevelReq);
        NextLevelReq.setVisibility(View.GONE);
        news_list = (ListView)getView().findViewById(R.id.news_list_LV);
        //get the custom view action bar
        action_title_TV = (TextView) getActivity().getActionBar().getCustomView().findViewById(R.id.action_title_TV);
        prestige_TV = (TextView)getView().findViewById(R.id.prestige_TV);	
        actionsCountDown = (TextView)getView().findViewById(R.id.actionsCountDown);
		
		//fill news
		AppResources.fill_news();
		
		//Asset special code if one was granted (show asset opened up dialog)
		if(!(AppResources.specialAssetGranted.isEmpty()))
		{
			//set bought flag for the granted asset
			if(AppResources.specialAssetGranted.equals("Luxury Airplane"))
			{
             	// Each of the seven checks compares the granted name exactly and sets the matching
             	// "is_bought_" preference; a name that matches none of them sets no flag, but the
             	// dialog below is still shown.
             	AppResources.setValueToShredPrefrences("is_bought_directories_airplane",true);                                	                                                       
			}

			if(AppResources.specialAssetGranted.equals("Ferris Ship"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_ferris_ship",true);                                	                                                       
			}
			
			if(AppResources.specialAssetGranted.equals("Melee Robot"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_melee_robot",true);                                	                                                       
			}
			
			if(AppResources.specialAssetGranted.equals("Nuclear Bomb"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_nuclear_bomb",true);                                	                                                       
			}
			
			if(AppResources.specialAssetGranted.equals("Travelling Shuttle"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_space_travelling_shuttle",true);                                	                                                       
			}
			
			if(AppResources.specialAssetGranted.equals("Submarine"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_submarine",true);                                	                                                       
			}
			
			if(AppResources.specialAssetGranted.equals("Super Tank"))
			{
             	AppResources.setValueToShredPrefrences("is_bought_super_tank",true);                                	                                                       
			}
			// The dialog reads specialAssetGranted for its text and image, so the field must be
			// cleared only after this call.
			showAssetGrantedDialog();
			// Clearing the name makes the notice one-shot: the next onActivityCreated skips the
			// whole block unless a new asset is granted.
			AppResources.specialAssetGranted="";							
		}
		
		//show sale of coins dialog
		if(!(AppResources.specailGoldCoinsSale.isEmpty()))
		{		              
			// The sale text is fixed in the dialog, so the field only acts as a trigger and is
			// emptied right after to show the notice once.
			showCoinsSellDialog();			
			AppResources.specailGoldCoinsSale="";							
		}
	
        //Show FirstEntryDialog ONLY once!
        if(!AppResources.is_video_tutorials_prompted)
    	{
           // The tutorial, company-name and first-time dialogs below are each shown without
           // waiting for the previous one, so several can be open at the same time.
           showFirstEntryDialog();
    	}
   
        //Choose company dialog         
        if (AppResources.is_company_chosen == false)
	    {        	
              showChooseCompanyDialog();              
	    }
        
		//If first time
		if(AppResources.is_first_time)
		{
			// Seeds the new player's money, actions, coins and both entrance timestamps before the
			// labels below are filled from AppResources.
			AppResources.setValueToShredPrefrences("money", start_money_amount);
			AppResources.setValueToShredPrefrences("actions", 150);
			AppResources.setValueToShredPrefrences("gold_coins", 5);
			AppResources.setValueToShredPrefrences("last_app_entrance_time",System.currentTimeMillis());
			AppResources.setValueToShredPrefrences("APP_FIRST_ENTRENCE_TIME",System.currentTimeMillis());
			current_money_TV.setText(AppResources.formatAsMoney(AppResources.money)+"$");
			gold_coins_TV.setText(String.valueOf(AppResources.gold_coins));
			actions_TV.setText(String.valueOf(AppResources.actions));
		    
			// A ranking or company total of -99 selects the "UPDATING..." text, so -99 serves as
			// the marker for a ranking not yet received.
			if(AppResources.ranking!=-99 && AppResources.total_companies!=-99)
			{
		    	// For example, ranking 12, total 340 and change 3 give "12/340 (3)".
		    	world_ranking_TV.setText(AppResources.ranking+"/"+AppResources.total_companies+" ("+AppResources.ranking_change+")");
		    	world_ranking_change_TV.setText(""+AppResources.ranking_change);		    	
		    }
		    else
		    {
		    	world_ranking_TV.setText("UPDATING...");
		    	world_ranking_change_TV.setText("");
		    }
			offensive_IV.setImageResource(AppResources.getOffnsiveRankImage(false));				
		    offensive_desc.setText(""+AppResources.offensive_rank);
		    economy_IV.setImageResource(AppResources.getEconomyRankImage(AppResources.economy_rank));				
			economy_desc.setText(""+AppResources.economy_rank);
		    level_value.setText("LEVEL " + AppResources.level);
			level_desc.setText("STARTING ENTREPRENEUR");
			company_image.setImageResource(AppResources.getLevelImage(AppResources.level));
			// Writing false to is_first_time lets later launches skip this branch.
			AppResources.setValueToShredPrefrences("is_first_time", false);	
				
			// Starting holdings for a new company: two concessions, 10 taxis and two investments,
			// all granted through preferences.
			AppResources.setValueToShredPrefrences("is_have_ground_lines_concession", true);
			AppResources.setValueToShredPrefrences("is_have_lesure_concession", true);
		    AppResources.setValueToShredPrefrences("transportaion_taxi", 10);
		    AppResources.setValueToShredPrefrences("investments_mining_company", true);
		    AppResources.setValueToShredPrefrences("investments_travlling_company", true);
		    
			
			// Starts the welcome sequence; each dialog's arrow opens the next one, from 1 to 3.
			showFirstTimeExplenation1();
				
		}
		
		if ( AppResources.getNews() != null)
		{
			// The button label carries the news count, e.g. "UPDATES (4)" for four items; without
			// a news list it stays plain "UPDATES".
			slideButton.setText("UPDATES (" + AppResources.getNews().size() + ")");
		}
		else
		{
			slideButton.setText("UPDATES");
		}
		pass_time = (ImageView)getView().findViewById(R.id.pass_time_BT);
		
		pass_time.setOnClickListener(new OnClickListener()
		{
		   @Override
		   public void onClick(View v) 
		   {
			   // With too few actions the click only gives feedback and sets the scrolling hint
			   // text; no turn passes and setUI is not called.
			   if (AppResources.actions < AppResources.PASS_TIME_ACTIONS_COST)
			   {
				   AppResources.ShowToast(m_context, "Not enough actions", 2000);
				   AppResources.playSound(m_context, "negetive");
				   AppResources.marqueeText = "Every half hour you will gain 10 more actions, alternatively you can gain actions on the \"Extra\" tab (most right screen)";
				   
			   }
			   else
			   {
			       AppResources.playSound(m_context, "pass_time");
			       // passTurn returns the income from this turn, which the toast shows before
			       // setUI redraws every value it changed.
			       Long income = AppResources.passTurn();
				   AppResources.ShowPassTimeToast(m_context, income, 1000);
				   setUI();
			   }
			   // Runs on both branches, so the refill countdown becomes visible after any
			   // pass-time click.
			   actionsCountDown.setVisibility(View.VISIBLE);
		   }
		});
		

        // Opening and closing the updates drawer play the same sound.
        slidingDrawer.setOnDrawerOpenListener(new SlidingDrawer.OnDrawerOpenListener()
		{
			@Override
			public void onDrawerOpened() 
			{
				AppResources.playSound(m_context,"update_panel");				
			}
		});
		
		 slidingDrawer.setOnDrawerCloseListener(new SlidingDrawer.OnDrawerCloseListener()
		{
			@Override
			public void onDrawerClosed() 
			{
				AppResources.playSound(m_context,"update_panel");
			}
		});
	}
    
    
    
 
    /**
     * Reuses the asset-granted layout with fixed sale text and the app icon; the button only
     * dismisses the dialog.
     */
    private void showCoinsSellDialog() 
    {
    	
    	Dialog dialog = new Dialog(m_context);
		dialog.setContentView(R.layout.dialog_asset_granted);
		dialog.setTitle("Gold Coins SALE!");		
			
		TextView name_TV = (TextView)dialog.findViewById(R.id.name_TV);
		ImageView imageView1 = (ImageView)dialog.findViewById(R.id.imageView1);
		Button enter_BT		 = (Button)dialog.findViewById(R.id.enter_BT);
		
		name_TV.setText("Get double coins for same price! one time only chance! (check the extra tab)");
		imageView1.setImageResource(R.drawable.icon_nbt);
		
	    
		enter_BT.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				dialog.dismiss();		
			}
	    });
		
		dialog.show();			
    }
    
    /**
     * Must run while AppResources.specialAssetGranted still holds the name, since both the message
     * and the drawable lookup use it.
     */
    private void showAssetGrantedDialog() 
    {
    	
    	Dialog dialog = new Dialog(m_context);
		dialog.setContentView(R.layout.dialog_asset_granted);
		dialog.setTitle("Premium asset opened!");		
			
		TextView name_TV = (TextView)dialog.findViewById(R.id.name_TV);
		ImageView imageView1 = (ImageView)dialog.findViewById(R.id.imageView1);
		Button enter_BT		 = (Button)dialog.findViewById(R.id.enter_BT);
		
		name_TV.setText(AppResources.specialAssetGranted+" Premium asset opened!");						
		imageView1.setImageResource(AppResources.getAssetDrawableByName(AppResources.specialAssetGranted));
		
	    
		enter_BT.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				dialog.dismiss();		
			}
	    });
		
		dialog.show();			
    }
    
       
    /**
     * Both buttons write is_video_tutorials_prompted true, so the prompt is offered until the
     * player answers it once either way.
     */
    private void showFirstEntryDialog() 
    {
    	Dialog dialog = new Dialog(m_context);
    	dialog.setContentView(R.layout.getting_started);
    	dialog.setTitle("Getting started tutorial");    	
    	ImageView imageView = (ImageView)dialog.findViewById(R.id.imageView1);
  
	    Button confrim = (Button)dialog.findViewById(R.id.confirm_BT);
	    Button not_intrested = (Button)dialog.findViewById(R.id.not_now_BT);
	    	
	    imageView.setImageResource(R.drawable.assistant);
	 
	    confrim.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				// The flag is set before the video is attempted, so a failed launch still counts
				// as prompted.
				AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
				
				 //Launch Veedi Video
	            if (VeediBridge.isLevelAvailable(1)== true)
	            {
				   
						try 
						{
							// Any exception from starting the player is swallowed, and the dialog
							// is still dismissed below.
							VeediBridge.startPlayerActivity(m_context, 1);
						} 
						catch (Exception e)
						{
							
						}	
				   
				}
				dialog.dismiss();		
			}
	    });
	    
	    not_intrested.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{
				AppResources.setValueToShredPrefrences("is_video_tutorials_prompted", true);
				dialog.dismiss();		
			}
	    });

	    dialog.show();
    }
    
    /**
     * First of three title-less welcome dialogs. Dismissing through the arrow is what opens the
     * next one, so the chain advances only when the player taps it.
     */
    private void showFirstTimeExplenation1()
    {
		 Dialog dialog = new Dialog(m_context);
	     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	 dialog.setContentView(R.layout.welcome_concept);	    
		 TextView text = (TextView)dialog.findViewById(R.id.text);
		 
		 text.setText("\"Lead the way!\"");
		 
		 ImageView right_arrow = (ImageView)dialog.findViewById(R.id.right_arrow);
		 
		 right_arrow.setOnClickListener(new OnClickListener() 
		    {
				@Override
				public void onClick(View v) 
				{		
					AppResources.playSound(m_context, "general_button_click");
					dialog.dismiss();
					showFirstTimeExplenation2();
				}
		    });
	
    	dialog.show();
    }
    
    /**
     * Second welcome step, opened only from the arrow in the first.
     */
    private void showFirstTimeExplenation2()
    {
		 Dialog dialog = new Dialog(m_context);
	     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	 dialog.setContentView(R.layout.welcome_concept2);
    	
		 TextView text = (TextView)dialog.findViewById(R.id.text);
		 
		 text.setText("\"Outperform your rivals to become the worlds strongest company\"");
		 
		 ImageView right_arrow = (ImageView)dialog.findViewById(R.id.right_arrow);
		 
		 right_arrow.setOnClickListener(new OnClickListener() 
		    {
				@Override
				public void onClick(View v) 
				{		
					AppResources.playSound(m_context, "general_button_click");
					dialog.dismiss();
					showFirstTimeExplenation3();
				}
		    });
		 dialog.show();
    }
    
/**
 * Last welcome step; its arrow only dismisses, ending the chain.
 */
private void showFirstTimeExplenation3()
{
	    Dialog dialog = new Dialog(m_context);
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    	dialog.setContentView(R.layout.welcome_concept3);	    
	   
	    TextView text = (TextView)dialog.findViewById(R.id.text);
	 
	    text.setText("\"Start small think big!\"");
	 
	    ImageView right_arrow = (ImageView)dialog.findViewById(R.id.right_arrow);
	 
	    right_arrow.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{		
				AppResources.playSound(m_context, "general_button_click");
				dialog.dismiss();
			}
	    });
	
	    dialog.show();
}
    
    
    @SuppressWarnings("deprecation")
	@Override
    public void onResume() 
    {
       //don't forget to call your super
       super.onResume();
  
       // Paired with the unregister in onPause so the receiver is not left registered while the
       // fragment is paused.
       LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateGoldCoins,new IntentFilter("UpdateGoldCoins"));
     
       //set Onclick listener to company image      
       company_image.setOnClickListener(new OnClickListener() 
       {
			@Override
			public void onClick(View view) 
			{
				// Marks the map as visited, which stops the pulsing hint in setUI, then opens the
				// map activity in company-display mode.
				AppResources.playSound(m_context,"general_button_click");
				AppResources.setValueToShredPrefrences("is_world_map_clicked",true);
				Bundle dataBundle = new Bundle();
				Intent intent;
				dataBundle.putInt("mode", GoogleMaps.MODE_SHOW_COMPANIES);
				intent = new Intent(m_context, GoogleMaps.class);
				
				intent.putExtras(dataBundle);
				startActivity(intent);
			}
		});
       
       
       
       // Mode 1 of getTimesDiffrence measures the time since the last interstitial; an ad needs
       // ads enabled, enough elapsed time and more entrances than APP_ENTRANCE_FOR_ADD_DISPLAY.
       long diffTime = AppResources.getTimesDiffrence(System.currentTimeMillis(), AppResources.last_interstatial_display, 1);
       
       if (AppResources.show_adds && (diffTime > TIME_FOR_AD_SHOW_IN_MINUTES) && (AppResources.app_entrance_counter > AppResources.APP_ENTRANCE_FOR_ADD_DISPLAY))
       {
           displayInterstitial();
       }
       
       // Stops any playing sound before setUI, which may start new level-up or notice sounds.
       AppResources.stopSound(m_context);
	   setUI();	  
	   
	 
       long timeForActionsRefill = AppResources.getNextActionsRefillTime();
       
       // A new timer is created on each resume and counts down to the next refill with one-second
       // ticks; onStop cancels it.
       actionsTimer = new ActionsCountDownTimer(timeForActionsRefill, 1000);
	   actionsTimer.start();
	   
	   // At the actions maximum no refill is pending, so the countdown label is hidden.
	   if (AppResources.actions == AppResources.MAX_ACTIONS)
	   {		   
		   actionsCountDown.setVisibility(View.GONE);
	   }
	   else
	   {
		   actionsCountDown.setVisibility(View.VISIBLE);
	   }
     
       
    }
   
    /**
     * Inner class so it can update this fragment's labels directly. Ticks write the remaining
     * time, and finishing applies the refill and starts the next countdown.
     */
    public class ActionsCountDownTimer extends CountDownTimer
	{
	      public ActionsCountDownTimer(long startTime, long interval)
	      {
	            super(startTime, interval);
	      }

	      @Override
	      public void onFinish()
	      {
	    	  // Applies the refill through AppResources, then shows the new action count.
	    	  AppResources.UpdateActions(5000);
	    	  actions_TV.setText(AppResources.actions+"/150");	
	    	  
	    	  if (AppResources.actions == AppResources.MAX_ACTIONS)
			   {
	    		  actionsCountDown.setVisibility(View.GONE);
			   } 
	    	  
	    	  // The timer has already finished; cancelling before recreateTimer leaves only the
	    	  // new instance in actionsTimer running.
	    	  actionsTimer.cancel();
	    	  recreateTimer();
	    	  
	    	  // Restores the actions bar that setUI hides when actions reach 0.
	    	  if (AppResources.actions > 0)
		      {
		    	  action_precent_bar.setVisibility(View.VISIBLE);
		      }
	      }
	      @Override
	      public void onTick(long millisUntilFinished)
	      {
		      // Minutes come from whole minutes and seconds are the remainder; e.g. 125000 ms
		      // gives 2 minutes and 125 - 120 = 5 seconds, shown as "2 min, 5 sec".
		      actionsCountDown.setText("" + String.format("%d min, %d sec", 
		   	          TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished),
		   	          TimeUnit.MILLISECONDS.toSeconds( millisUntilFinished) - 
		   	          TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( millisUntilFinished))
		   		));
	      }
	}
   
   @Override
   public void onPause() 
   {
	   //don't forget to call your super
      super.onPause();
 
      // Must match the registration in onResume for the same receiver instance.
      LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateGoldCoins);      
   }
     
   public void displayInterstitial() 
   {
	   // Nothing happens if the ad has not finished loading, and the display time is recorded only
	   // after a real show, so the interval in onResume restarts only then.
	   if (interstitial.isLoaded()) 
	   {
		   interstitial.show();
		   AppResources.setValueToShredPrefrences("last_interstatial_display",System.currentTimeMillis());
	   }
   }
   
   /**
    * Builds a fresh adapter over the current news list on each call, so every setUI refresh picks
    * up new items.
    */
   private void setNewsList() 
   {   	
	   NewsItemAdapter adapter = new NewsItemAdapter(m_context, AppResources.getNews());
	   news_list.setAdapter(adapter);
   }
   
   /**
    * Update UI
    */
   public void setUI()
   {
	      //if level up display dialog 
      	  int prev_level = AppResources.level;
	      // The level read before this call is compared with the freshly calculated one. For
	      // example, 5 before and 6 after triggers the prestige help, the level-6 coin reward and
	      // both level-up dialogs.
	      int now_level = AppResources.calculateCurrentLevel();     
	            
	 	  if (now_level > prev_level)
	 	  {  
	 		  // Reaching level 6 shows the prestige help and records it, so the level > 5 check
	 		  // below does not show it again.
	 		  if (now_level == 6)
	 		  {
	 			 AppResources.showHelpDailog(m_context, "Prestige points!", Help.prestige);
	 			 AppResources.setValueToShredPrefrences("is_prestige_main_screen_help_shown", true);
	 		  }
	 		  
	 	      // Adds the reward for the new level to the stored coin count.
	 	      AppResources.setValueToShredPrefrences("gold_coins",AppResources.gold_coins + AppResources.getGoldCoinsReward(now_level));
	 	      
	 		  showUpLevelDesc();    
	 		  showUpLevelDialog(); 		  
	 		  AppResources.playSound(m_context, "level_up");
	 		// Appends this level's features to the scrolling text rather than replacing what is
	 		// already there.
	 		AppResources.marqueeText = AppResources.marqueeText +"\tNew level features: " + AppResources.getLevelFeatures();
	 	  }
	 	  
	 	  // Prestige points are shown only above level 5; lower levels display 0.
	 	  if (AppResources.level > 5)
	 	  {
	 		  prestige_TV.setText(""+ AppResources.prestige_points);
	 		  if (AppResources.is_prestige_main_screen_help_shown == false)
	 		  {
	 		     AppResources.showHelpDailog(m_context, "Prestige points!", Help.prestige);
	 		     AppResources.setValueToShredPrefrences("is_prestige_main_screen_help_shown", true);
	 		  }
	 	  }
	 	  else
	 	  {
	 		  prestige_TV.setText("" + 0);
	 	  }
	        current_money_TV.setText(AppResources.formatAsMoney(AppResources.money)+"$");
	        gold_coins_TV.setText(String.valueOf(AppResources.gold_coins));			
	        actions_TV.setText(AppResources.actions+"/"+"300");
	        net_Worth_TV.setText(AppResources.formatAsMoney(AppResources.calculateNetWorth())+"$");	        
	        action_title_TV.setText(AppResources.company_name);				
		    
	        // With a known ranking the label shows "rank/total" without the change; the change
	        // goes to its own coloured view.
	        if(AppResources.ranking!=-99 && AppResources.total_companies!=-99)
		    {
		    	String text = AppResources.ranking+"/"+AppResources.total_companies;
		    	world_ranking_TV.setText(text);
		    	
		    	String change = "";
		    	
		    	// Change text is set only when the change is known, nonzero and this is not the
		    	// first entrance: +3 gives green "+3", -2 gives red "-2". A zero change leaves the
		    	// view's previous text.
		    	if (AppResources.ranking_change != -99)
		    	{
		    	  if ((AppResources.ranking_change > 0) && (AppResources.app_entrance_counter > 1))
		    	  {		    		  
		    		  change = change + "+" + AppResources.ranking_change;
		    		  world_ranking_change_TV.setTextColor(Color.GREEN);
		    		  world_ranking_change_TV.setText(change);
		    	  }
		    	  else if ((AppResources.ranking_change < 0)  && (AppResources.app_entrance_counter > 1))
		    	  {
		    		  change = change + AppResources.ranking_change;
		    		  world_ranking_change_TV.setTextColor(Color.RED);
		    		  world_ranking_change_TV.setText(change);   		    		  
		    	  }		    	     	  
		    	}
		    }
		    else
		    {
		    	world_ranking_TV.setText("Updating...");
		    	world_ranking_change_TV.setText("");
		    }
		    
			offensive_IV.setImageResource(AppResources.getOffnsiveRankImage(false));				
		    offensive_desc.setText(""+AppResources.offensive_rank);
		    
		    level_value.setText("LEVEL " + AppResources.level);
		    level_desc.setText(AppResources.getLevelDescOnly());
		    company_image.setImageResource(AppResources.getLevelImage(AppResources.level));
		    
		    // The economic rank is recalculated before its image and text are drawn from
		    // economy_rank.
		    AppResources.calculateEconomicRank();
		    
			economy_IV.setImageResource(AppResources.getEconomyRankImage(AppResources.economy_rank));				
			economy_desc.setText(""+AppResources.economy_rank);
			// This is the last write in setUI() to the TextView shared by actions_TV and
			// progress_bar_value.
			progress_bar_value.setText(AppResources.actions+"/"+AppResources.MAX_ACTIONS);	
			
			// Hides the actions bar at zero actions; ActionsCountDownTimer.onFinish shows it again
			// once actions exceed 0.
			if (AppResources.actions == 0)
			{
				action_precent_bar.setVisibility(View.GONE);
			}		
		 	
		 	setNewsList();			
		 	CheckForNewMessages();
		 	CheckForAttacks();
		    
	        //Calculate Ranking
		    AppResources.calculateOffensiveRank();	    
		
	    
		    // While unregistered, each refresh sets the registration-in-progress flag and asks the
		    // server to register this user.
		    if (AppResources.is_registered == false)
		    {
		    	try 
		    	{
		    		AppResources.is_in_registration_process = true;
					RestHttpClientUsage.registerUser(m_context);
				} 
		    	catch (JSONException e) 
				{
					e.printStackTrace();
				}
		    	
		    }
	       
	    	// The rate prompt takes precedence: with more than 30 entrances and no rating answer
	    	// yet, the referral prompt is not shown on that refresh. The referral prompt needs
	    	// more than 13 entrances.
	    	if (AppResources.app_entrance_counter > 30  && (AppResources.is_rate_me_prompted == false))
			{
				showRateDialog(m_context);
			}
			else if (AppResources.app_entrance_counter > 13  && (AppResources.is_referral_prompted == false))
			{
				showReferralDialog(m_context);
			}
	    	
	    	long time = System.currentTimeMillis();
	    	
	    	
	    	// The bonus is due when mode 2 of getTimesDiffrence gives 20 or more since the last
	    	// entrance, or on the second entrance if the first bonus has not been given.
	    	if (AppResources.getTimesDiffrence(time, AppResources.last_app_entrance_time, 2) >= 20
	    		|| (AppResources.app_entrance_counter == 2  && (AppResources.is_daily_bounus_given_first_time == false)))
	    	{
	    		// Grants one coin, resets the entrance time used in the check above, marks the
	    		// first bonus as given and resets the daily ad count.
	    		showCloseManagementBonus();    	
		    	AppResources.setValueToShredPrefrences("gold_coins",AppResources.gold_coins + 1);
		    	gold_coins_TV.setText(String.valueOf(AppResources.gold_coins));
		    	AppResources.setValueToShredPrefrences("last_app_entrance_time", System.currentTimeMillis());
		    	AppResources.setValueToShredPrefrences("is_daily_bounus_given_first_time", true);
		    	AppResources.setValueToShredPrefrences("number_of_ads_seen_daily", 0);
	    	}
		
	    	//Point new players at the world map
	    	if ((AppResources.app_entrance_counter <= 6) && (!AppResources.is_world_map_clicked) && (AppResources.app_entrance_counter > 3))
			{
				startScaleAnimation(company_image);
				AppResources.marqueeText = AppResources.marqueeText +"\tClick on your company icon to enter the Next Business Tycoon world map";
			}
	    	else
	    	{
	    		company_image.clearAnimation();
	    	}	   
				
			// Shown once: showPassTimeDialog writes its shown flag before building the dialog.
			if((AppResources.money < 6000) && (!AppResources.is_pass_time_dialog_shown))
			{
				AppResources.playSound(m_context, "social");
				showPassTimeDialog();
			}
					
			
			// The out-of-actions notice is also shown once, guarded by its own stored flag.
			if ((AppResources.actions == 0 ) && (!AppResources.is_out_of_actions_dialog_shown))
			{
				AppResources.playSound(m_context, "social");
				AppResources.showNewMessagesDialog(m_context, "Out of actions!", "Out of actions!", "You just ran out of actions but dont worry!\n" +
				   "Every half hour you will receive 10 additional actions!\n\n" +
				   "Notice that You can also get free actions at the \"Extra\" tab");
				
				AppResources.setValueToShredPrefrences("is_out_of_actions_dialog_shown",true);
			}
			
			// The push identifier is sent only after registration, when it has not been sent yet
			// and a non-empty identifier exists.
			if (AppResources.is_registered == true && (AppResources.is_one_signal_id_set == false) && (AppResources.ONE_SIGNAL_USER_ID.isEmpty()==false))
			{
				try 
				{
					RestHttpClientUsage.updateUserOneSignalId(m_context);
				} 
				catch (JSONException e) 
				{
					e.printStackTrace();
				}				
			}			
   }
   
   /**
    * Title-less coin-reward notice shown with the entrance bonus; its button only dismisses it.
    */
   private void showCloseManagementBonus() 
   {
       Dialog dialog = new Dialog(m_context);
       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
       dialog.setContentView(R.layout.coin_reward); 	   

	   Button continue_BT = (Button)dialog.findViewById(R.id.continue_BT);
	   
	   continue_BT.setOnClickListener(new OnClickListener() 
	   {
		   @Override
		   public void onClick(View v) 
		   {		
			  dialog.dismiss();
		   }
	   });

	   dialog.show();
   }

	/**
	 * Shows the description and features of AppResources.level, which the level-up path in setUI
	 * expects to hold the new level by the time this is called.
	 */
	private void showUpLevelDesc()
	{
			Dialog dialog = new Dialog(m_context);
			AppResources.playSound(m_context, "social");
			dialog.setContentView(R.layout.level_up_desc);
			dialog.setTitle("Next level features");   
			
			
			TextView level_reached = (TextView)dialog.findViewById(R.id.level_reached);
			level_reached.setText(AppResources.getLevelDesc());
			
			TextView level_desc = (TextView)dialog.findViewById(R.id.level_desc);
			
			// Below level 6 the features get a "Next level features" heading; from level 6 on the
			// feature text is shown as returned.
			if (AppResources.level < 6)
			{
				level_desc.setText("Next level features:\n\n"+AppResources.getLevelFeatures());
			}
			else
			{
				level_desc.setText(AppResources.getLevelFeatures());
			}
			
			TextView gold_coins_reward = (TextView)dialog.findViewById(R.id.gold_coins_reward);
			gold_coins_reward.setText(AppResources.getGoldCoinsReward(AppResources.level)+" gold coins rewarded!");
			
			Button proceed = (Button)dialog.findViewById(R.id.proceed);
			proceed.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					AppResources.playSound(m_context, "general_button_click");
					dialog.dismiss();					
				}
			});
			
			dialog.show();
				
	}
   
   /**
    * Level-up dialog with a share option. Sharing first looks for a matching installed social app
    * and otherwise falls back to a browser share page.
    */
   private void showUpLevelDialog()
   {
    			Dialog dialog = new Dialog(m_context);
    			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    			dialog.setContentView(R.layout.level_up);
    			dialog.setTitle("Level Up!");   
    			
    			Button share = (Button)dialog.findViewById(R.id.Share);
    			TextView level_number = (TextView)dialog.findViewById(R.id.level_number);
    			TextView level_desc = (TextView)dialog.findViewById(R.id.level_desc);
    			
    			level_number.setText("LEVEL " + AppResources.level);
    			level_desc.setText(AppResources.getLevelDescOnly());
    			
    			share.setOnClickListener(new OnClickListener() 
    			{
					@Override
					public void onClick(View v) 
					{
						String urlToShare = "https://play.google.com/store/apps/details?id=com.michael.next_business_tycoon";
			    	    Intent intent = new Intent(Intent.ACTION_SEND);
			    	    intent.setType("text/plain");

			    	    // add the URL to the intent. This will be picked by FB for sharing
			    	    intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
			    	    boolean facebookAppFound = false;
			    	    // Lists every activity able to receive a plain-text send; the first whose
			    	    // package name starts with the checked prefix becomes the explicit target.
			    	    List<ResolveInfo> matches = m_context.getPackageManager().queryIntentActivities(intent, 0);
			    	    for (ResolveInfo info : matches) 
			    	    {
			    	        if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) 
			    	        {
			    	            intent.setPackage(info.activityInfo.packageName);
			    	            facebookAppFound = true;
			    	            break;
			    	        }
			    	    }

			    	    // if facebook is not present, open the facebook sharer page instead
			    	    if (!facebookAppFound) 
			    	    {
			    	        String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
			    	        // Without a matching app the send intent is replaced by a view intent
			    	        // for the web share page, with the store link appended to it.
			    	        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));
			    	    }
			    	    startActivity(intent);

			    	    //close dialog
			    	    dialog.dismiss();
			        	}
					});
    			
    			 Button proceed = (Button)dialog.findViewById(R.id.proceed);
    			 proceed.setOnClickListener(new OnClickListener() 
    			 {
    				 @Override
					 public void onClick(View v) 
					 {
    					 dialog.dismiss();					
					 }
				});
    			
    			dialog.show();
				
   }
   
   /**
    * Asks for the company name. Only a non-empty name is accepted: it sets is_company_chosen,
    * updates the action bar title, registers if needed and then opens the start-making-money
    * dialog.
    */
   public void showChooseCompanyDialog() 
   {
		Dialog dialog = new Dialog(m_context);
		dialog.setContentView(R.layout.choose_company);
		dialog.setTitle("CHOOSE COMPANY NAME");		
		
	    TextView company_anme_text = (TextView)dialog.findViewById(R.id.company_name);	
	    company_anme_text.setText("I wish you good luck!\n\nPlease choose a name for your company");
	    final EditText choose_company = (EditText)dialog.findViewById(R.id.choose_company_name);
	    Button proceed = (Button)dialog.findViewById(R.id.proceed);
	    
		proceed.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				// An empty name shows a toast and leaves the dialog open for another try.
				if(choose_company.getText().toString().isEmpty()){
					AppResources.ShowToast(m_context, "Please enter company name", 3000);
							
				}else{
					AppResources.playSound(m_context, "general_button_click");
					// Writing is_company_chosen stops onActivityCreated from asking again; the
					// name itself is stored under "company_name".
					AppResources.setValueToShredPrefrences("is_company_chosen", true);
					System.out.println(choose_company.getText().toString());
					AppResources.setValueToShredPrefrences("company_name", choose_company.getText().toString());
					TextView action_title_TV = (TextView) getActivity().getActionBar().getCustomView().findViewById(R.id.action_title_TV);        
					action_title_TV.setText(AppResources.company_name);				
					if (AppResources.is_registered == false)
					{
					       try 
			    	       {
			    	       	  AppResources.is_in_registration_process = true;
			    		      RestHttpClientUsage.registerUser(m_context);
			    	   	   }   
					       catch (JSONException e) 
					       {
			    	   			e.printStackTrace();
			    	   	   }
					}
					dialog.dismiss();		
					showStartMakeMoneyDialog();
				} 				
			}
	    });
		
		// Back dismisses the dialog without storing a name, so is_company_chosen stays as it was
		// and the dialog reappears on the next onActivityCreated; registration is still attempted
		// if needed.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() 
		{
		    @Override
		    public boolean onKey(DialogInterface dialogInterface, int keyCode,KeyEvent event) 
		    {
		        if (keyCode == KeyEvent.KEYCODE_BACK) 
		        {    //Handle the back button
		        	  if (AppResources.is_registered == false)
					  {
					       try 
			    	       {
			    		      RestHttpClientUsage.registerUser(m_context);
			    	   	   }   
					       catch (JSONException e) 
					       {
			    	   			e.printStackTrace();
			    	   	   }
					  }
		        	  dialog.dismiss();
		        } 
		        // Returns false for every key, so the key event is not reported as consumed.
		        return false;
		    }
		});
		
		dialog.show();			
   }
   
	  
   /**
    * Follow-up to naming the company; it points to the actions tab and states the level-2 net
    * worth and money requirements, formatted as money.
    */
   public void showStartMakeMoneyDialog() 
   {
		Dialog dialog = new Dialog(m_context);
		dialog.setContentView(R.layout.dialog_build_company);
		dialog.setTitle("START MAKING MONEY!");		
		
		AppResources.playSound(m_context, "social");
		
	    TextView building_address  = (TextView)dialog.findViewById(R.id.address);	    
	    building_address.setText("Start making money!");	
	    
	    TextView assistant_text = (TextView)dialog.findViewById(R.id.assistant_text);
	    assistant_text.setText("Start generating income by buying some transportation or business in the \"Actions\" tab (swipe screen to the left)\n\n" +
	    "Notice that Upgrading to level 2 require "+AppResources.formatAsMoney(AppResources.LEVEL_2_NET_WORTH_REQUIREMENT)+"$ Networth and "+AppResources.formatAsMoney(AppResources.LEVEL_2_MONEY_REQUIREMENT)+"$ Money");
	 
	    Button build_BT = (Button)dialog.findViewById(R.id.build_BT);
	    build_BT.setText("Proceed");
	    
		build_BT.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				AppResources.playSound(m_context, "general_button_click");	
				dialog.dismiss();				
			}
	    });
		
		dialog.show();			
	}
   
   
   //showPassTimeDialog
   public void showPassTimeDialog() 
   {
	    // The shown flag is written before the dialog is built, so setUI does not offer it again
	    // even if the dialog is left open.
	    AppResources.setValueToShredPrefrences("is_pass_time_dialog_shown", true);	   
		Dialog dialog = new Dialog(m_context);
		dialog.setContentView(R.layout.dialog_pass_time);
		dialog.setTitle("Pass time button");		
		
	    Button proceed = (Button)dialog.findViewById(R.id.proceed);
	    proceed.setOnClickListener(new OnClickListener() 
	    {
			@Override
			public void onClick(View v) 
			{								
				AppResources.playSound(m_context, "general_button_click");	
				dialog.dismiss();					
			}
	    });
		
		dialog.show();			
	}
   
   /**
    * Shows the new-messages notice once per raised flag and then clears the flag in memory.
    */
   public void CheckForNewMessages()
   {
	   if (AppResources.is_have_new_messages)
	   {
		   AppResources.showNewMessagesDialog(m_context, "New messages!",
		   "You have new messages!",
		   "Check the communication tab for more details");
		   AppResources.is_have_new_messages = false;
	   }
   }
   
   /**
    * Same one-shot pattern as CheckForNewMessages, for the attacked flag.
    */
   private void CheckForAttacks()
   {
	   if (AppResources.is_attacked)
	   {
		   AppResources.showNewMessagesDialog(m_context, "We are under attack", 
		   "We have been attacked!",
		   "Check the foreign tab for more details!");
		   
		   AppResources.is_attacked = false;
		   
	   }
   }
   
   /**
    * Both "Rate Now" and "No, Thanks" record the prompt as answered; "Later" leaves it unanswered,
    * so setUI offers it again while more than 30 entrances have been counted.
    */
   private void showRateDialog(Context mContext)
  {
		Dialog dialog = new Dialog(mContext);
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);	
		
	    String message = "If you enjoy playing Next Business Tycoon, please take a moment to rate the app. Thank you for your support!"; 
				
		builder.setMessage(message)
		.setTitle("Rate Next Business Tycoon")
		.setIcon(AppResources.getAppIcon())
		.setCancelable(true)
		.setPositiveButton("Rate Now",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{				
				AppResources.setValueToShredPrefrences("is_rate_me_prompted", true);
				// Opens the store listing for this app's own package through a market URI.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + mContext.getPackageName())));
				dialog.dismiss();				
			}			
		})
		.setNeutralButton("Later",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.dismiss();				
			}			
		})

		.setNegativeButton("No, Thanks",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int id) 
			{				
				AppResources.setValueToShredPrefrences("is_rate_me_prompted", true);
				dialog.dismiss();				
			}			
		});
		
	    builder.create().show();
		
	}
   
   /**
    * Shown once: the referral flag is written right after the notice is displayed.
    */
   private void showReferralDialog(Context context)
   {
	   AppResources.showNewMessagesDialog(context, "Get free gold coins!", "Bring your friends!", 
			   "refer players to the game enter their referral key, and earn 5 gold coins for each refferal!\n" +
			   "To enter referral: Extra tab -> \"enter a referral\" button\n" +
			   "To show your referral code click on device options button -> \"My company details\"");
	   AppResources.setValueToShredPrefrences("is_referral_prompted", true);
   }
   
   private void startScaleAnimation(ImageView view) 
   {
		  // Scales both axes from 70% to full size around a pivot at 70% of the view's width and
		  // height; each cycle takes 2000 ms and it repeats without end until setUI clears it.
		  ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                  Animation.RELATIVE_TO_SELF, 0.7f,
                  Animation.RELATIVE_TO_SELF, 0.7f);

          scaleAnimation.setDuration(2000);       
		   
          scaleAnimation.setRepeatCount(Animation.INFINITE);

          view.setAnimation(scaleAnimation);
	}

    @Override
	public void onStop() 
	{
		super.onStop();
		// The field stays null until the first onResume creates a timer, so the null check covers
		// a stop that comes before any resume.
		if (actionsTimer != null)
		{
			actionsTimer.cancel();	
		}	
	}
	
	/**
	 * Holds the running refill timer; onResume and recreateTimer replace it, and onStop cancels
	 * it.
	 */
	ActionsCountDownTimer actionsTimer; 
	
	/**
	 * Called from the timer's onFinish to start the next refill countdown. A remaining time of 0
	 * or less starts nothing and hides the countdown label.
	 */
	public void recreateTimer()
	{
		long time = AppResources.getNextActionsRefillTime();
		Log.i("NBT","time: " + time );
		
		if (time > 0)
		{
			actionsTimer = new ActionsCountDownTimer(time, 1000);
			actionsTimer.start();
		}
		else
		{
			   
			actionsCountDown.setVisibility(View.GONE);
		}
		
	}
   
}
