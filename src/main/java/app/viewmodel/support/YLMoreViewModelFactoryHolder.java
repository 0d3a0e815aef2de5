package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the generated Hilt key-module provider for YLMoreViewModel.
 */
public abstract class YLMoreViewModelFactoryHolder {
    /**
     * Created once when the class loads and shared; the field is final, so it is never replaced.
     */
    public static final YLMoreViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new YLMoreViewModel_HiltModules_KeyModule_ProvideFactory();
}
