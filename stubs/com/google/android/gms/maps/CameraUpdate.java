package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/*
 * Stand-in for the map renderer's camera move (map renderer): the position to move to. Not the
 * real library.
 */
public class CameraUpdate {
	final CameraPosition position;

	CameraUpdate(CameraPosition position) {
		this.position = position;
	}
}
