/*
 * Builds a YLBioRepository backed by a YLBioRemoteDataSource from a single Provider. get resolves
 * that provider each time and passes the result to newInstance.
 */
package li.yapp.sdk.features.telretor;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class YLBioRepository_Factory implements Factory {
    public final Provider remoteDataSourceProvider;

    public YLBioRepository_Factory(Provider provider) {
        this.remoteDataSourceProvider = provider;
    }

    public static YLBioRepository_Factory create(Provider provider) {
        return new YLBioRepository_Factory(provider);
    }

    public static YLBioRepository newInstance(YLBioRemoteDataSource yLBioRemoteDataSource) {
        return new YLBioRepository(yLBioRemoteDataSource);
    }

    @Override
    public YLBioRepository get() {
        // Each call builds a new repository, so it shares a data source only if the provider
        // returns the same one.
        return newInstance((YLBioRemoteDataSource) this.remoteDataSourceProvider.get());
    }
}
