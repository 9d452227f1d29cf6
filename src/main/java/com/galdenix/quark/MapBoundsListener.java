/*
 * Positions the map camera once the map's view has been laid out. It fits the camera to the
 * bounding box of the MapFragment's fixed locations and then animates to a close, tilted view of
 * location1. Waiting for layout matters because bounds-based camera updates need the map view to
 * have a size.
 */
package com.galdenix.quark;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

class MapBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MapFragment mapFragment;
    private final View rootView;

	MapBoundsListener(MapFragment mapFragment, View view) {
		this.mapFragment = mapFragment;
		this.rootView = view;
	}

	@SuppressLint("NewApi")
	public void onGlobalLayout() {
        // The builder grows the box to cover every included point. Including a point a second time
        // leaves the box unchanged.
        LatLngBounds bounds = new LatLngBounds.Builder().include(MapFragment.location1).include(MapFragment.location2).include(MapFragment.location3).include(MapFragment.location4).include(MapFragment.location2).include(MapFragment.location5).include(MapFragment.location6).include(MapFragment.location7).include(MapFragment.location8).include(MapFragment.location9).include(MapFragment.location10).include(MapFragment.location11).include(MapFragment.location12).build();
        // The listener removes itself first, so the camera moves only on the first layout pass.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        else
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Places the camera instantly so every location fits, with 50 pixels of padding on each
        // side.
        mapFragment.map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        // From the fitted view, animates to location1 at zoom 18 with a 45-degree tilt.
        CameraPosition cameraPosition = new CameraPosition.Builder().target(MapFragment.location1).zoom(18F).tilt(45F).build();
        mapFragment.map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}
