package app.welcome;

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class WelcomeWebViewModelFactories {
    public static final WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory factory = new WelcomeWebViewModel_HiltModules_KeyModule_ProvideFactory();
}
