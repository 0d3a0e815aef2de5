/*
 * Produces TabBarSettingsRepository objects from a YLService, a DefaultManagerDependency and a
 * ConfigDependency. The service is passed as a Lazy, so the repository can delay obtaining it,
 * while the other two values are read from their providers at construction time.
 */
package li.yapp.sdk.core.data;

import dependency.ConfigDependency;
import dependency.DefaultManagerDependency;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class TabBarSettingsRepository_Factory implements Provider<TabBarSettingsRepository> {
    public final Provider<DefaultManagerDependency> defaultManagerDependencyProvider;
    public final Provider<ConfigDependency> configDependencyProvider;
    public final Provider<YLService> ylServiceProvider;

    @Override
    public TabBarSettingsRepository get() {
        // DoubleCheck.lazy wraps the service provider, so the provider is called only when the
        // repository first calls get on that Lazy, and the result is then cached. A new Lazy is
        // made on each call here, so that cache belongs to one repository.
        return newInstance(DoubleCheck.lazy(this.ylServiceProvider), (DefaultManagerDependency) this.defaultManagerDependencyProvider.get(), (ConfigDependency) this.configDependencyProvider.get());
    }

    public TabBarSettingsRepository_Factory(Provider<YLService> provider, Provider<DefaultManagerDependency> provider2, Provider<ConfigDependency> provider3) {
        this.ylServiceProvider = provider;
        this.defaultManagerDependencyProvider = provider2;
        this.configDependencyProvider = provider3;
    }

    public static TabBarSettingsRepository_Factory create(Provider<YLService> provider, Provider<DefaultManagerDependency> provider2, Provider<ConfigDependency> provider3) {
        return new TabBarSettingsRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Takes the service as a Lazy, so callers of this static path choose when the service gets
     * created.
     */
    public static TabBarSettingsRepository newInstance(Lazy<YLService> lazy, DefaultManagerDependency defaultManagerDependency, ConfigDependency configDependency) {
        return new TabBarSettingsRepository(lazy, defaultManagerDependency, configDependency);
    }
}
