/*
 * Supplies BookPdfJsReaderRepository instances built on a BookPreviewRemoteDataSource. get() pulls
 * the data source from the held provider, casts it and routes it through newInstance, so every
 * call constructs a new repository around whatever data source the provider gives.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;

public final class BookPdfJsReaderRepository_Factory implements Factory {
    public final Provider datasourceProvider;

    public BookPdfJsReaderRepository_Factory(Provider datasourceProvider) {
        this.datasourceProvider = datasourceProvider;
    }

    public static BookPdfJsReaderRepository_Factory create(Provider datasourceProvider) {
        return new BookPdfJsReaderRepository_Factory(datasourceProvider);
    }

    public static BookPdfJsReaderRepository newInstance(BookPreviewRemoteDataSource bookPreviewRemoteDataSource) {
        return new BookPdfJsReaderRepository(bookPreviewRemoteDataSource);
    }

    @Override
    public BookPdfJsReaderRepository get() {
        return newInstance((BookPreviewRemoteDataSource) this.datasourceProvider.get());
    }
}
