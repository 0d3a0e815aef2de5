package li.yapp.sdk.di;

import javax.inject.Provider;

import coil3.ImageLoader;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for the Coil ImageLoader, built by the module from a Context and an OkHttpClient.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ImageLoader get() {
        // Both providers are read on each get(), Context first and then OkHttpClient, so any cost of
        // producing them is paid every call.
        return provideCoilImageLoader(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, okHttpClientProvider);
    }

    public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
                                                     OkHttpClient okHttpClient) {
        // Argument order must match the module method: Context first, then the OkHttpClient.
        ImageLoader imageLoader = instance.provideCoilImageLoader(context, okHttpClient);
        Preconditions.checkNotNullFromProvides(imageLoader);
        return imageLoader;
    }
}
