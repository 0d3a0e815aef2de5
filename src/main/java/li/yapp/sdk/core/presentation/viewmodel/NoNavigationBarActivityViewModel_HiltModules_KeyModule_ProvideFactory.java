/*
 * Exposes the constant true from NoNavigationBarActivityViewModel_HiltModules.KeyModule as a
 * Factory of Boolean. create returns the factory field of NoNavigationBarViewModelFactoryHolder
 * instead of making a new instance.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.support.NoNavigationBarViewModelFactoryHolder;

import dagger.internal.Factory;

public final class NoNavigationBarActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoNavigationBarActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return NoNavigationBarViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return NoNavigationBarActivityViewModel_HiltModules.KeyModule.provide();
  }
}
