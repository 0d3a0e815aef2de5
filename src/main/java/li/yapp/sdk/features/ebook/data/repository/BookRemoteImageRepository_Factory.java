/*
 * Builds BookRemoteImageRepository objects from an Android Context and a Coil ImageLoader. Each
 * get() reads both providers, casts their results and calls newInstance with the context first and
 * the image loader second, matching the constructor's parameter order, so every call returns a new
 * repository.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import coil3.ImageLoader;

import android.content.Context;

import dagger.internal.Factory;

public final class BookRemoteImageRepository_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider imageLoaderProvider;

    public BookRemoteImageRepository_Factory(Provider contextProvider, Provider imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static BookRemoteImageRepository_Factory create(Provider contextProvider, Provider imageLoaderProvider) {
        return new BookRemoteImageRepository_Factory(contextProvider, imageLoaderProvider);
    }

    public static BookRemoteImageRepository newInstance(Context context, ImageLoader imageLoader) {
        return new BookRemoteImageRepository(context, imageLoader);
    }

    @Override
    public BookRemoteImageRepository get() {
        return newInstance((Context) this.contextProvider.get(), (ImageLoader) this.imageLoaderProvider.get());
    }
}
