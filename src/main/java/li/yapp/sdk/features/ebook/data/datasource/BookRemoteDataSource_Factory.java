/*
 * Provides BookRemoteDataSource objects: get() fetches a YLService from the stored Provider, casts
 * it and passes it to newInstance, which builds a new data source on each call.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.data.api.service.YLService;

public final class BookRemoteDataSource_Factory implements Factory {
    public final Provider service;

    public BookRemoteDataSource_Factory(Provider service) {
        this.service = service;
    }

    public static BookRemoteDataSource_Factory create(Provider service) {
        return new BookRemoteDataSource_Factory(service);
    }

    public static BookRemoteDataSource newInstance(YLService service) {
        return new BookRemoteDataSource(service);
    }

    @Override
    public BookRemoteDataSource get() {
        return newInstance((YLService) this.service.get());
    }
}
