/*
 * Supplies a Gson instance from the module's provideGson method, which takes no arguments, and
 * rejects null.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // Delegates each call to the module without storing the result.
        return provideGson(module);
    }

    public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(ApplicationModule instance) {
        Gson gson = instance.provideGson();
        // Throws NullPointerException when the module yields null.
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }
}
