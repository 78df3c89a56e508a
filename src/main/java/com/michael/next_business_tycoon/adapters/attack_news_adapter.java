/*
 * Binds a list of NewsItem entries to list rows that show each entry's date and description, and
 * opens a detail dialog when a row's body or its arrow is tapped. The constructor keeps the given
 * list itself, and getCount, getItem and getView read it directly, so rows show its contents as of
 * their next bind. Both tap targets play the same sound and then call showDialog with that row's
 * item. The dialog shows the item's title, an image chosen from its type, its description and its
 * effect, and its confirm button closes it.
 */
package com.michael.next_business_tycoon.adapters;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.NewsItem;

import java.util.List;

public class attack_news_adapter implements ListAdapter, OnClickListener
{
	Context context;
	List<NewsItem> news;
	
	public attack_news_adapter(Context context, List<NewsItem> news)
	{
		this.context = context;
		this.news = news;
	}

	@Override
	public void onClick(View v) 
	{
		
	}
	@Override
	public boolean areAllItemsEnabled() 
	{
		return false;
	}

	@Override
	public boolean isEnabled(int position) 
	{
		// Returning false stops the list from treating rows as selectable or clickable items; taps
		// reach the code only through the listeners set in getView.
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) 
	{
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer)
	{
		
	}

	@Override
	public int getCount() 
	{
		return news.size();
	}

	@Override
	public Object getItem(int position) 
	{
		return news.get(position);
	}

	@Override
	public long getItemId(int position) 
	{
		// Every row reports id 0, which works here only because hasStableIds returns false.
		return 0;
	}

	@Override
	public boolean hasStableIds() 
	{
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View item_view = null;
		try
		{
			// A recycled row is reused when the list offers one; otherwise a new row is inflated
			// without attaching it, because the list attaches it itself.
			if(convertView == null)
			{
				final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				item_view = inflater.inflate(R.layout.test_attack_row_item, parent, false);
			}
			else
			{
				item_view = convertView;
			}
			
			final NewsItem item = news.get(position);
			
			RelativeLayout main_RL = (RelativeLayout) item_view.findViewById(R.id.main_RL);
			
			TextView date = (TextView) item_view.findViewById(R.id.date);
			date.setText(item.date_time);
			
			TextView text = (TextView) item_view.findViewById(R.id.desc);
			text.setText(item.description);
			
			// A new listener is set on every bind and replaces the one from the row's earlier use,
			// so a recycled row opens the item at its current position.
			main_RL.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v) 
				{
					AppResources.playSound(context, "buy_sell_panel");
					showDialog(context, item);
				}
			});
			
			ImageView go_to = (ImageView) item_view.findViewById(R.id.arrow);
			go_to.setOnClickListener(new OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					AppResources.playSound(context, "buy_sell_panel");
					showDialog(context, item);
				}
			});
		}
		catch(Exception ex)
		{
			// A failure while binding is only printed, and the method then returns whatever view
			// it had, which is null if inflation itself failed.
			ex.printStackTrace();
		}
	
		return item_view;
	}

	private void deleteItem(final int location)
	{
		
	}

	@Override
	public int getItemViewType(int position) 
	{
		return 0;
	}

	@Override
	public int getViewTypeCount() 
	{
		return 1;
	}

	@Override
	public boolean isEmpty() 
	{
		return false;
	}
	
	public void showDialog(Context context, final NewsItem item)
	{
		final Context con = context;
		// A new Dialog is built on each tap, so every tap shows its own copy.
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.dialog_news);
        dialog.setTitle(item.title);
        
        ImageView imageView1 = (ImageView)dialog.findViewById(R.id.imageView1);
        // AppResources picks the dialog image from the item's type value.
        imageView1.setImageResource(AppResources.getNewsAssistant(item.type));
        
        TextView title = (TextView) dialog.findViewById(R.id.title);
        title.setText(item.title);
        
        TextView assistant_text = (TextView) dialog.findViewById(R.id.assistant_text);
        assistant_text.setText(item.description);
        
        TextView effect = (TextView) dialog.findViewById(R.id.effect);
        effect.setText(item.effect);
       
        Button confirm = (Button) dialog.findViewById(R.id.confirm_BT);
        confirm.setOnClickListener(new OnClickListener()
        {
			@Override
			public void onClick(View v) 
			{
				AppResources.playSound(con, "general_button_click");
				dialog.dismiss();
			}
		});
        
        dialog.show();
	}

}
