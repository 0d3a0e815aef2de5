/*
 * Builds WelcomeUseCase instances for Dagger from four dependencies: the application, the default
 * manager, the permission repository and the welcome settings repository. The constructor stores
 * one provider for each, and create is a static shortcut to that constructor. On each call, get()
 * pulls one value from every provider and hands them to newInstance in the order the
 * WelcomeUseCase constructor expects.
 */
package li.yapp.sdk.features.introduction.domain.usecase;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;

public final class WelcomeUseCase_Factory implements Factory<WelcomeUseCase> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<YLDefaultManager> defaultManagerProvider;

    public final Provider<PermissionRepository> permissionRepositoryProvider;

    public final Provider<WelcomeSettingsRepository> settingsRepositoryProvider;

    public WelcomeUseCase_Factory(Provider<BaseApplication> applicationProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<PermissionRepository> permissionRepositoryProvider, Provider<WelcomeSettingsRepository> settingsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.permissionRepositoryProvider = permissionRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static WelcomeUseCase_Factory create(Provider<BaseApplication> applicationProvider, Provider<YLDefaultManager> defaultManagerProvider, Provider<PermissionRepository> permissionRepositoryProvider, Provider<WelcomeSettingsRepository> settingsRepositoryProvider) {
        return new WelcomeUseCase_Factory(applicationProvider, defaultManagerProvider, permissionRepositoryProvider, settingsRepositoryProvider);
    }

    public static WelcomeUseCase newInstance(BaseApplication application, YLDefaultManager defaultManager, PermissionRepository permissionRepository, WelcomeSettingsRepository settingsRepository) {
        return new WelcomeUseCase(application, defaultManager, permissionRepository, settingsRepository);
    }

    @Override
    public WelcomeUseCase get() {
        // Providers are called left to right, so a provider with side effects runs before the ones
        // after it. Changing the constructor's parameter order needs the same change here and in
        // newInstance.
        return newInstance(applicationProvider.get(), defaultManagerProvider.get(), permissionRepositoryProvider.get(), settingsRepositoryProvider.get());
    }
}
