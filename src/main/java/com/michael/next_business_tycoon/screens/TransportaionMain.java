/*
 * Transportation screen with a list of transportation businesses, a net income label, a looping
 * background video and a trend dialog. onResume calls setUI, which refills the transportation data
 * in AppResources, sets a new BusinessItemAdapter and shows income minus outcome. The trend button
 * opens a dialog that reads AppResources.concessionsTrend for the air and sea percentages and
 * shows the money effect for each type and overall. Values are coloured green when positive and
 * red otherwise.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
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
import com.michael.next_business_tycoon.adapters.BusinessItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class TransportaionMain extends Activity {
	ListView transportaion_list;
	/**
	 * Type codes passed to calculateTransportationsTrendsbyType to select the air or sea figures.
	 */
	public static final int TRANSPORTATION_TYPE_AIR = 0;
	public static final int TRANSPORTATION_TYPE_SEA = 1;
	TextView income;
	Button trendBT;
	VideoView video;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.lists_screens);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.lists_screens_titel);
		TextView title = (TextView)findViewById(R.id.field);
		title.setText("TRANSPORTATION");
		
		ImageView icon = (ImageView)findViewById(R.id.icon);
		icon.setImageResource(R.drawable.transportation_icon);
		
		trendBT = (Button) findViewById(R.id.trendBT);
		// Final reference to the activity, needed as the Dialog's Context inside the listener.
		final TransportaionMain main = this;
		trendBT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showTrendsDialog();
			}

			// Declared inside the anonymous listener, so only its onClick can reach it; each click
			// builds and shows a fresh dialog.
			private void showTrendsDialog() {
				final Dialog dialog = new Dialog(main);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.dialog_transportation_trends);

				TextView changeValueTV = (TextView) dialog.findViewById(R.id.changeValueTV);
				TextView effectValueTV = (TextView) dialog.findViewById(R.id.effectValueTV);
				TextView seachangeValueTV = (TextView) dialog.findViewById(R.id.seachangeValueTV);
				TextView SeaeffectValueTV = (TextView) dialog.findViewById(R.id.SeaeffectValueTV);
				TextView overaaeffectIncome = (TextView) dialog.findViewById(R.id.overaaeffectIncome);

				Button confirmBT = (Button) dialog.findViewById(R.id.confirmBT);

				// Only a strictly positive total is green with a leading "+"; a total of 0 falls
				// into the red branch with no sign. The total is recalculated for this check and
				// again for the displayed text.
				if (AppResources.calculateTransportationsTrends() > 0) {
					overaaeffectIncome.setTextColor(Color.GREEN);
					overaaeffectIncome.setText("+" + AppResources.formatAsMoney(
							AppResources.calculateTransportationsTrends()) + "$");
				} else {
					overaaeffectIncome.setTextColor(Color.RED);
					overaaeffectIncome
							.setText(AppResources.formatAsMoney(AppResources
									.calculateTransportationsTrends()) + "$");
				}

				// The air percentage is shown as-is with "%". Its sign alone decides the colour of
				// both the percentage and the money effect: 3 gives a green "3%", while 0 or -2
				// gives red.
				changeValueTV.setText(AppResources.concessionsTrend.getAir_transportation() + "%");

				effectValueTV
						.setText(AppResources.formatAsMoney
								(AppResources.calculateTransportationsTrendsbyType(TRANSPORTATION_TYPE_AIR)) + "$");
				if (AppResources.concessionsTrend.getAir_transportation() > 0) {
					changeValueTV.setTextColor(Color.GREEN);
					effectValueTV.setTextColor(Color.GREEN);

				} else {
					changeValueTV.setTextColor(Color.RED);
					effectValueTV.setTextColor(Color.RED);

				}

				// The sea figures follow the same rules as air, using the sea percentage and
				// TRANSPORTATION_TYPE_SEA.
				seachangeValueTV.setText(AppResources.concessionsTrend.getSea_transportation() + "%");
				SeaeffectValueTV.setText(AppResources.formatAsMoney(AppResources.
						calculateTransportationsTrendsbyType(TRANSPORTATION_TYPE_SEA)) + "$");
				if (AppResources.concessionsTrend.getSea_transportation() > 0) {
					seachangeValueTV.setTextColor(Color.GREEN);
					SeaeffectValueTV.setTextColor(Color.GREEN);

				} else {
					seachangeValueTV.setTextColor(Color.RED);
					SeaeffectValueTV.setTextColor(Color.RED);
				}
				// Confirm only closes the dialog and changes nothing else on this screen.
				confirmBT.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.show();
			}

		});
		transportaion_list =(ListView)findViewById(R.id.LV);
		
		
		
        try {
            // The background is set inside a try, so if main_layout is absent or is not a
            // LinearLayout, the error is only printed.
            LinearLayout bg = (LinearLayout) findViewById(R.id.main_layout);
            bg.setBackgroundResource(R.drawable.tranportation_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
		income = (TextView)findViewById(R.id.income);
		

		transportaion_list =(ListView)findViewById(R.id.LV);
		
        try {            
            // Same background video setup as the other list screens: a raw resource URI built from
            // the package name and a fixed number, no controller, and errors only printed.
            video = (VideoView) findViewById(R.id.VideoView);
            video.setVideoURI(Uri.parse("android.resource://" +
                            getPackageName() + "/2131099680"));  
            video.setMediaController(null);
    		video.start();
        } catch (Exception e) {
            e.printStackTrace();
        } 
        
        try {
            // Looping is turned on once the player is prepared.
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
	private void init(){
		
	}

	private void setTransportaionList(){
		// fillTransportaion runs before getTransportaion, so the list shows freshly filled data
		// each time the screen resumes.
		AppResources.fillTransportaion();
		BusinessItemAdapter adapter = new BusinessItemAdapter(this, AppResources.getTransportaion());
		transportaion_list.setAdapter(adapter);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		setUI();

	}
	
	public void setUI() {
		setTransportaionList();

		// The net value is income minus outcome: 5000 income and 1200 outcome show 3800, formatted
		// with "$". When outcome exceeds income the value is negative.
		long income_per_action = AppResources.calculateTransportationIncome() - AppResources.calculateTransportationOutcome();
		
		income.setText(AppResources.formatAsMoney(income_per_action) + "$");

	}
	
	/**
	 * Rebuilds the list and the income label, the same as onResume does.
	 */
	public void onDismiss(DialogInterface dialog) {
		setUI();

	};



}
