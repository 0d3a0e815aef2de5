// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics is not
// served by any registry here). Nothing is sent: the user id and user properties stay in memory and each
// event goes to the device log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new ConcurrentHashMap<>();
    private volatile String userId;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only logs; the library queues the event for upload.
        Log.v(TAG, "event " + name + " " + params);
    }

    /** A null id clears it. */
    public void setUserId(String id) {
        // Only kept in memory; the library sends it with later events.
        userId = id;
    }

    /** A null value clears the property. */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
