/*
 * Supplies BookPreviewRemoteDataSource instances. create wraps a Provider of YLService, and each
 * get() reads that provider, casts the result to YLService and passes it through newInstance, so a
 * new data source is built on every call.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class BookPreviewRemoteDataSource_Factory implements Factory {
    public final Provider service;

    public BookPreviewRemoteDataSource_Factory(Provider service) {
        this.service = service;
    }

    public static BookPreviewRemoteDataSource_Factory create(Provider service) {
        return new BookPreviewRemoteDataSource_Factory(service);
    }

    public static BookPreviewRemoteDataSource newInstance(YLService service) {
        return new BookPreviewRemoteDataSource(service);
    }

    @Override
    public BookPreviewRemoteDataSource get() {
        return newInstance((YLService) this.service.get());
    }
}
