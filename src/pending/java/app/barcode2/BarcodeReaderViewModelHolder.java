/*
 * Holds one shared instance of the barcode reader view model's key-module provide factory in a
 * static final field, created when the class is initialized.
 */
package app.barcode2;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract and has no other members, so it only owns the static field.
 */
public abstract class BarcodeReaderViewModelHolder {
    public static final YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory barcodeReaderViewModelFactory =
        new YLBarcodeReaderViewModel_HiltModules_KeyModule_ProvideFactory();
}
