/*
 * Builds BookDetailRemoteDataSource objects for injection: get() takes a YLService from the stored
 * Provider, casts it and hands it to newInstance, which calls the constructor. Every get() call
 * yields a new data source around whatever service the provider returns.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class BookDetailRemoteDataSource_Factory implements Factory {
    public final Provider service;

    public BookDetailRemoteDataSource_Factory(Provider service) {
        this.service = service;
    }

    public static BookDetailRemoteDataSource_Factory create(Provider service) {
        return new BookDetailRemoteDataSource_Factory(service);
    }

    public static BookDetailRemoteDataSource newInstance(YLService service) {
        return new BookDetailRemoteDataSource(service);
    }

    @Override
    public BookDetailRemoteDataSource get() {
        return newInstance((YLService) this.service.get());
    }
}
