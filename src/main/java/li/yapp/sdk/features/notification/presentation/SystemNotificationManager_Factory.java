/*
 * Builds SystemNotificationManager objects for Dagger. The five providers are stored at
 * construction. Each get() pulls one value from every provider and passes them to newInstance,
 * which calls the constructor, so every call returns a new manager. Whether the context, scope,
 * image loader and Gson are shared between managers depends only on what the providers return.
 */
package li.yapp.sdk.features.notification.presentation;

import coil3.ImageLoader;

import javax.inject.Provider;

import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class SystemNotificationManager_Factory implements Factory {
    /**
     * Providers are held unresolved, and nothing is fetched until get(), so creating this factory
     * does not touch any dependency.
     */
    public final Provider contextProvider;
    public final Provider coroutineScopeProvider;
    public final Provider notificationManagerProvider;
    public final Provider coilImageLoaderProvider;
    public final Provider gsonProvider;

    public SystemNotificationManager_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.contextProvider = provider;
        this.coroutineScopeProvider = provider2;
        this.notificationManagerProvider = provider3;
        this.coilImageLoaderProvider = provider4;
        this.gsonProvider = provider5;
    }

    @Override
    public SystemNotificationManager get() {
        // Argument order must match the constructor: context, scope, notification manager, image
        // loader, Gson. The casts fail at runtime if a provider is wired to the wrong type.
        return newInstance((Context) this.contextProvider.get(), (CoroutineScope) this.coroutineScopeProvider.get(), (NotificationManager) this.notificationManagerProvider.get(), (ImageLoader) this.coilImageLoaderProvider.get(), (Gson) this.gsonProvider.get());
    }

    /**
     * Positional: the providers must be passed in constructor order, context first and Gson last,
     * because they are stored without any type check.
     */
    public static SystemNotificationManager_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new SystemNotificationManager_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static SystemNotificationManager newInstance(Context context, CoroutineScope coroutineScope, NotificationManager notificationManager, ImageLoader coilImageLoader, Gson gson) {
        return new SystemNotificationManager(context, coroutineScope, notificationManager, coilImageLoader, gson);
    }
}
