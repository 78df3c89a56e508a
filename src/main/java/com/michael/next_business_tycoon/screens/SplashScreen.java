/*
 * Splash screen shown for five seconds before WelcomeActivity. onCreate sets up AppResources, then
 * picks what to show and play. A first run gets a start image and the "start_page" sound, while
 * returning players get one of two sounds chosen by level. A delayed Runnable on the activity's
 * Handler then opens WelcomeActivity and finishes the splash. onDestroy drops that Runnable, and
 * onResume reports a "Splash" screen view to analytics.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.MyApplication;

public class SplashScreen extends Activity {
	/**
	 * Delay in milliseconds between onCreate and the switch to WelcomeActivity.
	 */
	private static final int SPLASH_DISPLAY_TIME = 5000;
	Tracker tracker;
	/**
	 * Created along with the activity, so its callbacks run on the main thread, where starting an
	 * activity is allowed.
	 */
	private final Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		// Built before the static fields is_first_time and level are read below.
		new AppResources(this);

		tracker = ((MyApplication) getApplicationContext())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);
		
		RelativeLayout rLayout = (RelativeLayout) findViewById(R.id.main_layout);
		ImageView logo = (ImageView) findViewById(R.id.logo);
		ImageView circle = (ImageView) findViewById(R.id.circle);
		TextView loading = (TextView)findViewById(R.id.loading);
		Resources res = getResources();
		Drawable drawable;
		int sdk = Build.VERSION.SDK_INT;
		if(AppResources.is_first_time){
			drawable = res.getDrawable(R.drawable.bt_start_company);
			AppResources.playSound(this, "start_page");
			
			 // Before Jelly Bean only setBackgroundDrawable exists, and on that path the logo,
			 // circle and loading text stay visible. Newer versions hide them behind the full
			 // start image.
			 if(sdk < Build.VERSION_CODES.JELLY_BEAN){
	                rLayout.setBackgroundDrawable(drawable);
	        } else {
	                rLayout.setBackground(drawable);
			        logo.setVisibility(View.GONE);     
			        circle.setVisibility(View.GONE);  
			        loading.setVisibility(View.GONE);  
	        }
		}else{
			
			// Levels above 4 get "splash": level 5 plays "splash", while level 4 or lower plays
			// "splash_2".
			if(AppResources.level > 4){
				AppResources.playSound(this, "splash");
			}else{
				AppResources.playSound(this, "splash_2");
			}
			
		}
	
		// Runs 5000 ms after onCreate on the main thread, unless onDestroy removed it because the
		// splash was left before then.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent intent = new Intent();
				intent.setClass(SplashScreen.this,
						WelcomeActivity.class);
				startActivity(intent);
				finish();
				// Called right after startActivity and finish, so the fade animations replace the
				// default transition.
				overridePendingTransition(R.animator.activityfadein, R.animator.splashfadeout);
			}
		}, SPLASH_DISPLAY_TIME);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each resume, so returning to the splash sends another screen-view hit.
		tracker.setScreenName("Splash");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

	}

	@Override
	protected void onDestroy() {
		// The null token removes every pending callback and message, including the delayed switch
		// to WelcomeActivity.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
