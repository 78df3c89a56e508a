/*
 * Activity that lists the player's businesses and their net income per action over a looping
 * background video from the app's raw resources. On each resume, setUI refills the business data
 * in AppResources, rebinds the list and recomputes income minus outcome. The trend button opens a
 * dialog with an overall effect and, for each of eight business types, the percentage change from
 * AppResources.concessionsTrend and its money effect from calculateBusinessTrendsbyType. Values
 * above zero are coloured green and the rest red. The BUSINESS_TYPE constants are the type codes
 * passed to those calculations.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.BusinessItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;

public class BusinessMain extends Activity {

    TextView income;
    ListView business_list;


    /**
     * Type codes 0 to 7 passed to AppResources.calculateBusinessTrendsbyType, one for each trend
     * row in the dialog.
     */
    public static final int BUSINESS_TYPE_COMMERCE = 0;
    public static final int BUSINESS_TYPE_LEISURE = 1;
    public static final int BUSINESS_TYPE_REAL_ESTATE = 2;
    public static final int BUSINESS_TYPE_WAR = 3;
    public static final int BUSINESS_TYPE_SPACE = 4;
    public static final int BUSINESS_TYPE_ROBOTICS = 5;
    public static final int BUSINESS_TYPE_NUCLEAR = 6;
    public static final int BUSINESS_TYPE_ADVANCED_WAR = 7;

    Context con;
    VideoView video;
    Button trendBT;
    /**
     * Points to this activity, like con; the trends dialog is built with this one.
     */
    Context m_context;

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        m_context = this;

        // The custom title feature must be requested before setContentView, and setFeatureInt then
        // installs the title layout; reversing this order breaks the custom title.
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.lists_screens);


        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.lists_screens_titel);

        con = this;
        TextView field = (TextView) findViewById(R.id.field);
        business_list = (ListView) findViewById(R.id.LV);
        income = (TextView) findViewById(R.id.income);
        ImageView icon = (ImageView) findViewById(R.id.icon);

        icon.setImageResource(R.drawable.business_icon);

        field.setText("BUSINESS");
        trendBT = (Button) findViewById(R.id.trendBT);
        trendBT.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showTrendsDialog();
            }

            // Builds a new dialog on every click, so the figures reflect AppResources at the
            // moment of the click.
            private void showTrendsDialog() {
                // custom dialog
                final Dialog dialog = new Dialog(m_context);
                // The dialog's no-title feature must also be requested before its setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_business_trends);

                // Shown before its views are filled. The views are found in the content set just
                // above, and show() is called again once every field is set.
                dialog.show();

                TextView overaaeffectIncome = (TextView) dialog.findViewById(R.id.overaaeffectIncome);
                // A positive total gets an explicit "+" and green, while zero or negative is red
                // with no prefix added. For example, 1500 becomes "+", then formatAsMoney(1500),
                // then "$". calculateBusinessTrends is called again for each use rather than
                // stored.
                if (AppResources.calculateBusinessTrends() > 0) {
                    overaaeffectIncome.setTextColor(Color.GREEN);
                    overaaeffectIncome.setText("+" + AppResources.formatAsMoney(AppResources.calculateBusinessTrends()) + "$");
                } else {
                    overaaeffectIncome.setTextColor(Color.RED);
                    overaaeffectIncome.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrends()) + "$");
                }

                // Each of the eight blocks below follows the same pattern. The percentage from
                // concessionsTrend gets "%", and the money effect for the matching BUSINESS_TYPE
                // code gets "$".
                TextView CommercechangeValueTV = (TextView) dialog.findViewById(R.id.CommercechangeValueTV);
                TextView CommerceeffectValueTV = (TextView) dialog.findViewById(R.id.CommerceeffectValueTV);
                CommercechangeValueTV.setText(AppResources.concessionsTrend.getCommerce() + "%");
                CommerceeffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_COMMERCE)) + "$");
                // The colour follows the percentage, not the money effect, so both labels share
                // it. A 0 percent change shows red.
                if (AppResources.concessionsTrend.getCommerce() > 0) {
                    CommercechangeValueTV.setTextColor(Color.GREEN);
                    CommerceeffectValueTV.setTextColor(Color.GREEN);
                } else {
                    CommercechangeValueTV.setTextColor(Color.RED);
                    CommerceeffectValueTV.setTextColor(Color.RED);

                }

                TextView leisurechangeValueTV = (TextView) dialog.findViewById(R.id.leisurechangeValueTV);
                TextView leisureeffectValueTV = (TextView) dialog.findViewById(R.id.leisureeffectValueTV);
                leisurechangeValueTV.setText(AppResources.concessionsTrend.getLeisure() + "%");
                leisureeffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_LEISURE)) + "$");
                if (AppResources.concessionsTrend.getLeisure() > 0) {
                    leisurechangeValueTV.setTextColor(Color.GREEN);
                    leisureeffectValueTV.setTextColor(Color.GREEN);
                } else {
                    leisurechangeValueTV.setTextColor(Color.RED);
                    leisureeffectValueTV.setTextColor(Color.RED);

                }

                TextView realEstatechangeValueTV = (TextView) dialog.findViewById(R.id.realEstatechangeValueTV);
                TextView realEstateeffectValueTV = (TextView) dialog.findViewById(R.id.realEstateeffectValueTV);
                realEstatechangeValueTV.setText(AppResources.concessionsTrend.getReal_estate() + "%");
                realEstateeffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_REAL_ESTATE)) + "$");
                if (AppResources.concessionsTrend.getReal_estate() > 0) {
                    realEstatechangeValueTV.setTextColor(Color.GREEN);
                    realEstateeffectValueTV.setTextColor(Color.GREEN);
                } else {
                    realEstatechangeValueTV.setTextColor(Color.RED);
                    realEstateeffectValueTV.setTextColor(Color.RED);

                }

                TextView warchangeValueTV = (TextView) dialog.findViewById(R.id.warchangeValueTV);
                TextView wareffectValueTV = (TextView) dialog.findViewById(R.id.wareffectValueTV);
                warchangeValueTV.setText(AppResources.concessionsTrend.getWar() + "%");
                wareffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_WAR)) + "$");
                if (AppResources.concessionsTrend.getWar() > 0) {
                    warchangeValueTV.setTextColor(Color.GREEN);
                    wareffectValueTV.setTextColor(Color.GREEN);
                } else {
                    warchangeValueTV.setTextColor(Color.RED);
                    wareffectValueTV.setTextColor(Color.RED);

                }

                TextView spacechangeValueTV = (TextView) dialog.findViewById(R.id.spacechangeValueTV);
                TextView spaceeffectValueTV = (TextView) dialog.findViewById(R.id.spaceeffectValueTV);
                // The space row takes its percentage from getSpace_con and its money effect from
                // BUSINESS_TYPE_SPACE.
                spacechangeValueTV.setText(AppResources.concessionsTrend.getSpace_con() + "%");
                spaceeffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_SPACE)) + "$");
                if (AppResources.concessionsTrend.getSpace_con() > 0) {
                    spacechangeValueTV.setTextColor(Color.GREEN);
                    spaceeffectValueTV.setTextColor(Color.GREEN);
                } else {
                    spacechangeValueTV.setTextColor(Color.RED);
                    spaceeffectValueTV.setTextColor(Color.RED);
                }

                TextView roboticschangeValueTV = (TextView) dialog.findViewById(R.id.roboticschangeValueTV);
                TextView roboticseffectValueTV = (TextView) dialog.findViewById(R.id.roboticseffectValueTV);
                roboticschangeValueTV.setText(AppResources.concessionsTrend.getRobotics() + "%");
                roboticseffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_ROBOTICS)) + "$");
                if (AppResources.concessionsTrend.getRobotics() > 0) {
                    roboticschangeValueTV.setTextColor(Color.GREEN);
                    roboticseffectValueTV.setTextColor(Color.GREEN);
                } else {
                    roboticschangeValueTV.setTextColor(Color.RED);
                    roboticseffectValueTV.setTextColor(Color.RED);
                }

                TextView nuclearchangeValueTV = (TextView) dialog.findViewById(R.id.nuclearchangeValueTV);
                TextView nucleareffectValueTV = (TextView) dialog.findViewById(R.id.nucleareffectValueTV);
                nuclearchangeValueTV.setText(AppResources.concessionsTrend.getNuclear() + "%");
                nucleareffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_NUCLEAR)) + "$");
                if (AppResources.concessionsTrend.getNuclear() > 0) {
                    nuclearchangeValueTV.setTextColor(Color.GREEN);
                    nucleareffectValueTV.setTextColor(Color.GREEN);
                } else {
                    nuclearchangeValueTV.setTextColor(Color.RED);
                    nucleareffectValueTV.setTextColor(Color.RED);
                }


                TextView advancedWarchangeValueTV = (TextView) dialog.findViewById(R.id.advancedWarchangeValueTV);
                TextView advancedWareffectValueTV = (TextView) dialog.findViewById(R.id.advancedWareffectValueTV);
                advancedWarchangeValueTV.setText(AppResources.concessionsTrend.getAdvanced_war() + "%");
                advancedWareffectValueTV.setText(AppResources.formatAsMoney(AppResources.calculateBusinessTrendsbyType(BUSINESS_TYPE_ADVANCED_WAR)) + "$");
                if (AppResources.concessionsTrend.getAdvanced_war() > 0) {
                    advancedWarchangeValueTV.setTextColor(Color.GREEN);
                    advancedWareffectValueTV.setTextColor(Color.GREEN);
                } else {
                    advancedWarchangeValueTV.setTextColor(Color.RED);
                    advancedWareffectValueTV.setTextColor(Color.RED);
                }

                dialog.show();
            }
        });

        try {
            video = (VideoView) this.findViewById(R.id.VideoView);
            // Builds an android.resource URI from the package name and the raw resource id.
            // setMediaController(null) leaves the video with no playback controls.
            video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.shir2));
            video.setMediaController(null);
            video.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sets looping once the player is prepared. If the first block failed before video was
        // assigned, the exception raised here is caught as well.
        try {
            video.setOnPreparedListener((new OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fillBusiness runs before getBusiness, so the adapter gets freshly filled data each time.
     */
    private void setBusinessList() {
        AppResources.fillBusiness();
        BusinessItemAdapter adapter = new BusinessItemAdapter(this, AppResources.getBusiness());
        business_list.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list and the income whenever the activity comes to the foreground,
        // including the first start after onCreate.
        setUI();
    }


    public void setUI() {
        setBusinessList();

        // Showing the income
        long income_per_action = AppResources.calculateBusinessIncome() - AppResources.calculateBusinessOutcome();

        // Net income per action is income minus outcome. For example, 500 income and 200 outcome
        // give 300, which formatAsMoney renders before "$" is added; a negative result goes
        // through the same way.
        income.setText(AppResources.formatAsMoney(income_per_action) + "$");

    }


    @Override
    public void onPause() {
        super.onPause();
        System.out.println("Pasue");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }
}
