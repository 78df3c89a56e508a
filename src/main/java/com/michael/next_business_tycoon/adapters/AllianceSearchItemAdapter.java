/*
 * Lists alliances returned by a search, each row showing the name with its id, a country flag, the
 * slogan and a join button. While AppResources.my_alliance is null the button sends a join request
 * for that row's alliance through RestHttpClientUsage.joinAlliance; once the player is in an
 * alliance, each newly bound row's button is disabled. Binding errors are caught and printed
 * instead of being thrown.
 */
package com.michael.next_business_tycoon.adapters;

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

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.Alliance;
import com.michael.next_business_tycoon.classes.AppResources;

import java.util.ArrayList;
import java.util.List;

public class AllianceSearchItemAdapter implements ListAdapter, View.OnClickListener{

	List<Alliance> alliances;

	Context context;

	public AllianceSearchItemAdapter(Context context, ArrayList<Alliance> items) {
		this.context = context;
		// Stores the caller's list reference itself, with no copy taken.
		alliances = items;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		return alliances != null ? alliances.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return alliances.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	private void deleteItem(int location) {}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = null;
		// Exceptions anywhere in binding are caught at the end, so a failed lookup leaves the row
		// partly filled.
		try{
			if (convertView == null) {
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.alliance_search_row, parent, false);
			} else {
				row = convertView;
			}

			// Declared final so the join listener created below can capture this row's alliance
			// and send its id.
			final Alliance alliance = alliances.get(position);

			TextView alliance_nameTV = (TextView) row.findViewById(R.id.alliance_nameTV);

			ImageView alliance_countryTV = (ImageView) row.findViewById(R.id.alliance_countryTV);			
			// The flag drawable is looked up from the country name by AppResources.getFlagByName.
			alliance_countryTV.setImageResource(AppResources.getFlagByName(alliance.getCountry()));
			
			TextView sloganTV = (TextView) row.findViewById(R.id.sloganTV);
			
			Button joinBT = (Button) row.findViewById(R.id.joinBT);
			
			// For example, an alliance named Traders with id 7 shows as "Traders(#7)".
			alliance_nameTV.setText(alliance.getName() + "(#" + alliance.getId() + ")");	
			sloganTV.setText(alliance.getSlogan());

			// The join listener is set only when the player has no alliance; otherwise the button
			// is turned off.
			if (AppResources.my_alliance == null)
				joinBT.setOnClickListener(new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						try {
							// The join request's exceptions are caught inside the listener so a
							// failure does not escape the click handler.
							RestHttpClientUsage.joinAlliance(context,alliance.getId());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			else
				joinBT.setEnabled(false);
			
		}catch (Exception e){
			e.printStackTrace();
		}
		return row;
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
		// Every row reports itself as disabled; joining is handled by the row's own button, not by
		// clicking the row.
		return false;
	}


	@Override
	public void onClick(View v) {

	}

	/**
	 * Shows the given text as a long toast in the adapter's context.
	 */
	public void showToast(String text){
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
