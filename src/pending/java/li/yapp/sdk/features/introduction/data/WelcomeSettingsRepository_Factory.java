package li.yapp.sdk.features.introduction.data;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;

/**
 * Builds a new WelcomeSettingsRepository on each get() from the remote source and the JSON mapper.
 */
public final class WelcomeSettingsRepository_Factory implements c_2<WelcomeSettingsRepository> {
    public final a_2<ActivationRemoteDataSource> remoteDataSourceProvider;

    public final a_2<ActivationJsonMapper> mapperProvider;

    public WelcomeSettingsRepository_Factory(a_2<ActivationRemoteDataSource> remoteDataSourceProvider, a_2<ActivationJsonMapper> mapperProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    public static WelcomeSettingsRepository_Factory create(a_2<ActivationRemoteDataSource> remoteDataSourceProvider, a_2<ActivationJsonMapper> mapperProvider) {
        return new WelcomeSettingsRepository_Factory(remoteDataSourceProvider, mapperProvider);
    }

    public static WelcomeSettingsRepository newInstance(ActivationRemoteDataSource remoteDataSource, ActivationJsonMapper mapper) {
        return new WelcomeSettingsRepository(remoteDataSource, mapper);
    }

    @Override
    public WelcomeSettingsRepository get() {
        // Both dependencies are fetched from their providers each time, so their lifetimes follow
        // those providers.
        return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
    }
}
