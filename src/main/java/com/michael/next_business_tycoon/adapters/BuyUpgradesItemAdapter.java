/*
 * Builds one list row per upgrade bought with gold coins, reusing a recycled row view when the
 * list supplies one. Each row shows an image chosen by the upgrade type, the name, the gold coin
 * cost and the effect text. It also hides the "i have" view and sets a buy image on the trade
 * button. Tapping the trade button or the image opens a Yes/No dialog. On Yes,
 * AppResources.validateBuy checks the cost, the upgrade type picks which stored value changes, and
 * an analytics event is sent through the tracker taken at construction.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.michael.next_business_tycoon.classes.Upgrade;

import java.util.List;

public class BuyUpgradesItemAdapter implements ListAdapter, View.OnClickListener {
	 Context context;
	 List<Upgrade> upgrades;
	
	Tracker t;
	
	public BuyUpgradesItemAdapter(Context context, List<Upgrade> items){
		this.context = context;
		this.upgrades = items;
		// The cast requires the application object to be a MyApplication; any other application
		// class makes construction throw.
		this.t =  ((MyApplication) context.getApplicationContext()).getTracker(MyApplication.TrackerName.APP_TRACKER); 
	}
	
	@Override  
	public int getCount() {
		return upgrades.size();
	}

	@Override
	public Object getItem(int position) {
		return upgrades.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}
	
	@Override
	public boolean hasStableIds() {
		return false;
	}
	@Override
	public int getViewTypeCount() {
		return 1;
	}
	@Override
	public boolean isEmpty() {
		return false;
	}
	private void deleteItem(final int location){
	} 
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {}
	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View root = null;
		try {
			
			// Reusing a row is safe here because every view touched below, including text size,
			// typeface, visibility and listeners, is set again on each bind.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = inflater.inflate(R.layout.row_item, parent, false);
			} else{
				root = convertView;
			}
			final Upgrade Upgrade_item = upgrades.get(position);
			
			ImageView Image = (ImageView)root.findViewById(R.id.resourceImage);
			Image.setImageResource(AppResources.getImageByUpgradeType(Upgrade_item.type));
			
			TextView resource_name = (TextView)root.findViewById(R.id.resource_nameTV);
			resource_name.setText(Upgrade_item.name);
			// Size and typeface are set on every bind, so a reused row never keeps styling from
			// earlier use.
			resource_name.setTextSize(14);
			
			TextView price = (TextView)root.findViewById(R.id.ResourcePrice_TV);
			price.setText("Cost: " + AppResources.formatAsMoney(Upgrade_item.gold_coins_cost)  + " Gold coins");
			price.setTypeface(null, Typeface.NORMAL);
			price.setTextSize(13);
			
			TextView Change = (TextView)root.findViewById(R.id.Change);
			Change.setText(Upgrade_item.effect);
			Change.setTypeface(null, Typeface.BOLD);
			Change.setTextSize(13);
			
			TextView I_Have_Text = (TextView)root.findViewById(R.id.i_have);
			I_Have_Text.setVisibility(View.GONE);
			
			ImageView trade_btn = (ImageView)root.findViewById(R.id.trade_btn);
			trade_btn.setImageResource(R.drawable.buy_package_3);
			
			// A single listener is built for each bind and shared by the trade button and the
			// image. It captures this row's Upgrade_item, so the dialog always names the row's
			// current upgrade.
			View.OnClickListener buyUpgrade = new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	AlertDialog.Builder builder = new AlertDialog.Builder(context);
		        	builder.setTitle("Buy " + Upgrade_item.name)
		      	    .setMessage("Buy " + Upgrade_item.name + " for " + Upgrade_item.gold_coins_cost + " gold coins?")
		      	    .setIcon(android.R.drawable.ic_dialog_info)
		      	    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		      	        public void onClick(DialogInterface dialog, int whichButton) {	               
		      	        	// Zero is passed for the first two amounts and the gold coin cost for
		      	        	// the third. An empty result means the buy may go ahead; any other
		      	        	// string is shown as a toast.
		      	        	String validation = AppResources.validateBuy(0, 0, Upgrade_item.gold_coins_cost, false);
		        	    	if(validation.isEmpty()){
		        	    		// The sound plays before the type check, so an upgrade type
		        	    		// matching none of the branches takes no coins but still plays the
		        	    		// sound and sends the analytics event.
		        	    		AppResources.playSound(context, "level_up");
		        	    		if(Upgrade_item.type == Upgrade.FILL_ACTIONS_TYPE){
		        	    			// Each branch first deducts the gold coin cost through
		        	    			// substractUser, again with zero for the first two amounts.
		        	    			// This branch then sets the stored actions value to
		        	    			// MAX_ACTIONS, a full refill rather than an addition.
		        	    			AppResources.substractUser(0, 0, Upgrade_item.gold_coins_cost);
		        	    			AppResources.setValueToShredPrefrences("actions", AppResources.MAX_ACTIONS);
		        	    			AppResources.ShowToast(context, AppResources.getPurchaseMessageByUpgradeType(Upgrade_item.type), Toast.LENGTH_SHORT);
		        	    		}else if(Upgrade_item.type == Upgrade.ADDS_REMOVEL_TYPE){
		        	    			AppResources.substractUser(0, 0, Upgrade_item.gold_coins_cost);
		        	    			// Removing ads is stored as the show_adds preference set to
		        	    			// false.
		        	    			AppResources.setValueToShredPrefrences("show_adds", false);
		        	    			AppResources.ShowToast(context, AppResources.getPurchaseMessageByUpgradeType(Upgrade_item.type), Toast.LENGTH_SHORT);
		        	    		}else if(Upgrade_item.type == Upgrade.SMALL_MONEY_TYPE){
		        	    			AppResources.substractUser(0, 0, Upgrade_item.gold_coins_cost);
		        	    			// Money upgrades store the current AppResources.money plus a
		        	    			// fixed bonus. With money at 1,000,000, the small, medium and
		        	    			// big types store 1,500,000, 2,500,000 and 4,000,000.
		        	    			AppResources.setValueToShredPrefrences("money", AppResources.money + 500000L);
		        	    			AppResources.ShowToast(context, AppResources.getPurchaseMessageByUpgradeType(Upgrade_item.type), Toast.LENGTH_SHORT);
		        	    		}else if(Upgrade_item.type == Upgrade.MEDIUM_MONEY_TYPE){
		        	    			AppResources.substractUser(0, 0, Upgrade_item.gold_coins_cost);
		        	    			AppResources.setValueToShredPrefrences("money", AppResources.money + 1500000L);
		        	    			AppResources.ShowToast(context, AppResources.getPurchaseMessageByUpgradeType(Upgrade_item.type), Toast.LENGTH_SHORT);
		        	    		}else if(Upgrade_item.type == Upgrade.BIG_MONEY_TYPE){
		        	    			AppResources.substractUser(0, 0, Upgrade_item.gold_coins_cost);
		        	    			AppResources.setValueToShredPrefrences("money", AppResources.money + 3000000L);
		        	    			AppResources.ShowToast(context, AppResources.getPurchaseMessageByUpgradeType(Upgrade_item.type), Toast.LENGTH_SHORT);
		        	    		}
		        	    		// One event is sent for each validated purchase, labelled with the
		        	    		// name that getUpgradeNameByType returns for the type.
		        	    		t.send(new HitBuilders.EventBuilder()
		        	            .setCategory("GOLD_COINS")
		        	            .setAction("BUY_UPGRADE_FROM_EXTRA")
		        	            .setLabel(String.valueOf(AppResources.getUpgradeNameByType(Upgrade_item.type)))
		        	            .build());
		        	    	}else
		        	    		AppResources.ShowToast(context, validation, Toast.LENGTH_SHORT);
		      	        }})
		      	     .setNegativeButton("No", new DialogInterface.OnClickListener() {
		      	         // Choosing No only closes the dialog, so nothing is charged or stored.
		      	         public void onClick(DialogInterface dialog, int which) {}
		      	     })
		      	     .show();
		        }
		    };
			trade_btn.setOnClickListener(buyUpgrade);

			// Tapping the image buys the same way as the trade button.
			Image.setOnClickListener(buyUpgrade);
		} 
		catch (Exception e) {
			// Binding errors are only printed, and the row is returned as far as it got, or null
			// if inflating failed.
			e.printStackTrace();
		}
		
		return root;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// Rows report disabled, so the list handles no row selection and buying happens only
		// through the two listeners.
		return false;
	}

	@Override
	public void onClick(View v) {}

}
