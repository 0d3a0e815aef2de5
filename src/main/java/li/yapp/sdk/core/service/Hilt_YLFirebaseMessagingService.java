/*
 * Lazily builds a Hilt ServiceComponentManager for the service and uses its component to inject
 * the YLFirebaseMessagingService subclass in onCreate, before super.onCreate runs. The manager is
 * created once, by double-checked locking on componentLock with the volatile field.
 * componentManager and generatedComponent both go through applicationComponentManager, so they
 * share that single manager.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
    public volatile ServiceComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public GeneratedComponentManager componentManager() {
        return applicationComponentManager();
    }

    public final ServiceComponentManager applicationComponentManager() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return applicationComponentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call and is neither volatile nor locked. A
            // repeated inject on the same instance does nothing, even if the first attempt threw.
            injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent())
                    .injectYLFirebaseMessagingService((YLFirebaseMessagingService) this);
        }
    }

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
