/*
 * Supplies custom marker info windows for the map. Two views are inflated once and reused for
 * every marker. fillContents writes the marker's title and snippet into a view with coloured
 * spans. getInfoWindow returns the filled custom frame, so the map shows it in place of its
 * default window.
 */
package com.galdenix.quark;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	final MapFragment mapFragment;
	private final View infoWindow;
	private final View infoContents;

	/**
	 * The views are inflated once and refilled on each request, so each window reflects only the
	 * marker currently asked for.
	 */
	MarkerInfoWindowAdapter(MapFragment mapFragment) {
		this.mapFragment = mapFragment;
		this.infoWindow = mapFragment.getLayoutInflater().inflate(R.layout.custom_info_window, null);
		this.infoContents = mapFragment.getLayoutInflater().inflate(R.layout.custom_info_contents, null);
	}

	/**
	 * Clears the badge image, then colours the title blue, or blanks it when the title is null.
	 */
	private void fillContents(Marker marker, View view) {
		((ImageView) view.findViewById(R.id.badge)).setImageResource(0);
		String title = marker.getTitle();
		TextView tvTitle = ((TextView) view.findViewById(R.id.title));
		if (title != null) {
			SpannableString titleText = new SpannableString(title);
			titleText.setSpan(new ForegroundColorSpan(Color.BLUE), 0, titleText.length(), 0);
			tvTitle.setText(titleText);
		} else {
			tvTitle.setText("");
		}
		String snippet = marker.getSnippet();
		TextView tvSnippet = ((TextView) view.findViewById(R.id.snippet));
		// Snippets of 12 characters or fewer, or null ones, are blanked. For a 20-character
		// snippet, characters 0 to 9 turn magenta, 10 and 11 keep the default colour, and 12 to 19
		// turn blue.
		if (snippet != null && snippet.length() > 12) {
			SpannableString snippetText = new SpannableString(snippet);
			snippetText.setSpan(new ForegroundColorSpan(Color.MAGENTA), 0, 10, 0);
			snippetText.setSpan(new ForegroundColorSpan(Color.BLUE), 12, snippet.length(), 0);
			tvSnippet.setText(snippetText);
		} else {
			tvSnippet.setText("");
		}
	}

	/**
	 * Because this returns a non-null view, the map uses it as the whole info window.
	 */
	@Override
	public View getInfoWindow(Marker marker) {
		fillContents(marker, infoWindow);

		return infoWindow;
	}

	@Override
	public View getInfoContents(Marker marker) {

		fillContents(marker, infoContents);
		// It's ok. Leave everything default.

		return null;
	}
}
