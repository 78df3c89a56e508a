/*
 * Builds one list row per coin package from the list passed in, reusing a recycled row view when
 * the list supplies one. Each row shows an image chosen by the package type, the package name, the
 * price formatted as money with a dollar sign on the buy button, and the reward text. Tapping the
 * button or the image sends a local broadcast with action "startBuyProcess" carrying the package
 * type and price. The purchase itself is left to whatever receiver is registered for that action
 * in the same process.
 */
package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Package;

import java.util.List;

public class BuyPackegesItemAdapter implements ListAdapter, View.OnClickListener{
	 Context context;
	 List<Package> packeges;
	
	public BuyPackegesItemAdapter(Context context, List<Package> items){
		this.context = context;
		this.packeges = items;
	}
	
	@Override  
	public int getCount() {
		// The list reference is kept as given, so the current size of that same list is read on
		// each call.
		return packeges.size();
	}

	@Override
	public Object getItem(int position) {
		return packeges.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0; with hasStableIds returning false the list does not rely on
		// these ids.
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
			
			// A recycled row is reused as it is, which is fine because every view and both
			// listeners are set again below for the new package.
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = inflater.inflate(R.layout.extra_get_coins_row, parent, false);
			} else{
				root = convertView;
			}
			final Package package_item = packeges.get(position);
			
			ImageView package_image = (ImageView)root.findViewById(R.id.package_image);
			package_image.setImageResource(AppResources.getImageByPackageType(package_item.type));
			
			TextView title = (TextView)root.findViewById(R.id.title);
			title.setText(package_item.name);
			
			Button buy = (Button)root.findViewById(R.id.buy);
			buy.setText(String.valueOf(AppResources.formatAsMoney(package_item.price)) + "$");
			TextView price = (TextView)root.findViewById(R.id.price);
			// The view with id price gets the reward text, while the actual price is shown on the
			// buy button.
			price.setText(package_item.reward);
			
			// Both the button and the image ask the host to start the purchase
			buy.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	// The listener captures the final package_item, so the broadcast carries this
		        	// row's package even after the row is recycled and gets new listeners.
		        	Intent intent = new Intent("startBuyProcess");
		        	intent.putExtra("type", package_item.type);
		        	intent.putExtra("price", package_item.price);
		        	LocalBroadcastManager.getInstance(BuyPackegesItemAdapter.this.context).sendBroadcast(intent);
		        }
		    });
			
			package_image.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
		        	Intent intent = new Intent("startBuyProcess");
		        	intent.putExtra("type", package_item.type);
		        	intent.putExtra("price", package_item.price);
		        	LocalBroadcastManager.getInstance(BuyPackegesItemAdapter.this.context).sendBroadcast(intent);
		        }
		    });
		} 
		catch (Exception e) {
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
		// Rows report disabled, so the list handles no row selection and purchases start only from
		// the button and image listeners.
		return false;
	}

	@Override
	public void onClick(View v) {}

}
