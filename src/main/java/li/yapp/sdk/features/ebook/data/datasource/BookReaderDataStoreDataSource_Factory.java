/*
 * Supplies BookReaderDataStoreDataSource instances backed by a BookReaderLocalStateDao. Each get()
 * asks the held provider for the DAO, casts it and builds a new data source through newInstance;
 * newInstance can also be called directly when a DAO is already in hand.
 */
package li.yapp.sdk.features.ebook.data.datasource;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

public final class BookReaderDataStoreDataSource_Factory implements Factory {
    public final Provider bookReaderLocalStateDaoProvider;

    public BookReaderDataStoreDataSource_Factory(Provider bookReaderLocalStateDaoProvider) {
        this.bookReaderLocalStateDaoProvider = bookReaderLocalStateDaoProvider;
    }

    public static BookReaderDataStoreDataSource_Factory create(Provider bookReaderLocalStateDaoProvider) {
        return new BookReaderDataStoreDataSource_Factory(bookReaderLocalStateDaoProvider);
    }

    public static BookReaderDataStoreDataSource newInstance(BookReaderLocalStateDao bookReaderLocalStateDao) {
        return new BookReaderDataStoreDataSource(bookReaderLocalStateDao);
    }

    @Override
    public BookReaderDataStoreDataSource get() {
        // The provider is raw, so this cast is what checks the DAO type at runtime.
        return newInstance((BookReaderLocalStateDao) this.bookReaderLocalStateDaoProvider.get());
    }
}
