/*
 * Supplies a Boolean key value for YLPhotoViewModel by delegating to
 * YLPhotoViewModel_HiltModules.KeyModule.provide; get boxes the result.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import app.photo.di.PhotoViewModelFactoryHolder;

import dagger.internal.Factory;

public final class YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLPhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held by PhotoViewModelFactoryHolder instead of a new factory.
    return PhotoViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLPhotoViewModel_HiltModules.KeyModule.provide();
  }
}
