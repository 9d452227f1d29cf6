package com.galdenix.quark;

import android.os.AsyncTask;

/**
 * Sends the stored registration id off the main thread; the returned "sent" is unused.
 */
class RegIdSenderTask extends AsyncTask {
    final SplashNavigator navigator;

    RegIdSenderTask(SplashNavigator splashnavigator) {
        super();
        navigator = splashnavigator;
    }

    protected String doInBackground(Object aobj[]) {
        navigator.splashActivity.sendRegistrationIdToBackend();
        return "sent";
    }
}
