/*
 * Supplies Resources obtained by the module from a Context. get reads the Context provider on
 * every call and passes the value to the static provideResources helper. The helper returns the
 * module's result after a null check.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideResourcesFactory implements Factory<Resources> {
    public final ApplicationModule module;

    public final Provider<Context> provider;

    public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
            Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Resources get() {
        // No caching: each get repeats both the provider read and the module call.
        return provideResources(module, provider.get());
    }

    public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
            Provider<Context> provider) {
        return new ApplicationModule_ProvideResourcesFactory(module, provider);
    }

    public static Resources provideResources(ApplicationModule instance, Context context) {
        Resources resources = instance.provideResources(context);
        // A null Resources from the module throws NullPointerException.
        Preconditions.checkNotNullFromProvides(resources);
        return resources;
    }
}
