package com.galdenix.quark;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Starts the splash and returns the screen that it opens. */
    private Intent startSplash() throws Exception {
        backend = Host.startBackend();
        Robolectric.buildActivity(Splash_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return Host.nextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getShortClassName();
    }

    private boolean firstRunDone() {
        return app.getSharedPreferences("notifications_prefs", 0).getBoolean("OPENED_KEY", false);
    }

    @Test
    public void firstStartRegistersFetchesAndOpensTheMainScreen() throws Exception {
        Intent fetch = startSplash();
        assertEquals(".FetchDataFirstRun", screen(fetch));
        Robolectric.buildActivity(FetchDataFirstRun.class, fetch).setup();
        assertEquals(".MainActivity", screen(Host.nextStartedActivity()));

        AppDatabaseHelper db = new AppDatabaseHelper(app);
        assertEquals("Robowars", db.getEvents().get(0).name);
        assertEquals(2, db.countUpdates());
        assertEquals(2, db.countSponsors());
        assertEquals(2, db.countWorkshops());
        assertTrue(firstRunDone());
        String id = app.getSharedPreferences("Splash_Activity", 0).getString("registration_id", "");
        assertEquals("regId=" + java.net.URLEncoder.encode(id, "UTF-8"), backend.posted.get("/quark/register.php"));
    }

    @Test
    public void offlineStartOpensTheMainScreenMarkedNoNet() throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent main = startSplash();
        assertEquals(".MainActivity", screen(main));
        assertTrue(main.getBooleanExtra("no_net", false));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to connect to internet."));
    }

    @Test
    public void storedIdThatWasNotSentIsSent() throws Exception {
        app.getSharedPreferences("Splash_Activity", 0).edit().putString("registration_id", "stored-id").commit();
        assertEquals(".MainActivity", screen(startSplash()));
        assertTrue(Host.runUntil(() -> "regId=stored-id".equals(backend.posted.get("/quark/register.php"))));
        assertTrue(Host.runUntil(() -> app.getSharedPreferences("Splash_Activity", 0).getBoolean("SentRegIdToBackend", false)));
    }

    @Test
    public void startWithoutIdAfterTheFirstRunWarnsAndOpensTheMainScreen() throws Exception {
        app.getSharedPreferences("notifications_prefs", 0).edit().putBoolean("OPENED_KEY", true).commit();
        assertEquals(".MainActivity", screen(startSplash()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to register for GCM!"));
    }

    @Test
    public void failedFetchOpensTheMainScreenWithoutMarkingTheFirstRun() throws Exception {
        backend = Host.startBackend();
        backend.stop();
        Robolectric.buildActivity(FetchDataFirstRun.class).setup();
        assertEquals(".MainActivity", screen(Host.nextStartedActivity()));
        assertFalse(firstRunDone());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to fetch"));
    }
}
