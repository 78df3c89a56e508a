package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the analytics tracker (analytics service): keeps and logs every hit it is sent,
 * tagged with the current screen name. Not the real library.
 */
public class Tracker {
	private final String propertyId;
	private String screenName;
	private final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();

	Tracker(String propertyId) {
		this.propertyId = propertyId;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public synchronized void send(Map<String, String> params) {
		Map<String, String> hit = new HashMap<String, String>(params);
		if (screenName != null)
			hit.put("screenName", screenName);
		hits.add(hit);
		Log.i("Tracker", propertyId + " " + hit);
	}

	/** The hits sent so far, for inspection. */
	public synchronized List<Map<String, String>> getHits() {
		return new ArrayList<Map<String, String>>(hits);
	}
}
