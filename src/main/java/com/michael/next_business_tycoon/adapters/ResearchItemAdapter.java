/*
 * Lists ResearchItem entries as shop rows and carries out the purchase of a research, or of its
 * next level, through a dialog. getView fills a new_business_item_row with an image, name, status
 * label, improvement field and price, and both the trade button and the image call showDialog for
 * that item. showDialog shows current money and actions, the level or max state, the price and the
 * description. Its buy button validates the cost, records the purchase in shared preferences,
 * charges the player, refreshes the hosting ResearchMain screen and sends an analytics event. Mode
 * 0 items are one-time purchases stored as a boolean, and mode 1 items are levelled and stored as
 * an int.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.michael.next_business_tycoon.classes.ResearchItem;
import com.michael.next_business_tycoon.screens.ResearchMain;

import java.util.List;

public class ResearchItemAdapter implements ListAdapter, View.OnClickListener{

	Context context;
	List<ResearchItem> research_items;  
	Tracker t;
		
    public ResearchItemAdapter(Context context,List<ResearchItem> rows) {
        this.context = context;
        this.research_items = rows;
		// The analytics tracker is fetched once here; the application context must be a
		// MyApplication or the constructor throws ClassCastException.
		t = ((MyApplication) context.getApplicationContext()).getTracker(MyApplication.TrackerName.APP_TRACKER);
		
    }  
    public void onClick(View v) {
    }
     
    @Override  
    public int getCount() {  
        return research_items.size();  
    }  

    @Override  
    public Object getItem(int position) {  
        return research_items.get(position);  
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
    public View getView(int position, View convertView, ViewGroup parent) {  
        View view = null;  
        try {
			// A null convertView means nothing can be recycled, so a fresh row is inflated without
			// attaching it; a recycled row is rebound in full below.
			if (convertView == null) {  
			LayoutInflater inflater = (LayoutInflater) context  
			        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
			view = inflater.inflate(R.layout.new_business_item_row, parent, false);  
			} else {  
			    view = convertView;  
			}  
			
				final ResearchItem item = research_items.get(position);
				
				ImageView Image = (ImageView)view.findViewById(R.id.businessImage);
				Image.setImageResource(AppResources.getResearchImage(item.type));
				
				TextView name = (TextView)view.findViewById(R.id.business_nameTV);
				name.setText(item.name);
				
				TextView level = (TextView)view.findViewById(R.id.concession_type);
				// Status label: an owned mode 0 item shows "bought!", a mode 1 item shows the next
				// level to buy, and anything else, including an unowned mode 0 item, gets an empty
				// string, which also clears text left on a recycled row.
				if(item.is_own == true && item.mode == 0)
				{
					level.setText("bought!");
				
				}else if(item.mode == 1)
				{
					int research_level = AppResources.getLevelByResearchType(item.type);
					// Type 0 allows one more level than other types: the next level is offered
					// while the stored level is at most 5, against at most 4 for other types. For
					// example, a stored level of 5 reads "Level 6" for type 0 but "Max" for type
					// 1.
					if(item.type == 0)
					{
						if(research_level <=5)
						{
							level.setText("Level "+ (research_level + 1));
						}else
						{
							level.setText("Max");
						}
					}else
					{
						if(research_level <=4)
						{
							level.setText("Level "+ (research_level + 1));
						}else
						{
							level.setText("Max");
						}	
					}	
				}else
				{
					level.setText("");
				}
				
				TextView field = (TextView)view.findViewById(R.id.i_have);
				field.setText(item.improvement_field);
				
				TextView price = (TextView)view.findViewById(R.id.businessePrice_TV);
				price.setTextSize(12);
				// A positive gold_coins_price takes precedence: an item costing 30 coins shows "30
				// coins", and its cash cost is not shown.
				if(item.gold_coins_price>0)
					price.setText(item.gold_coins_price + "  coins");
				else
					price.setText(AppResources.formatAsMoney(item.cost) +"$");
				
				ImageView trade_btn  = (ImageView)view.findViewById(R.id.trade_btn);
				trade_btn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AppResources.playSound(context,"buy_sell_panel");
						showDialog(context,item);
					}
				});
				
				// The image and the trade button open the same dialog for the same item, so either
				// one can be tapped.
				Image.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AppResources.playSound(context,"buy_sell_panel");
						showDialog(context,item);
					}
				});
		
		}catch (Exception e) {
			// Binding errors are printed and swallowed; the view returned may be partly filled, or
			// null if inflation failed.
			e.printStackTrace();
		}
        return view;  
    }  

    @Override  
    public int getViewTypeCount() {  
        return 1;  
    }  

    @Override  
    public boolean hasStableIds() {  
        return false;  
    }  

    @Override  
    public boolean isEmpty() {  
        return false;  
    }  

    @Override  
    public void registerDataSetObserver(DataSetObserver observer) {  
    }  

    @Override  
    public void unregisterDataSetObserver(DataSetObserver observer) {  
    }  

    @Override  
    public boolean areAllItemsEnabled() {  
        return false;  
    }  

    @Override  
    public boolean isEnabled(int position) {  
        // Rows are never enabled as list items; purchases start only from the two listeners set in
        // getView.
        return false;  
    }  

    /**
     * Builds a new Dialog on each call. The context must be the ResearchMain activity, because the
     * buy listener casts it to ResearchMain.
     */
    public void showDialog(final Context context, final ResearchItem item) {
    	
    	final Context con = context;
    	
	    final Dialog dialog = new Dialog(con);
	    dialog.setContentView(R.layout.dialog_image_right_and_buttom_text);
	    
	    TextView curr_money_TV = (TextView)dialog.findViewById(R.id.curr_money_TV);
        curr_money_TV.setText(String.valueOf(AppResources.formatAsMoney(AppResources.money)+"$"));
				
		TextView curr_actions_TV = (TextView)dialog.findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText(String.valueOf(AppResources.actions));
				
	    TextView level = (TextView) dialog.findViewById(R.id.level);
	    Button buy = (Button) dialog.findViewById(R.id.buy_BT);  
	    // The stored level is read once and used for both the level label and the description cap,
	    // so both reflect the same state.
	    int research_level = AppResources.getLevelByResearchType(item.type);
		// Same thresholds as in getView: for mode 1 the buy button is disabled once the stored
		// level passes 5 for type 0, or 4 for other types, with the label reading "Max" or "Max
		// reached". Mode 0 leaves the label blank.
		if(item.mode == 0)
		{	
			level.setText("");
		}else
		{
		    if(item.type ==0)
		    {
		    	if(research_level <=5)
		    	{
		    		level.setText("Level " + (research_level+1));
		    	}else
		    	{
		    		level.setText("Max");
		    		buy.setEnabled(false);
		    	}	
		    }else
		    {
		    	if(research_level <=4)
		    	{
		    		level.setText("Level " + (research_level+1));
		    	}else
		    	{
		    		level.setText("Max reached");
		    		buy.setEnabled(false);
		    	}
		    }
		}
		
		    TextView current_features = (TextView) dialog.findViewById(R.id.current_features);
		    current_features.setText(item.name);
		    
		    ImageView imgae = (ImageView) dialog.findViewById(R.id.selected_image);
		    
		    dialog.setTitle(item.name);
		    
		    imgae.setImageResource(AppResources.getResearchImage(item.type));
		    
		    TextView price = (TextView) dialog.findViewById(R.id.price);
		    // Gold coins take precedence over any cash price; the cash line depends on
		    // expet_accountents_level as well as on item.cost.
		    if(item.gold_coins_price > 0)
		    	price.setText(item.gold_coins_price + "  coins");
		    else if(AppResources.expet_accountents_level == 6)
		    	price.setText(AppResources.formatAsMoney(100000000000L) + "$");
		    else
		    	price.setText(AppResources.formatAsMoney(item.cost) + "$");
		    
		    TextView desc = (TextView) dialog.findViewById(R.id.desc);
		    desc.setText(item.description);
		    
			// Below the cap, mode 1 descriptions get the next level appended. Type 0 shows the
			// current and next max deal size from AppResources, and other types show a fixed 5%
			// success-rate note. The level number comes from item.level, while the cap check uses
			// the stored level read above.
			if(item.mode == 1)
			{
			    if(item.type ==0)
			    {           
			    	if(research_level <=5)
			    	{	
		    			desc.setText(item.description + "\n\nCurrent deal size: " + AppResources.formatAsMoney(AppResources.getMaxDealSize()) + "\nLevel " + (item.level + 1) + " " + "Deal size: " + AppResources.formatAsMoney(AppResources.getNextMaxDealSize()) + "$");
			    	}else
			    	{
			    		desc.setText(item.description);
			    	}
			    }else
			    {
			    	if(research_level <=4)
			    	{
			    		desc.setText(item.description+ "\n\n" + "Level " + (item.level + 1) + " " + "Increase success rate by additional 5% ");
			    	}else
			    	{
			    		desc.setText(item.description);
			    	}
			    }
			}
	    	    
			// This check runs after the level checks, so an already-researched item always ends
			// with a disabled "bought!" button.
			if(AppResources.isReserchedByKey(item.type))
			{
				buy.setText("bought!");
				buy.setEnabled(false);
			}
			
			Button sell = (Button) dialog.findViewById(R.id.sell_BT);
		    // Only buying is offered here: the layout's sell button is hidden.
		    sell.setVisibility(View.GONE);
		    

	    	final ResearchItem researchItem = item;
		    
		    buy.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	// An empty validity string means the purchase may go ahead; any other string
			    	// is the message shown to the player. The actions cost passed here matches the one
			    	// passed to substractUser.
			    	String validity = AppResources.validateBuy(researchItem.cost, AppResources.BUY_RESEARCH_ACTIONS_COST, researchItem.gold_coins_price,false);
			    	// This is only the cash cost; the coin price is passed to substractUser as a
			    	// separate argument.
			    	int price  = researchItem.cost;
					if(validity.equals("")) {
						// Mode 0 writes true under the research's key. Mode 1 writes level+1, so
						// an item at level 2 stores 3.
						if(researchItem.mode == 0)
						{
							String key = AppResources.getKeyByResearchType(researchItem.type);
							AppResources.setValueToShredPrefrences(key,true);
						}else
						{
							String key = AppResources.getKeyByResearchTypeLevelType(researchItem.type);
							AppResources.setValueToShredPrefrences(key,(researchItem.level+1));
						}
						// The charge is applied after the preference write, and the result of
						// calculatePassTurnMoney is then added to the player's money.
						AppResources.substractUser(price, AppResources.BUY_RESEARCH_ACTIONS_COST, researchItem.gold_coins_price);
						AppResources.addToUser(AppResources.calculatePassTurnMoney());
						
						// The cast requires the dialog's context to be a ResearchMain activity;
						// setUI redraws that screen so the new money and research state appear.
						ResearchMain reserchActivity = (ResearchMain) con;
						reserchActivity.setUI();
						
						AppResources.playSound(con,"buy");
						AppResources.ShowToast(con,"Upgraded successfully!",Toast.LENGTH_LONG);
						dialog.dismiss();
						// Sent after the dialog is dismissed for every successful purchase,
						// cash-only ones included, under the GOLD_COINS category and labelled with
						// the research name.
						t.send(new HitBuilders.EventBuilder()
						.setCategory("GOLD_COINS")
						.setAction("BUY_UPGRADE_FROM_RESEARCH")
						.setLabel(String.valueOf(AppResources.getResearchNameByType(researchItem.type)))
						.build());
					}else {
						// On a non-empty validity string only the message is shown; nothing is
						// stored or charged, and the dialog stays open.
						AppResources.ShowToast(con,validity,Toast.LENGTH_LONG);
					}
					
			    }
			});
		
		    dialog.show();
		    
	}
}
