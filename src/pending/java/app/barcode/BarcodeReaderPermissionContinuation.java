/*
 * Continuation object for the barcode reader fragment's suspending permission check. When resumed,
 * it stores the incoming result, sets the top bit of state, and calls the fragment's check again
 * with itself. That call can then read the result and state held here.
 */
package app.barcode;

import Na.Continuation;

import Pa.ContinuationImpl;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

public final class BarcodeReaderPermissionContinuation extends ContinuationImpl {
    public final YLBarcodeReaderFragment fragment;
    public Object result;
    public int state;
    public YLBarcodeReaderFragment barcodeFragment;

    public BarcodeReaderPermissionContinuation(YLBarcodeReaderFragment yLBarcodeReaderFragment, Continuation continuation) {
        super(continuation);
        this.fragment = yLBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.state |= 0x80000000;
        return YLBarcodeReaderFragment._access$checkPermission(this.fragment, this);
    }
}
