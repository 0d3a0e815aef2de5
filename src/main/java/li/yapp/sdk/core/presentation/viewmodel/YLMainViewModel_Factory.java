/*
 * Builds a YLMainViewModel from twelve dependencies: a SavedStateHandle, the BaseApplication, six
 * use cases, a repository, an ActivationManager, a Router and a Gson. The constructor and create
 * only store the twelve Providers. get resolves them in a fixed order and passes the values to
 * newInstance, which forwards them to the YLMainViewModel constructor. Nothing is cached, so every
 * get call yields a new ViewModel and asks each provider again. newInstance lets a caller with
 * already resolved values skip the providers.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.google.gson.Gson;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;

public final class YLMainViewModel_Factory implements Factory<YLMainViewModel> {
    /**
     * Listed first in every parameter list here, matching the YLMainViewModel constructor.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<BaseApplication> applicationProvider;

    public final Provider<YLMainUseCase> ylMainUseCaseProvider;

    public final Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider;

    public final Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider;

    public final Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider;

    public final Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider;

    public final Provider<CheckUnsupportedDeviceUseCase> checkUnsupportedDeviceUseCaseProvider;

    public final Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider;

    public final Provider<ActivationManager> activationManagerProvider;

    public final Provider<Router> routerProvider;

    public final Provider<Gson> gsonProvider;

    /**
     * Stores the twelve providers without calling any, so building this factory creates none of
     * the dependencies and cannot fail on them.
     */
    public YLMainViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
                                   Provider<BaseApplication> applicationProvider,
                                   Provider<YLMainUseCase> ylMainUseCaseProvider,
                                   Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider,
                                   Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider,
                                   Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider,
                                   Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider,
                                   Provider<CheckUnsupportedDeviceUseCase> checkUnsupportedDeviceUseCaseProvider,
                                   Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider,
                                   Provider<ActivationManager> activationManagerProvider,
                                   Provider<Router> routerProvider, Provider<Gson> gsonProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.applicationProvider = applicationProvider;
        this.ylMainUseCaseProvider = ylMainUseCaseProvider;
        this.memberIdSyncRepositoryProvider = memberIdSyncRepositoryProvider;
        this.navigationSettingsUseCaseProvider = navigationSettingsUseCaseProvider;
        this.startupNotificationUseCaseProvider = startupNotificationUseCaseProvider;
        this.syncLayoutSettingsUseCaseProvider = syncLayoutSettingsUseCaseProvider;
        this.checkUnsupportedDeviceUseCaseProvider = checkUnsupportedDeviceUseCaseProvider;
        this.allowDeeplinkUseCaseProvider = allowDeeplinkUseCaseProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.routerProvider = routerProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call yields a separate YLMainViewModel. For example, three get calls make three
     * ViewModels and twelve provider calls each, thirty-six in all.
     */
    @Override
    public YLMainViewModel get() {
        // Java evaluates the twelve arguments left to right, so the SavedStateHandle is resolved
        // first and Gson last. If a provider throws, the later ones are not asked and no ViewModel
        // is made.
        return newInstance(savedStateHandleProvider.get(), applicationProvider.get(), ylMainUseCaseProvider.get(), memberIdSyncRepositoryProvider.get(), navigationSettingsUseCaseProvider.get(), startupNotificationUseCaseProvider.get(), syncLayoutSettingsUseCaseProvider.get(), checkUnsupportedDeviceUseCaseProvider.get(), allowDeeplinkUseCaseProvider.get(), activationManagerProvider.get(), routerProvider.get(), gsonProvider.get());
    }

    /**
     * A static alias for the constructor. The twelve providers are stored as given, and a null one
     * fails only when get calls it, with a NullPointerException.
     */
    public static YLMainViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
                                                 Provider<BaseApplication> applicationProvider,
                                                 Provider<YLMainUseCase> ylMainUseCaseProvider,
                                                 Provider<MemberIdSyncRepository> memberIdSyncRepositoryProvider,
                                                 Provider<GetNavigationSettingsUseCase> navigationSettingsUseCaseProvider,
                                                 Provider<StartupNotificationUseCase> startupNotificationUseCaseProvider,
                                                 Provider<SyncLayoutSettingsUseCase> syncLayoutSettingsUseCaseProvider,
                                                 Provider<CheckUnsupportedDeviceUseCase> checkUnsupportedDeviceUseCaseProvider,
                                                 Provider<AllowDeeplinkUseCase> allowDeeplinkUseCaseProvider,
                                                 Provider<ActivationManager> activationManagerProvider,
                                                 Provider<Router> routerProvider,
                                                 Provider<Gson> gsonProvider) {
        return new YLMainViewModel_Factory(savedStateHandleProvider, applicationProvider, ylMainUseCaseProvider, memberIdSyncRepositoryProvider, navigationSettingsUseCaseProvider, startupNotificationUseCaseProvider, syncLayoutSettingsUseCaseProvider, checkUnsupportedDeviceUseCaseProvider, allowDeeplinkUseCaseProvider, activationManagerProvider, routerProvider, gsonProvider);
    }

    /**
     * Forwards the twelve values unchanged, with no checks, in the order the YLMainViewModel
     * constructor takes them.
     */
    public static YLMainViewModel newInstance(SavedStateHandle savedStateHandle,
                                              BaseApplication application, YLMainUseCase ylMainUseCase,
                                              MemberIdSyncRepository memberIdSyncRepository,
                                              GetNavigationSettingsUseCase navigationSettingsUseCase,
                                              StartupNotificationUseCase startupNotificationUseCase,
                                              SyncLayoutSettingsUseCase syncLayoutSettingsUseCase,
                                              CheckUnsupportedDeviceUseCase checkUnsupportedDeviceUseCase,
                                              AllowDeeplinkUseCase allowDeeplinkUseCase,
                                              ActivationManager activationManager, Router router,
                                              Gson gson) {
        return new YLMainViewModel(savedStateHandle, application, ylMainUseCase, memberIdSyncRepository, navigationSettingsUseCase, startupNotificationUseCase, syncLayoutSettingsUseCase, checkUnsupportedDeviceUseCase, allowDeeplinkUseCase, activationManager, router, gson);
    }
}
