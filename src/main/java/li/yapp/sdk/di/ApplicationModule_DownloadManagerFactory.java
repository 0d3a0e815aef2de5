/*
 * Supplies a DownloadManager built by the module from a Context. get reads the Context provider on
 * every call and passes the value through the static downloadManager helper, which rejects a null
 * result.
 */
package li.yapp.sdk.di;

import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_DownloadManagerFactory implements Factory<DownloadManager> {
    public final ApplicationModule module;

    public final Provider<Context> provider;

    public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
            Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public DownloadManager get() {
        // Nothing is cached here: each call asks the module again, using the Context the provider
        // returns at that moment.
        return downloadManager(module, provider.get());
    }

    public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
            Provider<Context> provider) {
        return new ApplicationModule_DownloadManagerFactory(module, provider);
    }

    public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
        DownloadManager manager = instance.downloadManager(context);
        // A null from the module becomes a NullPointerException here.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
