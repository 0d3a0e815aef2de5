/*
 * Holds one shared YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory instance, created once
 * when the class is initialized.
 */
package app.photo.di;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory;

public abstract class PhotoViewModelFactoryHolder {
    public static final YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory photoViewModelFactory = new YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
}
