/*
 * Fills the injected fields of a YLCustomDetailFragment from eight providers, in the Dagger
 * MembersInjector form. injectMembers calls get() on each provider once per call, casts the value,
 * and assigns it through a static inject method. Gson goes through the base fragment's injector;
 * the other seven fields are set by this class. The static methods only assign fields, so they can
 * also be called on their own.
 */
package li.yapp.sdk.features.webview.presentation.view;

import com.google.gson.Gson;

import dagger.MembersInjector;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.routing.NativeActionResolver;

import okhttp3.OkHttpClient;

public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
    /**
     * The providers are raw types, so the value type is checked only by the casts in
     * injectMembers.
     */
    public final javax.inject.Provider gsonProvider;
    public final javax.inject.Provider ylAdIdManagerProvider;
    public final javax.inject.Provider permissionManagerProvider;
    public final javax.inject.Provider defaultManagerProvider;
    public final javax.inject.Provider okHttpClientProvider;
    public final javax.inject.Provider nativeActionResolverProvider;
    public final javax.inject.Provider webFormAutoCompleteRepositoryProvider;
    public final javax.inject.Provider allowDeeplinkUseCaseProvider;

    /**
     * Stores the eight providers unchanged for every later injection.
     */
    public YLCustomDetailFragment_MembersInjector(javax.inject.Provider gsonProvider,
            javax.inject.Provider ylAdIdManagerProvider,
            javax.inject.Provider permissionManagerProvider,
            javax.inject.Provider defaultManagerProvider, javax.inject.Provider okHttpClientProvider,
            javax.inject.Provider nativeActionResolverProvider,
            javax.inject.Provider webFormAutoCompleteRepositoryProvider,
            javax.inject.Provider allowDeeplinkUseCaseProvider) {
        this.gsonProvider = gsonProvider;
        this.ylAdIdManagerProvider = ylAdIdManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.nativeActionResolverProvider = nativeActionResolverProvider;
        this.webFormAutoCompleteRepositoryProvider = webFormAutoCompleteRepositoryProvider;
        this.allowDeeplinkUseCaseProvider = allowDeeplinkUseCaseProvider;
    }

    /**
     * Factory that builds an injector from the same eight providers, in the constructor's order.
     */
    public static MembersInjector<YLCustomDetailFragment> create(
            javax.inject.Provider gsonProvider,
            javax.inject.Provider ylAdIdManagerProvider,
            javax.inject.Provider permissionManagerProvider,
            javax.inject.Provider defaultManagerProvider,
            javax.inject.Provider okHttpClientProvider, javax.inject.Provider nativeActionResolverProvider, javax.inject.Provider webFormAutoCompleteRepositoryProvider, javax.inject.Provider allowDeeplinkUseCaseProvider) {
        return new YLCustomDetailFragment_MembersInjector(gsonProvider, ylAdIdManagerProvider, permissionManagerProvider, defaultManagerProvider, okHttpClientProvider, nativeActionResolverProvider, webFormAutoCompleteRepositoryProvider, allowDeeplinkUseCaseProvider);
    }

    @Override
    public void injectMembers(YLCustomDetailFragment instance) {
        YLBaseFragment_MembersInjector.injectGson(instance, (Gson) gsonProvider.get());
        injectYlAdIdManager(instance, (YLAdIDManager) ylAdIdManagerProvider.get());
        injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
        injectDefaultManager(instance, (YLDefaultManager) defaultManagerProvider.get());
        injectOkHttpClient(instance, (OkHttpClient) okHttpClientProvider.get());
        injectNativeActionResolver(instance, (NativeActionResolver) nativeActionResolverProvider.get());
        injectWebFormAutoCompleteRepository(instance, (WebFormAutoCompleteRepository) webFormAutoCompleteRepositoryProvider.get());
        injectAllowDeeplinkUseCase(instance, (AllowDeeplinkUseCase) allowDeeplinkUseCaseProvider.get());
    }

    /**
     * Each static inject method writes one field directly and performs no null check.
     */
    public static void injectYlAdIdManager(YLCustomDetailFragment instance,
            YLAdIDManager ylAdIdManager) {
        instance.ylAdIdManager = ylAdIdManager;
    }

    public static void injectPermissionManager(YLCustomDetailFragment instance,
            PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectDefaultManager(YLCustomDetailFragment instance,
            YLDefaultManager defaultManager) {
        instance.defaultManager = defaultManager;
    }

    public static void injectOkHttpClient(YLCustomDetailFragment instance,
            OkHttpClient okHttpClient) {
        instance.okHttpClient = okHttpClient;
    }

    public static void injectNativeActionResolver(YLCustomDetailFragment instance,
            NativeActionResolver nativeActionResolver) {
        instance.nativeActionResolver = nativeActionResolver;
    }

    public static void injectWebFormAutoCompleteRepository(
            YLCustomDetailFragment instance,
            WebFormAutoCompleteRepository webFormAutoCompleteRepository) {
        instance.webFormAutoCompleteRepository = webFormAutoCompleteRepository;
    }

    /**
     * The last field set by injectMembers.
     */
    public static void injectAllowDeeplinkUseCase(YLCustomDetailFragment instance,
            AllowDeeplinkUseCase allowDeeplinkUseCase) {
        instance.allowDeeplinkUseCase = allowDeeplinkUseCase;
    }
}
