/*
 * Builds the cells of the game's main action menu from a fixed position-to-screen mapping:
 * positions 0 to 7 each get their own button image and a click listener that plays a named sound
 * and then starts that screen's activity. The actions array only sets how many cells there are and
 * supplies the label shown on a locked cell. Positions 2, 3, 4 and 6 are locked while
 * AppResources.level is below 2, which disables the button and shows the lock overlay. Cells are
 * recycled, and a ViewHolder kept as each view's tag caches the child views.
 */
package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.screens.BusinessMain;
import com.michael.next_business_tycoon.screens.Communication;
import com.michael.next_business_tycoon.screens.Consessions;
import com.michael.next_business_tycoon.screens.GoogleMaps;
import com.michael.next_business_tycoon.screens.Investments;
import com.michael.next_business_tycoon.screens.NaturalResourcesMarket;
import com.michael.next_business_tycoon.screens.ResearchMain;
import com.michael.next_business_tycoon.screens.TransportaionMain;

/**
 * This is the adapter that lists all the main action of the game 
 * most of them will be disabled because the user does not have 
 * enough level to use them but when player will level up it will
 * get more buttons available 
 */

public class ActionsAdapter extends BaseAdapter{

	private Context context;
	private String[] actions;
	/**
	 * One shared field, reassigned on every getView call, so it only ever points at the holder of
	 * the cell being bound at that moment.
	 */
	private ViewHolder holder;
	
	
	/**
	 * Caches the three child views so findViewById runs only when a cell is first inflated, not
	 * each time a recycled cell is rebound.
	 */
	private class ViewHolder{
		private ImageButton actionButton;
		private View disabledLayout;
		private TextView category;
	}
	
	/**
	 * The array's length becomes the item count, and each entry is the label for the cell at the
	 * same position.
	 */
	public ActionsAdapter(Context c, String[] actions) {
		this.context = c;
		this.actions = actions;
	}
	
	@Override
	public int getCount() {
		// Positions passed to getView index straight into this array, so the count and the labels
		// stay in step.
		return actions.length;
	}

	@Override
	public Object getItem(int position) {
		// The adapter holds no item objects; everything a cell needs is worked out from its
		// position in getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent){
		if (convertView == null){
			// A new cell is inflated only when the list has no view to recycle; the holder is
			// built once here and attached as the tag.
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item, null);
			
			holder = new ViewHolder();
			holder.actionButton = (ImageButton)convertView.findViewById(R.id.action_button);
			holder.disabledLayout = convertView.findViewById(R.id.action_locked);
			holder.category = (TextView)convertView.findViewById(R.id.category);
			// Storing the holder as the tag lets the recycled branch below get it back without
			// searching the view tree again.
			convertView.setTag(holder);
		}
		else{
			holder = (ViewHolder)convertView.getTag();
		}
		// a recycled cell may come from a locked action
		holder.actionButton.setEnabled(true);
		holder.disabledLayout.setVisibility(View.GONE);
		
		final String action = actions[position];
		// The position alone picks the image, the target screen and whether a lock applies; the
		// actions entry is read only for locked labels.
		switch(position){
		case 0 : holder.actionButton.setImageResource(R.drawable.btn_business_selector);
				 holder.actionButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Each listener plays its own sound key before starting the activity, so
						// the sound starts as the screen changes.
						AppResources.playSound(context, "business");
						Intent intent = new Intent(context,BusinessMain.class);
			    		context.startActivity(intent);	
					}
				});
				 break;
		
		case 1 : holder.actionButton.setImageResource(R.drawable.btn_transporation_selector);
				 holder.actionButton.setOnClickListener(new View.OnClickListener() {
							
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "transportation");
							Intent intent = new Intent(context,TransportaionMain.class);
				    		context.startActivity(intent);
						}
					});
				 break;
		
		case 2 : holder.actionButton.setImageResource(R.drawable.btn_concessions_selector);
				 // The gate is level below 2, so a level 1 player sees this cell locked and a
				 // level 2 player gets a working button.
				 if(AppResources.level < 2){
					 holder.actionButton.setEnabled(false);
					 holder.disabledLayout.setVisibility(View.VISIBLE);
					 // The label is written only on locked cells because the category text sits in
					 // the lock overlay, which is hidden otherwise.
					 holder.category.setText(action);
				 }
				 else{
					 holder.actionButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "concessions");
							Intent intent = new Intent(context,Consessions.class);
				    		context.startActivity(intent);
							
						}
					});
				 }
				 break;
		
		case 3 : holder.actionButton.setImageResource(R.drawable.btn_resources_selector);
				 if(AppResources.level < 2){
					 holder.actionButton.setEnabled(false);
					 holder.disabledLayout.setVisibility(View.VISIBLE);
					 holder.category.setText(action);
				 }
				 else{
					 holder.actionButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "resources");
							Intent intent = new Intent(context,NaturalResourcesMarket.class);
				    		context.startActivity(intent);							
						}
					});
				 }
				 break;
		
		case 4 : holder.actionButton.setImageResource(R.drawable.btn_investment_selector);
				 if(AppResources.level < 2){
					 holder.actionButton.setEnabled(false);
					 holder.disabledLayout.setVisibility(View.VISIBLE);
					 holder.category.setText(action);
				 }
				 else{
					 holder.actionButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "investments");
							Intent intent = new Intent(context,Investments.class);
				    		context.startActivity(intent);
							
						}
					});
				 }
				 break;
		
		case 5 : holder.actionButton.setImageResource(R.drawable.btn_worldsites_selector);
				 holder.actionButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AppResources.playSound(context, "world_map");
						// The mode extra tells the map screen to open showing sites; the map
						// screen reads it from the intent's bundle.
						Bundle dataBundle = new Bundle();
						dataBundle.putInt("mode",GoogleMaps.MODE_SHOW_SITES);
						Intent intent = new Intent(context,GoogleMaps.class);
						intent.putExtras(dataBundle);						
						context.startActivity(intent);
						
					}
				});
				 break;
		
		case 6 : holder.actionButton.setImageResource(R.drawable.btn_research_selector);
				 if(AppResources.level < 2){
					 holder.actionButton.setEnabled(false);
					 holder.disabledLayout.setVisibility(View.VISIBLE);
					 holder.category.setText(action);
				 }
				 else{
					 holder.actionButton.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AppResources.playSound(context, "research");
							Intent intent = new Intent(context,ResearchMain.class);
				    		context.startActivity(intent);	
						}
					});
				 }
				 break;
		
		case 7 : holder.actionButton.setImageResource(R.drawable.btn_communication_selector);
				 holder.actionButton.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AppResources.playSound(context, "communication");
						Intent intent = new Intent(context,Communication.class);
			    		context.startActivity(intent);
					}
				});
				 break;
		}
		
		// Returns either the new or the recycled view, now bound for this position.
		return convertView;
	}
}
