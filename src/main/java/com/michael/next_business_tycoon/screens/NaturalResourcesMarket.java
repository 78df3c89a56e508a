/*
 * Shows the natural-resources market as a list screen over a background image and a playing video.
 * It reuses the shared lists_screens layout with a custom title bar and hides the income fields
 * and trend button it does not need. The list is rebuilt from AppResources in onCreate and again
 * on every onResume, so returning to the screen reflects changes made elsewhere.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.ResourceItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ResourceItem;

import java.util.ArrayList;

public class NaturalResourcesMarket extends Activity {

	ArrayList<ResourceItem> resources;
	ListView resources_list;
	Button explore,marketplace,trendBT;
	VideoView video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The custom title feature must be requested before setContentView; the title layout is
		// applied right after it.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.lists_screens);	
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.lists_screens_titel);
		
		
		((TextView) findViewById(R.id.field)).setText("RESOURCES");
		TextView income_label = (TextView) findViewById(R.id.income_label);
		income_label.setVisibility(View.GONE);
		TextView income = (TextView) findViewById(R.id.income);
		income.setVisibility(View.GONE);
		( (ImageView) findViewById(R.id.icon)).setImageResource(R.drawable.marketplace_icon); 
		trendBT = (Button) findViewById(R.id.trendBT);
		trendBT.setVisibility(View.GONE);
		
		// Background and video setup are each wrapped, so a failure only prints a stack trace and
		// the list still works.
		try  {
			( (LinearLayout) findViewById(R.id.main_layout)).setBackgroundResource(R.drawable.marketplace_bg); 
		} catch (Exception e) {
			e.printStackTrace();
		}

		resources_list = (ListView) findViewById(R.id.LV);
		setResourcesList();
		
		
		try {
		    video = (VideoView) findViewById(R.id.VideoView);
			// The video is addressed as a raw resource of this package and played without
			// on-screen controls.
			video .setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.marketplace_video));
			video.setMediaController(null);
			video.start();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
			
	}

	@Override
	public void onResume() {
		super.onResume();
		setUI();          
	}

	public void setUI() {
		setResourcesList();
	}
 
	@Override
	public void onPause() {
		super.onPause();
	}
 

	/**
	 * set the list of resources
	 */
	private void setResourcesList() {   
		// Fills the resource data before the adapter reads it, then wraps it in a new adapter on
		// each call.
		AppResources.fillResources();
		ResourceItemAdapter adapter = new ResourceItemAdapter(this,AppResources.getResources()) ;
		resources_list.setAdapter(adapter);
		 
	}

	
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}


}
