// Stand-in for the Maps SDK's GoogleMap (renderer stand-in): keeps the camera and shows a marker's
// info window in the map's view; draws no map, so moveCamera and animateCamera both set the
// camera at once.
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {
    private final ViewGroup view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2F, 0F);
    private InfoWindowAdapter adapter;
    private View infoWindow;

    GoogleMap(ViewGroup view) {
        this.view = view;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public void animateCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, this);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.adapter = adapter;
    }

    public void showInfoWindow(Marker marker) {
        // Throws with no adapter and shows nothing when both return null; Maps shows its default
        // window.
        View window = adapter.getInfoWindow(marker);
        if (window == null)
            window = adapter.getInfoContents(marker);
        if (infoWindow != null)
            view.removeView(infoWindow);
        infoWindow = window;
        if (window != null)
            view.addView(window);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
