/*
 * Shows the player's natural resources in a list and links to the marketplace screen. onCreate
 * sets the title, hides the trend button and looks up the list once. onResume then calls setUI,
 * which refills AppResources and sets a new adapter. The list therefore reflects any change made
 * while another screen, such as the marketplace, was in front.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.ResourcesMainItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class ResourcesMain extends Activity {
	Button trendBT, marketplace;
	ListView resources_list;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.resources_main);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.icon_and_text_title_bar);

		TextView title = (TextView) findViewById(R.id.title_TV);
		title.setText("Natural Resources");

		trendBT = (Button) findViewById(R.id.trendBT);
		// The shared title-bar layout carries a trend button that this screen does not use, so it
		// is hidden.
		trendBT.setVisibility(View.GONE);

		marketplace = (Button) findViewById(R.id.button_marketplace);
		// The Intent needs the activity as its Context, and inside the anonymous listener "this"
		// would be the listener itself.
		final ResourcesMain main = this;
		marketplace.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(main, NaturalResourcesMarket.class);
				startActivity(intent);
				
			}
		});
		resources_list = (ListView) findViewById(R.id.resources_ListView);
	}

	@Override
	public void onResume() {
		super.onResume();
		setUI();
	}

	/**
	 * Public so other code can force a refresh; each call rebuilds the list from scratch.
	 */
	public void setUI() {
		setResourcesList("i_have");
	}

	/**
	 * fillResources runs before getResources so the adapter receives freshly filled data; the
	 * "i_have" type from setUI is passed straight through to the adapter.
	 */
	private void setResourcesList(String typre) {
		AppResources.fillResources();
		ResourcesMainItemAdapter adapter = new ResourcesMainItemAdapter(this, AppResources.getResources(), typre);
		resources_list.setAdapter(adapter);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

}
