package li.yapp.sdk.di;

import javax.inject.Provider;

import coil3.ImageLoader;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Factory for the Coil ImageLoader, built by the module from a Context and an F_2 dependency.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Factory<ImageLoader> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> dependencyProvider;

    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> dependencyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ImageLoader get() {
        // Both providers are read on each get(), Context first and then F_2, so any cost of
        // producing them is paid every call.
        return provideCoilImageLoader(module, contextProvider.get(), dependencyProvider.get());
    }

    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule module,
            Provider<Context> contextProvider, Provider<OkHttpClient> dependencyProvider) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(module, contextProvider, dependencyProvider);
    }

    public static ImageLoader provideCoilImageLoader(ApplicationModule instance, Context context,
                                                     OkHttpClient dependency) {
        // Argument order must match the module method: Context first, then the F_2 dependency.
        ImageLoader imageLoader = instance.provideCoilImageLoader(context, dependency);
        Preconditions.checkNotNullFromProvides(imageLoader);
        return imageLoader;
    }
}
