package com.google.android.gms.maps.model;

/*
 * Stand-in for the map renderer's marker image (map renderer): remembers the drawable resource
 * it was made from. Not the real library.
 */
public class BitmapDescriptor {
	public final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
