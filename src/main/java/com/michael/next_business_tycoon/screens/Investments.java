/*
 * Shows the investment list in the shared list-screen layout, with the trend button and income row
 * hidden, a custom title and a video played from the app's own resources. Each onResume rebuilds
 * the list from AppResources and shows the investments help dialog the first time only, storing
 * that fact in shared preferences.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.InvestmentsItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;

public class Investments extends Activity{

	ListView investments_list;
	Context con;
	Button trendBT;
	 VideoView video;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)  {
		super.onCreate(savedInstanceState);
		// The custom-title feature has to be requested before setContentView, and setFeatureInt is
		// called after it.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.lists_screens);
		// set the custom title
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.lists_screens_titel);
		
		trendBT = (Button)findViewById(R.id.trendBT);
		trendBT.setVisibility(Button.GONE);
		((TextView)findViewById(R.id.field)).setText("INVESTMENTS");
		
		TextView income_label =(TextView)findViewById(R.id.income_label);
		income_label.setVisibility(TextView.GONE);
		TextView income =(TextView)findViewById(R.id.income);
		income.setVisibility(TextView.GONE);
		
		((ImageView)findViewById(R.id.icon)).setImageResource(R.drawable.investments_icon);
		// A failed background load is only logged, and the screen still opens.
		try{
		((LinearLayout)findViewById(R.id.main_layout)).setBackgroundResource(R.drawable.investments_bg);
			}
		catch (Exception e){
			e.printStackTrace();
			
		}
	    con = this;
		investments_list =(ListView)findViewById(R.id.LV);

		 try {
			video = (VideoView) findViewById(R.id.VideoView);
			// Plays a resource addressed by its numeric id through an android.resource URI with no
			// media controls; any error is logged and the screen goes on without video.
			video.setVideoURI(Uri.parse("android.resource://"+ getPackageName()+ "/2131099660"));
			video.setMediaController(null);
			video.start();
			} catch (Exception e) {
			e.printStackTrace();
			}
	}
	
	
	/**
	 * Refills the investment data in AppResources first, then wraps it in a new adapter, so each
	 * resume shows current values.
	 */
	private void fillInvesmtnets(){
		
		AppResources.fillInvestments();
		InvestmentsItemAdapter adapter = new InvestmentsItemAdapter( this, AppResources.getInvestments()); 
		investments_list.setAdapter(adapter);
	
	}
	
	
	
	@Override
	public void onResume() {
		super.onResume();
		
		setUI();
		
	}
	
	
	
	public void setUI(){
		
		fillInvesmtnets();
		// The flag is checked before the dialog is shown and is stored right after, so the help
		// dialog appears only once.
		if (!AppResources.is_investments_help_shown)
		{
			AppResources.showHelpDailog(con,"Investments" , Help.Investments);			
			AppResources.setValueToShredPrefrences("is_investments_help_shown", true);
		}
	}	
	
	
	
	
}
