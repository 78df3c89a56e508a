/*
 * Security screen that lists guards over a looping background video. onCreate reuses the generic
 * list layout, hides its trend button and income views, and starts the video. onResume calls
 * setUI, which refills the security data in AppResources and attaches a new SecurityItemAdapter
 * each time the screen comes back to the front.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.SecurityItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class Security extends Activity{
	ListView guards;
	Button trendBT;
	VideoView video;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.lists_screens);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.lists_screens_titel);
		trendBT = (Button)findViewById(R.id.trendBT);
		trendBT.setVisibility(View.GONE);
		
		TextView title = (TextView)findViewById(R.id.field);
		title.setText("SECURITY");
		
		TextView income_label = (TextView)findViewById(R.id.income_label);
		// The shared list layout shows an income row, and this screen hides both its label and its
		// value.
		income_label.setVisibility(View.GONE);
		
		TextView income = (TextView)findViewById(R.id.income);
		income.setVisibility(View.GONE);
		
		ImageView icon = (ImageView)findViewById(R.id.icon);
		icon.setImageResource(R.drawable.attack_icon);
		
		guards =(ListView)findViewById(R.id.LV);
		
        try {            
            video = (VideoView) findViewById(R.id.VideoView);
            // The URI names a raw app resource by the package name and a fixed number. No media
            // controller is attached, so the video plays as a plain background.
            video.setVideoURI(Uri.parse("android.resource://" +
                            getPackageName() + "/2131099670"));  
            video.setMediaController(null);
    		video.start();
        } catch (Exception e) {
            e.printStackTrace();
        } 
        
        try {
            // Looping is switched on once the player reports that it is prepared, since that is
            // where the MediaPlayer is handed over.
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
	
	public void onResume() {
		super.onResume();
		setUI();
		};
	
	public void setUI() {
		fillSecurityList();
	}
	
	private void fillSecurityList(){
		// fillSecurity runs before GetSecurity so the adapter is built from freshly filled data.
		AppResources.fillSecurity();
		SecurityItemAdapter adapter = new SecurityItemAdapter(this, AppResources.GetSecurity());
		guards.setAdapter(adapter);
	}

}
