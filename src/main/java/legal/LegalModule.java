package legal;

import li.yapp.sdk.features.legal.presentation.LegalViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a single shared instance of the Hilt key-module provider for the legal view model.
 */
public abstract class LegalModule {
    public static final LegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalViewModel_HiltModules_KeyModule_ProvideFactory();
}
