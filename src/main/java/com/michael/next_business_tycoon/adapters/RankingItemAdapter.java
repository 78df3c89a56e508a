/*
 * Renders WorldCompany entries as ranking rows. Each row shows the rank, name, country, net worth
 * followed by "$", level as "Lvl N" and id as "#N". A row whose company matches both
 * AppResources.company_id and company_name is drawn bold, larger and golden_brown. Every other row
 * is reset to normal weight, size 15 and black. Rows only display data: no listener is attached
 * and rows are not enabled for selection.
 */
package com.michael.next_business_tycoon.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Utills;
import com.michael.next_business_tycoon.classes.WorldCompany;

import java.util.List;

public class RankingItemAdapter implements ListAdapter, View.OnClickListener{
	  Context context;
	  List<WorldCompany> WorldCompanys;  
	  static int counter=0;
	    public RankingItemAdapter(Context context,List<WorldCompany> companies) {
	        this.context = context;
	        // The list is held by reference, so getCount and getView read the caller's list as it
	        // is at each call.
	        this.WorldCompanys = companies;
	    }  

	    public void onClick(View v) {}

	    private void deleteItem(int position) {}  
	    @Override  
	    public int getCount() {  
	        return WorldCompanys.size();  
	    }  

	    @Override  
	    public Object getItem(int position) {  
	        return WorldCompanys.get(position);  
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
	    	counter++;
	        View view = null;  
	        try {
				// With no recycled row to reuse, test_ranking_row is inflated without attaching
				// it; otherwise the old row is rebound below.
				if (convertView == null) {  
				LayoutInflater inflater = (LayoutInflater) context  
				        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
				view = inflater.inflate(R.layout.test_ranking_row, parent, false);  
				} else {  
				    view = convertView;  
				}  
					// position indexes straight into the list, so it must be below getCount; an
					// out-of-range index throws inside the try and is swallowed below.
					final WorldCompany company = WorldCompanys.get(position);
					
					TextView ranking = (TextView)view.findViewById(R.id.ranking);
					ranking.setText(String.valueOf(company.ranking));

					TextView name = (TextView)view.findViewById(R.id.name);
					name.setText(company.name);
					
					TextView country = (TextView)view.findViewById(R.id.country);
					country.setText(company.country);
					
					TextView net_worth_level = (TextView)view.findViewById(R.id.net_worth_level);
					// The formatted amount gets "$" appended after it rather than placed before
					// it.
					net_worth_level.setText(Utills.FormatAsMoney(company.net_worth)+"$");
					
					TextView company_level = (TextView)view.findViewById(R.id.company_level);
					// Level and id are concatenated as they are: level 3 and id 42 give "Lvl 3"
					// and "#42".
					company_level.setText("Lvl " + company.level);
					
					TextView id = (TextView)view.findViewById(R.id.id);
					id.setText("#" + company.id);
					
					// Highlight the player's own company in the ranking
					if(AppResources.company_id == company.id && AppResources.company_name.equals(company.name))
					{
						// Reached only when both id and name match, so a company that has the
						// player's id but another name is drawn plain. A null company_name makes
						// equals throw, and the row then keeps whatever styling it already had.
						int golden_brown = context.getResources().getColor(R.color.golden_brown);

						ranking.setTypeface(null,Typeface.BOLD);
						ranking.setTextSize(18);
						ranking.setTextColor(golden_brown);

						name.setTypeface(null,Typeface.BOLD);
						name.setTextSize(18);
						name.setTextColor(golden_brown);

						country.setTypeface(null,Typeface.BOLD);
						country.setTextSize(18);
						country.setTextColor(golden_brown);

						net_worth_level.setTypeface(null,Typeface.BOLD);
						// Net worth uses size 17 in the highlight while the other three fields use
						// 18; the plain style uses 15 for all four.
						net_worth_level.setTextSize(17);
						net_worth_level.setTextColor(golden_brown);
					}else
					{
						// This branch must reset every field the highlight branch changes, because
						// convertView may be a row previously styled for the player's company;
						// leaving a field out here would keep it gold on another company's row.
						int black = context.getResources().getColor(R.color.black);

						ranking.setTypeface(null,Typeface.NORMAL);
						ranking.setTextSize(15);
						ranking.setTextColor(black);

						name.setTypeface(null,Typeface.NORMAL);
						name.setTextSize(15);
						name.setTextColor(black);

						country.setTypeface(null,Typeface.NORMAL);
						country.setTextSize(15);
						country.setTextColor(black);

						net_worth_level.setTypeface(null,Typeface.NORMAL);
						net_worth_level.setTextSize(15);
						net_worth_level.setTextColor(black);
					}
	        }catch (Exception e) {
				// Binding errors are printed and swallowed; the returned view may be only partly
				// filled, or null if inflation failed.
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
	        // Rows are never enabled, so the ranking list is read-only.
	        return false;  
	    }  

}
