/*
 * Builds YLPrSearchActivityResultCallback objects for Dagger from a Router provider and a
 * CoroutineScope provider; get() fetches one value from each and passes them to newInstance, which
 * calls the callback's constructor.
 */
package li.yapp.sdk.features.news.presentation;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.core.presentation.Router;

import kotlinx.coroutines.CoroutineScope;

public final class YLPrSearchActivityResultCallback_Factory implements Factory<YLPrSearchActivityResultCallback> {
    /**
     * callbackProvider supplies the CoroutineScope argument, which comes after the Router in the
     * constructor, create, newInstance and the callback's constructor.
     */
    public final Provider<CoroutineScope> callbackProvider;
    public final Provider<Router> routerProvider;

    public YLPrSearchActivityResultCallback_Factory(Provider<Router> routerProvider, Provider<CoroutineScope> callbackProvider) {
        this.routerProvider = routerProvider;
        this.callbackProvider = callbackProvider;
    }

    public static YLPrSearchActivityResultCallback_Factory create(Provider<Router> routerProvider, Provider<CoroutineScope> callbackProvider) {
        return new YLPrSearchActivityResultCallback_Factory(routerProvider, callbackProvider);
    }

    public static YLPrSearchActivityResultCallback newInstance(Router router, CoroutineScope coroutineScope) {
        return new YLPrSearchActivityResultCallback(router, coroutineScope);
    }

    @Override
    public YLPrSearchActivityResultCallback get() {
        return newInstance(this.routerProvider.get(), this.callbackProvider.get());
    }
}
