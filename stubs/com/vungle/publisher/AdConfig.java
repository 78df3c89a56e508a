package com.vungle.publisher;

/*
 * Stand-in for the video ad settings (ad service): keeps the switches set. Not the real library.
 */
public class AdConfig {
	private boolean soundEnabled;
	private boolean incentivized;

	public void setSoundEnabled(boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
	}

	public void setIncentivized(boolean incentivized) {
		this.incentivized = incentivized;
	}

	public boolean isSoundEnabled() {
		return soundEnabled;
	}

	public boolean isIncentivized() {
		return incentivized;
	}
}
