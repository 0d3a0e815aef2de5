package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the generated Hilt key-module provider for SplashViewModel.
 */
public abstract class SplashViewModelFactoryHolder {
    /**
     * One shared provider instance is created when the class loads; it is never replaced.
     */
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory factory = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
}
