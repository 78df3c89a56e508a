package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/*
 * Stand-in for the map renderer's camera move factory (map renderer). Not the real library.
 */
public class CameraUpdateFactory {
	public static CameraUpdate newCameraPosition(CameraPosition position) {
		return new CameraUpdate(position);
	}
}
