/*
 * Shows a world map in one of two roles, chosen from shared static state in AppResources. When the
 * player has a company and is not relocating, or is logged in, it places markers for world sites
 * or for companies, depending on the "mode" extra. Otherwise it centres on the device's last known
 * position, and a map tap picks the headquarters location. Marker titles and snippets carry
 * encoded data that the dialog methods parse back, so marker creation and the dialogs must agree
 * on that format. Setup runs in initilizeMap from both onCreate and onResume, and a setup
 * exception sends the player to HomeActivity.
 */
package com.michael.next_business_tycoon.screens;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMapClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.michael.next_business_tycoon.ClientServerCommunication.RestHttpClientUsage;
import com.michael.next_business_tycoon.R;
import com.michael.next_business_tycoon.classes.AppResources;
import com.michael.next_business_tycoon.classes.Help;
import com.michael.next_business_tycoon.classes.MyApplication;
import com.michael.next_business_tycoon.classes.SimpleAddress;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;

public class GoogleMaps extends Activity {

    /**
     * These are compared with the "mode" intent extra. MODE_SHOW_SITES draws world site markers,
     * and any other value draws company markers.
     */
    public static final int MODE_SHOW_SITES = 1;
    public static final int MODE_SHOW_COMPANIES = 0;
    private GoogleMap googleMap;
    /**
     * Set by getLocation each time the choose-location branch runs.
     */
    private LocationManager mgr;
    /**
     * The name of the best enabled provider for an empty Criteria, or null when no provider is
     * enabled.
     */
    private String best;
    private TextView choose_location;
    private Context m_context;
    /**
     * Defaults to companies. If extras exist but lack "mode", Bundle.getInt returns 0, which also
     * equals MODE_SHOW_COMPANIES.
     */
    private int current_mode = MODE_SHOW_COMPANIES;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The custom title feature must be requested before setContentView, and the title
            // layout is installed with setFeatureInt afterwards.
            requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(R.layout.google_maps);
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.icon_and_text_title_bar);
            //Get a Tracker
            ((MyApplication) getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
            // Listeners, dialogs and the catch blocks below all read m_context rather than this.
            this.m_context = this;

            Bundle extras = getIntent().getExtras();
            // Without extras the activity keeps the default company mode.
            if (extras != null) {
                current_mode = extras.getInt("mode");
            }

            TextView titleTV = (TextView) findViewById(R.id.title_TV);
            titleTV.setText("World Map");
            ImageView help = (ImageView) findViewById(R.id.title_bar_text);
            help.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AppResources.showHelpDailog(m_context, "World map", Help.world_map);

                }
            });
            choose_location = (TextView) findViewById(R.id.choose_company_TV);
            initilizeMap();
        } catch (Exception e) {
            e.printStackTrace();
            // On any setup failure the player is marked logged in, so the next opening of the map
            // takes the marker-display branch instead of asking for a location again. The player
            // is then returned to HomeActivity.
            AppResources.setValueToShredPrefrences("is_logeed_in", true);
            Intent intent = new Intent(m_context, HomeActivity.class);
            AppResources.ShowToast(m_context, "Error while opening map, please try while GPS is on", Toast.LENGTH_LONG);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with reportActivityStart in onStart, so analytics sees each visible period of
        // this screen.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Automatic reports are enabled on the application before this activity's start is
        // reported.
        GoogleAnalytics.getInstance(this).enableAutoActivityReports(getApplication());
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @SuppressLint("NewApi")
    private void initilizeMap() {
        try {
            // The guard makes setup run only while googleMap is unset. Calls from both onCreate
            // and onResume on first launch therefore add markers and listeners only once.
            if (googleMap == null) {
                googleMap = ((MapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setMyLocationButtonEnabled(true);
                googleMap.getUiSettings().setRotateGesturesEnabled(true);
                // Stops any sound already playing before the map music starts, so two tracks do
                // not overlap.
                AppResources.stopSound(m_context);
                AppResources.playSound(m_context, "world_map_music");
                // Example: with is_company_chosen true, is_in_choose_location_process true and
                // is_logeed_in false, the condition is false. The player is then sent to the
                // location-choosing branch to relocate.
                if ((AppResources.is_company_chosen && !AppResources.is_in_choose_location_process) || AppResources.is_logeed_in) {
                    choose_location.setVisibility(View.GONE);
                    if (current_mode == MODE_SHOW_SITES) {
                        // The site list is refilled before fillWorldSites reads it through
                        // getWorldSites.
                        AppResources.FillWorldSites();
                        fillWorldSites();
                    } else {
                        fillWorldCompanies();
                    }
                } else {
                    getLocation();

                    // A coordinate of exactly 0 on either axis counts as having no fix, which is
                    // the value dumpLocation writes for a null location. Example: latitude 0 with
                    // longitude 34 still falls back to the default position.
                    if (AppResources.myLocationLatitude == 0 || AppResources.myLocationLongitude == 0) {
                        AppResources.myLocationLatitude = AppResources.defaultLocationLatitude;
                        AppResources.myLocationLongitude = AppResources.defaultLocationLongitude;
                    }
                    // Zoom 6 shows a regional view around the chosen point.
                    CameraPosition cameraPosition = new CameraPosition.Builder().
                            target(new LatLng(AppResources.myLocationLatitude, AppResources.myLocationLongitude)).zoom(6).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                    startScaleAnimation(choose_location);
                    // The introduction is shown only for a first placement, not when an existing
                    // company is relocating.
                    if (!AppResources.is_company_chosen) {
                        showInteroduction();
                    }
                }

	            // Checking if the map could be created
                if (googleMap == null) {
                    Toast.makeText(getApplicationContext(), "Sorry! unable to create maps", Toast.LENGTH_SHORT).show();
                }
                googleMap.setOnMarkerClickListener(new OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        // Markers are routed by title text. A title containing "(Site" opens the
                        // site dialog, and every other title is parsed as a company.
                        if (marker.getTitle().contains("(Site")) {
                            showSiteMarkerDialog(m_context, marker);
                        } else {

                            showCompanyDialog(m_context, marker);

                        }
                        // Returning true consumes the click, so the map's default behaviour of
                        // showing an info window and moving the camera does not occur.
                        return true;
                    }
                });

                // Map taps are handled only when no company is chosen yet or a relocation is in
                // progress. A logged-in player in either state gets both the markers and this
                // listener.
                if (!AppResources.is_company_chosen || AppResources.is_in_choose_location_process) {
                    OnMapClickListener mapClicListenter = new OnMapClickListener() {

                        @Override
                        public void onMapClick(LatLng point) {
                            double lat = 0;
                            double lng = 0;
                            LatLng latLng = googleMap.getCameraPosition().target;
                            lat = latLng.latitude;
                            lng = latLng.longitude;
                            SimpleAddress address = getCityCountry(lat, lng);
                            // A null address ends the relocation process without saving anything.
                            // On a geocoder exception, getCityCountry has already started
                            // HomeActivity and finished this activity.
                            if (address == null) {
                                AppResources.is_in_choose_location_process = false;
                            } else if (!AppResources.is_company_chosen) {
                                // A first placement goes through the confirmation dialog, while a
                                // relocation is saved at once.
                                showBuildDialog(address, latLng);
                            } else {
                                // Relocation saves the country, login flag, coordinates and chosen
                                // flag to preferences first. It then clears the in-progress flag
                                // so the next opening shows markers.
                                AppResources.setValueToShredPrefrences("player_country", address.country);
                                AppResources.setValueToShredPrefrences("is_logeed_in", true);
                                AppResources.setValueToShredPrefrences("company_latitude", lat);
                                AppResources.setValueToShredPrefrences("company_longtitude", lng);
                                AppResources.setValueToShredPrefrences("is_company_chosen", true);
                                AppResources.ShowToast(m_context, "Location updated successfully", Toast.LENGTH_SHORT);
                                AppResources.is_in_choose_location_process = false;
                                // The server is told about the new location only when both
                                // coordinates are non-zero, matching the zero-means-unknown rule
                                // above. A JSON error is printed, and the activity still finishes.
                                if (lat != 0 && lng != 0) {
                                    try {
                                        RestHttpClientUsage.updateUserLocation(m_context);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                finish();
                            }

                        }
                    };
                    googleMap.setOnMapClickListener(mapClicListenter);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppResources.setValueToShredPrefrences("is_logeed_in", true);
            Intent intent = new Intent(m_context, HomeActivity.class);
            AppResources.ShowToast(m_context, "Error while opening map, please try while GPS is on", Toast.LENGTH_LONG);
            startActivity(intent);
            finish();
        }

    }

    public void showInteroduction() {
        AppResources.playSound(this.m_context, "social");
        // A plain modal dialog whose only button plays a click and dismisses it.
        final Dialog dialog = new Dialog(this.m_context);
        dialog.setContentView(R.layout.dialog_image_title_and_text);
        dialog.setTitle("Assistant Introduction");

        TextView message_TV = (TextView) dialog.findViewById(R.id.dailyStatusTextView);
        message_TV.setText("My name is Jane and i will help you manage your company!\n\nTap on a location on the map to place your company headquarters");

        Button proceed = (Button) dialog.findViewById(R.id.proceed_BT);
        proceed.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AppResources.playSound(m_context, "general_button_click");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Reads a cached fix only and never requests a new one. When no provider is enabled, best is
     * null and the static coordinates keep whatever values they held before.
     */
    private void getLocation() {
        // Use the LocationManager class to obtain the last known location
        mgr = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Looks up the LocationProvider for every provider name the manager reports.
        dumpProviders();

        Criteria criteria = new Criteria();
        // With enabledOnly set to true, only an enabled provider is returned. The empty Criteria
        // sets no accuracy or power requirement.
        best = mgr.getBestProvider(criteria, true);

        if (best != null) {
            // getLastKnownLocation may return null when the provider has no cached fix, and
            // dumpLocation handles that case.
            Location location = mgr.getLastKnownLocation(best);
            dumpLocation(location);
        }

    }

    private void dumpLocation(Location location) {
        // A null location is stored as 0,0, which initilizeMap replaces with the default location.
        if (location == null) {
            AppResources.myLocationLatitude = 0;
            AppResources.myLocationLongitude = 0;
        } else {
            AppResources.myLocationLatitude = location.getLatitude();
            AppResources.myLocationLongitude = location.getLongitude();
        }
    }

    private void dumpProviders() {
        List<String> providers = mgr.getAllProviders();
        for (String provider : providers) {
            dumpProviders(provider);
        }
    }

    private void dumpProviders(String provider) {
        LocationProvider info = mgr.getProvider(provider);

        new StringBuilder().append("name: ").append(info.getName());
    }

    public void showSiteMarkerDialog(Context context, Marker marker) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_enter_site);
        // The site name is the marker title with "(Site)" removed and trimmed. It is the key for
        // every AppResources lookup below and the "site_name" extra.
        final String title = marker.getTitle().replace("(Site)", "").trim();
        dialog.setTitle(title);

        TextView name = (TextView) dialog.findViewById(R.id.name_TV);
        name.setText(title);

        ImageView image = (ImageView) dialog.findViewById(R.id.imageView1);
        image.setImageResource(AppResources.getSiteImageByType(title));

        TextView level = (TextView) dialog.findViewById(R.id.level);
        level.setText("Level " + String.valueOf(AppResources.getSiteLevel(title)));

        Button enter = (Button) dialog.findViewById(R.id.enter_BT);
        int investment_type = AppResources.getInvestmentTypeBySiteName(title);
        TextView success_rate = (TextView) dialog.findViewById(R.id.success_rate);
        final int success = AppResources.getSuccessRateByInvestmentType(investment_type, false);
        success_rate.setText(success + "% Success rate");
        // Investment type 6 skips both checks, and type 99 skips only the investment-ownership
        // check. Example: a site at level 5 with the player at level 3 disables Enter and shows
        // "Requires level 5".
        if (investment_type != 6) {
            if (AppResources.getSiteLevel(title) > AppResources.level) {

                enter.setEnabled(false);
                enter.setText("Requires level " + AppResources.getSiteLevel(title));
            } else if (!AppResources.isHaveInvestmentByType(investment_type) && investment_type != 99) {
                enter.setEnabled(false);
                enter.setText("Requires " + AppResources.getInvestmentNameByType(investment_type) + "!");
            }
        }

        // The listener is attached even when the button is disabled, but a disabled button does
        // not deliver clicks.
        enter.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                AppResources.playSound(m_context, "general_button_click");
                Bundle dataBundle = new Bundle();
                dataBundle.putString("site_name", title);
                Intent intent = new Intent(m_context, WorldSite.class);
                intent.putExtras(dataBundle);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showCompanyDialog(Context context, Marker marker) {
        final Dialog dialog = new Dialog(context);
        final Context con = context;
        dialog.setContentView(R.layout.world_company);
        dialog.setTitle(marker.getTitle());

        ImageView company_IV = (ImageView) dialog.findViewById(R.id.company_IV);
        TextView country_TV = (TextView) dialog.findViewById(R.id.country_TV);
        TextView ranking_TV = (TextView) dialog.findViewById(R.id.ranking_TV);
        TextView net_Worth_TV = (TextView) dialog.findViewById(R.id.net_Worth_TV);
        TextView level_TV = (TextView) dialog.findViewById(R.id.level_TV);


        // Title is "name#id", snippet carries level, rank, country and net worth between markers
        String companyName = marker.getTitle().substring(0, marker.getTitle().indexOf("#")).trim();
        final String id = marker.getTitle().substring(marker.getTitle().indexOf("#") + 1, marker.getTitle().length()).trim();
        // Each snippet field is the text between its own marker and the marker that follows it,
        // trimmed: level between "@@" and "Rank", rank between "##" and "net_", country between
        // "!!" and "level", and net worth from "$$" to the end. A value that is not numeric makes
        // valueOf throw, and that is not caught in this method.
        int level = Integer.valueOf(marker.getSnippet().substring(marker.getSnippet().indexOf("@@") + "@@".length(), marker.getSnippet().indexOf("Rank")).trim());
        int rank = Integer.valueOf(marker.getSnippet().substring(marker.getSnippet().indexOf("##") + "##".length(), marker.getSnippet().indexOf("net_")).trim());
        String country = marker.getSnippet().substring(marker.getSnippet().indexOf("!!") + "!!".length(), marker.getSnippet().indexOf("level")).trim();
        long net_worth = Long.valueOf(marker.getSnippet().substring(marker.getSnippet().indexOf("$$") + "$$".length(), marker.getSnippet().length()).trim());
        country_TV.setText(country);
        net_Worth_TV.setText("Networth: " + AppResources.formatAsMoney(net_worth) + "$");
        level_TV.setText("Level: " + level);
        ranking_TV.setText("Rank: " + rank);
        company_IV.setImageResource(AppResources.getLevelImage(level));

        Button message_BT = (Button) dialog.findViewById(R.id.message_BT);
        message_BT.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The id is empty when nothing follows "#" in the title. The player then gets a
                // toast instead of navigation, and both buttons use the same check and the
                // "company_id_str" extra.
                if (!id.isEmpty()) {
                    AppResources.playSound(con, "general_button_click");
                    Intent intent = new Intent(m_context, Communication.class);
                    intent.putExtra("company_id_str", id);

                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    AppResources.ShowToast(m_context, "Selected company id is empty!", Toast.LENGTH_SHORT);
                }

            }
        });

        Button attack_BT = (Button) dialog.findViewById(R.id.attack_BT);
        attack_BT.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!id.isEmpty()) {
                    AppResources.playSound(con, "general_button_click");
                    Intent intent = new Intent(m_context, attack.class);
                    intent.putExtra("company_id_str", id);

                    startActivity(intent);
                    dialog.dismiss();
                } else {
                    AppResources.ShowToast(m_context, "Selected company id is empty!", Toast.LENGTH_SHORT);
                }
            }
        });

        dialog.show();
    }

    public void showBuildDialog(final SimpleAddress address, final LatLng latlng) {
        final Dialog dialog = new Dialog(m_context);
        AppResources.playSound(m_context, "social");
        dialog.setContentView(R.layout.dialog_build_company);
        dialog.setTitle("BUILD HEADQUARTERS");
        TextView selected_address = (TextView) dialog.findViewById(R.id.address);
        // Shows the SimpleAddress text built by getCityCountry, which includes the "Address:"
        // heading and the address lines.
        selected_address.setText(address.toString());

        Button build_button = (Button) dialog.findViewById(R.id.build_BT);
        build_button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                AppResources.playSound(m_context, "general_button_click");
                // Confirming saves the country, login flag and tapped coordinates, then opens
                // HomeActivity and finishes this activity.
                AppResources.setValueToShredPrefrences("player_country", address.country);
                AppResources.setValueToShredPrefrences("is_logeed_in", true);
                AppResources.setValueToShredPrefrences("company_latitude", latlng.latitude);
                AppResources.setValueToShredPrefrences("company_longtitude", latlng.longitude);
                Intent intent = new Intent(m_context, HomeActivity.class);
                startActivity(intent);
                dialog.dismiss();
                finish();

            }
        });
        dialog.show();
    }

    private SimpleAddress getCityCountry(double latitude, double longitude) {

        // Reverse-geocodes in English and asks for at most one result.
        final Geocoder geocoder = new Geocoder(this, Locale.ENGLISH);
        SimpleAddress address = new SimpleAddress();
        try {
            final List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                final Address returnedAddress = addresses.get(0);
                address.street = "Address:\n";
                // Builds the street as "Address:\n" followed by each address line and a newline.
                // Example: lines "1 Main St" and "Springfield" give "Address:\n1 Main
                // St\nSpringfield\n". When there are no lines, getMaxAddressLineIndex is -1 and
                // the loop body does not run.
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    address.street += returnedAddress.getAddressLine(i) + "\n";
                }
                // When the geocoder gives no country name, the country keeps the SimpleAddress
                // default.
                if (returnedAddress.getCountryName() != null) {
                    address.country = returnedAddress.getCountryName();
                }

            } else {
                // Null tells the caller that nothing was found, and the caller then ends the
                // relocation process.
                address = null;
                System.out.println("No Address returned!");
            }
        } catch (Exception e) {
            // Geocoder lookups can throw IOException, for example without a network. This path
            // returns null but also opens HomeActivity and finishes, so callers must not assume
            // the activity stays open.
            e.printStackTrace();
            address = null;
            Toast.makeText(this, "Problem getting your position - continuing to company headquarters", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(m_context, HomeActivity.class);
            startActivity(intent);
            finish();

        }

        return address;
    }

    @SuppressLint("NewApi")
    private void fillWorldSites() {

        // Adds one marker per world site, with title, snippet and icon taken from the site's data.
        // The click router opens the site dialog only for names containing "(Site".
        if (AppResources.getWorldSites().size() != 0) {
            for (int i = 0; i < AppResources.getWorldSites().size(); i++) {
                MarkerOptions marker = new MarkerOptions().position(new LatLng(AppResources.getWorldSites().get(i).latitude, AppResources.getWorldSites().get(i).longtitude)).title(
                        AppResources.getWorldSites().get(i).name);
                // Changing marker icon
                marker.icon(BitmapDescriptorFactory.fromResource((AppResources.getSiteIconImageByType(AppResources.getWorldSites().get(i).type))));

                marker.snippet(AppResources.getWorldSites().get(i).snippet);

                // adding marker
                googleMap.addMarker(marker);

            }
        }
    }

    @SuppressLint("NewApi")
    public void fillWorldCompanies() {

        // The player's own company is drawn first from the static fields. Its title uses "# "
        // before the id, which the dialog's trim removes.
        if (AppResources.is_company_chosen) {
            googleMap.addMarker(new MarkerOptions().position(new LatLng(AppResources.company_latitude, AppResources.company_longtitude)).
                    title(AppResources.company_name + "# " + String.valueOf(AppResources.company_id)).
                    snippet(AppResources.getCompanyLevelAndRankWtr(AppResources.level, AppResources.ranking, AppResources.player_country, AppResources.calculateNetWorth())).icon(
                            BitmapDescriptorFactory.fromResource((AppResources.getCompanyMapIconByLevel(AppResources.level)))));
        }
        for (int i = 0; i < AppResources.world_companies.size(); i++) {
            int level = AppResources.world_companies.get(i).level;
            // A company is skipped when either coordinate is exactly 0, the same no-location rule
            // used elsewhere. Example: latitude 0 with longitude 10 is not drawn.
            if (AppResources.world_companies.get(i).latitude != 0 && AppResources.world_companies.get(i).longtitude != 0) {
                String name = AppResources.world_companies.get(i).name;
                int id = AppResources.world_companies.get(i).id;
                int ranking = AppResources.world_companies.get(i).ranking;
                String country = AppResources.world_companies.get(i).country;
                long net_worth = AppResources.world_companies.get(i).net_worth;
                // The title "name#id" and the encoded snippet are the format that
                // showCompanyDialog parses back, and the icon is chosen by level.
                googleMap.addMarker(new MarkerOptions().position(new LatLng(AppResources.world_companies.get(i).latitude, AppResources.world_companies.get(i).longtitude)).title(
                        name + "#" + String.valueOf(id)).snippet(AppResources.getCompanyLevelAndRankWtr(level, ranking, country, net_worth)).icon(
                                BitmapDescriptorFactory.fromResource((AppResources.getCompanyMapIconByLevel(level)))));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the first successful setup googleMap is set, so this call does nothing on later
        // resumes.
        initilizeMap();
    }

    private void startScaleAnimation(TextView v) {
        // Grows the view from 1.0 to 1.3 times its size around its own centre, over 2 seconds,
        // repeating without end to draw attention to the prompt.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(2000);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        v.setAnimation(scaleAnimation);
    }

    @Override
    public void onBackPressed() {

        // Clears the relocation flag so the next opening does not resume choosing a location. It
        // stops the music and finishes without calling super.
        AppResources.is_in_choose_location_process = false;
        AppResources.stopSound(m_context);
        finish();
    }

}
