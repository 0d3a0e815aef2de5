/*
 * Supplies YLBigBangRepository objects by taking a Context, a local data source and a remote data
 * source from three providers and passing them to the repository constructor. create wraps
 * providers into a factory, while newInstance builds directly from values already in hand.
 */
package li.yapp.sdk.core.data;

import android.content.Context;

import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource;

import javax.inject.Provider;

public final class YLBigBangRepository_Factory implements Provider<YLBigBangRepository> {
    public final Provider<Context> contextProvider;
    public final Provider<YLBigBangLocalDataSource> localDataSourceProvider;
    public final Provider<YLBigBangRemoteDataSource> remoteDataSourceProvider;

    /**
     * Each call asks every provider again and constructs a new repository, so whether the three
     * parts are shared between repositories depends on how those providers are scoped.
     */
    @Override
    public YLBigBangRepository get() {
        return newInstance(this.contextProvider.get(), this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get());
    }

    public YLBigBangRepository_Factory(Provider<Context> provider, Provider<YLBigBangLocalDataSource> provider2, Provider<YLBigBangRemoteDataSource> provider3) {
        this.contextProvider = provider;
        this.localDataSourceProvider = provider2;
        this.remoteDataSourceProvider = provider3;
    }

    public static YLBigBangRepository_Factory create(Provider<Context> provider, Provider<YLBigBangLocalDataSource> provider2, Provider<YLBigBangRemoteDataSource> provider3) {
        return new YLBigBangRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Static, so callers that already hold the three values can build a repository without any
     * providers.
     */
    public static YLBigBangRepository newInstance(Context context, YLBigBangLocalDataSource yLBigBangLocalDataSource, YLBigBangRemoteDataSource yLBigBangRemoteDataSource) {
        return new YLBigBangRepository(context, yLBigBangLocalDataSource, yLBigBangRemoteDataSource);
    }
}
