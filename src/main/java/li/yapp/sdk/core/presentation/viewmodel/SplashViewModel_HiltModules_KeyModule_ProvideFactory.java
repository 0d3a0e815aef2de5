/*
 * Wraps the constant true from SplashViewModel_HiltModules.KeyModule as a Boolean Factory. create
 * hands back the factory field of SplashViewModelFactoryHolder rather than a new object.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.support.SplashViewModelFactoryHolder;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return SplashViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return SplashViewModel_HiltModules.KeyModule.provide();
  }
}
