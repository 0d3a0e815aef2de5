/*
 * Builds YLPointCardViewModel instances from five injected dependencies plus three values known
 * only at creation time: cardId, isRestricted and isSkipAuthentication.
 * YLPointCardViewModel_Factory_Impl wraps this class, and its create calls get, which draws each
 * dependency from its provider and passes everything to newInstance. That method is the one place
 * the constructor is called, and it keeps the argument order the constructor expects.
 */
package li.yapp.sdk.features.point2.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;
import android.webkit.CookieManager;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.point2.data.YLPointCardRepository;
import li.yapp.sdk.routing.NativeActionResolver;

/**
 * Does not implement a provider-style factory interface, because a view model cannot be built
 * without the three caller-supplied arguments.
 */
public final class YLPointCardViewModel_Factory {
    public final Provider<Application> applicationProvider;

    public final Provider<YLPointCardRepository> repositoryProvider;

    public final Provider<CookieManager> cookieManagerProvider;

    public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

    public final Provider<NativeActionResolver> nativeActionResolverProvider;

    public YLPointCardViewModel_Factory(Provider<Application> applicationProvider,
            Provider<YLPointCardRepository> repositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
            Provider<NativeActionResolver> nativeActionResolverProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.cookieManagerProvider = cookieManagerProvider;
        this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
        this.nativeActionResolverProvider = nativeActionResolverProvider;
    }

    public static YLPointCardViewModel_Factory create(Provider<Application> applicationProvider,
            Provider<YLPointCardRepository> repositoryProvider,
            Provider<CookieManager> cookieManagerProvider,
            Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
            Provider<NativeActionResolver> nativeActionResolverProvider) {
        return new YLPointCardViewModel_Factory(applicationProvider, repositoryProvider, cookieManagerProvider, designSettingsUseCaseProvider, nativeActionResolverProvider);
    }

    /**
     * Dependencies go first and caller arguments last. For example, newInstance(app, repo,
     * cookies, settings, resolver, "c1", true, false) gives a view model for card "c1" that is
     * restricted and does not skip authentication.
     */
    public static YLPointCardViewModel newInstance(Application application,
            YLPointCardRepository repository, CookieManager cookieManager,
            GetApplicationDesignSettingsUseCase designSettingsUseCase,
            NativeActionResolver nativeActionResolver, String cardId, boolean isRestricted,
            boolean isSkipAuthentication) {
        return new YLPointCardViewModel(application, repository, cookieManager, designSettingsUseCase, nativeActionResolver, cardId, isRestricted, isSkipAuthentication);
    }

    public YLPointCardViewModel get(String cardId, boolean isRestricted,
            boolean isSkipAuthentication) {
        // Every call asks each provider once and constructs a new view model, so two calls with
        // the same cardId still give two separate instances.
        return newInstance(applicationProvider.get(), repositoryProvider.get(), cookieManagerProvider.get(), designSettingsUseCaseProvider.get(), nativeActionResolverProvider.get(), cardId, isRestricted, isSkipAuthentication);
    }
}
