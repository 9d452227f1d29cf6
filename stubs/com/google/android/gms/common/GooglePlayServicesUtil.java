// Stand-in for Google Play services' availability check (device stand-in): this device has Play services.
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS here; Play services checks the device.
        return ConnectionResult.SUCCESS;
    }
}
