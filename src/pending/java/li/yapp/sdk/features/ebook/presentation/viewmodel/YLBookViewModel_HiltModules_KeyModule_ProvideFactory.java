/*
 * Exposes YLBookViewModel_HiltModules.KeyModule.provide as a Factory of Boolean, so get always
 * returns TRUE. create returns the shared instance from YLBookViewModelFactoryHolder.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import dagger.internal.Factory;

import ebook.presentation.YLBookViewModelFactoryHolder;

public final class YLBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLBookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLBookViewModelFactoryHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLBookViewModel_HiltModules.KeyModule.provide();
  }
}
