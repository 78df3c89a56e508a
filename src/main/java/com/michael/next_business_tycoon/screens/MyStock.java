/*
 * Shows the player's stock-market screen as a fragment and sends its buttons on to trading and
 * share issues. onCreateView inflates the layout and fetches the analytics tracker, and
 * onActivityCreated binds the views and wires the buy and sell buttons. onResume then chooses one
 * of three states from AppResources flags: requirements not met, eligible but not yet entered, or
 * entered, where SetUI fills prices, holdings and the graph. Game state lives in static
 * AppResources fields and shared preferences, so the dialogs here change that state and then call
 * SetUI to redraw. A share issue runs showIssueStocks, performStockIssue and
 * showIssueStocksResult, in that order.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphView.GraphViewData;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.LineGraphView;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.michael.next_business_tycoon.classes.Utills;

import java.text.DecimalFormat;
import java.util.List;

public class MyStock extends Fragment {

	/**
	 * graph1 and graph_layout are both bound to the same R.id.graph1 view: graph1 is used to
	 * toggle visibility, and graph_layout is the container that addGraph empties and refills.
	 */
	LinearLayout data,graph1;
	TextView Stock_shares_ownership_val;
	TextView Stock_amount;
	TextView Stock_value;
	TextView Stock_change;
	Context context;
	RelativeLayout market_requirements;
	TextView Stock_Price;
	TextView Stock_shares_outstanding_val;
	Button buy_btn,sell_btn,issue_btn;
	LinearLayout graph_layout;
	RelativeLayout main_relative_layout;
	TextView text;
	/**
	 * Only appears in the requirements text; the eligibility test itself is made by
	 * AppResources.ChcekStockMarketElgible.
	 */
	private static final int LEVEL_FOR_STOCK_MARKET = 5;
	ImageView flag_iconIV;
	TextView Shares_outstanding;
	Button proceed_BT;
	/**
	 * Fetched in onCreateView and used by the issue and first-entry click handlers to log
	 * gold-coin spending events.
	 */
	Tracker tracker;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	  View rootView = inflater.inflate(R.layout.my_stock, container, false);
	  // Kept for the dialogs, toasts and intents that click handlers create later.
	  context = getActivity();

		// Google Analytics
		tracker = ( (MyApplication) context.getApplicationContext()).getTracker(
		    MyApplication.TrackerName.APP_TRACKER);
	  return rootView;
	}
	
	  @Override
	  public void onActivityCreated(Bundle savedInstanceState) {
	     super.onActivityCreated(savedInstanceState);
	     // Views are looked up through the activity rather than through rootView, so these ids
	     // must resolve in the activity's whole view hierarchy.
	     market_requirements = (RelativeLayout) getActivity().findViewById(R.id.market_requirements);
	     data =(LinearLayout) getActivity().findViewById(R.id.data);
	     graph1 = (LinearLayout) getActivity().findViewById(R.id.graph1);
	     Stock_amount= (TextView) getActivity().findViewById(R.id.Stock_amount);
	     Stock_Price=(TextView) getActivity().findViewById(R.id.Stock_Price); 
	     Stock_change=(TextView) getActivity().findViewById(R.id.Stock_change);
	     graph_layout = (LinearLayout) getActivity().findViewById(R.id.graph1);
	     Stock_value= (TextView) getActivity().findViewById(R.id.Stock_value);
	     text = (TextView) getActivity().findViewById(R.id.text);
	     proceed_BT = (Button) getActivity().findViewById(R.id.proceed_BT);
	     main_relative_layout=(RelativeLayout) getActivity().findViewById(R.id.main_relative_layout);
	     Stock_shares_outstanding_val=(TextView) getActivity().findViewById(R.id.Stock_shares_outstanding_val);
	     Stock_shares_ownership_val=(TextView) getActivity().findViewById(R.id.Stock_shares_ownership_val);
	     
	    buy_btn = (Button) getActivity().findViewById(R.id.buy_btn);
	    buy_btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Bundle dataBundle = new Bundle();
					// Type 0 asks BuySellStock to buy; the sell button below passes 1 for selling.
					dataBundle.putInt("type",0);

					Intent intent = new Intent(context, BuySellStock.class);
					intent.putExtras(dataBundle);
					startActivity(intent);
				}
			});
	    sell_btn = (Button) getActivity().findViewById(R.id.sell_btn);
	    sell_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle dataBundle = new Bundle();
				dataBundle.putInt("type",1);

				Intent intent = new Intent(context, BuySellStock.class);
				intent.putExtras(dataBundle);
				startActivity(intent);
			}
		});
	    // Its click listener is set in SetUI, and only while the issue level is below the maximum.
	    issue_btn = (Button) getActivity().findViewById(R.id.issue_btn);

	  }


	/**
	 * Marks the first entry into the market by showing the share price, company name, shares
	 * outstanding, the player's share count and the value of those shares (shares_amount times
	 * stock_price). Proceed and the back key both close it and open the stock-market help.
	 */
	private void showStockMarketSharePriceFirstTime() {

		final Dialog dialog = new Dialog(context);
		AppResources.playSound(context, "stock_issue_first_time");

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.stock_market_first_time);
		dialog.setTitle("Stock Market");

		TextView Stock_Price = (TextView) dialog.findViewById(R.id.Stock_Price);
		Stock_Price.setText(AppResources.formatAsMoney(AppResources.getSharePrice())  + "$");

		TextView comapny_name = (TextView) dialog.findViewById(R.id.comapny_name);
		comapny_name.setText(AppResources.company_name);
		
		TextView stocks_issued_val = (TextView) dialog.findViewById(R.id.stocks_issued_val);
		stocks_issued_val.setText(AppResources.formatAsMoney(AppResources.shares_amount_outstanding));

		TextView stocks_added_val = (TextView) dialog.findViewById(R.id.stocks_added_val);
		stocks_added_val.setText(AppResources.formatAsMoney(AppResources.shares_amount));
		
		TextView value_val = (TextView) dialog.findViewById(R.id.value_val);
		value_val.setText( AppResources.formatAsMoney(AppResources.shares_amount * AppResources.stock_price)+ "$" );
		
		Button share_btn = (Button) dialog.findViewById(R.id.share_btn);
		share_btn.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) { 
		        String urlToShare = "https://play.google.com/store/apps/details?id=com.michael.next_business_tycoon";

		        Intent intent = new Intent(Intent.ACTION_SEND);
		        intent.setType("text/plain");
		        intent.putExtra(Intent.EXTRA_TEXT, urlToShare);
		        boolean facebookAppFound = false;
		        // Looks for an installed activity whose package starts with the Facebook app's
		        // package name and pins the send intent to it; the first match wins.
		        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
		        for (ResolveInfo info : matches) {
		            if (info.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
		                intent.setPackage(info.activityInfo.packageName);
		                facebookAppFound = true;
		                break;
		            }
		        }

		        // fall back to the web sharer when the Facebook app isn't installed
		        if (!facebookAppFound) {
		            String sharerUrl = "https://www.facebook.com/sharer/sharer.php?u=" + urlToShare;
		            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl));

		        }
		        // Dismisses after launching either the pinned share intent or the web sharer.
		        startActivity(intent);
		        dialog.dismiss();				
			}	
		});
		
		Button proceed_BT = (Button) dialog.findViewById(R.id.proceed_BT);
		proceed_BT.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				AppResources.showHelpDailog(context, "STOCK MARKET", Help.stock_market);
			}
			
		});
		
		// The back key also redraws the screen with SetUI before the dialog closes; returning
		// false leaves the key event unconsumed.
		dialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                	SetUI();
    				dialog.dismiss();
    				AppResources.showHelpDailog(context, "STOCK MARKET", Help.stock_market);
                }
                return false;
            }
        });

		dialog.show();
		
		
	}
	
	
	
	/**
	 * Shows the current and next issue level and the range of shares one issue can create; that
	 * range matches the randInt bounds in performStockIssue.
	 */
	private void showIssueStocks() {
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.issue_stocks);
		dialog.setTitle("ISSUE STOCKS");
		
		TextView current_level_val = (TextView) dialog.findViewById(R.id.current_level_val);
		current_level_val.setText("Level: " +AppResources.getStockMarketIssueLevel() );
		
		TextView next_level_val = (TextView) dialog.findViewById(R.id.next_level_val);
		next_level_val.setText("Level: " +(AppResources.getStockMarketIssueLevel() +1) );

		TextView stocks_outstanding_val = (TextView) dialog.findViewById(R.id.stocks_outstanding_val);
		stocks_outstanding_val.setText(AppResources.formatAsMoney(500000) + "-" + AppResources.formatAsMoney(1500000));
		
		
		Button issue = (Button) dialog.findViewById(R.id.issue);
		issue.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) {
				// Checks that the player can pay 5 and COST_FOR_STOCK_MARKET_ISSUE_IN_COINS, in
				// the same argument positions that performStockIssue passes to substractUser; a
				// non-empty result is the refusal reason, shown as a toast.
				String validation = AppResources.validateBuy(0, 5, AppResources.COST_FOR_STOCK_MARKET_ISSUE_IN_COINS, false);
				if (validation.isEmpty()) {
					tracker.send(new HitBuilders.EventBuilder().setCategory("GOLD_COINS").setAction("PERFORMES_STOCKS_ISSUE").setLabel("STOCKS_ISSUE").build());
	 				performStockIssue();
	 				dialog.dismiss();
				} else {
					AppResources.ShowToast(context, validation, Toast.LENGTH_SHORT);
				}
				
			}

		});
		dialog.show();
		// The issue-stocks help shows only while this flag is false, and the flag is written to
		// shared preferences right after it is shown.
		if (!AppResources.is_issue_stocks_explenation_shown) {
			AppResources.showHelpDailog(context, "ISSUE STOCKS", Help.issue_stocks);

			AppResources.setValueToShredPrefrences("is_issue_stocks_explenation_shown",
					true);
		}
	}
	

	
	@Override
	public void onResume() {
	  super.onResume();
	  // Refreshes the eligibility flags before the branches below read them.
	  AppResources.ChcekStockMarketElgible();
	  
		// Not eligible: shows the level and net-worth requirements and hides the data, the graph
		// and the proceed button.
		if (!AppResources.is_eligible_to_stocks_market) {
			text.setText("STOCK MARKET REQUIREMENTS:\n\n- Company level "+LEVEL_FOR_STOCK_MARKET+" or higer\n- Net worth of at least "+AppResources.formatAsMoney(AppResources.stock_market_min_net_worth_requirement)+"$");
			data.setVisibility(View.GONE);
			graph1.setVisibility(View.GONE);
			market_requirements.setVisibility(View.VISIBLE);
			proceed_BT.setVisibility(View.GONE);
		} else if (!AppResources.can_enter_stock_market) {
			data.setVisibility(View.GONE);
			graph1.setVisibility(View.GONE);
			proceed_BT.setVisibility(View.VISIBLE);
			text.setText("ELIGIBLE FOR STOCK MARKET!!");
			proceed_BT.setOnClickListener(new OnClickListener() {
					
				@Override
				public void onClick(View v) { 
					String validity = AppResources.validateBuy(0, 0, AppResources.cost_for_entering_stock_market, false) ;  
					
					if (validity.isEmpty()) {
						AppResources.substractUser(0, 0, AppResources.cost_for_entering_stock_market);
						AppResources.performStockIsuue();
						showStockMarketSharePriceFirstTime();
						SetUI();
						tracker.send(new HitBuilders.EventBuilder().setCategory("GOLD_COINS").setAction("ENTERED_STOCK_MARKET_FIRST_TIME").setLabel("STOCK_MARKET_ENTRENCE").build());
					} else {
						AppResources.ShowToast(context, validity, Toast.LENGTH_SHORT);
					}
					
				}
			});
		} else{
			// Already entered: clears the background image and shows the data and graph straight
			// away.
			main_relative_layout.setBackgroundResource(0);
			data.setVisibility(View.VISIBLE);
			graph1.setVisibility(View.VISIBLE);
			market_requirements.setVisibility(View.GONE);
			SetUI();
		}

	}
	
	



	/**
	 * Redraws the entered-market view from AppResources. It is called from onResume, after the
	 * first entry, on back in the first-time dialog and after each issue, so it must be safe to
	 * repeat.
	 */
	private void SetUI() {
		addGraph();
		data.setVisibility(View.VISIBLE);
		graph1.setVisibility(View.VISIBLE);
		market_requirements.setVisibility(View.GONE);
		
			// Once the issue level reaches STOCK_MARKET_MAX_ISSUE_LEVEL, the button is disabled
			// and labelled Max!, so no further issue dialog can open.
			if (AppResources.STOCK_MARKET_MAX_ISSUE_LEVEL <= AppResources.getStockMarketIssueLevel()) {
				issue_btn.setEnabled(false);
				issue_btn.setText("Max!");
			} else {
				issue_btn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) { 
						showIssueStocks();
					}
				});
			}
			double share_price = AppResources.getSharePrice();
			// Prices above 100 go through formatAsMoney; smaller ones keep up to two decimals and
			// drop trailing zeros, so 7.50 shows as 7.5.
			if (share_price >100)
				Stock_Price.setText(AppResources.formatAsMoney(share_price) + "$");
			else 
				Stock_Price.setText(new DecimalFormat("##.##").format(share_price)+"$");
			
			Stock_shares_ownership_val.setText(String.valueOf(AppResources.shares_amount_outstanding));

			Stock_amount.setText(AppResources.formatAsMoney(AppResources.shares_amount	));
			Stock_value.setText(AppResources.formatAsMoney( AppResources.calcualteSharesvalue())); 
			Stock_shares_outstanding_val.setText(AppResources.formatAsMoney(AppResources.shares_amount_outstanding)); 
			// Equal, nonzero counts show exactly 100%, for example 90000 of 90000. Otherwise
			// Utills.calculatePrecentage gets the outstanding count first and the owned count
			// second. The > 0 check keeps 0 of 0 out of the 100% case.
			if (AppResources.shares_amount_outstanding == AppResources.shares_amount && AppResources.shares_amount_outstanding > 0) {
				Stock_shares_ownership_val.setText("100%");
			} else  {
				Stock_shares_ownership_val.setText(Utills.calculatePrecentage(AppResources.shares_amount_outstanding,AppResources.shares_amount) + "%");
			}
		Stock_change.setText(String.valueOf(AppResources.daily_change_in_percent) + "%");

	}

	
	/**
	 * Plots the last four daily prices at x = 1 to 4, oldest first, so they line up with the
	 * labels from left to right.
	 */
	void addGraph(){
		GraphViewSeries exampleSeries = new GraphViewSeries(new GraphViewData[] {
				new GraphViewData(1, AppResources.three_days_before_share_price) // 0
		        , new GraphViewData(2, AppResources.two_days_before_share_price) // 1
		        , new GraphViewData(3, AppResources.one_days_before_share_price) // 2
		        , new GraphViewData(4, AppResources.today_share_price) // 3
		        
		});

		GraphView graphView = new LineGraphView(
			      getActivity() , "Stock quote"
			);
		// add data
		graphView.setHorizontalLabels(new String[] {"-3 days", "-2 days ago", "Yesterday", "today"});
		graphView.addSeries(exampleSeries);
		
		graphView.getGraphViewStyle().setTextSize(18);
		
		// Removing the old views first keeps repeated SetUI calls from stacking one graph on top
		// of another.
		graph_layout.removeAllViews();
		graph_layout.addView(graphView);

	}
	
	
	/**
	 * Static, so it needs the caller's Context. A press of the dialog's button buys, or sells when
	 * is_buy is false.
	 */
	public static void openBuyDialog(final Context con,final boolean is_buy ) {
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.buy_sell_stock);
		if (is_buy)
		dialog.setTitle("BUY STOCK");
		else 
			dialog.setTitle("SELL STOCK");
		final TextView ShareValue= (TextView) dialog.findViewById(R.id.ShareValue);
		final double share_price = AppResources.getSharePrice();
		if (share_price > 100)
			ShareValue.setText(AppResources.formatAsMoney(share_price)+"$"); 
		else 
		    ShareValue.setText(new DecimalFormat("##.##").format(share_price)+"$");
		
 		
		  final EditText amount_et =  (EditText) dialog.findViewById(R.id.amount);
		  Button buy_btn = (Button) dialog.findViewById(R.id.buy_btn); 
		
		  buy_btn.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (amount_et.getText().toString().isEmpty())
							AppResources.ShowToast(con, "Please enter amount", Toast.LENGTH_SHORT);
						else if (amount_et.getText().toString().length() > 18)
							AppResources.ShowToast(con, "Please enter a valid number", Toast.LENGTH_SHORT);
						else {
							// An amount of at most 18 digits fits in a long.
							long amount = Long.valueOf(amount_et.getText().toString());
							if (!is_buy) {
								// Sell mode takes the shares and pays their price.
								String reason = AppResources.validateSell(AppResources.TRADE_SHARES_ACTIONS_COST);
								if (!reason.isEmpty())
									AppResources.ShowToast(con, reason, 2000);
								else if (AppResources.shares_amount - amount < 0)
									AppResources.ShowToast(con, "can sell up to " + AppResources.shares_amount, Toast.LENGTH_SHORT);
								else {
									// The (long) cast binds to share_price alone, so the price is
									// truncated before the multiplication: at 12.7 per share,
									// selling 3 pays 12 * 3 = 36.
									AppResources.addToUser((long) share_price * amount);
									AppResources.setValueToShredPrefrences("shares_amount", AppResources.shares_amount - amount);
									AppResources.ShowToast(con, "Sold successfully", Toast.LENGTH_SHORT);
								}
								// The dialog closes after any sale attempt, and return skips the
								// buy path below.
								dialog.dismiss();
								return;
							}
							// The buy cost uses the same truncated price.
							// TRADE_SHARES_ACTIONS_COST goes in the second argument, the same slot
							// that substractUser charges on success.
							String validity = AppResources.validateBuy((long) share_price * amount, AppResources.TRADE_SHARES_ACTIONS_COST, 0, true) ;
							
							if (validity.isEmpty()) {
								AppResources.substractUser((long) share_price * amount, AppResources.TRADE_SHARES_ACTIONS_COST, 0);
								// The new holding is written to shared preferences under
								// shares_amount.
								AppResources.setValueToShredPrefrences("shares_amount", AppResources.shares_amount + amount);
								AppResources.ShowToast(con, "Bought successfully", Toast.LENGTH_SHORT);

							} else {
								AppResources.ShowToast(con, validity, 2000);
							}
							dialog.dismiss();
						}
						
					}
				});
		  
		  Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
		  cancel_btn.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();

				}
			});
		 
	     
	        dialog.show();
	}


	/**
	 * Each issue draws a divisor and a share count. All drawn shares are added to outstanding, and
	 * only the quotient is credited to the player. It then charges the coin cost, raises the level
	 * and shows the result. Example: 1000000 shares with divisor 12 add 83333 to shares_amount,
	 * because integer division drops the remainder.
	 */
	private void performStockIssue() {
		int random = AppResources.randInt(8, 18);
		int stocks_issued = AppResources.randInt(500000, 1500000);
		int stocks_added_to_company = stocks_issued/random;
		AppResources.setValueToShredPrefrences("shares_amount_outstanding", AppResources.shares_amount_outstanding+stocks_issued);
		AppResources.setValueToShredPrefrences("shares_amount", AppResources.shares_amount+stocks_added_to_company);
		AppResources.substractUser(0, 5, AppResources.COST_FOR_STOCK_MARKET_ISSUE_IN_COINS);  
		// SetUI compares this raised level against STOCK_MARKET_MAX_ISSUE_LEVEL to decide whether
		// the issue button stays usable.
		AppResources.setValueToShredPrefrences("stock_market_issue_level", AppResources.getStockMarketIssueLevel() + 1);  
		showIssueStocksResult(AppResources.formatAsMoney(stocks_issued), stocks_added_to_company);

	}


	/**
	 * stocks_issued arrives already formatted as text, while stocks_added is formatted here before
	 * display.
	 */
	private void showIssueStocksResult(String stocks_issued, long stocks_added) {
		
		final Dialog dialog = new Dialog(context);
		AppResources.playSound(context, "level_up");

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.dialog_issue_stocks_result);
		dialog.setTitle("ISSUE STOCKS RESULT");

		
		
		TextView stocks_issued_val = (TextView) dialog.findViewById(R.id.stocks_issued_val);
		stocks_issued_val.setText(stocks_issued);
		
		TextView stocks_added_val = (TextView) dialog.findViewById(R.id.stocks_added_val);
		stocks_added_val.setText(AppResources.formatAsMoney(stocks_added));
		// A negative product is shown as 0 rather than as a negative value.
		long sum = 0;
		try {
			sum = stocks_added * AppResources.stock_price;
			if (sum<0)
				sum=0;
		} catch(Exception e){ }
		TextView value_val = (TextView) dialog.findViewById(R.id.value_val);
		value_val.setText( AppResources.formatAsMoney(sum)+ "$" );
		
		Button ok = (Button) dialog.findViewById(R.id.ok);
		ok.setOnClickListener(new OnClickListener() {
				
			@Override
			public void onClick(View v) { 
				dialog.dismiss();
			}	
		});
		// SetUI runs before the dialog appears, so the screen behind it already shows the new
		// counts and level.
		SetUI();
		dialog.show();

	
	}
	

}
