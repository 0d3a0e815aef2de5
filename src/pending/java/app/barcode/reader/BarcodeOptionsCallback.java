/*
 * Adapts two view-model calls to one one-argument callback, chosen by caseId: case 0 turns a
 * number into scanner options, and any other case sets the light flag and returns Unit.
 */
package app.barcode.reader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;

public final class BarcodeOptionsCallback implements Function1 {
    public final int caseId;
    public final YLBarcodeReaderViewModel viewModel;

    public BarcodeOptionsCallback(YLBarcodeReaderViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseId other than 0 takes the light branch, so the argument must then be a Boolean
        // or the cast throws.
        switch (this.caseId) {
            case 0:
                int intValue = ((Number) obj).intValue();
                return this.viewModel.createBarcodeScannerOptions(intValue);
            default:
                this.viewModel.setOnLight(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
