package li.yapp.sdk.features.introduction.domain.usecase;

import Ga.a_2;

import la.c_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;

/**
 * Supplies WelcomeUseCase with the application, the default manager, the permission repository and
 * the settings repository.
 */
public final class WelcomeUseCase_Factory implements c_2<WelcomeUseCase> {
    public final a_2<BaseApplication> applicationProvider;

    public final a_2<YLDefaultManager> defaultManagerProvider;

    public final a_2<PermissionRepository> permissionRepositoryProvider;

    public final a_2<WelcomeSettingsRepository> settingsRepositoryProvider;

    public WelcomeUseCase_Factory(a_2<BaseApplication> applicationProvider, a_2<YLDefaultManager> defaultManagerProvider, a_2<PermissionRepository> permissionRepositoryProvider, a_2<WelcomeSettingsRepository> settingsRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.defaultManagerProvider = defaultManagerProvider;
        this.permissionRepositoryProvider = permissionRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
    }

    public static WelcomeUseCase_Factory create(a_2<BaseApplication> applicationProvider, a_2<YLDefaultManager> defaultManagerProvider, a_2<PermissionRepository> permissionRepositoryProvider, a_2<WelcomeSettingsRepository> settingsRepositoryProvider) {
        return new WelcomeUseCase_Factory(applicationProvider, defaultManagerProvider, permissionRepositoryProvider, settingsRepositoryProvider);
    }

    /**
     * The arguments must stay in the same order as the WelcomeUseCase constructor; two of them
     * could swap silently only if they shared a type, and none here do.
     */
    public static WelcomeUseCase newInstance(BaseApplication application, YLDefaultManager defaultManager, PermissionRepository permissionRepository, WelcomeSettingsRepository settingsRepository) {
        return new WelcomeUseCase(application, defaultManager, permissionRepository, settingsRepository);
    }

    @Override
    public WelcomeUseCase get() {
        // Every get() reads all four providers, and a WelcomeSettingsRepository from an unscoped
        // provider is built anew each time.
        return newInstance(applicationProvider.get(), defaultManagerProvider.get(), permissionRepositoryProvider.get(), settingsRepositoryProvider.get());
    }
}
