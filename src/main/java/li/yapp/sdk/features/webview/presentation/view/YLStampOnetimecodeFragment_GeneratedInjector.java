/*
 * Declares one void method taking a YLStampOnetimecodeFragment, for an implementing class to
 * supply.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLStampOnetimecodeFragment_GeneratedInjector {
  void injectYLStampOnetimecodeFragment(YLStampOnetimecodeFragment yLStampOnetimecodeFragment);
}
