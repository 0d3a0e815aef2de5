/*
 * Supplies the DateTime entity from the module's provideDateTime method. get delegates to the
 * static helper, which throws if the module returns null.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.core.domain.entity.DateTime;

public final class ApplicationModule_ProvideDateTimeFactory implements Factory<DateTime> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public DateTime get() {
        // Queries the module on each call, with no caching.
        return provideDateTime(module);
    }

    public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideDateTimeFactory(module);
    }

    public static DateTime provideDateTime(ApplicationModule instance) {
        DateTime time = instance.provideDateTime();
        // A null from the module becomes a NullPointerException.
        Preconditions.checkNotNullFromProvides(time);
        return time;
    }
}
