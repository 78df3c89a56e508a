/*
 * Shows alliance members as rows holding a 1-based index, the member's name, the id as "(#id)",
 * the country and the rank. It implements ListAdapter directly: observer registration does nothing
 * and every row reports itself as disabled, so the list displays rows but does not respond to
 * clicks. Rows are reused when the list offers a convertView and inflated otherwise.
 */
package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AllianceMember;

import java.util.ArrayList;
import java.util.List;

public class AllianceMemberItemAdapter implements ListAdapter, View.OnClickListener{

	/**
	 * Holds the caller's list reference itself, so the rows shown reflect that same list.
	 */
	List<AllianceMember> alliance_members;

	Context context;

	public AllianceMemberItemAdapter(Context context, ArrayList<AllianceMember> items) {
		this.context = context;
		alliance_members = items;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list can be shown before members are loaded.
		return alliance_members != null ? alliance_members.size() : 0;
	}

	@Override
	public Object getItem(int position) {

		return alliance_members.get(position);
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
		// Any exception while binding is caught and printed, so the returned row may be only
		// partly filled, or null if inflation itself failed.
		try{
			LayoutInflater inflater;

			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.alliance_member_row, parent, false);
			} else {
				row = convertView;
			}

			AllianceMember member = alliance_members.get(position);

			TextView indexTV = (TextView) row.findViewById(R.id.indexTV);
			// Position 0 shows "1", so the index column counts from one.
			indexTV.setText((position + 1) + "");
			
			TextView nameTV = (TextView) row.findViewById(R.id.nameTV);
			nameTV.setText(member.getName());
			
			TextView idTV = (TextView) row.findViewById(R.id.idTV);
			// For example, id 42 shows as "(#42)".
			idTV.setText("(#" + member.getId() + ")");
			
			TextView countryTV = (TextView) row.findViewById(R.id.countryTV);
			countryTV.setText(member.getCountry());
			
			TextView rankTV = (TextView) row.findViewById(R.id.rankTV);
			// Appending "" turns the rank into text so setText takes it as a string.
			rankTV.setText(member.getRank() + "");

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
		// Every row reports itself as disabled, so the list treats no row as clickable.
		return false;
	}


	@Override
	public void onClick(View v) {

	}

	public void showToast(String text){
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
