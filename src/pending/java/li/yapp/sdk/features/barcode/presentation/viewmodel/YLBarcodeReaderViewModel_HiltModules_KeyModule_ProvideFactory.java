/*
 * Supplies the reader view model's key flag. get() boxes the result of provide(), which forwards
 * to YLBarcodeReaderViewModel_HiltModules.KeyModule.provide() and so returns true.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import app.barcode2.BarcodeReaderViewModelHolder;

import dagger.internal.Factory;

public final class YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the shared instance held outside this class.
  public static YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return BarcodeReaderViewModelHolder.INSTANCE;
  }

  public static boolean provide() {
    return YLBarcodeReaderViewModel_HiltModules.KeyModule.provide();
  }
}
