/*
 * Holds one shared YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory instance, created
 * once when the class is initialized.
 */
package app.photo.di;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PhotoDetailViewModelFactoryHolder {
    public static final YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory photoDetailViewModelFactory = new YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
}
