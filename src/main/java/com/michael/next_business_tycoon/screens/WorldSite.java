/*
 * Runs the screen where the player puts an amount of money into one named site and then sees what
 * came of it. onCreate fills the header from the shared AppResources state and wires the help
 * icon, the Go button and the back button. Go checks the amount against several limits, then takes
 * the money and turns, rolls for success and plays a success or failure clip. When the clip ends,
 * showResult pays out prestige points, resources or winnings and refreshes the header. The fields
 * money_invested and is_success carry the choice from the click to that later callback.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.classes.InvestmentItem;

public class WorldSite extends Activity {

	/**
	 * Holds the activity itself so the anonymous listeners below can pass it to the toast, sound
	 * and dialog helpers.
	 */
	Context m_context;
	String site_name;
	TextView curr_money_TV, curr_actions_TV, desciption, result;
	ImageView image;
	EditText editText;
	VideoView video;
	/**
	 * Set by the Go handler just before a clip starts, and read by showResult when that clip
	 * completes.
	 */
	boolean is_success = false;
	long money_invested; // the amount of the investment under way
	Button go, back_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.world_site);
		this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.icon_and_text_title_bar);
		m_context = this;
		AppResources.stopSound(m_context);
		// Every later lookup of image, description, type, limits and payout is keyed on this name.
		site_name = getIntent().getExtras().getString("site_name");
		ImageView help = (ImageView) findViewById(R.id.title_bar_text);
		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppResources.showHelpDailog(m_context, "World site",
						Help.world_site);
			}
		});
		
		curr_money_TV = (TextView) findViewById(R.id.curr_money_TV);
		// Shows the global money and turns as they are on opening; updateMoneyAndTurns refreshes
		// them once a result is shown.
		curr_money_TV.setText(AppResources
				.formatAsMoney(AppResources.money));
		curr_actions_TV = (TextView) findViewById(R.id.curr_actions_TV);
		curr_actions_TV.setText(String.valueOf(AppResources.actions));
		TextView title_name = (TextView) findViewById(R.id.title_TV);
		title_name.setText(site_name);
		image = (ImageView) findViewById(R.id.imageView1);
		image.setImageResource(AppResources.getSiteImageByType(site_name));
		desciption = (TextView) findViewById(R.id.desc_text);
		desciption.setText(AppResources.getSiteDescription(site_name));
		editText = (EditText) findViewById(R.id.editText);
		result = (TextView) findViewById(R.id.result);
		video = (VideoView) findViewById(R.id.video);
		// Loads the cartoon clip but does not start it; the Go handler sets the URI again before
		// each start.
		video.setVideoURI(Uri.parse("android.resource://" + getPackageName()
				+ "/" + R.raw.cartoon));
		video.setMediaController(new MediaController(this));
		video.requestFocus();
		video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				
				// The result stays hidden until a clip ends, and this callback is what computes
				// and shows it.
				video.setVisibility(View.GONE);
				
				showResult();
				// show mathing message and perform the research
			}
		});
		
		// Medical and space center sites get a one-time prestige help dialog, and the shown flag
		// is then saved to shared preferences.
		if ((AppResources.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_MEDICAL_CENTER_TYPE ||
				AppResources.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_SPACE_CENTER_TYPE)
				&& !AppResources.is_prestige_site_help_shown) {
			AppResources.showHelpDailog(this, "Prestige site!",
					Help.prestige_site);
			AppResources.setValueToShredPrefrences(
					"is_prestige_site_help_shown", true);
		}
		
		go = (Button) findViewById(R.id.go);
		go.setText(AppResources
				.getButtonTextBySite(site_name));
		go.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppResources.playSound(m_context,
						"general_button_click");
				// An empty field and one of more than 18 digits, which may not fit in a long, are
				// rejected here.
				if (editText.getText().toString().isEmpty()) {
					AppResources.ShowToast(m_context,
							"Please enter invest amount!",
							Toast.LENGTH_SHORT);
				} else if (editText.getText().toString().length() > 18) {
					AppResources.ShowToast(m_context, "Please enter a valid number", Toast.LENGTH_SHORT);
				} else {
					// A field with at most 18 digits stays below the largest long; for example
					// "5000" becomes 5000.
					money_invested = Long.valueOf(editText.getText()
							.toString());
					// The checks run in this order and the first one that fails shows its toast;
					// nothing is deducted unless all of them pass.
					if (AppResources.actions < AppResources.WORLD_SITE_ACTIONS_COST) {
						AppResources
						.ShowToast(m_context,
								"Not enouge turns!",
								Toast.LENGTH_SHORT);
					} else if (money_invested > AppResources.money) {
						AppResources
						.ShowToast(m_context,
								"Not enouge money!",
								Toast.LENGTH_SHORT);
					} else if (money_invested > AppResources.getMaxDealSize()) {

						AppResources
								.ShowToast(
										m_context,
										"Max deal size exceeded! Current max deal is: "
												+ AppResources
														.getMaxDealSize()
												+ "\nUpgrade your accountants level for bigger deals", Toast.LENGTH_SHORT);
					} else if (AppResources
							.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_MINING_COMPANY_TYPE
							&& AppResources
									.chcekIfReachedResourceLimit(site_name)) {
						AppResources.ShowToast(m_context, "Sorry our "
								+ AppResources
										.getResourceNameBySerachSite(site_name)
								+ " warehouses are full!", Toast.LENGTH_SHORT);
					}
					else if ((AppResources
							.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_MEDICAL_CENTER_TYPE && money_invested < AppResources
									.getMinInvestMoney(site_name))
							|| (AppResources
									.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_SPACE_CENTER_TYPE && money_invested < AppResources
											.getMinInvestMoney(site_name))) {
						AppResources
								.ShowToast(
										m_context,
										"Minimum invest money for this site is "
												+ AppResources
														.formatAsMoney(AppResources
																.getMinInvestMoney(site_name))
												+ "$!",
												Toast.LENGTH_LONG);
					} else {
						// Go stays disabled while the clip plays so that a second investment
						// cannot start; showResult enables it again.
						go.setEnabled(false);
						result.setVisibility(View.GONE);
						video.setVisibility(View.VISIBLE);
						// Money and turns are taken before the outcome is decided, so on failure
						// both are already spent.
						AppResources.substractUser(
								money_invested, AppResources.WORLD_SITE_ACTIONS_COST, 0);
						boolean success;
						// find the investment type by site name
						int investment_type = AppResources
								.getInvestmentTypeBySiteName(site_name);
						if (investment_type != 99) {
							// check if the user was successful or not
							if (AppResources.randInt(0, 100) <= AppResources
									.getSuccessRateByInvestmentType(
											investment_type, false)) {
								success = true;
							} else {
								success = false;
							}
						} else {
							// we are in prestige site and need to know if the
							// user was successful or not
							if (AppResources.randInt(0, 100) <= AppResources
									.getPrestigeSiteSuccessChance()) {
								success = true;
							} else {
								success = false;
							}
						}
						// Either clip ends in the completion listener, which calls showResult with
						// the is_success value set here.
						if (success) {
							is_success = true;
							video.setVideoURI(Uri.parse("android.resource://" + getPackageName()
									+ "/" + R.raw.cartoon));
							video.setVisibility(View.VISIBLE);
							video.start();
							
						} else {
							is_success = false;
							video.setVideoURI(Uri.parse("android.resource://" + getPackageName()
									+ "/" + R.raw.error));
							video.setVisibility(View.VISIBLE);
							video.start();
						}
					}

				}
			}
		});
		back_btn = (Button) findViewById(R.id.back);
		back_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {AppResources.playSound(m_context,
					"general_button_click");
				finish();
			}
		});
	}

	// creating the result to show it to the user
	private void showResult() {
		// The amount is the one paid when Go was pressed, whatever the field holds now.
		long amount = money_invested;
		// An income type of 1 leads to a resource search below; any other type leads to a money
		// payout.
		int type = AppResources.getSiteIncomeType(site_name);
		// add the passing turn money
		long turn_calc = AppResources.calculatePassTurnMoney();
		// add passing turn money to user
		AppResources.addToUser(turn_calc);
		result.setVisibility(View.VISIBLE);
		if ((AppResources.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_MEDICAL_CENTER_TYPE ||
				AppResources.getInvestmentTypeBySiteName(site_name) == InvestmentItem.INVESTMENT_SPACE_CENTER_TYPE)
				&& is_success) {
			// to calculate the prestige points the user gained
			long prestige_points_won = AppResources.getPrestigePoints(amount,
					site_name);
			// Saves the new total, the current prestige points plus the points just won, to shared
			// preferences.
			AppResources.setValueToShredPrefrences("prestige_points",AppResources.prestige_points + prestige_points_won);
			// Result text is set only for these two site names.
			if (site_name.equals("Kennedy space center"))
				result.setText("Launch successful!!! " + prestige_points_won
						+ " Prestige points won!");
			else if (site_name.equals("Shouldice hospital"))
				result.setText("Research successful!!! " + prestige_points_won
						+ " Prestige points won!");
		} else {
			if (is_success) {
				// a resource search adds the found resources to the user
				if (type == 1) {
					String resources_search_result = AppResources
							.performResourcesSearch(site_name, amount);
					// performResourcesSearch returns the message that is shown here.
					result.setText(resources_search_result);
				// else add winnings to the user
				} else {
					long winnings = AppResources.calculateWinnings(amount, type,
							site_name);
					AppResources.addToUser(winnings);
					result.setText("Winnings: "
							+ AppResources.formatAsMoney(winnings) + "$");
				}
			} else {
				// On failure only the pass-turn money is added; the invested amount was already
				// deducted.
				result.setText("Failure! You lost the money");
			}
		}
		// Enables Go again and redraws the header from the updated globals.
		go.setEnabled(true);
		updateMoneyAndTurns();
	}

	/**
	 * Reads the global money and actions again, so it has to run after any change to them.
	 */
	private void updateMoneyAndTurns() {
		curr_money_TV.setText(AppResources
				.formatAsMoney(AppResources.money));
		curr_actions_TV.setText(String.valueOf(AppResources.actions));
	}

	@Override
	public void onResume() {

		super.onResume();

		setUI();
	}

	public void setUI() {

	}

}
