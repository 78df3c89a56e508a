/*
 * Entry screen after the splash that routes the player. onCreate initialises the Vungle SDK and
 * the analytics tracker. If the player is neither logged in nor has chosen a company, it shows the
 * welcome layout, whose button opens GoogleMaps; otherwise it goes straight to HomeActivity and
 * finishes. onStart sends a "WelcomeActivity" screen view.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.vungle.publisher.VunglePub;

public class WelcomeActivity extends Activity {
	Button btn_sign_in;

	// A flag to track when a connection is already in progress
	private boolean mIntentInProgress;

	// A flag to track when the sign-in button is clicked
	private boolean mSignInClicked;

	// A helper object to keep the client connected while our activity is
	// stopped
	private GoogleApiClient mGoogleApiClient;

	// To hold the connection result from onConnectionFailed()
	private ConnectionResult mConnectionResult;
	private static final int RC_SIGN_IN = 0;
	Context m_context;
	Tracker tracker;
    final VunglePub vunglePub = VunglePub.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		  // Vungle init
        vunglePub.init(this, "YOUR_VUNGLE_APP_ID");
		
        // Fetched before the branch, so onStart finds it set on either path.
        tracker = ((MyApplication) getApplicationContext()).getTracker(MyApplication.TrackerName.APP_TRACKER);

		// Both flags must be false to show the welcome layout. If either is true, for example a
		// chosen company without a login, the player goes to HomeActivity.
		if(!AppResources.is_logeed_in && !AppResources.is_company_chosen){
			setContentView(R.layout.welcome_screen);
			// Set only on this path, where the button listener is its one user.
			m_context = this;
			
			btn_sign_in = (Button) findViewById(R.id.submit_company_BT);
			btn_sign_in.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					AppResources.playSound(m_context, "general_button_click");
					Intent intent = new Intent(m_context, GoogleMaps.class);
					startActivity(intent);
					// finish removes the welcome screen, so pressing back from GoogleMaps does not
					// return here.
					finish();
				}
			});
			
		}else{
			Intent intent = new Intent(this, HomeActivity.class);
			startActivity(intent);	
			// Finishing right after the start keeps this routing screen out of the back stack.
			finish();
		}

	
	}
	@Override
	protected void onStart() {
		super.onStart();
		tracker.setScreenName("WelcomeActivity");
	    tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
