package app.welcome;

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WelcomeActivityViewModelFactories {
    public static final WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory factory = new WelcomeActivityViewModel_HiltModules_KeyModule_ProvideFactory();
}
