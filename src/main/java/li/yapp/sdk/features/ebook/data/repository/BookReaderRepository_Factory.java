/*
 * Supplies BookReaderRepository instances; like the PDF.js reader factory it depends only on
 * BookPreviewRemoteDataSource. get() fetches that data source from the held provider, casts it and
 * passes it to newInstance, which constructs a new repository per call.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

public final class BookReaderRepository_Factory implements Factory {
    public final Provider datasourceProvider;

    public BookReaderRepository_Factory(Provider datasourceProvider) {
        this.datasourceProvider = datasourceProvider;
    }

    public static BookReaderRepository_Factory create(Provider datasourceProvider) {
        return new BookReaderRepository_Factory(datasourceProvider);
    }

    public static BookReaderRepository newInstance(BookPreviewRemoteDataSource bookPreviewRemoteDataSource) {
        return new BookReaderRepository(bookPreviewRemoteDataSource);
    }

    @Override
    public BookReaderRepository get() {
        return newInstance((BookPreviewRemoteDataSource) this.datasourceProvider.get());
    }
}
