/*
 * Its one method takes the YLProductDetailVerticalFragment whose injected fields are to be filled;
 * the interface declares nothing else.
 */
package li.yapp.sdk.features.catalog.presentation.view;

/**
 * Implemented by the generated component to fill the injected fields of YLProductDetailVerticalFragment.
 */
public interface YLProductDetailVerticalFragment_GeneratedInjector {
  void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment);
}
