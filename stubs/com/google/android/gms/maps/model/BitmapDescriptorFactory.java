package com.google.android.gms.maps.model;

/*
 * Stand-in for the map renderer's marker image factory (map renderer). Not the real library.
 */
public class BitmapDescriptorFactory {
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
