/*
 * Supplies BookRemotePdfRepository instances from an OkHttpClient and an Android Context. The
 * provider held in fileProvider supplies the OkHttpClient; get() casts it and passes it first,
 * with the context second, to newInstance.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Factory;

public final class BookRemotePdfRepository_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider fileProvider;

    /**
     * Takes fileProvider first, unlike the field order, so callers of this constructor and of
     * create must pass the OkHttpClient provider before the Context provider.
     */
    public BookRemotePdfRepository_Factory(Provider fileProvider, Provider contextProvider) {
        this.fileProvider = fileProvider;
        this.contextProvider = contextProvider;
    }

    public static BookRemotePdfRepository_Factory create(Provider fileProvider, Provider contextProvider) {
        return new BookRemotePdfRepository_Factory(fileProvider, contextProvider);
    }

    public static BookRemotePdfRepository newInstance(OkHttpClient httpClient, Context context) {
        return new BookRemotePdfRepository(httpClient, context);
    }

    @Override
    public BookRemotePdfRepository get() {
        return newInstance((OkHttpClient) this.fileProvider.get(), (Context) this.contextProvider.get());
    }
}
