package com.galdenix.quark;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BugReportTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = Host.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Types the report, presses submit and returns the two fields once the outcome shows. */
    private static EditText[] submit() throws Exception {
        BugReport report = Robolectric.buildActivity(BugReport.class).setup().get();
        EditText model = (EditText) report.findViewById(R.id.br_model);
        EditText problem = (EditText) report.findViewById(R.id.br_problem);
        model.setText("Nexus 5");
        problem.setText("Map & drawer freeze");
        report.findViewById(R.id.br_submit).performClick();
        assertTrue(Host.runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        return new EditText[]{model, problem};
    }

    @Test
    public void submittedReportReachesTheBackendAndClearsTheForm() throws Exception {
        EditText[] fields = submit();
        List<String> form = Arrays.asList(backend.posted.get("/quark/bug.php").split("&"));
        assertTrue(form.containsAll(Arrays.asList("model2=Nexus+5", "problem=Map+%26+drawer+freeze",
                "board=" + android.os.Build.BOARD, "brand=" + android.os.Build.BRAND, "version=35")));
        assertTrue(form.contains("model=" + java.net.URLEncoder.encode(android.os.Build.MODEL, "UTF-8")));
        assertEquals("Successfully submitted", ShadowToast.getTextOfLatestToast());
        assertEquals("", fields[0].getText().toString());
        assertEquals("", fields[1].getText().toString());
    }

    @Test
    public void unreachableBackendKeepsTheForm() throws Exception {
        backend.stop();
        EditText[] fields = submit();
        assertEquals("Failed to submit report. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals("Nexus 5", fields[0].getText().toString());
        assertEquals("Map & drawer freeze", fields[1].getText().toString());
    }

    private static Object[] download(String path, int position) throws Exception {
        Object[] loaded = new Object[2];
        new ImageDownloadTask("http://www.eventsapp.example/quark/" + path, null, null, null, null,
                (bitmap, at) -> { loaded[0] = bitmap; loaded[1] = at; }, position).execute();
        assertTrue(Host.runUntil(() -> loaded[1] != null));
        return loaded;
    }

    @Test
    public void imageDownloadDeliversTheBitmapOrNull() throws Exception {
        Object[] image = download("images/logo.png", 7);
        assertEquals(40, ((Bitmap) image[0]).getWidth());
        assertEquals(30, ((Bitmap) image[0]).getHeight());
        assertEquals(7, image[1]);
        Object[] missing = download("images/missing.png", 9);
        assertNull(missing[0]);
        assertEquals(9, missing[1]);
    }
}
