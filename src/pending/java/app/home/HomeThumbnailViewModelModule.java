/*
 * Holds one shared factory instance for the home thumbnail view model key, created when the class
 * is initialized.
 */
package app.home;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeThumbnailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class HomeThumbnailViewModelModule {

    // Shared instance of the key module factory.
    public static final HomeThumbnailViewModel_HiltModules_KeyModule_ProvideFactory factory = new HomeThumbnailViewModel_HiltModules_KeyModule_ProvideFactory();
}
