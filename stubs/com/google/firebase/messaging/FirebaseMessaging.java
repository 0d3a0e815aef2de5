// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging (firebase-messaging
// is not served by any registry here). This build cannot register with FCM, so there is no token: the token
// task fails as it does on a device without Google Play services.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Always fails; the library resolves to the registration token when FCM is reachable.
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }
}
