package app.home;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract, so never instantiated; only holds the static factory.
 */
public abstract class HomeViewModelModule {

    // Shared instance of the key module factory.
    public static final HomeViewModel_HiltModules_KeyModule_ProvideFactory factory = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
}
