/*
 * Supplies an AnalyticsManager straight from the module, with no dependencies of its own. Both get
 * and the static provideAnalyticsManager helper end in the module call followed by a null check.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import li.yapp.sdk.analytics.AnalyticsManager;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManager> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public AnalyticsManager get() {
        // Calls the module on every get; whether the same instance comes back depends on the
        // module.
        return provideAnalyticsManager(module);
    }

    public static ApplicationModule_ProvideAnalyticsManagerFactory create(
            ApplicationModule module) {
        return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
    }

    public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
        AnalyticsManager manager = instance.provideAnalyticsManager();
        // Throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
