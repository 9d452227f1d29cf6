package com.galdenix.quark;

import android.os.AsyncTask;

class RegIdSenderTask extends AsyncTask<Void, Void, String> {
    final SplashNavigator navigator;

    RegIdSenderTask(SplashNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Sends the registration ID to the backend off the UI thread. The returned string is always
     * "sent", whatever the outcome.
     */
    protected String doInBackground(Void... params) {
        navigator.splashActivity.sendRegistrationIdToBackend();
        return "sent";
    }
}
