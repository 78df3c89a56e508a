/*
 * Activity listing concessions on the shared list-screen layout. onCreate hides the trend button
 * and the income fields that layout carries, then sets the concession icon and background. It also
 * starts a looping background video from a raw resource. The background and video steps sit in try
 * blocks, so a failure there only prints a stack trace. Every onResume rebuilds the list through
 * AppResources.fillConcessions and getConcessions, and shows the concessions help dialog while its
 * stored flag is false.
 */
package com.michael.next_business_tycoon.screens;

import android.app.Activity;
import android.content.Context;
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
import com.michael.next_business_tycoon.adapters.ConcessionItemAdapter;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.ConcessionItem;
import com.michael.next_business_tycoon.classes.Help;

import java.util.List;

public class Consessions extends Activity {

    VideoView video;
    Context m_context;
    ListView concessions_list_view;
    List<ConcessionItem> concessions_list;
    Button trendBT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.lists_screens);

        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.lists_screens_titel);

        this.trendBT = (Button) findViewById(R.id.trendBT);
        // The list layout is shared with other screens, so controls this screen does not use are
        // set to GONE, which also removes the space they would take.
        this.trendBT.setVisibility(View.GONE);

        TextView field_name_TV = (TextView) findViewById(R.id.field);
        field_name_TV.setText("CONCESSIONS");

        TextView income_label  = (TextView) findViewById(R.id.income_label);
        income_label.setVisibility(View.GONE);
        TextView income  = (TextView) findViewById(R.id.income);
        income.setVisibility(View.GONE);

        ImageView icon = (ImageView) findViewById(R.id.icon);
        icon.setImageResource(R.drawable.concesion_icon);

        try {
        LinearLayout main_layout = (LinearLayout) findViewById(R.id.main_layout);
        main_layout.setBackgroundResource(R.drawable.concesion_bg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        concessions_list_view = (ListView) findViewById(R.id.LV);
        m_context = this;
        try{
        this.video = (VideoView) findViewById(R.id.VideoView);
        this.video.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.mine2));
        this.video.setMediaController(null);
        this.video.start();
        }catch (Exception e) {
        	e.printStackTrace();
		}
        try{
        // Looping is set on the MediaPlayer passed to the prepared callback, because VideoView
        // itself has no looping setting.
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        }catch (Exception e) {
        	e.printStackTrace();
		}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    private void fillConcessionsList() {
        // fillConcessions is called first, then the adapter wraps whatever getConcessions returns.
        AppResources.fillConcessions();
        ConcessionItemAdapter adapter = new ConcessionItemAdapter(this, AppResources.getConcessions());
        concessions_list_view.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        setUI();
    }

    public void setUI(){
        fillConcessionsList();
        // The help dialog is shown only while is_concession_help_shown is false, and true is then
        // stored under the same key.
        if(!AppResources.is_concession_help_shown){
            AppResources.showHelpDailog(m_context, "Concessions", Help.concession);
            AppResources.setValueToShredPrefrences("is_concession_help_shown", true);
        }
    }
}
