/*
 * Keeps the app's local SQLite store of events, general updates, sponsors and workshops, creating
 * four tables on first open and dropping and recreating all of them when the schema version rises.
 * Each data method opens its own handle through the helper, moves model fields into ContentValues
 * or cursor columns into model objects by position, and closes the handle before returning. SQLite
 * assigns row ids on insert, so callers learn ids only by reading rows back. The readers depend on
 * the column order declared in onCreate, so a schema change must be matched in every index-based
 * read below.
 */
package com.galdenix.quark;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AppDatabaseHelper extends SQLiteOpenHelper
{
    // database
    private static final int DATABASE_VERSION = 1;
    /**
     * Name of the database file the helper opens or creates in the app's private storage.
     */
    private static final String DATABASE_NAME = "MainDatabase";

    //events table
    private static final String TABLE_EVENTS ="events";
    /**
     * Declared INTEGER PRIMARY KEY, so SQLite fills it with the rowid whenever an insert leaves it
     * out, as every insert method here does.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_TYPE = "type";
    private static final String KEY_DESC = "desc";
    private static final String KEY_IMAGEURL = "imageurlevents";
    /**
     * Held as TEXT like every other non-id column, so no numeric check or sorting happens at the
     * database level.
     */
    private static final String KEY_PARTICIPANTS = "no_of_participants";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_URL = "url";
    /**
     * Stored as free text; nothing in this helper parses or orders by it.
     */
    private static final String KEY_TIME = "timeanddateofevent";
    private static final String KEY_EMONENAME = "emoneeventname";
    private static final String KEY_EMONENO = "emoneeventno";
    private static final String KEY_EMTWONAME = "emtwoeventname";
    private static final String KEY_EMTWONO = "emtwoeventno";

    //general updates table
    private static final String TABLE_UPDATES = "generalupdates";
    /**
     * Each table has its own column called id; the constants differ only so each table's code
     * reads its own key.
     */
    private static final String KEY_IDUP = "id";
    private static final String KEY_TYPEUP = "typeofupdate";
    /**
     * Plain TEXT with no foreign key, so an update can name an event id that has no row in the
     * events table.
     */
    private static final String KEY_EVENTID = "eventid";
    private static final String KEY_TIMEUP = "times";
    private static final String KEY_BODY = "updatebody";
    private static final String KEY_HEAD = "updatehead";

    //sponsors table
    private static final String TABLE_SPONSORS = "sponsors";
    private static final String KEY_SPONSORID = "id";
    private static final String KEY_SPONSORNAME = "sponsorname";
    private static final String KEY_IMAGELINK = "sponsorimagelink";
    private static final String KEY_LINK = "sponsorlink";

    //workshops table
    private static final String TABLE_WORKSHOPS = "workshops";
    private static final String KEY_WORKSHOPID = "id";
    private static final String KEY_WORKSHOPNAME = "workshopname";
    /**
     * Kept as TEXT, so any currency symbol or format the caller supplies is stored unchanged.
     */
    private static final String KEY_PRICE = "price";
    private static final String KEY_WORKSHOPDESC = "descwork";
    private static final String KEY_WORKSHOPNOOFMEMBERS = "workshopnoofmembers";
    private static final String KEY_WORKSHOPURL = "regurlworkshop";
    private static final String KEY_WORKSHOPLOC = "locationofworkshop";
    private static final String KEY_WORKSHOPTIME = "timeworkshop";
    private static final String KEY_WORKSHOPEMNAME = "emnameworkshop";
    private static final String KEY_WORKSHOPEMNO = "emnumberworkshop";


    public AppDatabaseHelper(Context context)
    {
        // A null CursorFactory selects the default cursor; the file itself is not opened until the
        // first getReadableDatabase or getWritableDatabase call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called only when the database file does not exist yet. The order of columns here fixes the
     * indexes used by the SELECT * readers, e.g. in events index 0 is id, 6 is location, 7 is url
     * and 12 is the last contact number.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        //Create Events Table
        String CREATE_EVENTS_TABLE = "CREATE TABLE " + TABLE_EVENTS + "("
                +KEY_ID +" INTEGER PRIMARY KEY,"+KEY_NAME +" TEXT,"+KEY_TYPE+" TEXT,"
                +KEY_DESC+" TEXT,"+KEY_IMAGEURL+" TEXT,"+KEY_PARTICIPANTS+" TEXT,"+
                KEY_LOCATION+" TEXT,"+KEY_URL+" TEXT,"+KEY_TIME+" TEXT,"+
                KEY_EMONENAME+" TEXT,"+KEY_EMONENO+" TEXT,"+KEY_EMTWONAME+" TEXT,"
                +KEY_EMTWONO +" TEXT"+ ")";
        db.execSQL(CREATE_EVENTS_TABLE);

        //Create General Updates Table
        String CREATE_UPDATES_TABLE = "CREATE TABLE " + TABLE_UPDATES + "("
                +KEY_IDUP +" INTEGER PRIMARY KEY,"+KEY_TYPEUP +" TEXT,"+KEY_EVENTID+" TEXT,"
                +KEY_TIMEUP+" TEXT,"+KEY_BODY+" TEXT,"+KEY_HEAD+" TEXT"+ ")";
        db.execSQL(CREATE_UPDATES_TABLE);

        //Create Sponsors Table
        String CREATE_SPONSORS_TABLE ="CREATE TABLE " + TABLE_SPONSORS + "("
                +KEY_SPONSORID +" INTEGER PRIMARY KEY,"+KEY_SPONSORNAME +" TEXT,"+KEY_IMAGELINK+" TEXT,"
                +KEY_LINK+" TEXT"+ ")";
        db.execSQL(CREATE_SPONSORS_TABLE);

        //Create Workshops Table
        String CREATE_WORKSHOPS_TABLE ="CREATE TABLE " + TABLE_WORKSHOPS + "("
                +KEY_WORKSHOPID +" INTEGER PRIMARY KEY,"+KEY_WORKSHOPNAME +" TEXT,"+KEY_PRICE+" TEXT,"
                +KEY_WORKSHOPDESC+" TEXT,"+KEY_WORKSHOPNOOFMEMBERS+" TEXT,"+KEY_WORKSHOPURL+" TEXT,"
                +KEY_WORKSHOPLOC+" TEXT,"+KEY_WORKSHOPTIME+" TEXT,"+KEY_WORKSHOPEMNAME+" TEXT,"
                +KEY_WORKSHOPEMNO +" TEXT"+ ")";
        db.execSQL(CREATE_WORKSHOPS_TABLE);
    }

    /**
     * Ignores oldVersion and newVersion: every version change drops all four tables, so stored
     * rows do not survive an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_UPDATES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SPONSORS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORKSHOPS);

        // Rebuilding through onCreate makes an upgraded schema identical to a fresh install.
        onCreate(db);
    }

    //For Events

    void insertEvent(Event event)
    {
        // The event's id field is not written, so SQLite assigns a new one and inserting the same
        // Event twice yields two rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, event.getName());
        values.put(KEY_TYPE, event.getType());
        values.put(KEY_DESC, event.getDesc());
        values.put(KEY_IMAGEURL, event.getImageUrl());
        values.put(KEY_PARTICIPANTS, event.getParticipants());
        values.put(KEY_LOCATION, event.getLocation());
        values.put(KEY_URL, event.getUrl());
        values.put(KEY_TIME, event.getTime());
        values.put(KEY_EMONENAME, event.getEmOneName());
        values.put(KEY_EMONENO, event.getEmOneNo());
        values.put(KEY_EMTWONAME, event.getEmTwoName());
        values.put(KEY_EMTWONO, event.getEmTwoNo());

        // The new row id that insert returns is not passed back to the caller.
        db.insert(TABLE_EVENTS, null, values);
        // The handle is closed after each call, so the helper holds no open database between
        // method calls.
        db.close();
    }

    /**
     * Looks up one event by its primary key, mapping columns in the order requested in the query.
     * Returns null when no event has that id.
     */
    Event getEvent(int id)
    {
        // A readable handle is enough because this method only queries.
        SQLiteDatabase db = this.getReadableDatabase();

        // Columns are listed explicitly, so indexes 0 to 12 in the constructor call below follow
        // this array rather than the table's stored order.
        Cursor cursor = db.query(TABLE_EVENTS,new String[] {KEY_ID,KEY_NAME,KEY_TYPE,KEY_DESC,KEY_IMAGEURL
                ,KEY_PARTICIPANTS,KEY_LOCATION, KEY_URL, KEY_TIME, KEY_EMONENAME, KEY_EMONENO
                ,KEY_EMTWONAME, KEY_EMTWONO},
                KEY_ID+"=?",new String[]{String.valueOf(id)},null,null,null,null);
        // An empty result means no row has this id; both resources are released before returning
        // null.
        if(cursor != null && !cursor.moveToFirst())
        {
            cursor.close();
            db.close();
            return null;
        }

        // Arguments follow the query order, which matches the constructor's location-then-url
        // order; the id comes back as text and is parsed to int.
        Event event = new Event(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),
                cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9)
                ,cursor.getString(10),cursor.getString(11),cursor.getString(12));
        db.close();
        cursor.close();
        return event;
    }

    /**
     * Returns every event row in the order SQLite yields them; with no rows the list is empty,
     * never null.
     */
    public List<Event> getEvents()
    {

        List<Event> eventList = new ArrayList<>();

        // SELECT * relies on the onCreate column order, so each index in the loop below names a
        // fixed column.
        String selectQuery = "SELECT  * FROM " + TABLE_EVENTS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // moveToFirst is false on an empty table, which skips the loop entirely.
        if (cursor.moveToFirst())
        {
            do
            {
                Event event = new Event();
                event.setId(Integer.parseInt(cursor.getString(0)));
                event.setName(cursor.getString(1));
                event.setType(cursor.getString(2));
                event.setDesc(cursor.getString(3));
                event.setImageUrl(cursor.getString(4));
                event.setParticipants(cursor.getString(5));
                event.setLocation(cursor.getString(6));
                event.setUrl(cursor.getString(7));
                event.setTime(cursor.getString(8));
                event.setEmOneName(cursor.getString(9));
                event.setEmOneNo(cursor.getString(10));
                event.setEmTwoName(cursor.getString(11));
                event.setEmTwoNo(cursor.getString(12));

                eventList.add(event);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();

        return eventList;
    }

    /**
     * Overwrites every non-id column of the row whose id equals event.getId(). Because id is the
     * primary key the result is 1 on a match and 0 when no row has that id.
     */
    public int updateEvent(Event event)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_NAME, event.getName());
        values.put(KEY_TYPE,event.getType());
        values.put(KEY_DESC,event.getDesc());
        values.put(KEY_IMAGEURL,event.getImageUrl());
        values.put(KEY_PARTICIPANTS,event.getParticipants());
        values.put(KEY_LOCATION,event.getLocation());
        values.put(KEY_URL,event.getUrl());
        values.put(KEY_TIME,event.getTime());
        values.put(KEY_EMONENAME,event.getEmOneName());
        values.put(KEY_EMONENO,event.getEmOneNo());
        values.put(KEY_EMTWONAME,event.getEmTwoName());
        values.put(KEY_EMTWONO,event.getEmTwoNo());

        int updatedRows = db.update(TABLE_EVENTS,values, KEY_ID + " = ?",
                new String[] {String.valueOf(event.getId())});

        db.close();

        return updatedRows;
    }

    //For General Updates

    void insertUpdate(GeneralUpdate update)
    {
        // As with events, the id is left to SQLite; the link to an event is kept only as the text
        // in eventid.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TYPEUP, update.getType());
        values.put(KEY_EVENTID, update.getEventId());
        values.put(KEY_TIMEUP, update.getTimes());
        values.put(KEY_BODY, update.getBody());
        values.put(KEY_HEAD, update.getHead());

        db.insert(TABLE_UPDATES, null, values);
        db.close();
    }


    /**
     * Newest ids first: the ORDER BY on id descending means rows with ids 1, 2 and 3 come back as
     * 3, 2, 1.
     */
    public List<GeneralUpdate> getUpdates()
    {

        List<GeneralUpdate> updatesList = new ArrayList<>();

        String selectQuery = "SELECT  * FROM " + TABLE_UPDATES + " ORDER BY " + KEY_IDUP + " DESC";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do
            {
                GeneralUpdate update = new GeneralUpdate();
                // Column 0 is the INTEGER id, read as text and parsed back to int.
                update.setId(Integer.parseInt(cursor.getString(0)));
                update.setType(cursor.getString(1));
                update.setEventId(cursor.getString(2));
                update.setTimes(cursor.getString(3));
                update.setBody(cursor.getString(4));
                update.setHead(cursor.getString(5));


                updatesList.add(update);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();

        return updatesList;
    }


    /**
     * Counts by fetching every row and reading the cursor size, so an empty table gives 0.
     */
    public int countUpdates(){
        String countQuery = "SELECT  * FROM " + TABLE_UPDATES;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }


    /**
     * Deletes by content rather than id: every update whose body, head and times all equal the
     * arguments is removed, so identical duplicates go together, and a mismatch in any one field
     * deletes nothing.
     */
    public void deleteUpdate(String body, String head, String times)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_UPDATES, KEY_BODY + " = ? AND " + KEY_HEAD + " = ? AND "+KEY_TIMEUP +" = ?", new String[]{body, head, times});
        db.close();
    }

    //For Sponsors

    public List<Sponsor> getSponsors()
    {

        List<Sponsor> sponsorsList = new ArrayList<>();

        // Read by position from the onCreate order: 0 id, 1 name, 2 image link, 3 link.
        String selectQuery = "SELECT  * FROM " + TABLE_SPONSORS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do
            {
                Sponsor sponsor = new Sponsor();
                sponsor.setId(Integer.parseInt(cursor.getString(0)));
                sponsor.setName(cursor.getString(1));
                sponsor.setImageLink(cursor.getString(2));
                sponsor.setLink(cursor.getString(3));

                sponsorsList.add(sponsor);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();

        return sponsorsList;
    }

    /**
     * No id is written, so SQLite numbers the new sponsor row.
     */
    void insertSponsor(Sponsor sponsor)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_SPONSORNAME, sponsor.getName());
        values.put(KEY_IMAGELINK, sponsor.getImageLink());
        values.put(KEY_LINK,sponsor.getLink());

        db.insert(TABLE_SPONSORS, null, values);
        db.close();
    }

    /**
     * Removes every sponsor whose name equals sName exactly; rows sharing a name all go, and an
     * unmatched name changes nothing.
     */
    public void deleteSponsor(String sName)

    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SPONSORS, KEY_SPONSORNAME + " = ?", new String[]{sName});
        db.close();
    }

    //For workshops

    public List<EventData> getWorkshops()
    {

        // Workshops are returned as EventData objects, with each column assigned through its
        // setter.
        List<EventData> workshops = new ArrayList<>();

        // Positions follow the onCreate order: 0 id, 1 name, 2 price, 3 description, 4 member
        // count, 5 registration url, 6 location, 7 time, 8 and 9 the contact name and number.
        String selectQuery = "SELECT  * FROM " + TABLE_WORKSHOPS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst())
        {
            do
            {
                EventData workshop = new EventData();
                workshop.setId(Integer.parseInt(cursor.getString(0)));
                workshop.setName(cursor.getString(1));
                workshop.setPrice(cursor.getString(2));
                workshop.setDesc(cursor.getString(3));
                workshop.setNoOfMembers(cursor.getString(4));
                workshop.setRegUrl(cursor.getString(5));
                workshop.setLocation(cursor.getString(6));
                workshop.setTime(cursor.getString(7));
                workshop.setEmName(cursor.getString(8));
                workshop.setEmNumber(cursor.getString(9));


                workshops.add(workshop);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();

        return workshops;
    }

    void insertWorkshop(EventData workshop)
    {
        // The id is left out, so each call adds a new workshop row.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_WORKSHOPNAME,workshop.getName());
        values.put(KEY_PRICE,workshop.getPrice());
        values.put(KEY_WORKSHOPDESC,workshop.getDesc());
        values.put(KEY_WORKSHOPNOOFMEMBERS,workshop.getNoOfMembers());
        values.put(KEY_WORKSHOPURL,workshop.getRegUrl());
        values.put(KEY_WORKSHOPLOC,workshop.getLocation());
        values.put(KEY_WORKSHOPTIME,workshop.getTime());
        values.put(KEY_WORKSHOPEMNAME,workshop.getEmName());
        values.put(KEY_WORKSHOPEMNO,workshop.getEmNumber());

        db.insert(TABLE_WORKSHOPS, null, values);
        db.close();
    }

    /**
     * Replaces all non-id columns of the workshop whose id matches, returning 1 when that row
     * exists and 0 otherwise.
     */
    public int updateWorkshop(EventData workshop)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(KEY_WORKSHOPNAME,workshop.getName());
        values.put(KEY_PRICE,workshop.getPrice());
        values.put(KEY_WORKSHOPDESC,workshop.getDesc());
        values.put(KEY_WORKSHOPNOOFMEMBERS,workshop.getNoOfMembers());
        values.put(KEY_WORKSHOPURL,workshop.getRegUrl());
        values.put(KEY_WORKSHOPLOC,workshop.getLocation());
        values.put(KEY_WORKSHOPTIME,workshop.getTime());
        values.put(KEY_WORKSHOPEMNAME,workshop.getEmName());
        values.put(KEY_WORKSHOPEMNO,workshop.getEmNumber());

        int updatedRows = db.update(TABLE_WORKSHOPS,values, KEY_WORKSHOPID + " = ?",
                new String[] {String.valueOf(workshop.getId())});

        db.close();

        return updatedRows;
    }

    /**
     * Looks up one workshop by id, or null when none has it. Argument order must match the EventData constructor.
     */
    EventData getWorkshop(int id)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query(TABLE_WORKSHOPS,new String[] {KEY_WORKSHOPID,KEY_WORKSHOPNAME,KEY_PRICE,KEY_WORKSHOPDESC,KEY_WORKSHOPNOOFMEMBERS
                ,KEY_WORKSHOPURL,KEY_WORKSHOPLOC, KEY_WORKSHOPTIME, KEY_WORKSHOPEMNAME, KEY_WORKSHOPEMNO},
                KEY_WORKSHOPID+"=?",new String[]{String.valueOf(id)},null,null,null,null);
        if(cursor != null && !cursor.moveToFirst())
        {
            cursor.close();
            db.close();
            return null;
        }

        // Ten values in the query order, which must line up with the constructor's parameter
        // order.
        EventData workshop = new EventData(Integer.parseInt(cursor.getString(0)),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4),
                cursor.getString(5),cursor.getString(6),cursor.getString(7),cursor.getString(8),cursor.getString(9));

        db.close();
        cursor.close();
        return workshop;
    }


    //count

    public int countEvents(){
        // Same full-scan count as countUpdates: the whole result is fetched just to read its size.
        String countQuery = "SELECT  * FROM " + TABLE_EVENTS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }

    public int countSponsors(){
        // Returns 0 for an empty sponsors table.
        String countQuery = "SELECT  * FROM " + TABLE_SPONSORS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }

    public int countWorkshops(){
        // Returns 0 for an empty workshops table.
        String countQuery = "SELECT  * FROM " + TABLE_WORKSHOPS;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int cnt = cursor.getCount();
        cursor.close();
        db.close();
        return cnt;
    }

}
