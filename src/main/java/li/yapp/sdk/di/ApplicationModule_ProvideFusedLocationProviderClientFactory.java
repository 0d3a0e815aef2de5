/*
 * Supplies a FusedLocationProviderClient built by the module from a Context. get pulls the Context
 * from its provider each time and passes it to the static helper. The helper calls the module and
 * throws NullPointerException if the module returns null. It can also be used directly when a
 * Context is already at hand.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
    public final ApplicationModule module;

    public final Provider<Context> provider;

    public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
            Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public FusedLocationProviderClient get() {
        // Both the Context lookup and the module call repeat on every get.
        return provideFusedLocationProviderClient(module, provider.get());
    }

    public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
            ApplicationModule module, Provider<Context> provider) {
        return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, provider);
    }

    public static FusedLocationProviderClient provideFusedLocationProviderClient(ApplicationModule instance,
                                                                                 Context context) {
        FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
        // Guards against a null client from the module.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }
}
