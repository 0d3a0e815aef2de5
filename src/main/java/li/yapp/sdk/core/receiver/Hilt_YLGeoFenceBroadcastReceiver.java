/*
 * Injects the YLGeoFenceBroadcastReceiver subclass from the application's Hilt component whenever
 * a broadcast arrives. onReceive calls inject. inject uses double-checked locking on injectionLock
 * and the volatile injected flag, so the component is reached at most once per receiver instance,
 * even if calls overlap.
 */
package li.yapp.sdk.core.receiver;

import dagger.hilt.android.internal.Contexts;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectionLock) {
                // This second check inside the lock matters because another thread may have
                // finished injecting while this one waited for the lock.
                if (!injected) {
                    Application applicationContext = Contexts.getApplication(context.getApplicationContext());
                    Class<?> applicationContextClass = applicationContext.getClass();
                    if (applicationContext instanceof GeneratedComponentManager) {
                        ((YLGeoFenceBroadcastReceiver_GeneratedInjector) ((GeneratedComponentManager) applicationContext)
                                .generatedComponent())
                                .injectYLGeoFenceBroadcastReceiver((YLGeoFenceBroadcastReceiver) this);
                        injected = true;
                    } else {
                        // The application context does not implement GeneratedComponentManager
                        // here, and injected stays false, so the next call tries again and fails
                        // the same way.
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + applicationContextClass);
                    }
                }
            }
        }
    }

    @Override
    public void onReceive( Context context, Intent intent) {
        // Subclass code that calls super.onReceive before using its fields finds them already set.
        inject(context);
    }
}
