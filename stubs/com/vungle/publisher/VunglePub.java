package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

/*
 * Stand-in for the video ad service (ad service): playAd plays a blank ad at once, reporting to
 * the listener that it started, was watched to the end and ended. Not the real library.
 */
public class VunglePub {
	private static final VunglePub instance = new VunglePub();
	private final AdConfig globalAdConfig = new AdConfig();
	private EventListener listener;

	public static VunglePub getInstance() {
		return instance;
	}

	public void init(Context context, String appId) {
		Log.i("VunglePub", "init " + appId);
	}

	public AdConfig getGlobalAdConfig() {
		return globalAdConfig;
	}

	public void setEventListeners(EventListener listener) {
		this.listener = listener;
	}

	public void playAd() {
		if (listener == null)
			return;
		listener.onAdStart();
		listener.onVideoView(true, 0, 0);
		listener.onAdEnd(false);
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
