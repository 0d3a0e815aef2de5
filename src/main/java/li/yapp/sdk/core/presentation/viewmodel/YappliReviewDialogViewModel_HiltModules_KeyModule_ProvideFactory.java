/*
 * Returns the value of YappliReviewDialogViewModel_HiltModules.KeyModule.provide as a Boolean
 * Factory. create returns the factory field of YappliReviewDialogViewModelFactoryHolder instead of
 * building one.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import app.viewmodel.support.YappliReviewDialogViewModelFactoryHolder;

import dagger.internal.Factory;

public final class YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YappliReviewDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return YappliReviewDialogViewModelFactoryHolder.factory;
  }

  public static boolean provide() {
    return YappliReviewDialogViewModel_HiltModules.KeyModule.provide();
  }
}
