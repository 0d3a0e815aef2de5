/*
 * Creates BookReaderLocalStateRepository objects backed by a BookReaderDataStoreDataSource, which
 * itself wraps the reader-state DAO. On each get() the stored provider supplies the data source,
 * which is cast and passed to newInstance to build a new repository.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookReaderDataStoreDataSource;

public final class BookReaderLocalStateRepository_Factory implements Factory {
    public final Provider dataSourceProvider;

    public BookReaderLocalStateRepository_Factory(Provider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static BookReaderLocalStateRepository_Factory create(Provider dataSourceProvider) {
        return new BookReaderLocalStateRepository_Factory(dataSourceProvider);
    }

    public static BookReaderLocalStateRepository newInstance(BookReaderDataStoreDataSource bookReaderDataStoreDataSource) {
        return new BookReaderLocalStateRepository(bookReaderDataStoreDataSource);
    }

    @Override
    public BookReaderLocalStateRepository get() {
        return newInstance((BookReaderDataStoreDataSource) this.dataSourceProvider.get());
    }
}
