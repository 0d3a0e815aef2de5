/*
 * Supplies the history view model's key flag. get() boxes the result of provide(), which forwards
 * to YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide() and so returns true.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import app.barcode2.BarcodeHistoryViewModelHolder;

import dagger.internal.Factory;

public final class YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance held outside this class.
  public static YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BarcodeHistoryViewModelHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLBarcodeReaderHistoryViewModel_HiltModules.KeyModule.provide();
  }
}
