/*
 * Holds one shared instance of the barcode history view model's key-module provide factory in a
 * static final field, created when the class is initialized.
 */
package app.barcode2;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory;

/**
 * Abstract and has no other members, so it only owns the static field.
 */
public abstract class BarcodeHistoryViewModelHolder {
    public static final YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory barcodeHistoryViewModelFactory =
        new YLBarcodeReaderHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
}
