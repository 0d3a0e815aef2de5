/*
 * Contract through which a component can fill a YLProductDetailFragment's members when inject()
 * runs.
 */
package li.yapp.sdk.features.catalog.presentation.view;

public interface YLProductDetailFragment_GeneratedInjector {
  void injectYLProductDetailFragment(YLProductDetailFragment yLProductDetailFragment);
}
