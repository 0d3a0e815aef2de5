/*
 * Supplies NotificationChannelBuilder objects for Dagger: each get() reads a Context from the
 * stored provider and passes it to the constructor, so every call returns a new builder.
 */
package li.yapp.sdk.features.notification.presentation.util;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Factory;

public final class NotificationChannelBuilder_Factory implements Factory {
    public final Provider contextProvider;

    public NotificationChannelBuilder_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public NotificationChannelBuilder get() {
        // The cast throws ClassCastException if the provider is bound to a value that is not a
        // Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static NotificationChannelBuilder_Factory create(Provider provider) {
        return new NotificationChannelBuilder_Factory(provider);
    }

    public static NotificationChannelBuilder newInstance(Context context) {
        return new NotificationChannelBuilder(context);
    }
}
