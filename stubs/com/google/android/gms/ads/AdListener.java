package com.google.android.gms.ads;

/*
 * Stand-in for the mobile ads listener (ad service): the callbacks the callers override, each
 * doing nothing by default. Not the real library.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
