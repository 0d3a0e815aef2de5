/*
 * Its one method takes a YLBarcodeReaderActivity whose members get injected and returns nothing.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBarcodeReaderActivity.
 */
public interface YLBarcodeReaderActivity_GeneratedInjector {
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}
