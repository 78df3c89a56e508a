/*
 * Settings screen with a back button and a sound on/off toggle. onCreate sets the toggle from
 * AppResources.is_play_sound, and onResume stops any running sound. onToggleClicked writes the new
 * toggle state to shared preferences under "is_play_sound".
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;

public class Settings extends Activity {
	Button  back_BT;
	ToggleButton togglebutton;
	Context m_context;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.settings);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.icon_and_text_title_bar);
		
		// Stored so the click listener and onToggleClicked can pass the activity to the
		// AppResources sound calls.
		m_context = this;
		TextView title= (TextView)findViewById(R.id.title_TV);
		title.setText("Settings");
		
		back_BT = (Button)findViewById(R.id.back_BT);
		back_BT.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The click sound is started before finish, as the screen is closing.
				AppResources.playSound(m_context, "general_button_click");
				finish();
			}
		});
		
		togglebutton = (ToggleButton) findViewById(R.id.togglebutton);
		if(AppResources.is_play_sound){
			togglebutton.setChecked(true);
		}else{
			togglebutton.setChecked(false);
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to this screen, so sound started elsewhere stops while the settings
		// are open.
		AppResources.stopSound(m_context);
	}
	
	/**
	 * Reads the state from the togglebutton field, not from the view argument; both the on and off
	 * states store an explicit boolean under the same key.
	 */
	public void onToggleClicked(View view) {
		AppResources.playSound(m_context, "general_button_click");
	    // Is the toggle on?
	    boolean on = togglebutton.isChecked();
	    
	    if (on) {
	       AppResources.setValueToShredPrefrences("is_play_sound", true);
	       
	    } else {
	       AppResources.setValueToShredPrefrences("is_play_sound", false);
	    }
	}

}
