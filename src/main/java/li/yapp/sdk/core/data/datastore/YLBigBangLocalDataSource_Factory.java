/*
 * Produces YLBigBangLocalDataSource objects from a YLDefaultManager taken from a provider. Each
 * get builds a new data source, and the static create and newInstance methods give provider-based
 * and value-based ways in.
 */
package li.yapp.sdk.core.data.datastore;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class YLBigBangLocalDataSource_Factory implements Provider<YLBigBangLocalDataSource> {
    public final Provider<YLDefaultManager> defaultManagerProvider;

    @Override
    public YLBigBangLocalDataSource get() {
        return newInstance(this.defaultManagerProvider.get());
    }

    public YLBigBangLocalDataSource_Factory(Provider<YLDefaultManager> provider) {
        this.defaultManagerProvider = provider;
    }

    public static YLBigBangLocalDataSource_Factory create(Provider<YLDefaultManager> provider) {
        return new YLBigBangLocalDataSource_Factory(provider);
    }

    /**
     * Needs no provider, so it suits callers that already have the manager instance.
     */
    public static YLBigBangLocalDataSource newInstance(YLDefaultManager yLDefaultManager) {
        return new YLBigBangLocalDataSource(yLDefaultManager);
    }
}
