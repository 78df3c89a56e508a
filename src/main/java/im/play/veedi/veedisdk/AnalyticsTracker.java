/*
 * Sends analytics events to a Google Analytics Measurement Protocol endpoint and maps ad action
 * names to numeric mode codes. The constructor must run first: it stores the context and loads or
 * creates a persistent random client id in the "VeediPrefs" preferences. That id lives in a static
 * field, and every later hit sends it as cid. sendDirectAnalyticEvent builds the hit URL through
 * addUrlParameters and sends a GET on a new background thread.
 */
package im.play.veedi.veedisdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * take care of all tracker actions
 *
 */
public class AnalyticsTracker {

	public static final String WEB_TRACKING_ID = "UA-XXXXXXXX-X";

	/**
	 * Both base URLs read the same system property and differ only in their fallback defaults;
	 * each gets a suffix so parameters can be appended directly.
	 */
	public static final String ANALYTICS_TRACKER_BASE_URL = System.getProperty("veedi.analytics.url", "https://node.tracker.example/mobile/android/server/tracker") + "?action=";
	public static final String DIRECT_ANALYTICS_URL = System.getProperty("veedi.analytics.url", "https://www.google-analytics.com/collect") + "?";

	public static final int MODE_UNDEFINED 				= -99;
	public static final int MODE_APP_STARTED 			= 1;
	public static final int MODE_MID_ROLL_STARTED 		= 2;
	public static final int MODE_PRE_ROLL_STARTED 		= 3;
	public static final int MODE_POST_ROLL_STARTED		= 4;
	public static final int MODE_MID_ROLL_SHOWED		= 5;
	public static final int MODE_PRE_ROLL_SHOWED		= 6;
	public static final int MODE_POST_ROLL_SHOWED		= 7;
	public static final int MODE_AD_FAILED_TO_LOAD		= 8;
	
	static Context m_context;
	private static String user_id;
	

	AnalyticsTracker(Context context) {

		m_context = context;

		SharedPreferences pref = m_context.getSharedPreferences(
				"VeediPrefs", Context.MODE_PRIVATE);
	
		user_id = pref.getString("user_id", "");

		// An empty stored id, as on a first run with nothing saved, triggers a new UUID; commit()
		// writes synchronously, so the id is saved before the constructor returns.
		if (user_id.equals("")) {
			user_id = UUID.randomUUID().toString();
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("user_id", user_id);
			editor.commit();
		}

	}

	/*gets action to send to server specific to a mode provided*/
	private String getActionByMode(int mode) {
		
		// Only MODE_APP_STARTED has a name here; every other mode returns an empty string.
		String action ="";
		
		switch (mode) {
			case MODE_APP_STARTED: action="appStarted";
			break;
			
		}
		
		return action;
	}
	
	public static int getActionModeByActionName(String action) {

		// Every branch below overwrites this initial value, so unmatched names give
		// MODE_UNDEFINED; e.g. "preroll" gives 6 and "midroll" gives 5. A null action throws
		// NullPointerException.
		int action_mode = AnalyticsTracker.MODE_MID_ROLL_STARTED;

		if(action.equals("appStarted")){action_mode=AnalyticsTracker.MODE_APP_STARTED;} else 
		if(action.equals("midrollStarted")){action_mode=AnalyticsTracker.MODE_MID_ROLL_STARTED;} else 
		if(action.equals("prerollStarted")){action_mode=AnalyticsTracker.MODE_PRE_ROLL_STARTED;} else 
		if(action.equals("postrollStarted")){action_mode=AnalyticsTracker.MODE_POST_ROLL_STARTED;} else 
		if(action.equals("preroll")){action_mode=AnalyticsTracker.MODE_PRE_ROLL_SHOWED;} else 
        if(action.equals("postroll")){action_mode=AnalyticsTracker.MODE_POST_ROLL_SHOWED;} else 
        if(action.equals("midroll")){action_mode=AnalyticsTracker.MODE_MID_ROLL_SHOWED;} else {
			action_mode=AnalyticsTracker.MODE_UNDEFINED;
		}
		
		return action_mode;

	}
	
	public static boolean sendTrackingEvent(int developerID, int gameID, String action) {

		 String URLstring = ANALYTICS_TRACKER_BASE_URL + action + "&label=" + gameID + "&category=" + developerID;
	
		return true;

	}
	// sends a hit directly to the analytics backend
	public static void sendDirectAnalyticEvent(final String developer_name, final String app_name, final String message) {
		
	
		// Each call starts its own thread so the blocking HTTP request stays off the caller's
		// thread. The response is not read, and failures are only printed, with no retry.
		Thread analyticsThread = new Thread(new Runnable() {
			@Override
			public void run() {
		
					try {
							
						String callStr = DIRECT_ANALYTICS_URL;
						
						callStr = addUrlParameters(callStr, developer_name, app_name, message);
						
						HttpClient client = new DefaultHttpClient();
						HttpGet httpget = new HttpGet();
						httpget.setURI(new URI(callStr));
						client.execute(httpget);
						
					} catch (URISyntaxException e1) {
						
						e1.printStackTrace();
					} catch (ClientProtocolException e) {
						
						e.printStackTrace();
					} catch (IOException e) {
						
						e.printStackTrace();
					}
					
			}
		});
			
		analyticsThread.start();
	}
	
	// add all necessary URL parameters to analytics call string
	private static String addUrlParameters(String url, String developer_name, final String app_name, final String message) {
		
		String resultURL = url;
		// A "?" is added only when missing; DIRECT_ANALYTICS_URL already ends with one, so by
		// default nothing changes.
		if (resultURL.endsWith("?")==false) {resultURL = resultURL + "?";}
		
		 List <NameValuePair> nvps = new LinkedList<NameValuePair>();
		 
		 // Measurement Protocol fields: v protocol version, tid property id, ds data source, dt
		 // document title, cid client id, an app name, t hit type, ec/ea/el event category, action
		 // and label, cd screen name, de encoding.
		 nvps.add(new BasicNameValuePair("v", "1"));
		 nvps.add(new BasicNameValuePair("tid", WEB_TRACKING_ID));
		 nvps.add(new BasicNameValuePair("ds", "app"));
		 nvps.add(new BasicNameValuePair("dt", "Acme Player SDK"));	
		 nvps.add(new BasicNameValuePair("cid", user_id));	
		 nvps.add(new BasicNameValuePair("an", app_name));
		 nvps.add(new BasicNameValuePair("el", app_name));
		 nvps.add(new BasicNameValuePair("t", "event"));
		 
		 // The category joins SDK version and developer name, e.g. version "2.0" and developer
		 // "dev" give "v2.0_dev".
		 nvps.add(new BasicNameValuePair("ec", "v" + VeediUtils.sdk_version + "_" + developer_name));
		 
		 nvps.add(new BasicNameValuePair("ea", message));	
		 nvps.add(new BasicNameValuePair("cd", message));
		 nvps.add(new BasicNameValuePair("de", "UTF-8"));
	
		 // z is a cache buster: the first 12 characters of a random UUID make each URL distinct.
		 nvps.add(new BasicNameValuePair("z", UUID.randomUUID().toString().substring(0,12)));
		 
		 
		 // Names and values are URL-encoded as UTF-8 and joined with "&".
		 String paramString = URLEncodedUtils.format(nvps,"utf-8");  
		 
		 resultURL = resultURL + paramString;
		 
		return resultURL;
	}

}
