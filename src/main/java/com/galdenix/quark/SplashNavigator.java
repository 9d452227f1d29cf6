/*
 * Decides where the app goes after the splash screen, based on Play Services availability, the
 * stored registration ID and connectivity. It can start MainActivity or a first-run data fetch,
 * register for messaging, or queue sending the registration ID. The splash activity is finished on
 * every path.
 */
package com.galdenix.quark;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

class SplashNavigator implements Runnable {
    final Splash_Activity splashActivity;

    SplashNavigator(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void run() {
        if(splashActivity.checkPlayServices()) {
            // An empty registration ID means the device is not yet registered. Registration needs
            // a network connection, so the offline case opens the main screen with a no_net extra.
            if(Splash_Activity.registrationId.isEmpty()) {
                if(!splashActivity.connectionDetector.isConnected()) {
                    Toast.makeText(splashActivity.getApplicationContext(), "Unable to connect to internet. You wont be able to use all the features.", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(splashActivity, MainActivity.class);
                    intent.putExtra("no_net", true);
                    splashActivity.startActivity(intent);
                } else {
                    splashActivity.registerInBackground();
                    // When the notifications_prefs OPENED_KEY flag is true, the app goes to
                    // MainActivity after the toast. Otherwise FetchDataFirstRun is started. In
                    // either case the background registration has already been started.
                    if(splashActivity.getSharedPreferences("notifications_prefs", Context.MODE_PRIVATE).getBoolean("OPENED_KEY", false)) {
                        Toast.makeText(splashActivity.getApplicationContext(), "Unable to register for GCM!\nYou won't be able to recieve any updates!", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(splashActivity, MainActivity.class);
                        splashActivity.startActivity(intent);
                    } else {
                        Intent intent = new Intent(splashActivity, FetchDataFirstRun.class);
                        splashActivity.startActivity(intent);
                    }
                }
            } else {
                // With a stored ID, sending is retried only if the SentRegIdToBackend flag is not
                // yet set. The main screen opens without waiting for the send to finish.
                if(!splashActivity.getRegistrationPreferences(splashActivity.context).getBoolean("SentRegIdToBackend", false))
                    (new RegIdSenderTask(this)).execute();
                Intent intent = new Intent(splashActivity, MainActivity.class);
                splashActivity.startActivity(intent);
            }
        }
        // This also runs when the Play Services check fails, in which case the splash closes
        // without starting anything.
        splashActivity.finish();
    }
}
