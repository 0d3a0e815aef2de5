/*
 * Its one method takes a YLBarcodeReaderFragment whose members get injected and returns nothing.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBarcodeReaderFragment.
 */
public interface YLBarcodeReaderFragment_GeneratedInjector {
  void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}
