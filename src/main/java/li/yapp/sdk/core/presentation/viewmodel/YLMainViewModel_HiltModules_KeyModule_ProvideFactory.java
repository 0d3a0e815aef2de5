/*
 * Wraps the constant true from YLMainViewModel_HiltModules.KeyModule as a Boolean Factory. create
 * hands back the factory field of YLMainViewModelFactoryHolder rather than a new object.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.support.YLMainViewModelFactoryHolder;

import dagger.internal.Factory;

public final class YLMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLMainViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return YLMainViewModel_HiltModules.KeyModule.provide();
  }
}
