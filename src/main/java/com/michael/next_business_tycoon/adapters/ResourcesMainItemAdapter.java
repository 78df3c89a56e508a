/*
 * Binds resource items to a read-only summary list: each row shows the resource image, name, unit
 * price, current stock and that stock's total value, read from AppResources. No click handlers are
 * attached, and every row reports itself disabled, so the list only displays data.
 */
package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ResourceItem;

import java.util.List;

public class ResourcesMainItemAdapter implements android.widget.ListAdapter ,View.OnClickListener{
	Context context;
	List<ResourceItem> resorch_items;
	String type;
	public ResourcesMainItemAdapter(Context _context, List<ResourceItem> _items,String _type) {
		super();
		context = _context;
		resorch_items = _items;
		type = _type;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Observers are not kept, so the list is not told when the backing data changes.
	 */
	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
	}

	@Override
	public int getCount() {
		return resorch_items.size();
	}

	@Override
	public Object getItem(int position) {
		return resorch_items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	private void deleteItem(int location)
	{
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View root = null;
		try {
			// Reuses convertView when one is given; every text and image is set again, so a
			// recycled row shows no stale values.
			if (convertView == null) {
				LayoutInflater mInflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				root = mInflater.inflate(R.layout.main_natural_resources_row_item, parent, false);
			}else {
				root = convertView;
			}
			final ResourceItem temp_item = resorch_items.get(position);
			final ImageView Image = (ImageView) root.findViewById(R.id.resourceImage);
			Image.setImageResource(AppResources.getResourceImage(temp_item.Name));

			TextView resource_name = (TextView) root.findViewById(R.id.resource_nameTV);
			resource_name.setText(temp_item.Name); 

			TextView price = (TextView) root.findViewById(R.id.ResourcePrice_TV);
			price.setText(AppResources.formatAsMoney(temp_item.price) + "$");

			TextView i_have_TV = (TextView) root.findViewById(R.id.i_have_TV);
			int currenty_have =  AppResources.getAmountByResourceName(temp_item.Name);
			i_have_TV.setText("Current stock: " + currenty_have);

			TextView resource_value = (TextView) root.findViewById(R.id.resource_value_TV);
			// The stock value is price times stock, cast to long first; for example, price 40
			// times 60,000,000 gives 2,400,000,000, which is past int max.
			resource_value.setText(AppResources.formatAsMoney((long)temp_item.price * currenty_have)+"$");

			TextView i_have_value_TV = (TextView)root.findViewById(R.id.i_have_value_TV);
			i_have_value_TV.setText(String.valueOf(AppResources.getAmountByResourceName(temp_item.Name)));
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return root;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void onClick(View v) {
	}

}
