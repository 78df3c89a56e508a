package com.vungle.publisher;

/*
 * Stand-in for the video ad listener (ad service): the callbacks the callers implement. Not the
 * real library.
 */
public interface EventListener {
	void onAdStart();

	void onAdEnd(boolean wasCallToActionClicked);

	void onAdUnavailable(String reason);

	void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);

	void onAdPlayableChanged(boolean isAdPlayable);
}
