package com.galdenix.quark;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Shows the app's name, then lets SplashNavigator pick the next screen.
 */
public class Splash_Activity extends Activity {
    static final String SENDER_ID = "quark-fest";
    static String registrationId;
    Context context;
    ConnectionDetector connectionDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = getApplicationContext();
        connectionDetector = new ConnectionDetector(context);
        registrationId = getRegistrationPreferences(context).getString("registration_id", "");
        new Handler().postDelayed(new SplashNavigator(this), 2000);
    }

    boolean checkPlayServices() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
    }

    void registerInBackground() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    String id = GoogleCloudMessaging.getInstance(context).register(SENDER_ID);
                    getRegistrationPreferences(context).edit().putString("registration_id", id).commit();
                    registrationId = id;
                    sendRegistrationIdToBackend();
                } catch (IOException e) {
                    Log.e("Splash_Activity", "Registration failed", e);
                }
                return null;
            }
        }.execute();
    }

    SharedPreferences getRegistrationPreferences(Context context) {
        return context.getSharedPreferences(Splash_Activity.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * Posts the registration id as the form field regId; only an HTTP 200 marks it as sent.
     */
    void sendRegistrationIdToBackend() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://www.eventsapp.example/quark/register.php").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(("regId=" + URLEncoder.encode(registrationId, "UTF-8")).getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK)
                getRegistrationPreferences(context).edit().putBoolean("SentRegIdToBackend", true).commit();
            connection.disconnect();
        } catch (IOException e) {
            Log.e("Splash_Activity", "Sending the registration id failed", e);
        }
    }
}
