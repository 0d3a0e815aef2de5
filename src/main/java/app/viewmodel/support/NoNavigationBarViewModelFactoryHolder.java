package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.NoNavigationBarActivityViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the generated Hilt key-module provider for
 * NoNavigationBarActivityViewModel.
 */
public abstract class NoNavigationBarViewModelFactoryHolder {
    /**
     * Static and final, so the provider is built once when the class loads and every caller shares
     * it.
     */
    public static final NoNavigationBarActivityViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new NoNavigationBarActivityViewModel_HiltModules_KeyModule_ProvideFactory();
}
