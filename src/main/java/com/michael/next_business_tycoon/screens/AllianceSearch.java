/*
 * Fragment that lets the player look up an alliance by numeric id and shows the results in a list,
 * using shared state in AppResources. Requests go out through RestHttpClientUsage, and the answers
 * come back as local broadcasts. The receiver routes each broadcast by its "type" extra, then
 * fills the list or shows a toast. On creation it asks the server for alliances by country when
 * the last refresh stamp is old enough, and otherwise reuses the cached
 * AppResources.search_alliances. The receiver is registered in onResume and removed in onPause, so
 * answers that arrive while the fragment is paused are not shown.
 */
package com.michael.next_business_tycoon.screens;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.adapters.AllianceSearchItemAdapter;
import com.michael.next_business_tycoon.classes.Alliance;
import com.michael.next_business_tycoon.classes.AppResources;

import java.util.ArrayList;

import org.json.JSONException;

public class AllianceSearch extends Fragment {

    Context m_context;
    EditText allianceSearchET;
    Button searchAlliancesBTl;
    /**
     * Result list reused for single-id searches; the receiver fills it with at most one alliance.
     */
    ArrayList<Alliance> arr;
    /**
     * Alliance built from the latest successful id search.
     */
    Alliance curr_alliance;
    ListView allianceListLV;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alliance_search, container, false);

        // Created here so that it exists before onResume registers the receiver that clears and
        // fills it.
        arr = new ArrayList<Alliance>();
        return rootView;
    }


    /**
     * Builds a new adapter on every call, replacing whatever the list showed before.
     */
    private void setSearchResult(ArrayList<Alliance> alliances) {
        AllianceSearchItemAdapter adapter = new AllianceSearchItemAdapter(m_context, alliances);
        allianceListLV.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        m_context = this.getActivity();

        // The views are looked up through the activity, so these ids must be in the layout
        // inflated in onCreateView, and that view must already be attached, which holds by
        // onActivityCreated.
        allianceSearchET = (EditText) getActivity().findViewById(R.id.allianceSearchET);
        allianceListLV = (ListView) getActivity().findViewById(R.id.allianceListLV);
        searchAlliancesBTl = (Button) getActivity().findViewById(R.id.searchAlliancesBT);
        searchAlliancesBTl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty message means the input passed validateInput, and the id is then sent
                // as typed, for example "42" or "-7". The result arrives later through the
                // "searchResults" broadcast.
                String validate = validateInput(allianceSearchET);
                if (validate.isEmpty()) {
                    try {
                        RestHttpClientUsage.getAllianceDetails(m_context, allianceSearchET.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    AppResources.ShowToast(m_context, validate, Toast.LENGTH_SHORT);
                }

            }
        });

        // Refreshes by country only when getTimesDiffrence reports more than 60 since the last
        // stamp. The stamp moves only if the request call did not throw; otherwise the cached list
        // is shown, if there is one.
        if (AppResources.getTimesDiffrence(System.currentTimeMillis(), AppResources.time_since_alliance_search_update, 0) > 60) {
            try {
                RestHttpClientUsage.getAlliancesByCountry(m_context);
                AppResources.time_since_alliance_search_update = System.currentTimeMillis();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (AppResources.search_alliances != null) {
            setSearchResult(AppResources.search_alliances);
        }

    }


    public void onResume() {
        super.onResume();
        // One receiver is registered under three actions, and onReceive tells them apart by the
        // "type" extra rather than the intent action. unregisterReceiver in onPause removes all
        // three registrations.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, new IntentFilter("searchResults"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, new IntentFilter("afterAllianceJoin"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(onNotice, new IntentFilter("getReleventAlliances"));
        setUI();
    }

    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(onNotice);
    }


    private BroadcastReceiver onNotice = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            arr.clear();
            // Every broadcast first empties arr and is then routed by its "type" extra. A search
            // answer whose is_exist is anything other than "yes" only shows a toast.
            if (intent.getExtras().getString("type").equals("searchResults")) {
                if (intent.getExtras().getString("is_exist").equals("yes")) {
                    Bundle b = intent.getExtras();
                    // The search broadcast carries only the id, name, slogan and country as
                    // strings, so the other constructor arguments are zero, empty or null.
                    // Integer.valueOf throws if alliance_id is not an integer string.
                    curr_alliance = new Alliance(Integer.valueOf(b.getString("alliance_id")), 0, "", b.getString("alliance_name"), b.getString("slogan"), b.getString("country"), null, 0L, 0, "");
                    arr.add(curr_alliance);
                    setSearchResult(arr);
                } else {
                    AppResources.ShowToast(m_context, "No alliance found!", Toast.LENGTH_SHORT);
                }
            } else if (intent.getExtras().getString("type").equals("getReleventAlliances")) {
                // Shows the list that the country request stored in AppResources.search_alliances.
                setSearchResult(AppResources.search_alliances);
            } else if (intent.getExtras().getString("type").equals("afterAllianceJoin") && intent.getExtras().getString("status").equals("MAX_MEMBERS")) {
                // Reached only for a join answer whose status is "MAX_MEMBERS"; other join
                // statuses are ignored.
                Log.i("NBT", "Max members in alliance");

                // Posts the toast to the activity's UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        AppResources.ShowToast(m_context, "Alliance already at max members allowed", Toast.LENGTH_LONG);
                    }
                });
            }
        }
    };

    private void setUI() {
    }

    /**
     * Returns the error text to show, or an empty string when the input is a whole number,
     * optionally negative. "12" and "-3" pass, "" gets the insert message, and "12a" or "1.5" get
     * the number message.
     */
    private String validateInput(EditText et) {
        String message = "";
        if (et.getText().toString().isEmpty()) {
            message = "Please insert id to search";
        } else if (!et.getText().toString().matches("^-?\\d+$")) {
            message = "Please enter an id number";
        }
        return message;
    }
}
