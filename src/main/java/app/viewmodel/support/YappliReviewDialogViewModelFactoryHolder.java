package app.viewmodel.support;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Holds a shared instance of the generated Hilt key-module provider for
 * YappliReviewDialogViewModel.
 */
public abstract class YappliReviewDialogViewModelFactoryHolder {
    /**
     * Static and final, so this single provider instance is built at class load and reused by
     * every caller.
     */
    public static final YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory factory =
            new YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory();
}
