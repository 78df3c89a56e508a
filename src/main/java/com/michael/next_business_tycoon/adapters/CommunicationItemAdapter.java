package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of messages: the inbox of Communication and the posts of AllianceWall. Each row shows the
 * sender's name and id, the date and the text.
 */
public class CommunicationItemAdapter implements ListAdapter {

	List<Message> messages;

	Context context;

	public CommunicationItemAdapter(Context context, ArrayList<Message> items) {
		this.context = context;
		messages = items;
	}

	@Override
	public int getCount() {
		return messages != null ? messages.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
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
		View row = null;
		try{
			LayoutInflater inflater;

			if (convertView == null) {
				inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.communication_item_row, parent, false);
			} else {
				row = convertView;
			}

			Message message = messages.get(position);

			TextView nameTV = (TextView) row.findViewById(R.id.nameTV);
			nameTV.setText(message.Sending_company_name);
			
			TextView idTV = (TextView) row.findViewById(R.id.idTV);
			idTV.setText("(#" + message.Sending_company_id.trim() + ")");
			
			TextView dateTV = (TextView) row.findViewById(R.id.dateTV);
			dateTV.setText(message.date_time);
			
			TextView messageTV = (TextView) row.findViewById(R.id.messageTV);
			messageTV.setText(message.message_text);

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
		return false;
	}
}
