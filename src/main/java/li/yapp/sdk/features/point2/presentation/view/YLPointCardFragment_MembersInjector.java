/*
 * Fills the injectable fields of YLPointCardFragment from three providers. injectMembers sets
 * Gson, then the repository, then the CookieManager, each taken fresh from its provider. The
 * static inject methods let other code set a single field without a provider.
 */
package li.yapp.sdk.features.point2.presentation.view;

import javax.inject.Provider;

import android.webkit.CookieManager;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;

public final class YLPointCardFragment_MembersInjector implements MembersInjector<YLPointCardFragment> {
    public final Provider<Gson> gsonProvider;

    public final Provider<YLPointCardRepository> repositoryProvider;

    public final Provider<CookieManager> cookieManagerProvider;

    public YLPointCardFragment_MembersInjector(Provider<Gson> gsonProvider,
            Provider<YLPointCardRepository> repositoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        this.gsonProvider = gsonProvider;
        this.repositoryProvider = repositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
    }

    public static MembersInjector<YLPointCardFragment> create(Provider<Gson> gsonProvider,
            Provider<YLPointCardRepository> repositoryProvider,
            Provider<CookieManager> cookieManagerProvider) {
        return new YLPointCardFragment_MembersInjector(gsonProvider, repositoryProvider, cookieManagerProvider);
    }

    @Override
    public void injectMembers(YLPointCardFragment instance) {
        // The Gson field belongs to YLBaseFragment, so this injector delegates to the base class's
        // injector instead of writing it itself.
        YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectCookieManager(instance, cookieManagerProvider.get());
    }

    public static void injectRepository(YLPointCardFragment instance,
            YLPointCardRepository repository) {
        // Writes the field directly, so repository and cookieManager on YLPointCardFragment must
        // stay visible within this package.
        instance.repository = repository;
    }

    public static void injectCookieManager(YLPointCardFragment instance,
            CookieManager cookieManager) {
        instance.cookieManager = cookieManager;
    }
}
