/*
 * Builds WelcomeSettingsRepository instances for Dagger from a remote activation data source and
 * an activation JSON mapper. get() pulls one value from each provider per call and passes them to
 * newInstance, which calls the constructor in that order.
 */
package li.yapp.sdk.features.introduction.data;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;

public final class WelcomeSettingsRepository_Factory implements Factory<WelcomeSettingsRepository> {
    public final Provider<ActivationRemoteDataSource> remoteDataSourceProvider;

    public final Provider<ActivationJsonMapper> mapperProvider;

    public WelcomeSettingsRepository_Factory(Provider<ActivationRemoteDataSource> remoteDataSourceProvider, Provider<ActivationJsonMapper> mapperProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static WelcomeSettingsRepository_Factory create(Provider<ActivationRemoteDataSource> remoteDataSourceProvider, Provider<ActivationJsonMapper> mapperProvider) {
        return new WelcomeSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider);
    }

    /**
     * Static so that a caller already holding both dependencies can build the repository without
     * going through providers.
     */
    public static WelcomeSettingsRepository newInstance(ActivationRemoteDataSource remoteDataSource, ActivationJsonMapper mapper) {
        return new WelcomeSettingsRepository(remoteDataSource, mapper);
    }

    @Override
    public WelcomeSettingsRepository get() {
        return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
    }
}
