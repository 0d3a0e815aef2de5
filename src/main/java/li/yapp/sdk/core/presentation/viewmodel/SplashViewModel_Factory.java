/*
 * Assembles a SplashViewModel from seven dependencies: the application, two use cases, three
 * managers and debug settings. Each is held as a Provider from construction. get resolves all
 * seven, in the order the constructor lists them, and passes them to newInstance, which forwards
 * them unchanged to the SplashViewModel constructor. create is a static alias for the constructor.
 * newInstance serves callers that already hold the resolved objects.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    public final Provider<BaseApplication> applicationProvider;

    public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

    public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

    public final Provider<ActivationManager> activationManagerProvider;

    public final Provider<AuthenticationManager> authenticationManagerProvider;

    public final Provider<YLDefaultManager> ylDefaultManagerProvider;

    public final Provider<DebugSettings> debugSettingsProvider;

    /**
     * Stores the providers only. None is asked for a value until get runs, so building this
     * factory creates no dependency.
     */
    public SplashViewModel_Factory(Provider<BaseApplication> applicationProvider,
                                   Provider<WelcomeUseCase> welcomeUseCaseProvider,
                                   Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
                                   Provider<ActivationManager> activationManagerProvider,
                                   Provider<AuthenticationManager> authenticationManagerProvider,
                                   Provider<YLDefaultManager> ylDefaultManagerProvider,
                                   Provider<DebugSettings> debugSettingsProvider) {
        this.applicationProvider = applicationProvider;
        this.welcomeUseCaseProvider = welcomeUseCaseProvider;
        this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
        this.activationManagerProvider = activationManagerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.ylDefaultManagerProvider = ylDefaultManagerProvider;
        this.debugSettingsProvider = debugSettingsProvider;
    }

    /**
     * Each call asks all seven providers again and builds a new SplashViewModel. Whether the
     * dependencies are shared between ViewModels depends on what each provider returns.
     */
    @Override
    public SplashViewModel get() {
        // Arguments are evaluated left to right. If any provider's get throws, no ViewModel is
        // made and the providers after it are not asked.
        return newInstance(applicationProvider.get(), welcomeUseCaseProvider.get(), firebaseCloudMessagingUseCaseProvider.get(), activationManagerProvider.get(), authenticationManagerProvider.get(), ylDefaultManagerProvider.get(), debugSettingsProvider.get());
    }

    /**
     * Gives the same result as the constructor; the seven arguments are stored, not resolved.
     */
    public static SplashViewModel_Factory create(Provider<BaseApplication> applicationProvider,
                                                 Provider<WelcomeUseCase> welcomeUseCaseProvider,
                                                 Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
                                                 Provider<ActivationManager> activationManagerProvider,
                                                 Provider<AuthenticationManager> authenticationManagerProvider,
                                                 Provider<YLDefaultManager> ylDefaultManagerProvider,
                                                 Provider<DebugSettings> debugSettingsProvider) {
        return new SplashViewModel_Factory(applicationProvider, welcomeUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, authenticationManagerProvider, ylDefaultManagerProvider, debugSettingsProvider);
    }

    /**
     * Passes the arguments through in the same order with no null checks, so any null reaches the
     * SplashViewModel constructor as given.
     */
    public static SplashViewModel newInstance(BaseApplication application,
                                              WelcomeUseCase welcomeUseCase,
                                              FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase,
                                              ActivationManager activationManager,
                                              AuthenticationManager authenticationManager,
                                              YLDefaultManager ylDefaultManager,
                                              DebugSettings debugSettings) {
        return new SplashViewModel(application, welcomeUseCase, firebaseCloudMessagingUseCase, activationManager, authenticationManager, ylDefaultManager, debugSettings);
    }
}
