package auth.di;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds one shared instance of the generated auth view model key factory.
 */
public abstract class AuthViewModelFactoryHolder {
    public static final YLAuthViewModel_HiltModules_KeyModule_ProvideFactory FACTORY = new YLAuthViewModel_HiltModules_KeyModule_ProvideFactory();
}
