/*
 * Robolectric tests that drive MainActivity through its drawer and menu, then check which fragment
 * fills each frame, the drawer state, the title, saved preferences and which activity was started.
 * start builds each activity with full setup and then hands it to Host.frames. choose clicks a
 * drawer row by position and calls Host.frames again, so each check follows that step.
 */
package com.galdenix.quark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Host.frames(activity);
        return activity;
    }

    private static void choose(MainActivity activity, int position) {
        activity.drawerList.performItemClick(null, position, position);
        Host.frames(activity);
    }

    @Test
    public void firstStartShowsHomeWithDrawerOpenAndSwitchesToEventCategories() {
        MainActivity activity = start(null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayoutMain) instanceof HomeFragment);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerList));

        choose(activity, 1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayoutMain) instanceof EventCategoriesFragment);
        // Choosing a row swaps the page, closes the drawer and shows the page's name as the title.
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.drawerList));
        assertEquals("Event Categories", activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void closingTheDrawerIsRememberedUnlessStartedWithoutNetwork() {
        MainActivity offline = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("no_net", true));
        choose(offline, 0);
        // With the no_net extra, choosing a row must not store OPENED_KEY; false is also the
        // default, so a key that was never written passes.
        assertFalse(offline.getPreferences(0).getBoolean("OPENED_KEY", false));

        MainActivity first = start(null);
        choose(first, 0);
        // getPreferences(0) is private to the MainActivity class, so the second instance reads the
        // flag the first one stored and starts with the drawer closed.
        assertTrue(first.getPreferences(0).getBoolean("OPENED_KEY", false));
        MainActivity second = start(null);
        assertFalse(second.drawerLayout.isDrawerOpen(second.drawerList));
    }

    @Test
    public void campusMapOpensTheMapAndLeavesTitleAndDrawer() {
        MainActivity activity = start(null);
        CharSequence title = activity.getSupportActionBar().getTitle();
        choose(activity, 3);
        // Row 3 starts MapFragment as its own activity instead of swapping a fragment, so the
        // title stays and the drawer stays open.
        assertEquals(MapFragment.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(title, activity.getSupportActionBar().getTitle());
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.drawerList));
    }

    @Test
    public void homeTextsAreStyledFromTheHtmlStrings() {
        MainActivity activity = start(null);
        for (int id : new int[]{R.id.tv_home1, R.id.tv_home2}) {
            Spanned text = (Spanned) ((TextView) activity.findViewById(id)).getText();
            // After parsing, the bold tags are gone and each text carries exactly one StyleSpan.
            assertFalse(text.toString().contains("<b>"));
            assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);
        }
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreensFillTheExtraPanes() {
        // layoutBottom is static and outlives each activity, so it is zeroed first; a value above
        // zero then shows that this start set it.
        MainActivity.layoutBottom = 0;
        MainActivity activity = start(null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame2) instanceof EventCategoriesFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame3) instanceof ThirdSectionFragment);
        assertTrue(MainActivity.layoutBottom > 0);
    }

    @Test
    public void reportABugOpensTheBugReport() {
        MainActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.action_report_bug);
        assertEquals(BugReport.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
