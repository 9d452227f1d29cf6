// Stand-in for Google's push registration service (GCM): hands out a new unique registration id
// for the given sender ids, without network.
package com.google.android.gms.gcm;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static GoogleCloudMessaging instance;

    public static synchronized GoogleCloudMessaging getInstance(Context context) {
        if (instance == null)
            instance = new GoogleCloudMessaging();
        return instance;
    }

    public String register(String... senderIds) throws IOException {
        if (senderIds.length == 0)
            throw new IOException("no sender id");
        // Built locally; real GCM asks its servers.
        return String.join(",", senderIds) + ":" + UUID.randomUUID();
    }
}
