/*
 * Holds resume state for a suspended save call on the barcode history data source. invokeSuspend
 * records the result, flags the label and calls save again, passing this object in place of real
 * arguments.
 */
package barcode.history;

import Pa.c_2;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;

public final class BarcodeHistorySaveContinuation extends c_2 {
    public YLBarcodeReaderHistoryLocalDataSource L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final YLBarcodeReaderHistoryLocalDataSource this$0;

    public BarcodeHistorySaveContinuation(YLBarcodeReaderHistoryLocalDataSource $receiver, Na.c_2 continuation) {
        super(continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // This sets the sign bit and leaves the low bits unchanged, so a label of 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, null, this);
    }
}
