/*
 * Supplies a NotificationManager from the module's notificationManager method, fed with the
 * Context from its provider. get fetches that Context anew on each call and routes it through the
 * static helper. The helper checks the result for null before returning it.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_NotificationManagerFactory implements Factory<NotificationManager> {
    public final ApplicationModule module;

    public final Provider<Context> provider;

    public ApplicationModule_NotificationManagerFactory(ApplicationModule module,
            Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public NotificationManager get() {
        // Nothing is cached: every call fetches a fresh Context and calls the module again.
        return notificationManager(module, provider.get());
    }

    public static ApplicationModule_NotificationManagerFactory create(ApplicationModule module,
            Provider<Context> provider) {
        return new ApplicationModule_NotificationManagerFactory(module, provider);
    }

    public static NotificationManager notificationManager(ApplicationModule instance,
            Context context) {
        NotificationManager manager = instance.notificationManager(context);
        // Turns a null from the module into a NullPointerException instead of returning it.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
