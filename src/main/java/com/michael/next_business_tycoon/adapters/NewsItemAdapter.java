/*
 * Feeds a list of NewsItem objects into a ListView, one news_row_item row per entry, and opens a
 * detail dialog when a row's go_to image is tapped. getView inflates a row or reuses one, then
 * fills it with an icon chosen by the item's type, the item's date_time and its title. It also
 * attaches a listener that plays a sound and passes that same item to showDialog. showDialog
 * builds a Dialog from dialog_news showing an assistant image, the title, the description and the
 * effect, and the dialog's confirm button closes it. The list given to the constructor is kept by
 * reference and read directly.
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

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.NewsItem;

import java.util.List;

public class NewsItemAdapter implements ListAdapter, View.OnClickListener{
	  Context context;
	   List<NewsItem> news;  
	    public NewsItemAdapter(Context context,List<NewsItem> news) {
	        this.context = context;
	        this.news = news;
	    }  

	    public void onClick(View v) {}

	    private void deleteItem(int position) {}  
	    @Override  
	    public int getCount() {  
	        return news.size();  
	    }  

	    @Override  
	    public Object getItem(int position) {  
	        return news.get(position);  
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
				// A null convertView means no recycled row is available, so a new one is inflated
				// with attachToRoot false; the ListView attaches it to parent itself.
				if (convertView == null) {  
				LayoutInflater inflater = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
				view = inflater.inflate(R.layout.news_row_item, parent, false);  
				} else {  
				    view = convertView;  
				}  
				
				// Rows are recycled across positions, so every field and the click listener are
				// set again on each call; otherwise a reused row would show, or open, the previous
				// item.
				final NewsItem item = news.get(position);
				ImageView Image = (ImageView)view.findViewById(R.id.icon);
				Image.setImageResource(AppResources.getNewsIcon(item.type));

				TextView title = (TextView)view.findViewById(R.id.title);
				// The title view receives date_time and the desc view receives the item's title,
				// as assigned here.
				title.setText(item.date_time);
				
				TextView desc = (TextView)view.findViewById(R.id.desc);
				desc.setText(item.title);
				
				ImageView go_to  = (ImageView)view.findViewById(R.id.go_to);
				go_to.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						AppResources.playSound(context,"buy_sell_panel");
						showDialog(context,item);
					}
				});
			} catch (Exception e) {
				// Any failure while binding is printed and swallowed; the method then returns
				// whatever view it had reached, which is null if inflation itself failed.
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
	        // Rows are never enabled as list items, so taps act only through the go_to listener
	        // set in getView.
	        return false;  
	    }  
	    
	    public void showDialog(final Context context,NewsItem item) {
	    	
	    	final Context con = context;
	    	
		    final Dialog dialog = new Dialog(con);
		    dialog.setContentView(R.layout.dialog_news);
		    dialog.setTitle(item.title);
			  
		    // The dialog image comes from getNewsAssistant, a lookup separate from the row icon's
		    // getNewsIcon, though both are keyed by item.type.
		    ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
		    imageView1.setImageResource(AppResources.getNewsAssistant(item.type));
		    
		    TextView title = (TextView) dialog.findViewById(R.id.title);
		    title.setText(item.title);
		    
		    TextView assistant_text = (TextView) dialog.findViewById(R.id.assistant_text);
		    assistant_text.setText(item.description);
		    
		    TextView effect = (TextView) dialog.findViewById(R.id.effect);
		    effect.setText(item.effect);
		
			Button confirm = (Button) dialog.findViewById(R.id.confirm_BT);
		   
			// Confirm only plays a click sound and dismisses; the dialog changes no game state.
			confirm.setOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View v) {
			    	AppResources.playSound(con,"general_button_click");
			        dialog.dismiss();
			    }
			});
		
		    dialog.show();

	}
}
