/*
 * Wraps the constant true from YLMoreViewModel_HiltModules.KeyModule as a Boolean Factory. create
 * hands back the factory field of YLMoreViewModelFactoryHolder rather than a new object.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.support.YLMoreViewModelFactoryHolder;

import dagger.internal.Factory;

public final class YLMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YLMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YLMoreViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return YLMoreViewModel_HiltModules.KeyModule.provide();
  }
}
