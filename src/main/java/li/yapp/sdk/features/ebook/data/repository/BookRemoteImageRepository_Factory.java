package li.yapp.sdk.features.ebook.data.repository;

import javax.inject.Provider;

import coil3.ImageLoader;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Dagger factory for BookRemoteImageRepository. The providers are raw and positional: the first
 * supplies the Context, the second the ImageCache.
 */
public final class BookRemoteImageRepository_Factory implements Factory {
    public final Provider contextProvider;
    public final Provider helperProvider;

    public BookRemoteImageRepository_Factory(Provider contextProvider, Provider helperProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
    }

    public static BookRemoteImageRepository_Factory create(Provider contextProvider, Provider helperProvider) {
        return new BookRemoteImageRepository_Factory(contextProvider, helperProvider);
    }

    public static BookRemoteImageRepository newInstance(Context context, ImageLoader imageCache) {
        return new BookRemoteImageRepository(context, imageCache);
    }

    /**
     * Both dependencies are resolved on every call, and each cast is the only place a wrong
     * binding is caught.
     */
    @Override
    public BookRemoteImageRepository get() {
        return newInstance((Context) this.contextProvider.get(), (ImageLoader) this.helperProvider.get());
    }
}
