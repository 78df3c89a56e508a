/*
 * Screen where the player picks a resource from a spinner and presses search, which plays a video.
 * The spinner is filled once in onCreate from a string-array resource. On every press, the
 * button's listener loads the video source, attaches a MediaController and starts playback.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.Spinner;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;

public class SerachResources extends Activity {
	Spinner resource_name;
	Button search_btn;
	VideoView video;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.search_resources_screen);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.custom_title_bar);
		
		video = (VideoView) findViewById(R.id.VideoView);
		
		// Kept as a final local so the listener can hand the activity, not itself, to the
		// MediaController constructor.
		final SerachResources resources = this;
		search_btn = (Button)findViewById(R.id.search_btn);
		
		search_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The source is set again on every press, so a repeated search reloads the video.
				video.setVideoURI(Uri.parse("android.resource://"
				+ getPackageName() + "/2131099677"));
				
				// Unlike the background videos on other screens, this one gets playback controls,
				// and requestFocus lets them take key input.
				video.setMediaController(new MediaController(resources));
				video.requestFocus();
				video.start();
			}
		});
		
		resource_name = (Spinner) findViewById(R.id.spinner_resource_tv);
		populateSearchSpinner();
	}

	private void populateSearchSpinner() {
		// The items come from a string-array resource: simple_spinner_item draws the closed
		// spinner, and simple_spinner_dropdown_item draws each row of the open list.
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.serche_resources_spinner,
				android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		resource_name.setAdapter(adapter);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

}
