/*
 * Fills the injected fields of a YLWelcomeWebFragment from nine providers. injectMembers first
 * sets the Gson field through YLBaseFragment_MembersInjector, then seven fields through
 * YLCustomDetailFragment_MembersInjector's static setters, and last the health care permission
 * checker, the one field this class assigns itself. Each call fetches a value from each provider,
 * so the scope of each binding decides whether fragments share instances.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.MembersInjector;

import com.google.gson.Gson;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.YLBaseFragment_MembersInjector;
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_MembersInjector;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.routing.NativeActionResolver;

public final class YLWelcomeWebFragment_MembersInjector implements MembersInjector<YLWelcomeWebFragment> {
    /**
     * Provider fields follow the constructor's parameter order, and create takes them in the same
     * order. Adding a dependency means updating the field list, both signatures and injectMembers
     * together.
     */
    public final Provider<Gson> gsonProvider;

    public final Provider<YLAdIDManager> adIdManagerProvider;

    public final Provider<PermissionManager> permissionManagerProvider;

    public final Provider<YLDefaultManager> defaultManagerProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<NativeActionResolver> nativeActionResolverProvider;

    public final Provider<WebFormAutoCompleteRepository> webFormRepositoryProvider;

    public final Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider;

    public final Provider<HealthCarePermissionChecker> permissionCheckerProvider;

    /**
     * Only stores the providers. No provider is called until injectMembers runs, so building the
     * injector creates no dependency.
     */
    public YLWelcomeWebFragment_MembersInjector(Provider<Gson> gsonProvider, Provider<YLAdIDManager> adIdManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<NativeActionResolver> nativeActionResolverProvider, Provider<WebFormAutoCompleteRepository> webFormRepositoryProvider, Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider, Provider<HealthCarePermissionChecker> permissionCheckerProvider) {
        this.gsonProvider = gsonProvider;
        this.adIdManagerProvider = adIdManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.nativeActionResolverProvider = nativeActionResolverProvider;
        this.webFormRepositoryProvider = webFormRepositoryProvider;
        this.allowDeeplinkUseCaseProvider = allowDeeplinkUseCaseProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
    }

    public static MembersInjector<YLWelcomeWebFragment> create(Provider<Gson> gsonProvider, Provider<YLAdIDManager> adIdManagerProvider, Provider<PermissionManager> permissionManagerProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<NativeActionResolver> nativeActionResolverProvider, Provider<WebFormAutoCompleteRepository> webFormRepositoryProvider, Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider, Provider<HealthCarePermissionChecker> permissionCheckerProvider) {
        return new YLWelcomeWebFragment_MembersInjector(gsonProvider, adIdManagerProvider, permissionManagerProvider, defaultManagerProvider, okHttpClientProvider, nativeActionResolverProvider, webFormRepositoryProvider, allowDeeplinkUseCaseProvider, permissionCheckerProvider);
    }

    /**
     * Static setter that writes the field directly, letting callers that already hold a checker
     * set it without this injector's providers.
     */
    public static void injectHealthCarePermissionChecker(YLWelcomeWebFragment instance,
                                                         HealthCarePermissionChecker healthCarePermissionChecker) {
        instance.healthCarePermissionChecker = healthCarePermissionChecker;
    }

    @Override
    public void injectMembers(YLWelcomeWebFragment instance) {
        // Fields declared higher up are set first, through the static setters of the base classes'
        // injectors, so no instances of those injectors are needed.
        YLBaseFragment_MembersInjector.injectGson(instance, gsonProvider.get());
        YLCustomDetailFragment_MembersInjector.injectYlAdIdManager(instance, adIdManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectDefaultManager(instance, defaultManagerProvider.get());
        YLCustomDetailFragment_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
        YLCustomDetailFragment_MembersInjector.injectNativeActionResolver(instance, nativeActionResolverProvider.get());
        YLCustomDetailFragment_MembersInjector.injectWebFormAutoCompleteRepository(instance, webFormRepositoryProvider.get());
        YLCustomDetailFragment_MembersInjector.injectAllowDeeplinkUseCase(instance, allowDeeplinkUseCaseProvider.get());
        // Set last, after every inherited field, through this class's own static setter.
        injectHealthCarePermissionChecker(instance, permissionCheckerProvider.get());
    }
}
