/*
 * Provides YLBookRepository objects wrapping a BookRemoteDataSource: get() takes the data source
 * from the stored provider, casts it and hands it to newInstance, which constructs a new
 * repository on each call.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;

public final class YLBookRepository_Factory implements Factory {
    public final Provider dataSourceProvider;

    public YLBookRepository_Factory(Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static YLBookRepository_Factory create(Provider dataSourceProvider) {
        return new YLBookRepository_Factory(dataSourceProvider);
    }

    public static YLBookRepository newInstance(BookRemoteDataSource bookRemoteDataSource) {
        return new YLBookRepository(bookRemoteDataSource);
    }

    @Override
    public YLBookRepository get() {
        return newInstance((BookRemoteDataSource) this.dataSourceProvider.get());
    }
}
