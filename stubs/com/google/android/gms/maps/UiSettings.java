package com.google.android.gms.maps;

/*
 * Stand-in for the map renderer's control settings (map renderer): keeps the switches set. Not
 * the real library.
 */
public class UiSettings {
	private boolean myLocationButtonEnabled;
	private boolean rotateGesturesEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}

	public void setRotateGesturesEnabled(boolean enabled) {
		rotateGesturesEnabled = enabled;
	}

	public boolean isMyLocationButtonEnabled() {
		return myLocationButtonEnabled;
	}

	public boolean isRotateGesturesEnabled() {
		return rotateGesturesEnabled;
	}
}
