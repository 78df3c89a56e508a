/*
 * Fragment that shows the alliance message wall and lets the player post to their alliance; the
 * messages live in AppResources.alliance_messages. onActivityCreated clears the messages and
 * requests them again when the player has an alliance and the last refresh stamp is old enough.
 * onResume then calls setUI, which turns off posting when there is no alliance, shows the list and
 * stamps the refresh time. Server answers arrive as "updateAllianceWall" or
 * "updateAfterOwnMessage" broadcasts, and each one rebuilds the list from the shared messages.
 */
package com.michael.next_business_tycoon.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.CommunicationItemAdapter;
import com.michael.next_business_tycoon.classes.AllianceMessage;
import com.michael.next_business_tycoon.classes.AppResources;

import java.util.ArrayList;

import org.json.JSONException;

public class AllianceWall extends Fragment {

    Button postBT;
    Context m_context;
    ListView postsLV;
    EditText messageET;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alliance_wall, container, false);
        return rootView;
    }

    /**
     * Binds a new adapter to the shared message list; called from setUI and after each broadcast.
     */
    protected void setAllianceList() {
        CommunicationItemAdapter adapter = new CommunicationItemAdapter(m_context, AppResources.alliance_messages);
        postsLV.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_context = this.getActivity();
        postBT = (Button) getActivity().findViewById(R.id.postBT);
        postsLV = (ListView) getActivity().findViewById(R.id.postsLV);
        messageET = (EditText) getActivity().findViewById(R.id.messageET);
        postBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast. Any other text is sent with the player's
                // company name and id, and the wall refreshes when the "updateAfterOwnMessage"
                // broadcast arrives.
                if (messageET.getText().toString().isEmpty()) {
                    AppResources.ShowToast(m_context, "Please enter message", Toast.LENGTH_SHORT);
                } else {
                    try {
                        // Reads AppResources.my_alliance. setUI turns this button off when that
                        // value is null, and any exception from the call is caught and only
                        // printed.
                        RestHttpClientUsage.sendMessageToAlliance(m_context, new AllianceMessage(AppResources.company_name, AppResources.company_id, messageET.getText().toString(), ""), AppResources.my_alliance.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The list is replaced with an empty one before the request. So setUI in the following
        // onResume finds it non-null, shows it empty and stamps the time; the request's answer
        // then fills it and sends "updateAllianceWall".
        if (AppResources.my_alliance != null && AppResources.getTimesDiffrence(System.currentTimeMillis(), AppResources.time_since_alliance_messages_update, 0) > 60) {
            AppResources.alliance_messages = new ArrayList<>();
            try {
                RestHttpClientUsage.getAllianceMessages(m_context, String.valueOf(AppResources.my_alliance.getId()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, new IntentFilter("updateAllianceWall"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, new IntentFilter("updateAfterOwnMessage"));
        setUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(onNotice);
    }

    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Routes by the "type" extra. After the player's own post, the input field is also
            // cleared before the list is rebuilt.
            if (intent.getExtras().getString("type").equals("updateAllianceWall")) {
                setAllianceList();
            } else if (intent.getExtras().getString("type").equals("updateAfterOwnMessage")) {
                messageET.setText("");
                setAllianceList();
            }
        }
    };

    private void setUI() {

        if (AppResources.my_alliance == null) {
            postBT.setEnabled(false);
        }

        // Both branches show the list. Only the stale branch moves the refresh stamp to now, so
        // the next staleness check counts from this display.
        if (AppResources.alliance_messages != null && AppResources.getTimesDiffrence(System.currentTimeMillis(), AppResources.time_since_alliance_messages_update, 0) > 60) {
            setAllianceList();
            AppResources.time_since_alliance_messages_update = System.currentTimeMillis();
        } else if (AppResources.alliance_messages != null) {
            setAllianceList();
        }

	}
}
