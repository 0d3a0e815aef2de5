package app.video;

import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract, so never instantiated; only holds the static factory.
 */
public abstract class YLVideoViewModelModule {

    // Shared instance of the key module factory.
    public static final YLVideoViewModel_HiltModules_KeyModule_ProvideFactory factory = new YLVideoViewModel_HiltModules_KeyModule_ProvideFactory();
}
