package com.michael.next_business_tycoon.classes;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;
import com.michael.next_business_tycoon.R;

import im.play.veedi.veedisdk.InvalidLevelException;
import im.play.veedi.veedisdk.NoNetworkException;
import im.play.veedi.veedisdk.VeediBridge;
import java.util.ArrayList;
import java.util.Date;

public class AppResources {
	public static int level;
	public static int app_entrance_counter;
	public static int actions;
	private static InterstitialAd interstitial;
	static SharedPreferences sharedPreferences;
	/**
	 * Number of confirmed attacks without an ad before an interstitial is tried.
	 */
	private static int times_for_attacks_per_add =4;
	private static int current_attacks_with_no_add = 0;
	public static ArrayList<WorldCompany> world_companies;
	public static ArrayList<WorldCompany> same_level_companies;
	public static ArrayList<Upgrade> upgrades;
	public static ArrayList<Package> packeges;
	public static boolean investments_mining_company=false;
	public static boolean investments_travlling_company=false;
	public static boolean investments_soccer_team=false;
	public static boolean investments_experiments_company=false;
	public static boolean investments_robots_center=false;
	public static boolean investments_nuclear_facility=false;
	public static boolean investments_medical_center=false;
	public static boolean investments_space_center=false;
	public static boolean show_adds;
	public static double inAppMultiplyer = 1;
	
	
	
	
	/**
	 * Counts the investment flags that are set, from 0 to 8.
	 */
	private static int getNumberOfInvestments(){
		int investments_number = 0;
		if(investments_mining_company==true)investments_number++;
		if(investments_travlling_company==true)investments_number++;
		if(investments_soccer_team==true)investments_number++;
		if(investments_experiments_company==true)investments_number++;
		if(investments_robots_center==true)investments_number++;
		if(investments_nuclear_facility==true)investments_number++;
		if(investments_medical_center==true)investments_number++;
		if(investments_space_center==true)investments_number++;
		return investments_number;
	}
	
	
	/**
	 * Any level outside 1 to 10 gives an empty string.
	 */
	public static String getLevelDesc(){
		return(level==1?"LEVEL 1 - STARTING ENTREPRENEUR":level==2?"LEVEL 2 - AMBITIOUS ENTREPRENEUR":
			level==3?"LEVEL 3 - CITY WIDE ENTREPRENEUR":level==4?"LEVEL 4 - NATIONAL ENTREPRENEUR":
				level==5?"LEVEL 5 - ESTABLISHED BUSINESSMAN":level==6?"LEVEL 6 - INTERNATIONAL BUSINESSMAN":
					level==7?"LEVEL 7 - BUSINESS EXPERT":level==8?"LEVEL 8 - TOP BUSINESSMAN":
						level==9?"LEVEL 9 - BUSINESS SHARK!":level==10?"LEVEL 10 - BUSINESS TYCOON!":"");
	}
	
	/**
	 * Same levels as getLevelDesc, without the "LEVEL n - " prefix.
	 */
	public static String getLevelDescOnly(){
		return(level==1?"STARTING ENTREPRENEUR":level==2?"AMBITIOUS ENTREPRENEUR":
			level==3?"CITY WIDE ENTREPRENEUR":level==4?"NATIONAL ENTREPRENEUR":
				level==5?"ESTABLISHED BUSINESSMAN":level==6?"INTERNATIONAL BUSINESSMAN":
					level==7?"BUSINESS EXPERT":level==8?"TOP BUSINESSMAN":
						level==9?"BUSINESS SHARK!":level==10?"BUSINESS TYCOON!":"");
	}

	/**
	 * Returns 0 whenever to is earlier than from. Type 1 gives whole minutes, and every other type
	 * gives whole hours, because type 0 takes minutes / 60. For example, 5,400,000 ms gives 90 for
	 * type 1 and 1 for types 0 and 2. Results are truncated, not rounded.
	 */
	public static int getTimesDiffrence(long to, long from, int type) {
		double result = 0;
		if (to >= from) {
			long timeDifInMilliSec = to - from;
			long timeDifHours = timeDifInMilliSec / (60 * 60 * 1000);
			long timeDifMinutes = timeDifInMilliSec / (60 * 1000);
			long timeDifDays = timeDifInMilliSec / (24 * 60 * 60 * 1000);
			System.out.println("seconds:"+ timeDifMinutes/60);
			System.out.println("Minutes:"+ timeDifMinutes);

			
			if (type == 0)
				result = (int) timeDifMinutes/60;
			else if (type == 1)
				result = (int) timeDifMinutes;
			else if (type == 2)
				result = (int) timeDifHours;
			else
				result = (int) timeDifHours;

		}
		return (int) result;
	}
	
	
	/**
	 * Reads and writes "actions" and "next_time_for_action_raise" in sharedPreferences, which must
	 * be set before this is called.
	 */
	public static void UpdateActions(long addForPreventingToSmallMargin){
		Date now_date = new Date(System.currentTimeMillis());  
		long now = now_date.getTime();
			// The margin pushes "now" forward before the difference is taken, so a block that is
			// nearly complete can count as elapsed.
			now += addForPreventingToSmallMargin;
			long time_for_update = sharedPreferences.getLong("next_time_for_action_raise",-99);
			// The -99 default means no regeneration time has been stored yet.
			if(time_for_update!=-99){
				long diffrence = getTimesDiffrence(now, time_for_update,1);
				// every full 30 minutes regenerate 10 actions, capped at 150
				if(diffrence>=30){
					Log.i("NBT", "Diffrence is positive");
					long regeneration = (diffrence/30)*10;
					int actions = sharedPreferences.getInt("actions", -99);
					if(actions+regeneration > 150){
						AppResources.setValueToShredPrefrences("actions",150);
					}
					else { 
						AppResources.setValueToShredPrefrences("actions",(int)(actions+regeneration));
					}
					// Only whole 30-minute blocks move the stored time forward, so leftover
					// minutes count toward the next block. For example, 75 minutes gives 2 blocks:
					// 20 actions are added and the time moves by 3,600,000 ms, leaving 15 minutes
					// for next time.
					long time_regeneration = (diffrence/30)* (30*60*1000);
					AppResources.setValueToShredPrefrences("next_time_for_action_raise",time_for_update+time_regeneration);
					Log.i("NBT", "Setting value to next_time_for_action_raise: "+(time_for_update+time_regeneration));
				}
			}
			else{
				// On the first call the clock starts now and the bar starts full at 150.
				AppResources.setValueToShredPrefrences("next_time_for_action_raise",now);
				AppResources.setValueToShredPrefrences("actions",150);
			}
		}
	
	/**
	 * Most names match ignoring case, but "saudi" and "korea" are case-sensitive substring
	 * matches. A null name throws inside the try block and returns the general flag.
	 */
	public static int getFlagByName(String name) {
		int flag = R.drawable.general_flag;
		try {

			if (name.equalsIgnoreCase("israel"))
				flag = R.drawable.israel;
			else if (name.equalsIgnoreCase("brazil"))
				flag = R.drawable.brazil;
			else if (name.equalsIgnoreCase("United states"))
				flag = R.drawable.us;
			else if (name.equalsIgnoreCase("UK"))
				flag = R.drawable.uk;
			else if (name.equalsIgnoreCase("Argentina"))
				flag = R.drawable.argentina;
			else if (name.equalsIgnoreCase("Australia"))
				flag = R.drawable.australia;
			else if (name.equalsIgnoreCase("canada"))
				flag = R.drawable.canada;
			else if (name.equalsIgnoreCase("china"))
				flag = R.drawable.china;
			else if (name.equalsIgnoreCase("france"))
				flag = R.drawable.france;
			else if (name.equalsIgnoreCase("germany"))
				flag = R.drawable.germany;
			else if (name.equalsIgnoreCase("india"))
				flag = R.drawable.india;
			else if (name.equalsIgnoreCase("italy"))
				flag = R.drawable.italy;
			else if (name.equalsIgnoreCase("japan"))
				flag = R.drawable.japan;
			else if (name.equalsIgnoreCase("russia"))
				flag = R.drawable.russia;
			else if (name.contains("saudi"))
				flag = R.drawable.saudiarabia;
			else if (name.contains("korea"))
				flag = R.drawable.southkorea;
			else if (name.equalsIgnoreCase("sweden"))
				flag = R.drawable.sweden;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * Describes the requirements of the level after the current one. From level 2 on, the money
	 * requirement is a tenth of the net worth. Level 10 gives "MAX LEVEL!" and any other value
	 * gives an empty string.
	 */
	public static String getNextLevelRequirementsString(){
		String text = "";
		switch(level){
		case 1:
			text = "LEVEL 2 - AMBITIOUS ENTREPRENEUR\n\nRequirements:\n\n"+
					"NetWorth: "+AppResources.formatAsMoney(17000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(750L)+"$";
			break;
		case 2:
			text = "LEVEL 3 - CITY WIDE ENTREPRENEUR\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(350000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(35000L)+"$\n"+
					"Offensive level: 0\n"+
					"Investments: 0";
			break;
		case 3:
			text = "LEVEL 4 - NATIONAL ENTREPRENEUR\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(1000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(100000L)+"$\n"+
					"Offensive level: 2\n"+
					"Investments: 2";
			break;
		case 4:
			text = "LEVEL 5 - ESTABLISHED BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(20000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(2000000L)+"$\n"+
					"Offensive level: 4\n"+
					"Investments: 3";
			break;
		case 5:
			text = "LEVEL 6 - INTERNATIONAL BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(100000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(10000000L)+"$\n"+
					"Offensive level: 7\n"+
					"Investments: 3";
			break;
		case 6:
			text = "LEVEL 7 - BUSINESS EXPERT\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(5000000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(500000000L)+"$\n"+
					"Offensive level: 9\n"+
					"Investments: 4";
			break;
		case 7:
			text = "LEVEL 8 - TOP BUSINESSMAN\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(50000000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(5000000000L)+"$\n"+
					"Offensive level: 11\n"+
					"Investments: 4";
			break;
		case 8:
			text = "LEVEL 9 - BUSINESS SHARK!\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(1000000000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(100000000000L)+"$\n"+
					"Offensive level: 12\n"+
					"Investments: 5";
			break;
		case 9:
			text = "LEVEL 10 - BUSINESS TYCOON!\n\nRequirements:\n\n"+
					"Net Worth: "+AppResources.formatAsMoney(10000000000000L)+"$\n"+
					"Money: "+AppResources.formatAsMoney(1000000000000L)+"$\n"+
					"Offensive level: 17\n"+
					"Investments: 5";
			break;
		case 10:
			text = "MAX LEVEL!";
		}
		return text;
	}
	
	/**
	 * Only levels 2 to 7 unlock features. Other levels give an empty string.
	 */
	public static String getLevelFeatures(){
		String features = "";
		switch(level){
		case 2:
			features = "Concessions Investments Resources and R&D are now open!\n" +
					"Attack initiating is enabled on the \"Foreign tab\"!\n" +
					"new concessions: Air and sea lines\n" +
					"new investments: Soccer team\n" +
					"World sites: Maracana And Camp Nou";
			break;
		case 3:
			features = "Concessions: Real estate and war industry\n"+
					"Investments: War experiments company\n"+
					"World sites: Kapustin yar";
			break;
		case 4:
			features = "Concessions: Robotics and space\n"+
					"Investments: Robotics program\n"+
					"World sites: Japan robotics center";
			break;
		case 5:
			features = "Concessions: Nuclear industry and advanced war\n"+
					"Investments: Nuclear program\n"+
					"World sites: Area 51";
			break;
		case 6:
			features = "World sites: Advanced cure center";
			break;
		case 7:
			features = "World sites: Kennedy space center";
			break;
		}
		return features;
	}

	public static String getRandomFromWorldCompanies(){
		String random_company = "";
		if(world_companies.size()>0){
			// Picks an index from 0 to size - 1 and returns it as "id (name)". An empty list gives
			// "no company found".
			int index = randInt(0, (world_companies.size()-1));
			random_company = world_companies.get(index).id+" ("+world_companies.get(index).name+")";
		}
		else{
			random_company = "no company found";
		}
		return random_company;
	}
	
	
public static String getRandomFromSameLevelCompanies(){
		String random_company = "";
		if(same_level_companies.size()>0){
			// Same selection as getRandomFromWorldCompanies, drawn from same_level_companies.
			int index = randInt(0, (same_level_companies.size()-1));
			random_company = same_level_companies.get(index).id+" ("+same_level_companies.get(index).name+")";
		}
		else{
			random_company = "no company found";
		}
		return random_company;
	}
	
	public static void fill_packges(){
		try{
			// A null list is left null. A list that exists is cleared first, so repeated calls do
			// not duplicate packages.
			if(packeges != null){
				packeges.clear();
				// With a multiplier of 1 the labels are fixed text. Otherwise each reward constant
				// is scaled and truncated to an int, so 1.5 times 5 coins shows 7. Prices stay 1,
				// 5 and 10 either way.
				if(AppResources.inAppMultiplyer==1){
					packeges.add(new Package("StartUp package", 1, "5 GOLD COINS", Package.STARTUP_PACKAGE));
					packeges.add(new Package("Entrepreneur package ", 5, "30 GOLD COINS", Package.ENTREPRENEUR_PACKAGE));
					packeges.add(new Package("Business package ", 10, "60 GOLD COINS", Package.BUSINESS_PACKAGE));
				}else{
					int startup = (int)(Package.STARTUP_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					int Entrepreneur = (int)(Package.ENTREPRENEUR_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					int buisness = (int)(Package.BUSINESS_PACKAGE_GOLD_COINS_REWARD*AppResources.inAppMultiplyer);
					packeges.add(new Package("StartUp package", 1, startup+" GOLD COINS", Package.STARTUP_PACKAGE));
					packeges.add(new Package("Entrepreneur package ", 5, Entrepreneur+" GOLD COINS", Package.ENTREPRENEUR_PACKAGE));
					packeges.add(new Package("Business package ", 10, buisness+" GOLD COINS", Package.BUSINESS_PACKAGE));
				}
				
			}
		} catch(Exception ex){
			
		}
	}
	
	/**
	 * Business and tycoon packages share the tycoon image. Any type that is not one of the four
	 * package constants gives 0.
	 */
	public static int getImageByPackageType(int type){
		int image_id = R.drawable.tycoon_package;
		if(type == Package.BUSINESS_PACKAGE)
			image_id = R.drawable.tycoon_package;
		else if(type == Package.ENTREPRENEUR_PACKAGE)
			image_id = R.drawable.power_package_icon;
		else if(type == Package.STARTUP_PACKAGE)
			image_id = R.drawable.booster_package;
		else if(type != Package.TYCOON_PACKAGE)
			image_id = 0;
		
		return image_id;
	}
	
	/**
	 * Upgrade type codes are 0 for filling actions, 1 to 3 for small, medium and big money bags,
	 * and 4 for ad removal. The image, message and name lookups below use the same codes.
	 */
	public static void fill_upgrades(){
		try{
			if(upgrades != null){
				upgrades.clear();
				upgrades.add(new Upgrade("Energy boost", 20, "Fill actions bar", 0));
				upgrades.add(new Upgrade("Adds removal",15, "Remove all adds!", 4));
				upgrades.add(new Upgrade("Starter money boost", 7, "Receive 500,000$", 1));
				upgrades.add(new Upgrade("entrepreneur money boost", 15, "Receive 1,500,000$", 2));
				upgrades.add(new Upgrade("Business money boost", 25, "Receive 3,000,000$", 3));
			}
		} catch(Exception ex){
			
		}
	}

	/**
	 * An unknown upgrade type gives 0.
	 */
	public static int getImageByUpgradeType(int type){
		int image_id = 0;
		if(type == 0)
			image_id = R.drawable.actions_fill;
		else if(type == 4)
			image_id = R.drawable.no_ads_icon;
		else if(type == 1)
			image_id = R.drawable.small_money_bag_200_100;
		else if(type == 2)
			image_id = R.drawable.medium_money_bag_200_100;
		else if(type == 3)
			image_id = R.drawable.big_money_bag_200_100;
		
		return image_id;
	}
	
	/**
	 * An unknown upgrade type gives an empty message.
	 */
	public static String getPurchaseMessageByUpgradeType(int type){
		String message = "";
		if(type == 0)
			message = "Actions bar is now full!";
		else if(type == 4)
			message = "Adds will no longer show in app!";
		else if(type == 1)
			message = "500,000$ have been added to your account";
		else if(type == 2)
			message = "1,500,000$ have been added to your account";
		else if(type == 3)
			message = "3,000,000$ have been added to your account";
		return message;
	}
	
	/**
	 * An unknown upgrade type gives an empty name.
	 */
	public static String getUpgradeNameByType(int type){
		String name = "";
		if(type == 0)
			name = "ACTIONS_REGENERATION";
		else if(type == 4)
			name = "REMOVE_ADDS";
		else if(type == 1)
			name = "SMALL_MONEY_BAG";
		else if(type == 2)
			name = "MEDIUM_MONEY_BAG";
		else if(type == 3)
			name = "BIG_MONEY_BAG";
		return name;
	}
	
	/**
	 * Maps the fraction to 0 for exactly 0, 1 (green) for up to 0.25, 2 (yellow) for up to 0.80
	 * and 3 (red) above that. A negative value falls through every branch and stays 0.
	 */
	public static int getSecurityLevelByType(int security_type){
		int result = 0;
		int green_security = 1;
		int yellow_security = 2;
		int red_security = 3;
		
		
		float value = getSecurityLevel(security_type);
		if(value == 0)
			result = 0;
		else if(value >0 && value <=0.25)
			result = green_security;
		else if(value > 0.25 && value <=0.80)
			result = yellow_security;
		else if(value > 0.80)
			result = red_security;
		return result;
	}
	
	public static void showAttackResultDialog(Context con, String assistant_title, String result, boolean is_success){
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.dialog_news);
		dialog.setTitle("Attack result!");
		TextView _title = (TextView)dialog.findViewById(R.id.title);
		_title.setText(assistant_title);
		
		TextView assistant_text = (TextView)dialog.findViewById(R.id.assistant_text);
		if(is_success)
			assistant_text.setText("Attack successfull!");
		else
			assistant_text.setText("Attack failed!!");
		
		TextView effect_tv = (TextView)dialog.findViewById(R.id.effect);
		effect_tv.setText(result);
		
		Button confirm_BT = (Button)dialog.findViewById(R.id.confirm_BT);
		confirm_BT.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// an interstitial is shown only after enough attacks without one
				if(show_adds == false || current_attacks_with_no_add < times_for_attacks_per_add || app_entrance_counter <=5){
					current_attacks_with_no_add++;
				}
				else{
					// If the ad is not loaded the counter is not reset, so the next confirmed
					// attack tries again.
					if (interstitial.isLoaded()) {
						interstitial.show();
						setValueToShredPrefrences("last_interstatial_display",System.currentTimeMillis());
						current_attacks_with_no_add = 0;
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public static void showHelpDailog(final Context con, final String _title, String _text) {
		playSound(con, "social");
		final Dialog dialog = new Dialog(con);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.help_dialog);
		dialog.setTitle("Help");
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(_title);
		
		TextView text = (TextView) dialog.findViewById(R.id.text);
		text.setText(_text);
		
		Button veediBT = (Button)dialog.findViewById(R.id.veediBT);
		// Title comparisons are exact and case-sensitive. The icon row is kept only for "My
		// company".
		if(!_title.equals("My company")){
			RelativeLayout icons_layout = (RelativeLayout)dialog.findViewById(R.id.icons_layout);
			icons_layout.setVisibility(View.GONE);
		}
		// Only these three titles get the pulsing tutorial button. They map to video levels 1, 2
		// and 3, and every other title hides the button.
		if (_title.equals("My company") || _title.equals("Foreign")|| _title.equals("Actions")) {
			ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.5f, 1f,
					1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(3000);
			scaleAnimation.setRepeatCount(Animation.INFINITE);
			veediBT.setAnimation(scaleAnimation);
			veediBT.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if (_title.equals("My company")){
							if(VeediBridge.isLevelAvailable(1))
								VeediBridge.startPlayerActivity(con, 1);
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
						else if (_title.equals("Foreign")){
							if(VeediBridge.isLevelAvailable(2)){
								VeediBridge.startPlayerActivity(con,2 );
							}
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
						else if (_title.equals("Actions")){
							if(VeediBridge.isLevelAvailable(3))
								VeediBridge.startPlayerActivity(con, 3);
							else
								ShowToast(con, "Tutorial video currently unavailable", Toast.LENGTH_SHORT);
						}
					} catch (NoNetworkException e) {
						ShowToast(con, "No network connection, please connect to the internet and try again", Toast.LENGTH_SHORT);
					}
					catch (InvalidLevelException ie){
						ShowToast(con, "Sorry video is unavailable", Toast.LENGTH_SHORT);
					}
				}
			});
		}
		else{
			veediBT.setVisibility(View.GONE);
		}
		Button back_BT = (Button) dialog.findViewById(R.id.back_BT);
		back_BT.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(con, "general_button_click");
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	public static void showNewMessagesDialog(Context con, String title,
			String assistant_title, String assistant_text) {
		playSound(con, "social");
		final Dialog dialog = new Dialog(con);
		dialog.setContentView(R.layout.dialog_image_title_and_text);
		dialog.setTitle(title);

		TextView greetingTextView = (TextView) dialog
				.findViewById(R.id.greetingTextView);
		greetingTextView.setText(assistant_title);

		TextView dailyStatusTextView = (TextView) dialog
				.findViewById(R.id.dailyStatusTextView);
		dailyStatusTextView.setText(assistant_text);

		Button proceed_BT = (Button) dialog.findViewById(R.id.proceed_BT);
		proceed_BT.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Attack types run from 0 to 12. Any other type gives an empty name.
	 */
	public static String getAttackNameByType(int type){
		String attack_name = "";
		switch(type){
		case 0:
			attack_name = "Destroy transport";
			break;
		case 1:
			attack_name = "Destroy business";
			break;
		case 2:
			attack_name = "Destroy resources";
			break;
		case 3:
			attack_name = "Hacking";
			break;
		case 4:
			attack_name = "Spying";
			break;
		case 5:
			attack_name = "satellite intelligence";
			break;
		case 6:
			attack_name = "Steal money";
			break;
		case 7:
			attack_name = "Steal resources";
			break;
		case 8:
			attack_name = "Steal transport";
			break;
		case 9:
			attack_name = "Massive looting";
			break;
		case 10:
			attack_name = "Combined security attack";
			break;
		case 11:
			attack_name = "Gold armour";
			break;
		case 12:
			attack_name = "Electronic warfare";
			break;
		}
		return attack_name;
	}
	
	
}
