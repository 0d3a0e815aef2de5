/*
 * Supplies a Boolean key value for YLPhotoDetailViewModel by delegating to
 * YLPhotoDetailViewModel_HiltModules.KeyModule.provide; get boxes that boolean.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import app.photo.di.PhotoDetailViewModelFactoryHolder;

import dagger.internal.Factory;

public final class YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance held by PhotoDetailViewModelFactoryHolder instead of creating a
    // new factory.
    return PhotoDetailViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLPhotoDetailViewModel_HiltModules.KeyModule.provide();
  }
}
