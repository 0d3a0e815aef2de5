/*
 * Supplies the WebView CookieManager returned by the module's provideCookieManager method, which
 * takes no arguments. The static helper rejects a null result.
 */
package li.yapp.sdk.di;

import android.webkit.CookieManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
    public final ApplicationModule module;

    public ApplicationModule_ProvideCookieManagerFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        // Delegates every call to the module; the factory holds no instance itself.
        return provideCookieManager(module);
    }

    public static ApplicationModule_ProvideCookieManagerFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideCookieManagerFactory(module);
    }

    public static CookieManager provideCookieManager(ApplicationModule instance) {
        CookieManager manager = instance.provideCookieManager();
        // Throws NullPointerException rather than returning a null manager.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }
}
