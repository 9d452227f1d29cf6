/*
 * Robolectric tests for the campus map, opened the way the drawer opens it: a click on row 3 of
 * MainActivity, then the intent that click started builds MapFragment. The Maps classes on this
 * classpath draw nothing and apply every camera update at once. They show an info window by adding
 * the adapter's view inside the map's view, which is where tap looks for it.
 */
package com.galdenix.quark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private static MapFragment openFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.drawerList.performItemClick(null, 3, 3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        MapFragment map = Robolectric.buildActivity(MapFragment.class, intent).setup().get();
        Host.frames(map);
        return map;
    }

    /** Taps a marker with this snippet and returns the map's view, where its info window shows. */
    private static View tap(MapFragment activity, String snippet) {
        // Each call adds a new marker, and showing its window replaces any window shown before.
        activity.map.addMarker(new MarkerOptions().position(MapFragment.location2).title("Auditorium").snippet(snippet)).showInfoWindow();
        return activity.findViewById(R.id.map);
    }

    private static int colourAt(CharSequence text, int index) {
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(index, index + 1, ForegroundColorSpan.class);
        // 0 stands for no colour span at this character.
        return spans.length == 0 ? 0 : spans[0].getForegroundColor();
    }

    @Test
    public void mapFromTheDrawerEndsCloseAndTiltedOnTheFirstLocation() {
        CameraPosition camera = openFromTheDrawer().map.getCameraPosition();
        // assertSame needs the very object location1, so the last camera update must be a position
        // built from it; a bounds update would make a new centre point.
        assertSame(MapFragment.location1, camera.target);
        assertEquals(18F, camera.zoom, 0);
        assertEquals(45F, camera.tilt, 0);
    }

    @Test
    public void infoWindowColoursTitleAndSnippet() {
        View window = tap(openFromTheDrawer(), "Events at:  Robotics, Quiz");
        CharSequence title = ((TextView) window.findViewById(R.id.title)).getText();
        CharSequence snippet = ((TextView) window.findViewById(R.id.snippet)).getText();
        assertEquals("Auditorium", title.toString());
        assertEquals(Color.BLUE, colourAt(title, 0));
        assertEquals("Events at:  Robotics, Quiz", snippet.toString());
        assertEquals(Color.MAGENTA, colourAt(snippet, 0));
        // Indexes 0 to 9 are "Events at:" in magenta, index 10 is the first space with no colour,
        // and from index 12 the event names are blue.
        assertEquals(Color.MAGENTA, colourAt(snippet, 9));
        assertEquals(0, colourAt(snippet, 10));
        assertEquals(Color.BLUE, colourAt(snippet, 12));
        assertEquals(Color.BLUE, colourAt(snippet, snippet.length() - 1));
    }

    @Test
    public void shortSnippetShowsBlank() {
        View window = tap(openFromTheDrawer(), "Events at:  ");
        // A snippet with nothing after the prefix and its two spaces shows as empty.
        assertEquals("", ((TextView) window.findViewById(R.id.snippet)).getText().toString());
    }
}
