package com.galdenix.quark;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseHelperTest {
    private final AppDatabaseHelper db = new AppDatabaseHelper(RuntimeEnvironment.getApplication());

    private static Event event(String name) {
        return new Event(0, name, "type", "desc", "image", "4", "location", "url", "time", "one", "1", "two", "2");
    }

    private static EventData workshop(String name) {
        return new EventData(0, name, "price", "desc", "30", "regurl", "location", "time", "emname", "emnumber");
    }

    private static String[] fields(Event e) {
        return new String[]{e.name, e.type, e.desc, e.imageUrl, e.participants, e.location, e.url, e.time,
                e.emOneName, e.emOneNo, e.emTwoName, e.emTwoNo};
    }

    private static String[] fields(EventData w) {
        return new String[]{w.name, w.price, w.desc, w.noOfMembers, w.regUrl, w.location, w.time, w.emName, w.emNumber};
    }

    @Test
    public void eachTableIsWrittenAndReadBack() {
        db.insertEvent(event("Robowars"));
        db.insertUpdate(new GeneralUpdate(0, "general", "1", "09:00", "body", "head"));
        db.insertSponsor(new Sponsor(0, "Circuit House", "image", "link"));
        db.insertWorkshop(workshop("Arduino"));

        assertArrayEquals(fields(event("Robowars")), fields(db.getEvents().get(0)));
        GeneralUpdate update = db.getUpdates().get(0);
        assertEquals(Arrays.asList("general", "1", "09:00", "body", "head"),
                Arrays.asList(update.type, update.eventId, update.times, update.body, update.head));
        Sponsor sponsor = db.getSponsors().get(0);
        assertEquals(Arrays.asList("Circuit House", "image", "link"), Arrays.asList(sponsor.name, sponsor.imageLink, sponsor.link));
        assertArrayEquals(fields(workshop("Arduino")), fields(db.getWorkshops().get(0)));
    }

    @Test
    public void updatesAreListedNewestFirst() {
        for (String head : new String[]{"first", "second", "third"})
            db.insertUpdate(new GeneralUpdate(0, "general", "0", "time", "body", head));
        assertEquals("third", db.getUpdates().get(0).head);
        assertEquals("first", db.getUpdates().get(2).head);
    }

    @Test
    public void singleRowLookupsMapEveryColumn() {
        Event stored = new Event(0, "n", "t", "d", "i", "p", "l", "u", "tm", "e1", "n1", "e2", "n2");
        db.insertEvent(stored);
        EventData workshop = new EventData(0, "n", "p", "d", "m", "r", "l", "t", "e", "en");
        db.insertWorkshop(workshop);

        Event event = db.getEvent(1);
        assertEquals(1, event.id);
        assertArrayEquals(fields(stored), fields(event));
        assertEquals(1, db.getWorkshop(1).id);
        assertArrayEquals(fields(workshop), fields(db.getWorkshop(1)));
        assertNull(db.getEvent(2));
        assertNull(db.getWorkshop(2));
    }

    @Test
    public void updatesChangeOnlyStoredIds() {
        db.insertEvent(event("old"));
        db.insertWorkshop(workshop("old"));
        Event event = event("new");
        event.setId(1);
        EventData workshop = workshop("new");
        workshop.setId(1);

        assertEquals(1, db.updateEvent(event));
        assertEquals(1, db.updateWorkshop(workshop));
        assertEquals("new", db.getEvent(1).name);
        assertEquals("new", db.getWorkshop(1).name);
        event.setId(9);
        workshop.setId(9);
        assertEquals(0, db.updateEvent(event));
        assertEquals(0, db.updateWorkshop(workshop));
    }

    @Test
    public void deletesRemoveEveryMatchingRowAndCountsFollow() {
        for (int i = 0; i < 2; i++) {
            db.insertUpdate(new GeneralUpdate(0, "general", "0", "time", "body", "head"));
            db.insertSponsor(new Sponsor(0, "dup", "image", "link"));
            db.insertEvent(event("event"));
            db.insertWorkshop(workshop("workshop"));
        }
        db.insertUpdate(new GeneralUpdate(0, "general", "0", "other time", "body", "head"));
        db.insertSponsor(new Sponsor(0, "other", "image", "link"));

        db.deleteUpdate("body", "head", "time");
        db.deleteSponsor("dup");
        assertEquals(1, db.countUpdates());
        assertEquals("other time", db.getUpdates().get(0).times);
        assertEquals(1, db.countSponsors());
        assertEquals("other", db.getSponsors().get(0).name);
        assertEquals(2, db.countEvents());
        assertEquals(2, db.countWorkshops());
    }
}
