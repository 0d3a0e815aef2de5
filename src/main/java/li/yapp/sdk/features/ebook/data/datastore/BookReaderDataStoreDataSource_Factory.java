/*
 * Supplies BookReaderDataStoreDataSource instances. get() asks daoProvider for a
 * BookReaderLocalStateDao and passes it to newInstance, so each call builds a new data source
 * around whatever DAO the provider returns at that moment.
 */
package li.yapp.sdk.features.ebook.data.datastore;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao;

public final class BookReaderDataStoreDataSource_Factory implements Provider {
  public final Provider<BookReaderLocalStateDao> daoProvider;

  public BookReaderDataStoreDataSource_Factory(Provider<BookReaderLocalStateDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BookReaderDataStoreDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static BookReaderDataStoreDataSource_Factory create(
      Provider<BookReaderLocalStateDao> daoProvider) {
    return new BookReaderDataStoreDataSource_Factory(daoProvider);
  }

  public static BookReaderDataStoreDataSource newInstance(BookReaderLocalStateDao dao) {
    return new BookReaderDataStoreDataSource(dao);
  }
}
