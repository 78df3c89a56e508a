/*
 * Shows the research and development list, built on the same lists_screens layout and custom title
 * as the other list screens, with the income fields and trend button hidden. A research background
 * and a looping raw video sit behind the list. onCreate and each onResume rebuild the list from
 * AppResources.fillR_D and getR_D in a fresh ResearchItemAdapter.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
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
import com.michael.next_business_tycoon.adapters.ResearchItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class ResearchMain extends Activity {

	ListView research_list;
	Button explore,marketplace,trendBT;
	VideoView video;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The custom title feature has to be requested before setContentView, and the title layout
		// is set immediately after it.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		
		setContentView(R.layout.lists_screens);	
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.lists_screens_titel);
		trendBT = (Button) findViewById(R.id.trendBT);
		trendBT.setVisibility(View.GONE);
		
		
		((TextView) findViewById(R.id.field)).setText("RESEARCH");
		TextView income_label = (TextView) findViewById(R.id.income_label);
		income_label.setVisibility(View.GONE);
		TextView income = (TextView) findViewById(R.id.income);
		income.setVisibility(View.GONE);
		( (ImageView) findViewById(R.id.icon)).setImageResource(R.drawable.research_icon);
		
		// A failure to set the background only logs a stack trace, leaving the screen usable.
		try  {
			( (LinearLayout) findViewById(R.id.main_layout)).setBackgroundResource(R.drawable.research_bg);
		} catch (Exception e) {
			e.printStackTrace();
		}

		research_list = (ListView) findViewById(R.id.LV);
		setResearchList();
		 
		
		try {
		    video = (VideoView) findViewById(R.id.VideoView);
			video .setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.research_video));
			video.setMediaController(null);
			video.start();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Looping is switched on once the media player is prepared, so the clip keeps repeating
		// instead of stopping after one play.
		video.setOnPreparedListener(new OnPreparedListener() {

		    @Override
		    public void onPrepared(MediaPlayer mp) {
		        try {
		            mp.setLooping(true);
		        } catch (Exception e) {
		            e.printStackTrace();
		        }
		    }

		});
	
	}
	
	
	
	

	@Override
	public void onResume() {
		super.onResume();
		setUI();          
	}

	public void setUI() {
		setResearchList();
	}
 

	/**
	 * set the list of R&D 
	 */
	private void setResearchList() {   
		// Fills the research data before the adapter reads it, so each resume shows the current
		// items.
		AppResources.fillR_D();
		ResearchItemAdapter adapter = new ResearchItemAdapter(this,AppResources.getR_D());
		research_list.setAdapter(adapter);
		 
	}

	
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	

}
