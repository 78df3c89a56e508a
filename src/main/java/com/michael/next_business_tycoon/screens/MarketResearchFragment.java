/*
 * Looks up either a company by numeric ID or a country by name and shows the result in one shared
 * set of label/value rows. The radio group picks the mode, renames the labels and sets the input
 * type. The search button passes the query to RestHttpClientUsage. Results come back as an
 * "UpdateMarketResearch" local broadcast, and onNotice writes them into the rows, so they only
 * reach the screen between onResume and onPause. Views are looked up in onActivityCreated, which
 * runs before onResume, where setUI puts the screen in company mode.
 */
package com.michael.next_business_tycoon.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;

import org.json.JSONException;

public class MarketResearchFragment extends Fragment {

	RadioButton Companies, Countries;
	RadioGroup radioGroup1;
	EditText id;
	/**
	 * Each *_val view holds a result and its partner holds the label; the country and rank labels
	 * are renamed in country mode, so both modes reuse the same rows.
	 */
	TextView Name_val, country_val, rank_val, level_val, offensive_rank_val, rank, country, level,
        offensive_rank, net_worth, net_worth_val;
	Button search;
	Context m_context;
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.market_research, container, false);
        return rootView;
    }
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
		super.onActivityCreated(savedInstanceState);
		
		// Views are fetched through the activity, which finds them because this fragment's
		// inflated layout is attached to the activity's hierarchy by this point.
		m_context = getActivity();
		//get GUI's
		Companies = (RadioButton) getActivity().findViewById(R.id.Companies);
		Countries = (RadioButton) getActivity().findViewById(R.id.Countries);
		radioGroup1= (RadioGroup) getActivity().findViewById(R.id.radioGroup1);
		Name_val = (TextView) getActivity().findViewById(R.id.Name_val);
		country_val = (TextView) getActivity().findViewById(R.id.country_val);
		rank_val = (TextView) getActivity().findViewById(R.id.rank_val);
		level_val = (TextView) getActivity().findViewById(R.id.level_val);
		offensive_rank_val = (TextView) getActivity().findViewById(R.id.offensive_rank_val);
		country = (TextView) getActivity().findViewById(R.id.country);
		rank = (TextView) getActivity().findViewById(R.id.rank);
		level = (TextView) getActivity().findViewById(R.id.level);
		offensive_rank = (TextView) getActivity().findViewById(R.id.offensive_rank);
        net_worth = (TextView) getActivity().findViewById(R.id.net_worth);
        net_worth_val = (TextView) getActivity().findViewById(R.id.net_worth_val);
		// Declared final so the anonymous listeners below can capture it.
		final EditText id = (EditText) getActivity().findViewById(R.id.id);
		search = (Button) getActivity().findViewById(R.id.search);
		
		
		radioGroup1.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				AppResources.playSound(m_context, "general");
				
				// Clearing on every switch keeps text typed for one mode, such as a company ID,
				// from being searched as a country name.
				id.setText("");
				
				if (Companies.isChecked())
				{
					// Country mode renames these two labels, so switching back restores them.
					country.setText("Country: ");
			         rank.setText("Rank: ");
			 
					Name_val.setText("");
					country_val.setText("");
					rank_val.setText("");
					level_val.setText("");
					offensive_rank_val.setText("");
					
					// Company mode shows the level, offensive rank and net
					// worth rows.
					level.setVisibility(View.VISIBLE);
		            level_val.setVisibility(View.VISIBLE);
		            offensive_rank.setVisibility(View.VISIBLE);
		            offensive_rank_val.setVisibility(View.VISIBLE);
		            net_worth.setVisibility(View.VISIBLE);
		            net_worth_val.setVisibility(View.VISIBLE);
					
					// Numeric keyboard for IDs, which the search handler parses with
					// Integer.valueOf.
					id.setInputType(InputType.TYPE_CLASS_NUMBER);
					id.setHint("Enter company ID");
					
				} else
					if (Countries.isChecked())
					{
						// Free text, because the country name is sent exactly as typed.
						id.setInputType(InputType.TYPE_CLASS_TEXT);
						id.setHint("Enter country name");
						
						Name_val.setText("");
			            country.setText("Companies number: ");
			            country_val.setText("");
			            rank.setText("Top companies: ");
			            rank_val.setText("");
						
						// Country results have no level, offensive rank or net
						// worth, and the country and rank rows are relabelled instead.
						level.setVisibility(View.GONE);
			            level_val.setVisibility(View.GONE);
			            offensive_rank.setVisibility(View.GONE);
			            offensive_rank_val.setVisibility(View.GONE);
			            net_worth.setVisibility(View.GONE);
			            net_worth_val.setVisibility(View.GONE);
						
					}
			}   
		});
		
		search.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{	
				AppResources.playSound(m_context, "general");
				
				try
				{
					// Only an empty field is rejected here; any other text goes on to the request
					// for the current mode.
					if (id.getText().toString().isEmpty())
					{
						AppResources.ShowToast(m_context,"Please enter search detailes",Toast.LENGTH_SHORT);
					} else
					{
						// Company mode parses the text as an int, and sends nothing for an id past
						// the int range; country mode sends the text unchanged.
						if (Companies.isChecked())
				            RestHttpClientUsage.getCompanyDataByID(getActivity(),Integer.valueOf(id.getText().toString()));
						else
							RestHttpClientUsage.getCountryData(getActivity(),id.getText().toString());
					}
				} catch (JSONException | NumberFormatException e)
				{
					// Both kinds of failure are only printed to the log, with no toast, so the
					// form stays as it was.
					e.printStackTrace();
				}
			}
		});
		
    }
	
    @Override
    public void onResume()
    {
        super.onResume();
        // Registering here and unregistering in onPause ties result delivery to the foreground; a
        // broadcast sent while paused is not received.
        LocalBroadcastManager.getInstance(getActivity())
        .registerReceiver(onNotice, new IntentFilter("UpdateMarketResearch"));
        
        // Runs after the receiver is registered and resets the mode each time the fragment comes
        // back.
        setUI();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        LocalBroadcastManager
        .getInstance(getActivity()).unregisterReceiver(onNotice);
    }
    
    /**
     * Fills the rows from one search result; every broadcast must carry a "type" extra.
     */
    private BroadcastReceiver onNotice = new BroadcastReceiver()
    {
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// Any type other than "company" is treated as a country result.
			if (intent.getExtras().getString("type").equals("company"))
			{
				// company
				country.setText("Country: ");
		         // A company result can follow a country one, so the labels renamed by that mode
		         // are put back first.
		         rank.setText("Rank: ");
		            
					        
	            Name_val.setText(intent.getExtras().getString("company_name"));
	            country_val.setText(intent.getExtras().getString("country"));
	            // Bundle.getInt yields 0 for an absent key, so a missing rank or level shows as 0.
	            rank_val.setText(String.valueOf(intent.getExtras().getInt("world_rank")));
	            level_val.setText(String.valueOf(intent.getExtras().getInt("level")));
	            offensive_rank_val.setText(String.valueOf(intent.getExtras().getInt("offensive_level")));
	            // Net worth arrives as a long and is shown through AppResources.formatAsMoney.
	            net_worth_val.setText(AppResources.formatAsMoney(intent.getExtras().getLong("net_worth")));
	            
	            level.setVisibility(View.VISIBLE);
	            level_val.setVisibility(View.VISIBLE);
	            offensive_rank.setVisibility(View.VISIBLE);
	            offensive_rank_val.setVisibility(View.VISIBLE);
	            net_worth.setVisibility(View.VISIBLE);
	            net_worth_val.setVisibility(View.VISIBLE);
			} else
			{
			     // country
				 Name_val.setText(intent.getExtras().getString("country"));
		         country.setText("Companies number: ");
		         country_val.setText(String.valueOf(intent.getExtras().getInt("number_of_companies")));
			     rank.setText("Top companies: ");
	             rank_val.setText(intent.getExtras().getString("top_companies"));
	                
	             level.setVisibility(View.GONE);
	             level_val.setVisibility(View.GONE);
	             offensive_rank.setVisibility(View.GONE);
	             offensive_rank_val.setVisibility(View.GONE);
	             net_worth.setVisibility(View.GONE);
	             net_worth_val.setVisibility(View.GONE);
			}
		}
    };

    private void setUI()
    {
        // When this changes the selection, checking Companies fires the group listener, which
        // clears the field and switches to company mode.
        Companies.setChecked(true);
    }
}
