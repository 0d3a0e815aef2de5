/*
 * Builds CustomDetailViewModel instances that combine a String supplied at call time with two use
 * cases drawn from injected providers. get(str) asks each provider for its use case on every call
 * and hands all three to newInstance, which calls the constructor directly.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;

public final class CustomDetailViewModel_Factory {
    public final Provider designSettingsUseCaseProvider;

    public final Provider webViewUseCaseProvider;

    /**
     * The first provider must supply WebViewUseCase and the second WebViewDesignSettingsUseCase.
     * get casts what they return, so swapping them throws ClassCastException.
     */
    public CustomDetailViewModel_Factory(Provider provider,
                                         Provider provider2) {
        this.webViewUseCaseProvider = provider;
        this.designSettingsUseCaseProvider = provider2;
    }

    public static CustomDetailViewModel_Factory create(Provider provider,
                                                       Provider provider2) {
        return new CustomDetailViewModel_Factory(provider, provider2);
    }

    /**
     * Takes dependencies that are already built, so no providers are involved.
     */
    public static CustomDetailViewModel newInstance(String str, WebViewUseCase webViewUseCase,
                                                    WebViewDesignSettingsUseCase webViewDesignSettingsUseCase) {
        return new CustomDetailViewModel(str, webViewUseCase, webViewDesignSettingsUseCase);
    }

    public CustomDetailViewModel get(String str) {
        return newInstance(str,
                (WebViewUseCase) this.webViewUseCaseProvider.get(),
                (WebViewDesignSettingsUseCase) this.designSettingsUseCaseProvider.get());
    }
}
