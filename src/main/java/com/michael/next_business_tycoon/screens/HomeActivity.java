/*
 * Runs the game's main screen: a ViewPager of eight fragment pages from TabsPagerAdapter, kept in
 * step with eight action-bar tabs, under a custom action bar that holds a country flag, a
 * scrolling marquee and a help button. Swiping a page selects the tab at the same index, and
 * tapping a tab moves the pager, so the two positions always match. The options menu opens other
 * screens and dialogs that read and write static fields and shared preferences in AppResources.
 * onCreate must run initActionBar before onResume, because onResume uses marqueeTV and the custom
 * view that are set up there.
 */
package com.michael.next_business_tycoon.screens;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.TabsPagerAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ConsumeProductAsync;
import com.michael.next_business_tycoon.classes.ExitNotifier;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.michael.next_business_tycoon.classes.ZoomOutPageTransformer;

import im.play.veedi.veedisdk.VeediBridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActionBar.TabListener so that the tabs added in initActionBar report selection back
 * to this activity.
 */
public class HomeActivity extends FragmentActivity implements
		ActionBar.TabListener {

	/**
	 * Page positions and tab positions share the indexes 0 to 7, in the order of the tabs array
	 * below; index 4 is "My Company".
	 */
	private ViewPager viewPager;
	private TabsPagerAdapter mAdapter;
	private ActionBar actionBar;
	// Tab titles
	private String[] tabs = { "Rankings", "Finance", "Alliances", "Actions",
			"My Company", "Foreign", "Stocks", "Extra" };
	/**
	 * The same object as this, stored so that the anonymous listeners can pass the activity as a
	 * Context.
	 */
	Context m_context;
	/**
	 * Set in initActionBar from the custom action-bar view; it stays null if that lookup threw,
	 * and the try block in onResume absorbs that case.
	 */
	TextView marqueeTV;
	private LayoutInflater mInflater;
	private View mCustomView;
	SlidingDrawer sliding_news;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView; requesting the action-bar feature is what lets
		// getActionBar in initActionBar return a bar.
		requestWindowFeature(Window.FEATURE_ACTION_BAR);
		setContentView(R.layout.home_activity);
		m_context = this;

		((MyApplication) getApplication())
				.getTracker(MyApplication.TrackerName.APP_TRACKER);


		// Initilization
		viewPager = (ViewPager) findViewById(R.id.pager);
    	mAdapter = new TabsPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(mAdapter);
		// Passing true reverses the drawing order of pages; ZoomOutPageTransformer then animates
		// each page as it scrolls.
		viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
		//Create the action bar
		initActionBar();


		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager
				.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						// on changing the page
						// make respected tab selected
						AppResources.playSound(m_context, "screen_slide");
						// Selecting the tab calls onTabSelected, which calls setCurrentItem with
						// the page that is already showing.
						actionBar.setSelectedNavigationItem(position);
					}
					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
					}

					@Override
					public void onPageScrollStateChanged(int state) {
					}
				});

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with reportActivityStart in onStart, so each visible period of this screen is
		// reported once.
		GoogleAnalytics.getInstance(this).reportActivityStop(this);

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Turns on automatic reports for the whole application, then records this activity's
		// start.
		GoogleAnalytics.getInstance(this).enableAutoActivityReports(
				this.getApplication());
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// on tab selected show respected fragment view
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void setHomeEnab(boolean value) {
		// The runtime check guards setHomeButtonEnabled; on versions older than ICE_CREAM_SANDWICH
		// the call is skipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			actionBar.setHomeButtonEnabled(value);
		}
	}

	@SuppressLint("NewApi")
	private void initActionBar() {

		// Depends on FEATURE_ACTION_BAR being requested in onCreate; tab navigation mode has to be
		// set before the addTab calls below.
		actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Inflate your custom layout
		mInflater = LayoutInflater.from(this);
		// Inflated with no parent, so the LayoutParams passed to setCustomView decide its size.
		mCustomView = mInflater.inflate(R.layout.custom_action_layout, null);

		// Set up your ActionBar
		try {
			// Failures here are only logged, so the custom view and the tabs are still set up.
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);

		} catch (Exception e) {
			e.printStackTrace();
		}

		ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		// MATCH_PARENT in both directions lets the custom view fill the bar in place of the hidden
		// title.
		actionBar.setCustomView(mCustomView, layout);

		try {
			// Any failure while finding these views is logged and skipped, which may leave
			// marqueeTV null; the tabs below are still created.
			View v = getActionBar().getCustomView();
			ImageView flag = (ImageView) v.findViewById(R.id.flag);
			// Uses player_country here, while setUI later refreshes the flag from getCountry() on
			// every resume.
			flag.setImageResource(AppResources
					.getFlagByName(AppResources.player_country));
			
			marqueeTV =  (TextView) v.findViewById(R.id.marqueeTV);
			// A marquee TextView scrolls only while it is selected.
			marqueeTV.setSelected(true);
			
			
			ImageView title_bar_text = (ImageView) v
					.findViewById(R.id.title_bar_text);

			// Show the help dialog of the current page
			title_bar_text.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Picks the help text from the current page index: for example, index 4 shows
					// the "My company" help and index 0 shows the "Research" help. Any other index
					// shows nothing.
					int id = viewPager.getCurrentItem();
					if (id == 0)
						AppResources.showHelpDailog(m_context, "Research",
								Help.research);
					if (id == 4)
						AppResources.showHelpDailog(m_context, "My company",
								Help.my_company);
					if (id == 5)
						AppResources.showHelpDailog(m_context, "Foreign",
								Help.foreign);
					if (id == 3)
						AppResources.showHelpDailog(m_context, "Actions",
								Help.actions);
					if (id == 2)
						AppResources.showHelpDailog(m_context, "Alliances",
								Help.alliances);
					if (id == 1)
						AppResources.showHelpDailog(m_context, "Finance",
								Help.finance);
					if (id == 6)
						AppResources.showHelpDailog(m_context, "Stock Market",
								Help.stock_market);
					if (id == 7)
						AppResources.showHelpDailog(m_context, "Extra",
								Help.extra);

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Adding Tabs
		for (String tab_name : tabs) {
			// Tab i is linked to page i by position only, so the order of this array must match
			// the adapter's page order.
			actionBar.addTab(actionBar.newTab().setText(tab_name)
					.setTabListener(this));
		}

		// Opens on the "My Company" tab; through onTabSelected, the pager moves to page 4 as well.
		actionBar.setSelectedNavigationItem(4);

	}

	@Override
	public void onBackPressed() // Exit the application from the "My Company"
								// page, otherwise go back to it
	{

		
			// On the My Company page, back exits the app; on any other page, it scrolls smoothly
			// back to page 4 instead of leaving.
			if (viewPager.getCurrentItem() == 4)
			{
				try {
					// ExitNotifier is told first, then the activity finishes and the process ends;
					// if doExit or finish throws, the default back handling and finish run
					// instead.
					ExitNotifier.getInstance().doExit(true);
					this.finish();
					System.exit(0);

				} catch (Exception e) {
					super.onBackPressed();
					this.finish();
				}
			}
			else
			
			viewPager.setCurrentItem(4, true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.options_menu, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		case R.id.world_map: {
			Bundle dataBundle = new Bundle();
			// The "mode" extra tells GoogleMaps to show companies; the Choose_company_location
			// entry below passes no extras.
			dataBundle.putInt("mode", GoogleMaps.MODE_SHOW_COMPANIES);
			Intent intent = new Intent(m_context, GoogleMaps.class);
			intent.putExtras(dataBundle);
			startActivity(intent);
			break;
		}
		case R.id.settings: {
			Intent intent = new Intent(m_context, Settings.class);
			startActivity(intent);

			break;
		}

		case R.id.set_company_name:

			showChooseCompanyDialog();
			break;

		case R.id.company_detailes:

			showMyCompanyDialog();
			break;

		case R.id.next_level_requirements:

			showNextLevelDialog();
			break;

		case R.id.Choose_company_location: {

			// Set before GoogleMaps starts; this screen passes the choose-location state through
			// this static flag rather than through the intent.
			AppResources.is_in_choose_location_process = true;

			Intent intent = new Intent(this, GoogleMaps.class);
			startActivity(intent);
			break;
		}

		case R.id.start_over: {
			new AlertDialog.Builder(this)
					.setTitle("Start over")
					.setMessage(
							"Are you sure you want to start over (all prograss will be lost!) ?")
					.setPositiveButton(android.R.string.yes,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									// Keep the registration data, reset everything else
									int current_company_id = AppResources.company_id;
									String referral_code = AppResources.referral_code;
									AppResources.resetSharedPrefrences();
									AppResources.setValueToShredPrefrences(
											"is_registered", true);
									AppResources.setValueToShredPrefrences(
											"company_id", current_company_id);
									AppResources.setValueToShredPrefrences(
											"referral_code", referral_code);

									AppResources
											.setValueToShredPrefrences(
													"app_entrance_counter", 0);

									// A new AppResources is built from this context after the
									// preferences are rewritten; the player is then sent to
									// GoogleMaps, and this screen finishes so that back does not
									// return to it.
									new AppResources(m_context);
									Intent intent = new Intent(m_context,
											GoogleMaps.class);
									startActivity(intent);
									finish();
								}
							})
					.setNegativeButton(android.R.string.no,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
								}
							}).setIcon(android.R.drawable.ic_dialog_alert)
					.show();
			break;
		}

		case R.id.check_gold_reward:

			try {
				// A JSON error while the request is built is only logged, and the menu item still
				// counts as handled.
				RestHttpClientUsage.ChcekGoldCoinsReward(this);
			} catch (JSONException e) {
				e.printStackTrace();
			}

			break;

		case R.id.contact_me:

			Intent emailIntent = new Intent();
			// Addresses Gmail's compose activity directly by class name instead of letting the
			// system choose an app.
			emailIntent.setClassName("com.google.android.gm",
					"com.google.android.gm.ComposeActivityGmail");
			emailIntent.setType("plain/text");
			emailIntent.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "contact@game-studio.example" });
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Next Business Tycoon");
			emailIntent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(emailIntent);

			break;

		case R.id.tutorial:

			try {
				// Any exception from the video player becomes a short toast instead of reaching
				// the menu handler.
				VeediBridge.startPlayerActivity(this, 2);
			} catch (Exception e1) {
				AppResources
						.ShowToast(
								this,
								"Videos cant shown at this moment please try later",
								Toast.LENGTH_SHORT);
			}

			break;
		case R.id.privacy:
			String url = "http://www.game-studio.example/privacy/privacy.html";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			break;

		default:
			// Unknown items go to the default handling; every item handled above returns true
			// below.
			return super.onOptionsItemSelected(item);
		}

		return true;

	}

	/**
	 * Asks for a company name: empty input only shows a toast and leaves the dialog open, and
	 * otherwise the name goes to the server, is saved in the preferences and is shown in the
	 * action bar.
	 */
	public void showChooseCompanyDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.choose_company);
		dialog.setTitle("Choose company name");

		final TextView company_name = (TextView) dialog
				.findViewById(R.id.company_name);
		company_name.setText("Please choose a name for your company");

		final EditText choose_company = (EditText) dialog
				.findViewById(R.id.choose_company_name);

		Button proceed = (Button) dialog.findViewById(R.id.proceed);
		final Context activity = this;
		proceed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (choose_company.getText().toString().isEmpty()) {
					AppResources.ShowToast(activity,
							"Please enter company name", 3000);

				} else {
					try {
						// A server error is only logged; the name is still saved locally and the
						// dialog still closes.
						RestHttpClientUsage.UpdateUserName(activity,
								choose_company.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
					AppResources.setValueToShredPrefrences(
							"is_company_chosen", true);
					System.out.println(choose_company.getText().toString());
					AppResources.setValueToShredPrefrences("company_name",
							choose_company.getText().toString());
					// The title is read from AppResources.company_name, not from the text field.
					TextView action_title_TV = (TextView) getActionBar()
							.getCustomView().findViewById(R.id.action_title_TV);
					action_title_TV.setText(AppResources.company_name);
					dialog.dismiss();

				}
			}
		});

		dialog.show();

	}

	public void showMyCompanyDialog() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_my_company_detailes);
		dialog.setTitle("Company details");

		final TextView company_id = (TextView) dialog
				.findViewById(R.id.company_id_value);
		// A read-only view of static AppResources values; player_country is shown in the Address
		// field.
		company_id.setText(String.valueOf(AppResources.company_id));

		final TextView referral_code = (TextView) dialog
				.findViewById(R.id.referral_code_value);
		referral_code.setText(AppResources.referral_code);

		final TextView adress = (TextView) dialog.findViewById(R.id.Address_value);
		adress.setText(AppResources.player_country);

		Button back = (Button) dialog.findViewById(R.id.back);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});
		dialog.show();
	}

	public void showNextLevelDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_news);
		dialog.setTitle("Next level requirements");

		TextView title = (TextView) dialog.findViewById(R.id.title);
		// Reuses the news dialog layout: its title line is hidden, and the requirements go into
		// the effect text.
		title.setVisibility(View.GONE);

		TextView assistant_text = (TextView) dialog
				.findViewById(R.id.assistant_text);
		assistant_text.setText("Here are the next level requirements:");

		final TextView effect = (TextView) dialog.findViewById(R.id.effect);
		effect.setText(AppResources.getNextLevelRequirementsString());

		Button confirm_BT = (Button) dialog.findViewById(R.id.confirm_BT);
		confirm_BT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();

	}

	@Override
	public void onResume() {
		super.onResume();

		// Refreshes the flag each time the screen becomes visible, using getCountry() rather than
		// the player_country used in initActionBar.
		setUI();
		try {
			// An empty marqueeText falls back to the current level description followed by the
			// next-level requirements; if marqueeTV or marqueeText is null, the exception is only
			// logged.
			if (AppResources.marqueeText.isEmpty())
				marqueeTV.setText("\tCurrent level is " + AppResources.getLevelDesc() + " "
				  + "Next level requirements are: " +
				  AppResources.getNextLevelRequirementsString() );
			else
				marqueeTV.setText(AppResources.marqueeText );
			marqueeTV.setSelected(true);
			// Keeping both selection and focus on the TextView keeps the marquee scrolling after
			// resume.
			marqueeTV.requestFocus();


		} catch (Exception e) {
			Log.e("NBT", String.valueOf(e.getMessage()));
		}

	}

	private void setUI() {

		ImageView flag = (ImageView) getActionBar().getCustomView()
				.findViewById(R.id.flag);
		flag.setImageResource(AppResources.getFlagByName(AppResources
				.getCountry()));

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results with request code 123, or results with no data, are not handled here.
		if (requestCode != 123 && data != null) {

			data.getIntExtra("RESPONSE_CODE", 0);
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			data.getStringExtra("INAPP_DATA_SIGNATURE");

			if (requestCode == 1001 && resultCode == RESULT_OK) {

				try {
					// The purchase JSON must hold productId and purchaseToken; the token and
					// product id are passed to ConsumeProductAsync, which runs in the background.
					// A parse error or a missing field shows a failure toast instead.
					JSONObject jo = new JSONObject(purchaseData);
					String sku = jo.getString("productId");

					String curr_purchaseToken = jo.getString("purchaseToken");

					ConsumeProductAsync asyncTask = new ConsumeProductAsync(
							m_context, curr_purchaseToken, sku);
					asyncTask.execute();
				} catch (JSONException e) {
					AppResources.ShowToast(m_context, "Buying failed!!!", 0);
					e.printStackTrace();
				}

			}

		}

	}

}
