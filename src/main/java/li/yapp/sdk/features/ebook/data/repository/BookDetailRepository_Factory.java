/*
 * Builds BookDetailRepository objects on demand: the stored Provider yields a
 * BookDetailRemoteDataSource, get() casts it and passes it to newInstance, and newInstance calls
 * the constructor. Each get() returns a new repository, while whether the data source is shared
 * depends on the provider.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;

public final class BookDetailRepository_Factory implements Factory {
    public final Provider dataSourceProvider;

    public BookDetailRepository_Factory(Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static BookDetailRepository_Factory create(Provider dataSourceProvider) {
        return new BookDetailRepository_Factory(dataSourceProvider);
    }

    public static BookDetailRepository newInstance(BookDetailRemoteDataSource bookDetailRemoteDataSource) {
        return new BookDetailRepository(bookDetailRemoteDataSource);
    }

    @Override
    public BookDetailRepository get() {
        return newInstance((BookDetailRemoteDataSource) this.dataSourceProvider.get());
    }
}
