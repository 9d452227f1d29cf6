package com.galdenix.quark;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

/**
 * Downloads the fest's events, updates, sponsors and workshops on the first start, stores them,
 * then opens the main screen.
 */
public class FetchDataFirstRun extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetch_data);
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return fetchData();
            }

            @Override
            protected void onPostExecute(Boolean fetched) {
                if (fetched)
                    getSharedPreferences("notifications_prefs", MODE_PRIVATE).edit().putBoolean("OPENED_KEY", true).commit();
                else
                    Toast.makeText(getApplicationContext(), "Unable to fetch the fest's data. Please try again later.", Toast.LENGTH_LONG).show();
                startActivity(new Intent(FetchDataFirstRun.this, MainActivity.class));
                finish();
            }
        }.execute();
    }

    /**
     * Stores every row of data.php; the JSON keys are the store's column names.
     */
    boolean fetchData() {
        try {
            Scanner scanner = new Scanner(new URL("http://www.eventsapp.example/quark/data.php").openStream(), "UTF-8");
            JSONObject data = new JSONObject(scanner.useDelimiter("\\A").next());
            scanner.close();
            AppDatabaseHelper db = new AppDatabaseHelper(this);
            JSONArray rows = data.getJSONArray("events");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                db.insertEvent(new Event(0, row.getString("name"), row.getString("type"), row.getString("desc"),
                        row.getString("imageurlevents"), row.getString("no_of_participants"), row.getString("location"),
                        row.getString("url"), row.getString("timeanddateofevent"), row.getString("emoneeventname"),
                        row.getString("emoneeventno"), row.getString("emtwoeventname"), row.getString("emtwoeventno")));
            }
            rows = data.getJSONArray("updates");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                db.insertUpdate(new GeneralUpdate(0, row.getString("typeofupdate"), row.getString("eventid"),
                        row.getString("times"), row.getString("updatebody"), row.getString("updatehead")));
            }
            rows = data.getJSONArray("sponsors");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                db.insertSponsor(new Sponsor(0, row.getString("sponsorname"), row.getString("sponsorimagelink"),
                        row.getString("sponsorlink")));
            }
            rows = data.getJSONArray("workshops");
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                db.insertWorkshop(new EventData(0, row.getString("workshopname"), row.getString("price"),
                        row.getString("descwork"), row.getString("workshopnoofmembers"), row.getString("regurlworkshop"),
                        row.getString("locationofworkshop"), row.getString("timeworkshop"),
                        row.getString("emnameworkshop"), row.getString("emnumberworkshop")));
            }
            return true;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
