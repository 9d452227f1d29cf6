// Stand-in for Google Play services' ConnectionResult (device stand-in): only the status the app checks.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
