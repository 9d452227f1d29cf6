package com.galdenix.quark;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The campus map: one marker a venue, with custom info windows.
 */
public class MapFragment extends FragmentActivity {
    static final LatLng location1 = new LatLng(17.54520, 78.57170);
    static final LatLng location2 = new LatLng(17.54580, 78.57090);
    static final LatLng location3 = new LatLng(17.54460, 78.57240);
    static final LatLng location4 = new LatLng(17.54410, 78.57130);
    static final LatLng location5 = new LatLng(17.54630, 78.57210);
    static final LatLng location6 = new LatLng(17.54500, 78.57020);
    static final LatLng location7 = new LatLng(17.54370, 78.57260);
    static final LatLng location8 = new LatLng(17.54670, 78.57120);
    static final LatLng location9 = new LatLng(17.54550, 78.57300);
    static final LatLng location10 = new LatLng(17.54340, 78.57060);
    static final LatLng location11 = new LatLng(17.54700, 78.57250);
    static final LatLng location12 = new LatLng(17.54430, 78.56990);
    GoogleMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        map = mapFragment.getMap();
        map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
        LatLng[] locations = {location1, location2, location3, location4, location5, location6, location7,
                location8, location9, location10, location11, location12};
        String[] titles = getResources().getStringArray(R.array.map_titles);
        String[] snippets = getResources().getStringArray(R.array.map_snippets);
        for (int i = 0; i < locations.length; i++)
            map.addMarker(new MarkerOptions().position(locations[i]).title(titles[i]).snippet(snippets[i]));
        View view = mapFragment.getView();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new MapBoundsListener(this, view));
    }
}
