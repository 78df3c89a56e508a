/*
 * Shows the attack screen as a list of attack options inside the layout shared by the list
 * screens. onCreate first asks the server to fill the same-level and world company lists when
 * either one is missing or empty. It then hides the trend button and the income fields, sets the
 * title, icon and background, fills the attack list if needed and binds it to an
 * AttackItemAdapter. A background clip plays behind the list and is set to loop. onStart and
 * onStop report the activity to Google Analytics, and onResume stops any app sound.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.AttackItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.MyApplication;

import org.json.JSONException;

public class attack extends Activity {

	Button trendBT;
	ListView attack;
	Context m_context;
	VideoView video;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// for custome action bar
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.lists_screens);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.lists_screens_titel);
		m_context = this;
		// check if the same level companys is already filled and if it is not
		// fill it
		if (AppResources.same_level_companies == null
				|| AppResources.same_level_companies.isEmpty()
				|| AppResources.world_companies == null
				|| AppResources.world_companies.isEmpty())
			try {
				// A JSONException is only logged, so the screen still opens with whatever company
				// lists are present.
				RestHttpClientUsage.fillSameLevelCompanies(m_context);
			} catch (JSONException e) {
				e.printStackTrace();
			}

		// The shared list layout has a trend button and income fields that do not apply to this
		// screen, so they are hidden.
		trendBT = (Button) findViewById(R.id.trendBT);
		//will not showup
		trendBT.setVisibility(View.GONE);
		// create the textview with the page name
		TextView tv = (TextView) findViewById(R.id.field);
		tv.setText("ATTACK");
		// the income in this page is not relevant so hiding it
		TextView income = (TextView) findViewById(R.id.income_label);
		income.setVisibility(View.GONE);
		income = (TextView) findViewById(R.id.income);
		income.setVisibility(View.GONE);

		ImageView icon = (ImageView) findViewById(R.id.icon);
		icon.setImageResource(R.drawable.attack_icon);

		// If the view is missing or is not a LinearLayout, the exception is logged and the screen
		// keeps its default background.
		try {
			// set the app background
			((LinearLayout) findViewById(R.id.main_layout)).setBackgroundResource(R.drawable.attack_bg);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Obtain the shared Tracker instance.
		MyApplication application = (MyApplication) getApplication();
		application.getTracker(MyApplication.TrackerName.APP_TRACKER);
		
		attack = (ListView) findViewById(R.id.LV);
		// if the list is not already filled fill it
		if (AppResources.GetAttack().size() == 0)
			AppResources.fillAttack();
		// Stays empty when the intent carries no extras; the adapter always receives a non-null
		// string.
		String company_id_str = "";
		if (getIntent().getExtras() != null)
			company_id_str = getIntent().getExtras().getString("company_id_str");
		AttackItemAdapter adapter = new AttackItemAdapter(this, AppResources.GetAttack(), company_id_str);
		attack.setAdapter(adapter);

		// The intro clip plays with no media controller, so the user cannot pause or seek it.
		try {
			video = (VideoView) findViewById(R.id.VideoView);
			video.setVideoURI(Uri.parse("android.resource://" + getPackageName()
					+ "/" + R.raw.introfire));
			video.setMediaController(null);

			video.start();
		} catch (Exception e2) {

			e2.printStackTrace();
		}
		try {
			// Looping is switched on once the player is prepared, so the clip restarts each time
			// it ends.
			video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mediaPlayer) {
					mediaPlayer.setLooping(true);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Ends the Analytics activity report that onStart began.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(this).enableAutoActivityReports(getApplication());
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Stops app sound each time the screen comes back to the front, not only on the first
		// opening.
		AppResources.stopSound(m_context);
	}

}
