/*
 * Assembles BookDownloadRepository from three injected dependencies: an Android Context, the
 * platform DownloadManager and a Coil ImageLoader. get() reads each provider once per call, casts
 * the results and forwards them to newInstance, which constructs a new repository.
 */
package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import coil3.ImageLoader;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;

public final class BookDownloadRepository_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider downloadManagerProvider;
    public final Provider imageLoaderProvider;

    public BookDownloadRepository_Factory(Provider contextProvider, Provider downloadManagerProvider, Provider imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static BookDownloadRepository_Factory create(Provider contextProvider, Provider downloadManagerProvider, Provider imageLoaderProvider) {
        return new BookDownloadRepository_Factory(contextProvider, downloadManagerProvider, imageLoaderProvider);
    }

    public static BookDownloadRepository newInstance(Context context, DownloadManager downloadManager, ImageLoader imageLoader) {
        return new BookDownloadRepository(context, downloadManager, imageLoader);
    }

    @Override
    public BookDownloadRepository get() {
        // Argument order must match the constructor: context, download manager, then image loader;
        // the casts are what check each provider's type at runtime, so a provider returning the
        // wrong type fails here with ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (DownloadManager) this.downloadManagerProvider.get(), (ImageLoader) this.imageLoaderProvider.get());
    }
}
