/*
 * Supplies a RoomDatabaseConfiguration built by the module from a Context. get takes the Context
 * from its provider on every call and hands it to the static provideRoom helper. The helper
 * invokes the module and throws NullPointerException if it returns null.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

public final class ApplicationModule_ProvideRoomFactory implements Factory<RoomDatabaseConfiguration> {
    public final ApplicationModule module;

    public final Provider<Context> provider;

    public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
            Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public RoomDatabaseConfiguration get() {
        // Each call runs the module method again; this factory keeps nothing between calls.
        return provideRoom(module, provider.get());
    }

    public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
            Provider<Context> provider) {
        return new ApplicationModule_ProvideRoomFactory(module, provider);
    }

    public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance,
            Context context) {
        RoomDatabaseConfiguration configuration = instance.provideRoom(context);
        // Rejects a null configuration from the module.
        Preconditions.checkNotNullFromProvides(configuration);
        return configuration;
    }
}
