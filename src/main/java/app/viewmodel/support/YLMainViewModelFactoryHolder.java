package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the generated Hilt key-module provider for YLMainViewModel.
 */
public abstract class YLMainViewModelFactoryHolder {
    /**
     * Static and final, so one provider is created when the class loads and shared by all callers.
     */
    public static final YLMainViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new YLMainViewModel_HiltModules_KeyModule_ProvideFactory();
}
