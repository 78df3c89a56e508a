package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/*
 * Stand-in for the mobile ads interstitial (ad service): a load always succeeds at once with a
 * blank ad, and show() counts the display and closes it straight away, so the callers' listeners
 * run. Not the real library.
 */
public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;
	private int shownCount;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		loaded = true;
		if (listener != null)
			listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		shownCount++;
		Log.i("InterstitialAd", "shown blank ad for " + adUnitId);
		if (listener != null)
			listener.onAdClosed();
	}

	/** How many ads were shown, for inspection. */
	public int getShownCount() {
		return shownCount;
	}
}
