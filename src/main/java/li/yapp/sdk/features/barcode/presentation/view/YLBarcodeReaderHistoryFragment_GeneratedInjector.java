/*
 * Its single method takes a YLBarcodeReaderHistoryFragment whose members get injected and returns
 * nothing.
 */
package li.yapp.sdk.features.barcode.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLBarcodeReaderHistoryFragment.
 */
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}
