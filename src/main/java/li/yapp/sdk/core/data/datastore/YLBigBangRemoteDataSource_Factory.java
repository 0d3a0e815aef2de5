/*
 * Produces YLBigBangRemoteDataSource objects from a Context and a YLDefaultManager, each read from
 * its own provider. Every get constructs a new data source, and create and newInstance let callers
 * use either providers or ready values.
 */
package li.yapp.sdk.core.data.datastore;

import android.content.Context;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class YLBigBangRemoteDataSource_Factory implements Provider<YLBigBangRemoteDataSource> {
    public final Provider<Context> contextProvider;
    public final Provider<YLDefaultManager> defaultManagerProvider;

    @Override
    public YLBigBangRemoteDataSource get() {
        // Context is requested before the manager, matching the constructor's parameter order.
        return newInstance(this.contextProvider.get(), this.defaultManagerProvider.get());
    }

    public YLBigBangRemoteDataSource_Factory(Provider<Context> provider, Provider<YLDefaultManager> provider2) {
        this.contextProvider = provider;
        this.defaultManagerProvider = provider2;
    }

    public static YLBigBangRemoteDataSource_Factory create(Provider<Context> provider, Provider<YLDefaultManager> provider2) {
        return new YLBigBangRemoteDataSource_Factory(provider, provider2);
    }

    /**
     * Static path that skips the providers when both values are already available.
     */
    public static YLBigBangRemoteDataSource newInstance(Context context, YLDefaultManager yLDefaultManager) {
        return new YLBigBangRemoteDataSource(context, yLDefaultManager);
    }
}
